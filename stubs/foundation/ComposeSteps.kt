// Stands for the decompiled lists' small Compose steps (foundation.ComposeSteps): a spacer as high as a dimension
// resource, drawn with a hand-passed composer; applyKeyHash, a new node's compound key hash set as a0.h_2.z sets it.
package foundation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

object ComposeSteps {
    /** Spacer(modifier.height(dimensionResource(dimenRes))); the second composer is the one the caller passes again. */
    @JvmStatic
    fun dimensionSpacer(dimenRes: Int, composer: Composer, modifier: Modifier, current: Composer) {
        val content: @Composable () -> Unit = { Spacer(modifier.height(dimensionResource(dimenRes))) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Sets the node's compound key hash ([block], ComposeUiNode's setter) when it changed, as a0.h_2.z does. */
    @JvmStatic
    fun applyKeyHash(value: Any?, composer: Composer, key: Any?, block: Function2<*, *, Unit>) = a0.h_2.z(value, composer, key, block)
}
