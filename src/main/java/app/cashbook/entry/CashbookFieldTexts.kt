package app.cashbook.entry

import com.brisaza.ledgercommon.LedgerCommonViewModel

/** The texts CashbookFieldLambda's placeholders read: the amount and the note as CashbookTextHandler stores them. */
internal val LedgerCommonViewModel.amountText get() = amountState
internal val LedgerCommonViewModel.noteText get() = referenceState
