/*
 * Composable callable that, each time it is invoked, draws the fragment's ImageDialogContent into
 * the current composition.
 */
package app.di.fragments2

import androidx.compose.runtime.Composable
import com.brisaza.ledgercommon.imagepicker.ImageDisplayDialogFragment

class ImageDisplayRecomposer(
    private val variant: Int,
    private val fragment: ImageDisplayDialogFragment,
    private val changed: Int
) {

    @Composable
    operator fun invoke() {
        fragment.ImageDialogContent()
    }
}
