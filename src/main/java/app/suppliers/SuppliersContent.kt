/*
 * Wraps the suppliers screen in AppTheme with the expanded flag and in a Surface whose size
 * changes are animated. It also hands ScreenContent a Long state that starts at 0.
 */
package app.suppliers

import androidx.compose.animation.animateContentSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import com.brisaza.taltarix.revamp.main.SuppliersFragment

class SuppliersContent(
    private val fragment: SuppliersFragment,
    private val expanded: Boolean
) {

    @Composable
    fun drawContent() {
        AppTheme(expanded = expanded) {
            // remember keeps this state across recompositions, so it is not reset to 0 every time
            // the content redraws.
            val value = remember {
                mutableStateOf(
                    0L
                )
            }
            Surface(Modifier.animateContentSize()) {
                ScreenContent(value, fragment, expanded)
            }
        }
    }

}
