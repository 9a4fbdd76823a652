/*
 * Supplies lazy-list items that emit a spacer through a shared layout helper, choosing the
 * dimension resource by the index given at construction. Each call first checks the Compose
 * changed flags and skips the whole group when nothing changed and the composer allows skipping.
 */
package app.cashbook.ui

import screens.ComposeLayoutHelper
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.intuit.sdp.R
import androidx.compose.foundation.lazy.LazyItemScope

class SpacerItem(
    val index: Int
) : (LazyItemScope, Composer, Int) -> Unit {
    fun drawItem(item: LazyItemScope, composer: Composer, changed: Int) {
        when(index){
            0->{
                // Nothing changed and the composer may skip: leave the group as it is.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ComposeLayoutHelper.dimensionSpacer(
                    R.dimen._32sdp,
                    composer,
                    Modifier,
                    composer
                )
            }
            else->{
                // Same skip check as the first branch; only the dimension resource passed below
                // differs.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ComposeLayoutHelper.dimensionSpacer(
                    R.dimen._100sdp,
                    composer,
                    Modifier,
                    composer
                )
            }
        }
    }

    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        drawItem(item, composer, changed)
    }

    companion object{
        /**
         * SMALL uses index 0, the _32sdp spacer. LARGE uses index 1, and any index other than 0
         * gets the _100sdp one.
         */
        @JvmField val SMALL= SpacerItem(0)
        @JvmField val LARGE= SpacerItem(1)
    }
}
