package app.taltarix

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import screens.ComposeLayoutHelper
import com.intuit.sdp.R
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Singleton composable body for a LazyItemScope scope; it only emits a fixed _50sdp vertical spacer.
 */
object TransactionItemContent : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ComposeLayoutHelper.verticalSpace(R.dimen._50sdp, composer, Modifier, composer)
        }
    }
}
