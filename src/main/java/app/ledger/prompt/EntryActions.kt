package app.ledger.prompt

import app.digitize.NavigationTarget
import app.navigation.NavAction
import com.brisaza.ledger.R

// Missing from the first commit: the dashboard's default target as EntryTypeSelectionHandler navigates by it,
// the ledger home's action to the create-transaction graph (as the dashboard's revenue and expense buttons do).
fun NavigationTarget.entryAction(): NavAction = NavAction(R.id.action_LedgerHome_to_createTransaction)
