/*
 * Builds three layout nodes in turn on the n0.r_2 composer, each by the same sequence: call a0,
 * compute a measure policy, read P and p(), materialize a modifier, call o(composeUiNode) when O
 * is true and o0() otherwise, set policy, local map and key hash, then run B. The column takes the
 * caller's modifier at fraction 1f and an alignment chosen from the state flags. Then come a box
 * holding the tinted polygon drawable and a bordered box holding the text for index. Three H calls
 * at the end match the three nodes.
 */
package app.ui5

import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.ledgercommon.R.drawable
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.Modifier

// Column with the polygon icon and the boxed text, shown inside AnimatedVisibility.
class AnimatedPolygonContent(
    @JvmField val modifier: Modifier,
    @JvmField val selected: Boolean,
    @JvmField val expanded: Boolean,
    @JvmField val scope: CoroutineScope,
    @JvmField val onFirst: () -> Any?,
    @JvmField val onSecond: () -> Any?,
    @JvmField val highlighted: Boolean,
    @JvmField val dimmed: Boolean,
    @JvmField val index: Int,
) : Lambda<Unit>(3), (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(visibilityScope: AnimatedVisibilityScope, composer: Composer, force: Int) {
        // Runs before any node is opened, passing Unit, which is the same value on every call,
        // together with scope and both callbacks; nothing in this method reads the result.
        n0.t_2.c(Unit, ComposerEffect(scope, onFirst, onSecond, null), composer)
        val fillMax = androidx.compose.foundation.layout.d_2.e(modifier, 1f)
        // selected wins over expanded: selected=true gives y whatever expanded is, selected=false
        // with expanded=true gives x, and both false give z.
        val composeUiAlignment = if (selected) z0.a_2.y else if (expanded) z0.a_2.x else z0.a_2.z
        // index is used unchanged as the text argument of the b_2.A call further down.
        val textRes = index
        val composerImpl = composer as n0.r_2
        composerImpl.a0(-483455358)
        val columnMeasurePolicy = y.v_2.a(y.l_2.c, composeUiAlignment, composerImpl)
        composerImpl.a0(-1323940314)
        val keyHash = composerImpl.P
        val localMap = composerImpl.p()
        val composeUiNode = u1.k_2.b
        val materialize = androidx.compose.ui.layout.a_2.k(fillMax)
        // The check is made once here, and its result guards the second and third nodes too; when
        // it fails, the first check throws, so no node is opened.
        val applier = composerImpl.a is Applier
        if (!applier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        composerImpl.d0()
        // O picks between o(composeUiNode) and o0(), and the same flag forces the key-hash write
        // below even when Q() still equals keyHash.
        if (composerImpl.O) {
            composerImpl.o(composeUiNode)
        } else {
            composerImpl.o0()
        }
        val setMeasurePolicy = u1.k_2.f
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnMeasurePolicy, setMeasurePolicy)
        val setLocalMap = u1.k_2.e
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, localMap, setLocalMap)
        val setKeyHash = u1.k_2.i
        if (composerImpl.O || composerImpl.Q() != keyHash) {
            a0.h_2.z(keyHash, composerImpl, keyHash, setKeyHash)
        }
        // The materialized fillMax modifier goes in here; the same call follows with materialize2
        // and materialize3 for the two boxes.
        a0.h_2.B(0, materialize, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
        val companion = z0.n_2.b
        // This starts from companion rather than the caller's modifier, so modifier reaches only
        // the outer column; 0.6f goes through the same d_2.e call that gave fillMax 1f.
        val align = androidx.compose.foundation.layout.d_2.e(
            androidx.compose.foundation.layout.a_2.u(companion, 0f, y5.f_2.m(dimen._4sdp, composerImpl), 0f, 0f, 13),
            0.6f,
        )
        composerImpl.a0(733328855)
        // z0.a_2.l serves as the content alignment of both boxes and also as the icon alignment
        // when dimmed.
        val boxAlignment = z0.a_2.l
        val boxMeasurePolicy = y.q_2.c(boxAlignment, false, composerImpl)
        composerImpl.a0(-1323940314)
        val keyHash2 = composerImpl.P
        val localMap2 = composerImpl.p()
        val materialize2 = androidx.compose.ui.layout.a_2.k(align)
        if (!applier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(composeUiNode)
        } else {
            composerImpl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxMeasurePolicy, setMeasurePolicy)
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, localMap2, setLocalMap)
        if (composerImpl.O || composerImpl.Q() != keyHash2) {
            a0.h_2.z(keyHash2, composerImpl, keyHash2, setKeyHash)
        }
        a0.h_2.B(0, materialize2, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val painterResource = drawable.ic_transaction_card_polygon
        // iconTint and borderColor both resolve light_gray_text_color, so the icon and the text
        // box border share one color.
        val iconTint = kotlin.jvm.internal.l_2.m(color.light_gray_text_color, composerImpl)
        // Icon alignment: highlighted gives m, otherwise dimmed gives l (boxAlignment), otherwise
        // n; for example, highlighted=false with dimmed=true uses l. The icon's modifier starts
        // from a_2.s with dimen._16sdp, and its description argument is null.
        com.facebook.imagepipeline.nativecode.b_2.u(
            boxScope.a(
                androidx.compose.ui.draw.a_2.h(
                    androidx.compose.foundation.layout.a_2.s(companion, y5.f_2.m(dimen._16sdp, composerImpl), 0f, 2),
                    -1f,
                    -1f,
                ),
                if (highlighted) z0.a_2.m else if (dimmed) boxAlignment else z0.a_2.n,
            ),
            painterResource, null, iconTint, composerImpl, 0, 4,
        )
        val pad = androidx.compose.foundation.layout.a_2.u(companion, 0f, y5.f_2.m(dimen._6sdp, composerImpl), 0f, 0f, 13)
        val borderColor = kotlin.jvm.internal.l_2.m(color.light_gray_text_color, composerImpl)
        // dimen._4sdp, pad and borderColor combine into the modifier that is materialized for the
        // text box.
        val textBox = a0.h_2.w(dimen._4sdp, composerImpl, pad, borderColor)
        composerImpl.a0(733328855)
        val boxMeasurePolicy2 = y.q_2.c(boxAlignment, false, composerImpl)
        composerImpl.a0(-1323940314)
        val keyHash3 = composerImpl.P
        val localMap3 = composerImpl.p()
        val materialize3 = androidx.compose.ui.layout.a_2.k(textBox)
        if (!applier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(composeUiNode)
        } else {
            composerImpl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxMeasurePolicy2, setMeasurePolicy)
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, localMap3, setLocalMap)
        if (composerImpl.O || composerImpl.Q() != keyHash3) {
            a0.h_2.z(keyHash3, composerImpl, keyHash3, setKeyHash)
        }
        a0.h_2.B(0, materialize3, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
        // The text inset uses dimen._12sdp and dimen._6sdp; the style built by c1 combines white
        // with the common small dimension.
        val textPadding = androidx.compose.foundation.layout.a_2.r(companion, y5.f_2.m(dimen._12sdp, composerImpl), y5.f_2.m(dimen._6sdp, composerImpl))
        val small = com.brisaza.common.R.dimen.small
        com.facebook.imagepipeline.nativecode.b_2.A(
            textPadding,
            textRes,
            com.facebook.imagepipeline.nativecode.b_2.c1(color.white, small, 0, null, 0L, 0, composerImpl, 0, 262140),
            0, 0, false, null, composerImpl, 0, 120,
        )
        // This is one of three identical calls, matching the column and the two boxes opened
        // above.
        org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
        org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
        org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
    }
}
