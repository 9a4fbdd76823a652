/*
 * Holds two item lambdas for lazy lists, each adding a vertical Spacer, one 16sdp high and one
 * 100sdp high. @JvmField exposes them as plain static fields.
 */
package app.suppliers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.intuit.sdp.R

object SpacerItem {

    @JvmField
    val SMALL_SPACER: @Composable LazyItemScope.() -> Unit = {
        drawSpacer(R.dimen._16sdp)
    }

    @JvmField
    val LARGE_SPACER: @Composable LazyItemScope.() -> Unit = {
        drawSpacer(R.dimen._100sdp)
    }

    @Composable
    private fun drawSpacer(spacerSize: Int) {
        Spacer(
            Modifier.height(dimensionResource(spacerSize))
        )
    }
}
