/*
 * Renders a slot of animated content whose layout depends on kind. invoke forwards to
 * renderContent, and both branches end in a p1_2.b call that gets a full-width modifier and a
 * CardContentLambda built from content and items. Kind 0 makes that call directly, with a value
 * built from the literal 12. Every other kind first creates a layout node and writes its measure
 * policy, composition locals and key hash. It then passes the _8sdp value to b_2.C, makes the call
 * with a size taken from the _10sdp resource, and finishes with b_2.H.
 */
package app.digitize2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.intuit.sdp.R
import app.ui.p1_2
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Applier
import androidx.compose.ui.layout.MeasurePolicy

/**
 * content and items are never read here except to be passed on to CardContentLambda. Every kind
 * other than 0 takes the node-building branch, so kinds 1 and 5 render the same way.
 */
class AnimatedContentLambda(
    val content: Function0<Unit>?,
    val items: List<*>?,
    val kind: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    fun renderContent(scope: AnimatedVisibilityScope, composer: Composer, index: Int) {
        val modifier = z0.n_2.b
        when (kind) {
            0 -> {
                // The CardContentLambda tag matches the branch: 0 here and 1 in the other branch.
                // Each branch also passes its own key to rn.d0_2.t.
                p1_2.b(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                    e0.h_2.b(12),
                    0L,
                    null,
                    2,
                    rn.d0_2.t(composer, -186046051, CardContentLambda(content, items, 0)),
                    composer,
                    1769478,
                    28
                )
            }

            else -> {
                // Column holding a spacer followed by the card
                val composerImpl = composer as n0.r_2
                composerImpl.a0(-483455358)
                val measurePolicy: MeasurePolicy = y.v_2.a(y.l_2.c, z0.a_2.x, composerImpl)
                composerImpl.a0(-1323940314)
                // The key hash is read before the node step so that the comparison further down
                // can tell whether it has changed.
                val keyHash = composerImpl.P
                val locals: CompositionLocalMap = composerImpl.p()
                val nodeFactory = u1.k_2.b
                val materializer = androidx.compose.ui.layout.a_2.k(modifier)
                if (composerImpl.a !is Applier) {
                    q5.j0.k1()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, measurePolicy, u1.k_2.f)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, locals, u1.k_2.e)
                val setKeyHash = u1.k_2.i
                // The key hash is written whenever O is true. When O is false, it is written only
                // if Q() differs from the value captured earlier, so a reused node is updated only
                // on a mismatch.
                if (composerImpl.O || composerImpl.Q() != keyHash) {
                    a0.h_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a0.h_2.B(0, materializer, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
                org.jsoup.parser.b_2.C(R.dimen._8sdp, composerImpl, modifier, composerImpl)
                p1_2.b(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                    e0.h_2.b(y5.f_2.m(R.dimen._10sdp, composerImpl)),
                    0L,
                    null,
                    2,
                    rn.d0_2.t(composerImpl, 1629493609, CardContentLambda(content, items, 1)),
                    composerImpl,
                    1769478,
                    28
                )
                // The vehicle column in LedgerFieldLambda ends with the same closing call and the
                // same four flags.
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
            }
        }
    }

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, index: Int) {
        renderContent(scope, composer, index)
    }
}
