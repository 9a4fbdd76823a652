/*
 * Supplies the clear button that an animated-visibility block draws in the search field. One tap
 * writes an empty string to the shared search text and false to the shared visibility flag, so the
 * query is cleared and the button hidden together.
 */
package app.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel

/** The search field's clear button (SearchFieldDecoration): empties the text and hides itself. */
class ClearSearchContent(
    private val searchText: MutableState<String>,
    @Suppress("unused") private val viewModel: TaltaRixViewModel,
    private val showClear: MutableState<Boolean>,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * Built once per instance; the click lambda captures both states, so its writes reach every
     * reader of them.
     */
    private val content: @Composable () -> Unit = {
        IconButton(onClick = { searchText.value = ""; showClear.value = false }) { Icon(Icons.Filled.Close, null) }
    }

    /**
     * The composable lambda is cast to its compiled (Composer, Int) form and called with the
     * caller's composer and flags; the visibility scope is not passed on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) =
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
