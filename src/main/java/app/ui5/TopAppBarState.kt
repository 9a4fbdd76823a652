/*
 * Holds the bar's content as Compose state, so writing a field recomposes whatever reads it; title
 * and subtitle start empty and every optional element starts hidden.
 */
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** What LedgerTopAppBarContent shows: the title block and a flag for each optional trailing element. */
class TopAppBarState {
    val title: MutableState<String> = mutableStateOf("")
    val subtitle: MutableState<String> = mutableStateOf("")
    val menuVisible: MutableState<Boolean> = mutableStateOf(false)
    val actionVisible: MutableState<Boolean> = mutableStateOf(false)
    val primaryIconVisible: MutableState<Boolean> = mutableStateOf(false)
    val secondaryIconVisible: MutableState<Boolean> = mutableStateOf(false)
    val selectionVisible: MutableState<Boolean> = mutableStateOf(false)
    /**
     * A plain var, not state: assigning it does not by itself trigger recomposition.
     */
    var leadingContent: @Composable () -> Unit = {}
}
