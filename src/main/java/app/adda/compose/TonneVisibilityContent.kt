/*
 * Supplies the body of an animated visibility block. Each call builds one TonnageBidContent from
 * the eleven constructor values in declaration order, followed by 0. It wraps that content with
 * rn.d0_2.t under a fixed number and passes the result, together with a shape sized from _10sdp,
 * into i0.p1_2.b. The class only forwards these values and keeps nothing between calls.
 */
package app.adda.compose

import com.intuit.sdp.R.dimen
import com.brisaza.trucker.dashboard.adda.view.PlaceBidTonneFragment
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.runtime.MutableState

class TonneVisibilityContent(
    private val expanded: Boolean,
    private val tonneOffset: Float,
    private val fragment: PlaceBidTonneFragment,
    private val scrollState: SoftwareKeyboardController,
    private val fieldState: MutableState<Any?>,
    private val unitState: MutableState<Any?>,
    private val weightState: MutableState<Any?>,
    private val selectedState: Regex,
    private val sliderState: MutableState<Any?>,
    private val coroutineScope: CoroutineScope,
    private val onTonneChange: MutableState<Any?>
) : Function3<AnimatedVisibilityScope?, Composer?, Int, Unit> {
    /**
     * composer must be non-null, since each of its three uses asserts it with !! and throws
     * NullPointerException on null.
     */
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope?,
        composer: Composer?,
        i: Int
    ) {
        // Rounded container wrapping the tonnage bid content
        i0.p1_2.b(
            null,
            e0.h_2.b(y5.f_2.m(dimen._10sdp, composer!!)),
            0L,
            null,
            0.0f,
            rn.d0_2.t(
                composer!!,
                1108493087,
                TonnageBidContent(
                    this.expanded,
                    this.tonneOffset,
                    this.fragment,
                    this.scrollState,
                    this.fieldState,
                    this.unitState,
                    this.weightState, this.selectedState,
                    this.sliderState,
                    this.coroutineScope,
                    this.onTonneChange, 0
                )
            ),
            composer!!,
            1572864,
            61
        )
    }
}
