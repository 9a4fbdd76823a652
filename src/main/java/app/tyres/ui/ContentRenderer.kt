/*
 * Chooses which part of PhotoUploadDialog to draw: variant 0 shows the picker options, and any
 * other value shows the dialog body.
 */
package app.tyres.ui

import androidx.compose.runtime.Composable

class ContentRenderer(private val variant: Int, private val owner: PhotoUploadDialog) {

    @Composable
    operator fun invoke() {

        when (variant) {
            0 -> owner.renderPickerOptions()
            else -> PhotoUploadDialog.renderBody(owner)
        }
    }
}
