package app.common

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The navigation controller of the sheets whose actions dispatch through this package. */
object ComposeErrors {
    /**
     * The search field ([SearchField]) for its restart lambda (SearchFieldWrapper), which passes the composer
     * by hand; [kind] and the flags are that lambda's.
     */
    @JvmStatic
    fun renderSearchField(state: androidx.compose.runtime.MutableState<String>, hintRes: Int, modifier: androidx.compose.ui.Modifier,
                          kind: Int, shape: androidx.compose.ui.graphics.Shape, onSearch: (String) -> Unit,
                          composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int) {
        val ui: @androidx.compose.runtime.Composable () -> Unit = { SearchField(state, hintRes, modifier, shape, onSearch) }
        @Suppress("UNCHECKED_CAST")
        (ui as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
