// Stand-in for paging-compose's lazy items holder as its shrunk caller sees it (app.ui.lazy.LazyItemsState): the
// Compose state that holds the latest load states.
package app.ui.lazy

import androidx.compose.runtime.MutableState
import androidx.paging.LoadStates

class LazyItemsState(val loadState: MutableState<LoadStates>)
