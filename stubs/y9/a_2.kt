// Stand-in for a shrunk class (y9.a_2) that merges library helpers with the app's own composables: r is
// kotlin's require(condition), g0 accompanist's rememberSwipeRefreshState(isRefreshing). The app composables
// merged into it (e, i, o, c) are not known under their names and are not stood in for here.
package y9

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

object a_2 {
    @JvmStatic
    fun r(condition: Boolean) = require(condition)

    @JvmStatic
    fun g0(isRefreshing: Boolean, composer: Composer): SwipeRefreshState {
        var state: SwipeRefreshState? = null
        val ui: @Composable () -> Unit = { state = rememberSwipeRefreshState(isRefreshing) }
        @Suppress("UNCHECKED_CAST")
        (ui as (Composer, Int) -> Unit).invoke(composer, 0)
        return state!!
    }
}
