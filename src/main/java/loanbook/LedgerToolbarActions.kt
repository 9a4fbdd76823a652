package loanbook

import androidx.compose.runtime.mutableStateOf

/** A ledger screen's toolbar action: its text and whether it shows. */
class LedgerToolbarActions {
    val toolbarActionText = mutableStateOf("")
    val isToolbarActionVisible = mutableStateOf(false)
}
