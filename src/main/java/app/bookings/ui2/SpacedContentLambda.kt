/*
 * Draws one of two BookingDetailsSheet bodies selected by kind: a spaced horizontal lazy list, or
 * the sheet's own renderContent. Both bodies may return early on the skip path.
 */
package app.bookings.ui2

import com.intuit.sdp.R.dimen
import androidx.compose.runtime.Composer

/**
 * Composable content of [BookingDetailsSheet]:
 *  - kind 0: a spaced lazy row whose items come from [RowContentLambda]
 *  - else: [BookingDetailsSheet.renderContent]
 */
class SpacedContentLambda(
    @JvmField val owner: BookingDetailsSheet,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2),
    gn.e_2 {

    fun content(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // Built from fraction 0.5F and _10sdp; the trailing 2 is passed to a_2.s.
                val modifier0 = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.b(z0.n_2.b, 0.5F),
                    y5.f_2.m(dimen._10sdp, composer),
                    0.0F,
                    2,
                )
                // Created during composition through z.n0_2.a and handed straight to the list.
                val listState = z.n0_2.a(composer)
                // Spacing between items comes from y.l_2.h with _10sdp. The items come from a new
                // RowContentLambda(owner, 3) on each pass.
                ca.a_2.F(
                    modifier0,
                    listState,
                    null,
                    false,
                    y.l_2.h(y5.f_2.m(dimen._10sdp, composer)),
                    z0.a_2.y,
                    null,
                    false,
                    RowContentLambda(owner, 3),
                    composer,
                    196608,
                    204,
                )
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // Passes the constant 8 instead of the incoming changed value.
                owner.renderContent(composer, 8)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        content(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
