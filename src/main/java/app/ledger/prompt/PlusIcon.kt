/*
 * Draws the plus icon by passing the ic_plus drawable and the white color resource to b_2.u. Both
 * companion instances differ only in mode and draw the same icon.
 */
package app.ledger.prompt

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PlusIcon(private val mode: Int) {

    @Composable
    fun drawPlusIcon() {
        com.facebook.imagepipeline.nativecode.b_2.u(
            Modifier,
            com.brisaza.common.R.drawable.ic_plus,
            "",
            androidx.compose.ui.res.colorResource(com.brisaza.common.R.color.white)
        )
    }

    @Composable
    operator fun invoke() = drawPlusIcon()

    companion object {
        @JvmField val CONTENT_INSTANCE = PlusIcon(0)
        @JvmField val PREVIEW_INSTANCE = PlusIcon(1)
    }
}
