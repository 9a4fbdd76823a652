package search

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.brisaza.trucker.dashboard.adda.view.MultiSelectionBottomSheet

/**
 * The selection sheet's search box's trailing icon (kind 0 the redesigned box, 1 the legacy one): while a query is
 * typed, a close button that clears it and hides the keyboard. Drawn by hand (composer, changed).
 */
class SearchBoxLambda(
    private val sheet: MultiSelectionBottomSheet,
    private val keyboard: SoftwareKeyboardController?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (sheet.searchQuery.value.isNotEmpty()) {
                IconButton(onClick = {
                    sheet.searchQuery.value = ""
                    keyboard?.hide()
                }) { Icon(Icons.Default.Close, contentDescription = null) }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
