/*
 * Supplies composable slot contents through three shared instances chosen by mode: an
 * animated-visibility body and two fixed-height list spacers. Callers pass a scope through invoke,
 * which casts it to the scope that the mode expects before drawing.
 */
package app.report.customer

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.intuit.sdp.R
import common.AnimatedVisibilityContent

/**
 * Mode 0 is the content of an AnimatedVisibility block, modes 1 and 2 are spacer list items.
 */
class ComposableSlotLambda private constructor(private val mode: Int) {
    /**
     * Mode 1 gives a 32sdp spacer, and any other mode gives a 100sdp one, including mode 0 when
     * this is called directly.
     */
    @Composable
    fun Content(item: LazyItemScope) {
        when (mode) {
            1 -> Spacer(modifier = Modifier.height(dimensionResource(R.dimen._32sdp)))
            else -> Spacer(modifier = Modifier.height(dimensionResource(R.dimen._100sdp)))
        }
    }

    @Composable
    operator fun invoke(scope: Any) {
        // The casts throw ClassCastException if the scope passed in is of the wrong type for the
        // mode.
        when (mode) {
            0 -> {
                scope as AnimatedVisibilityScope
                AnimatedVisibilityContent()
            }
            1 -> Content(scope as LazyItemScope)
            else -> Content(scope as LazyItemScope)
        }
    }

    companion object {
        @JvmField
        val ANIMATED_VISIBILITY: ComposableSlotLambda = ComposableSlotLambda(0)

        @JvmField
        val ITEM_32SDP: ComposableSlotLambda = ComposableSlotLambda(1)

        @JvmField
        val ITEM_100SDP: ComposableSlotLambda = ComposableSlotLambda(2)
    }
}
