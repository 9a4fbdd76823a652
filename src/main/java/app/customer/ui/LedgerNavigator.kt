package app.customer.ui

import com.brisaza.ledgercommon.LedgerCommonViewModel

/** The ledger view model's analytics under the name the add-customer Done action reads (its private navigator). */
internal val LedgerCommonViewModel.navigator get() = ledgerAnalytics
