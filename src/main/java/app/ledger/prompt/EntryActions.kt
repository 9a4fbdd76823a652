package app.ledger.prompt

import app.analytics.AnalyticsLogger
import app.digitize.NavigationTarget
import app.navigation.NavAction
import com.brisaza.ledger.R
import com.brisaza.ledgercommon.LedgerCommonViewModel

// As EntryTypeSelectionHandler calls them: the dashboard's default target, the
// ledger home's action to the create-transaction graph (as the dashboard's revenue and expense buttons do), and
// the shared ledger view model's analytics logger.
fun NavigationTarget.entryAction(): NavAction = NavAction(R.id.action_LedgerHome_to_createTransaction)

val LedgerCommonViewModel.analytics: AnalyticsLogger get() = ledgerAnalytics
