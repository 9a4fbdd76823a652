/*
 * Emits a single row node, whose modifier comes from d_2.g with dimen._24sdp, through the same
 * open, measure-policy, node and key-hash sequence as the column layouts. It then passes each
 * visibility flag to ca.a_2.d with its matching content from VisibilityContents.
 */
package app.ui5

import com.intuit.sdp.R.dimen
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.SkippableUpdater
import y.c1_2
import y.e1_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope

// Row holding the two optional icons, each shown through its own AnimatedVisibility.
class AnimatedVisibilityContent(
    @JvmField val primaryVisible: Boolean,
    @JvmField val secondaryVisible: Boolean,
) : Lambda<Unit>(3), (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(visibilityScope: AnimatedVisibilityScope, composer: Composer, force: Int) {
        val padding = androidx.compose.foundation.layout.d_2.g(z0.n_2.b, y5.f_2.m(dimen._24sdp, composer))
        val composerImpl = composer as n0.r_2
        composerImpl.a0(693286680)
        val rowMeasurePolicy = c1_2.a(y.l_2.a, z0.a_2.u, composerImpl)
        composerImpl.a0(-1323940314)
        val keyHash = composerImpl.P
        val localMap = composerImpl.p()
        val composeUiNode = u1.k_2.b
        val materialize = androidx.compose.ui.layout.a_2.k(padding)
        // This throws before any node work when the composer's a is not an Applier.
        if (composerImpl.a !is Applier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        composerImpl.d0()
        // When O is true this calls o(composeUiNode), otherwise o0(); O also forces the key-hash
        // write below.
        if (composerImpl.O) {
            composerImpl.o(composeUiNode)
        } else {
            composerImpl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowMeasurePolicy, u1.k_2.f)
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, localMap, u1.k_2.e)
        val setKeyHash = u1.k_2.i
        if (composerImpl.O || composerImpl.Q() != keyHash) {
            a0.h_2.z(keyHash, composerImpl, keyHash, setKeyHash)
        }
        a0.h_2.B(0, materialize, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
        val rowScope = e1_2.a
        // Both calls share rowScope and the same trailing ints, so they differ only in flag and
        // content. For example, primaryVisible=false with secondaryVisible=true passes false and
        // then true, in that order.
        ca.a_2.d(rowScope, primaryVisible, null, null, null, null, VisibilityContents.primary, composerImpl, 1572870, 30)
        ca.a_2.d(rowScope, secondaryVisible, null, null, null, null, VisibilityContents.secondary, composerImpl, 1572870, 30)
        // The single H call matches the one row node opened above.
        org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
    }
}
