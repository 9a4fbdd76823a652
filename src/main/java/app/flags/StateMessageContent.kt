/*
 * Draws one of five fixed pieces, chosen by the integer given at construction. Value 0 passes the
 * ic_no_booking drawable to b_2.v. Values 1, 2, 3 and any other value pass the no_booking, yes, no
 * or alert string to b_2.B, together with the result of b_2.c1. Every branch first tests the
 * changed bits and returns early when the composer may skip. Branches 2 and 3 start from the bare
 * Modifier and feed it, with the _8sdp dimension, through a_2.s; the other text branches pass null
 * in that place.
 */
package app.flags

import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.core.R

// Small composable pieces for the empty-booking and yes/no/alert dialog texts, chosen by text.
class StateMessageContent(val text: Int) : (Composer, Int) -> Unit {
    override fun invoke(context: Composer, changed: Int) {
        val scope = Modifier
        // text is fixed per instance, so a given object always takes the same branch. Any value
        // outside 0..3, such as 4 or -1, falls to the alert branch.
        when (text) {
            0 -> {
                // 0xb keeps bits 0, 1 and 3, and the result must be exactly 2. So changed = 2 can
                // skip, while 3 (bit 0 set) or 10 (bit 3 set) always draws.
                if ((changed and 0xb) == 2 && context.skipping) {
                    context.skipToGroupEnd()
                    return
                }
                b_2.v(R.drawable.ic_no_booking, null, null, null, 0.0f, null, context, 0, 62)
            }
            1 -> {
                if ((changed and 0xb) == 2 && context.skipping) {
                    context.skipToGroupEnd()
                    return
                }
                b_2.B(
                    null, b_2.d2(R.string.no_booking, context),
                    b_2.c1(0, R.dimen.normal_text, 3, null, 0L, 0, context, 0, 262137),
                    0, 0, false, null, context, 0, 121
                )
            }
            2 -> {
                if ((changed and 0xb) == 2 && context.skipping) {
                    context.skipToGroupEnd()
                    return
                }
                // Branch 3 builds the same a_2.s value; only here is a colour resource,
                // colorPrimary, given to b_2.c1, where branch 3 passes 0.
                val padded = a_2.s(scope, y5.f_2.m(com.intuit.sdp.R.dimen._8sdp, context), 0.0f, 2)
                val label = b_2.d2(R.string.yes, context)
                val normalText = R.dimen.normal_text
                b_2.B(
                    padded, label,
                    b_2.c1(R.color.colorPrimary, normalText, 0, null, 0L, 0, context, 0, 262140),
                    0, 0, false, null, context, 0, 120
                )
            }
            3 -> {
                if ((changed and 0xb) == 2 && context.skipping) {
                    context.skipToGroupEnd()
                    return
                }
                b_2.B(
                    a_2.s(scope, y5.f_2.m(com.intuit.sdp.R.dimen._8sdp, context), 0.0f, 2),
                    b_2.d2(R.string.no, context),
                    b_2.c1(0, R.dimen.normal_text, 0, null, 0L, 0, context, 0, 262141),
                    0, 0, false, null, context, 0, 120
                )
            }
            else -> {
                if ((changed and 0xb) == 2 && context.skipping) {
                    context.skipToGroupEnd()
                    return
                }
                b_2.B(
                    null, b_2.d2(R.string.alert, context),
                    b_2.c1(0, R.dimen.normal_text, 0, null, 0L, 0, context, 0, 262141),
                    0, 0, false, null, context, 0, 121
                )
            }
        }
    }

    /**
     * Only values 0 and 1 have shared instances; any other value needs its own
     * StateMessageContent.
     */
    companion object {
        @JvmField
        val noBookingImage: StateMessageContent = StateMessageContent(0)

        @JvmField
        val noBookingText: StateMessageContent = StateMessageContent(1)
    }
}
