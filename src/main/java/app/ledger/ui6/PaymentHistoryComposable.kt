/*
 * Composes the payment history screen in two layers chosen by variant. Variant 1 is the outer
 * layer: a Surface with animated size and a light background whose content is a new instance with
 * variant 0 for the same fragment. Variant 0 marks step three on the toolbar observer, then
 * renders with the fragment's view model and partner view model. Both layers read the composer and
 * change flags from their two arguments and skip when Compose reports nothing changed.
 */
package app.ledger.ui6

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.common.R
import com.brisaza.ledger.settlement.view.PaymentHistoryFragment

class PaymentHistoryComposable(private val fragment: PaymentHistoryFragment, private val variant: Int) :
    Function2<Any?, Any?, Unit> {
    override operator fun invoke(p0: Any?, p1: Any?) {
        when (variant) {
            0 -> {
                val composer = p0 as Composer; val flags = (p1 as Number).toInt()
                // Nothing changed and recomposition may be skipped
                if ((flags and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd(); return
                }
                // Runs on every composition that is not skipped, before the content is drawn.
                fragment.toolbarPartnerEventsObserver.setStepThree(true)
                // Reading partnerViewModel.value here creates that view model on first composition
                // if it is lazy.
                b_2.I0(
                    fragment.viewModel,
                    fragment.partnerViewModel.value,
                    composer,
                    72,
                )
            }

            else -> {
                val composer = p0 as Composer
                // Uses the same skip test as variant 0, applied to the outer Surface.
                if (((p1 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd(); return
                }
                // Background surface hosting the variant 0 content
                Surface(
                    Modifier.animateContentSize().background(colorResource(R.color.background_light, composer), RectangleShape),
                    null, 0L, 0L, null, 0.0f,
                    composableLambda(composer, -1676572476, true, PaymentHistoryComposable(fragment, 0)),
                    composer, 1572864, 62,
                )
            }
        }
    }
}
