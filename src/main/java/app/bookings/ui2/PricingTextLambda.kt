/*
 * Renders one price from a DigitizePricing as the body of an animated-visibility block. invoke
 * casts the untyped arguments and calls content. content writes the chosen price as an unsigned
 * decimal string, formats it with the view model's currency preference, and draws it full width in
 * black at normal_text size. Both branches run the same steps and differ only in reading buying or
 * selling, so any caseIndex other than 0 shows the selling price.
 */
package app.bookings.ui2

import com.brisaza.bookings.model.response.DigitizePricing
import com.brisaza.common.R
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope

/**
 * Shows the buying (case 0) or selling price of [pricing] as full-width text.
 */
class PricingTextLambda(
    val pricing: DigitizePricing,
    val fragment: BookingDetailsSheet,
    val caseIndex: Int,
) : Lambda<Unit>(3), (Any?, Any?, Any?) -> Unit {
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?) {
        this.content(arg0 as AnimatedVisibilityScope, arg1 as Composer, (arg2 as Number).toInt())
    }
    fun content(animatedVisibility: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Both branches start from this same base value; the scope and changed flags passed to
        // content are not used.
        val layoutModifier = z0.n_2.b
        when (this.caseIndex) {
            0 -> {
                val modifier = androidx.compose.foundation.layout.d_2.e(layoutModifier, 1.0f)
                // Unsigned 32-bit value written in base 10
                val amount: String =
                    java.lang.Long.toString(ok.n_2.d0(this.pricing.buying).toLong() and 0xFFFFFFFFL, 10)
                // For example, if ok.n_2.d0 yields -1, the mask keeps the low 32 bits and amount
                // becomes 4294967295, while 250 stays 250. The currency is read from preferences
                // each time content runs.
                val formattedAmount: String =
                    p5.n0_2.n(amount, this.fragment.viewModel.preferences.currency, composer)
                val textSize: Int = R.dimen.normal_text
                com.facebook.imagepipeline.nativecode.b_2.B(
                    modifier,
                    formattedAmount,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        R.color.black, textSize, 6, null, 0L, 0, composer, 0, 262136
                    ),
                    0, 0, false, null, composer, 6, 120
                )
            }
            else -> {
                val modifier = androidx.compose.foundation.layout.d_2.e(layoutModifier, 1.0f)
                // Unsigned 32-bit value written in base 10
                val amount: String =
                    java.lang.Long.toString(ok.n_2.d0(this.pricing.selling).toLong() and 0xFFFFFFFFL, 10)
                val formattedAmount: String =
                    p5.n0_2.n(amount, this.fragment.viewModel.preferences.currency, composer)
                val textSize: Int = R.dimen.normal_text
                com.facebook.imagepipeline.nativecode.b_2.B(
                    modifier,
                    formattedAmount,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        R.color.black, textSize, 6, null, 0L, 0, composer, 0, 262136
                    ),
                    0, 0, false, null, composer, 6, 120
                )
            }
        }
    }

}
