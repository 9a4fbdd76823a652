package app.bookings.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.string
import dimens.Dimensions
import kotlin.jvm.internal.Lambda

/**
 * caseId 0 renders the pricing (renderBody), 1 renders the full-width save button, and any other value
 * renders the lazy-list pricing item. Cases 0 and 1 expect an AnimatedVisibilityScope; the rest
 * expect a LazyItemScope.
 */
class SaveActionLambda(
    val presenter: BookingDetailsSheet,
    val caseId: Int
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (caseId) {
            0 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                renderSaveRow(scope, composer, changed)
                Unit
            }

            1 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                renderSaveRow(scope, composer, changed)
                Unit
            }

            else -> {
                renderSaveItem(p1, p2, p3)
                Unit
            }
        }
    }

    fun renderSaveRow(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (caseId) {
            0 -> BookingDetailsSheet.renderBody(presenter, composer, 8)
            else -> {
                // The button's click goes to ScreenStateLambda case 0 (the pricing's save) for the same sheet.
                val save = string.save
                b_2.q(
                    androidx.compose.foundation.layout.a_2.u(
                        androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
                        0.0f, 0.0f, 0.0f, Dimensions.dimen(dimen._15sdp, composer), 7
                    ),
                    save, null, null, null, false,
                    null, null, null, ScreenStateLambda(presenter, 0), composer, 0, 508
                )
            }
        }
    }

    /**
     * isEditing and digitizePricing are read each time this runs. The item shows whatever values
     * they hold at that moment.
     */
    private fun renderSaveItem(p1: Any?, p2: Any?, p3: Any?) {
        p1 as LazyItemScope
        p2 as Composer
        val changed = (p3 as Number).toInt()
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 81) != 16 || !p2.skipping) {
            BookingDetailsSheet.renderBody(presenter, p2, 576)
        } else {
            p2.skipToGroupEnd()
        }
    }

}
