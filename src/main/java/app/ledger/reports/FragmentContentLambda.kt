package app.ledger.reports

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.maps.ui.MapsContent
import app.sheets.SheetContent
import app.injection.ZeroBalanceDialog
import app.ledger.vehicleselect.ContentRenderer
import androidx.compose.runtime.currentComposer
import com.brisaza.maps.views.MapsFragment
import kotlin.jvm.internal.Lambda

/**
 * Compose content chosen by [index]. Most variants wrap a screen's content in
 * [SheetContent.BottomSheet], passing [flag] to one of its options; variant 15
 * draws the bookings header and uses [flag] to mirror its icon. Only the zero-balance sheet (2, through ContentRenderer) and the map (3) are drawn here
 * while the other screens are out of the build; their branches stand in FragmentContentScreens.kt.
 */
class FragmentContentLambda(
    val flag: Boolean,
    val target: Any,
    val index: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    private fun render() {
        // Each index expects one exact type in target. A pairing that does not match makes the
        // cast throw ClassCastException while composing, so callers and this table must change
        // together.
        when (index) {
            2 -> {
                SheetContent.BottomSheet(
                    secondFlag = flag,
                ) {
                    ContentRenderer(target as ZeroBalanceDialog, 13).invoke(currentComposer, 0)
                }
            }

            3 -> {
                SheetContent.BottomSheet(
                    secondFlag = flag,
                ) {
                    MapsContent(target as MapsFragment, 1).renderContent()
                }
            }
        }
    }

    /**
     * Both arguments are ignored. What is drawn depends only on index, target and flag, which are
     * fixed when this object is built.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // render() is composable: it runs as a composable lambda under the caller's composer.
        val content: @Composable () -> Unit = { render() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
