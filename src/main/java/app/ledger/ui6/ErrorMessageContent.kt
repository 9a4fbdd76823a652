/*
 * Renders an error row for an AnimatedVisibility content slot: an error_icon_sdk image tinted
 * red_color, followed by the message from the constructor. The text modifier is derived from the
 * row scope with factor 1.0. The row's measure policy comes from a 12sdp arrangement and a fixed
 * vertical alignment. The row is emitted through direct calls on the composer cast to n0.r_2, and
 * these calls have to keep the shown order.
 */
package app.ledger.ui6

import com.intuit.sdp.R.dimen
import com.evvotro.tellotalksdk.R
import com.brisaza.common.R.color
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.SkippableUpdater

class ErrorMessageContent(
    val message: String
) : Lambda<Unit>(3), (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val modifier = z0.n_2.b
        val rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
        val verticalAlignment = z0.a_2.u
        val arrangement = y.l_2.h(y5.f_2.m(dimen._12sdp, composer))
        val impl = composer as n0.r_2
        // Row layout node, expanded inline: icon followed by the weighted message text
        impl.a0(693286680)
        val measurePolicy = y.c1_2.a(arrangement, verticalAlignment, impl)
        impl.a0(-1323940314)
        // The hash is read once here, before the node step, so the later check compares Q() with
        // the value from before this row was built.
        val compositeKeyHash = impl.P
        val localMap = impl.p()
        val nodeFactory = u1.k_2.b
        val content = androidx.compose.ui.layout.a_2.k(rowModifier)
        // This Applier check runs before any node call, so it covers all of them.
        if (impl.a !is Applier) {
            q5.j0.k1()
        }
        impl.d0()
        // When O is true the node factory goes to o. Otherwise o0 is called and nodeFactory is not
        // used on this run.
        if (impl.O) {
            impl.o(nodeFactory)
        } else {
            impl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, measurePolicy, u1.k_2.f)
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, localMap, u1.k_2.e)
        val setCompositeKeyHash = u1.k_2.i
        // The hash is set only on the O path or when Q() no longer equals the captured value.
        // Otherwise that step is skipped.
        if (impl.O || impl.Q() != compositeKeyHash) {
            a0.h_2.z(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        // The icon and text calls below sit between this call and the final b_2.H call. Any
        // further element of the row must go in that same span.
        a0.h_2.B(0, content, SkippableUpdater<Any?>(impl), impl, 2058660585)
        val rowScope = y.e1_2.a
        com.facebook.imagepipeline.nativecode.b_2.u(
            androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, y5.f_2.m(dimen._4sdp, impl), 0.0f, 0.0f, 13),
            R.drawable.error_icon_sdk,
            null,
            kotlin.jvm.internal.l_2.m(color.red_color, impl),
            impl,
            0,
            4
        )
        val textModifier = u.j0.H(rowScope, modifier, 1.0f)
        al.g_2.j(color.red_color, 0, 0, 24, impl, textModifier, message, false)
        org.jsoup.parser.b_2.H(impl, false, true, false, false)
    }
}
