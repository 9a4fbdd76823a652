/*
 * Draws one of two trip summary layouts into a Compose composer, chosen by index. invoke forwards
 * to compose whatever the index is, and compose does the branching. Index 0 builds a padded outer
 * column that holds a full-width inner column. That inner column has a header row (icon and
 * label), then a line joining title and subtitle, then a gray caption. Any other index builds a
 * full-width row with a 24sdp image taken from the title, next to a column holding subtitle and
 * caption. Each nested layout is opened by the same call sequence on the composer, and both
 * branches may return before emitting anything, depending on the changed bits and H.
 */
package app.ledger.createtransaction

import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.ledgercommon.R.drawable
import com.brisaza.ledgercommon.R.string
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

/**
 * Each branch reads the three strings differently. Index 0 joins title and subtitle on one line
 * and shows caption beneath in gray; other indexes parse title as an Int for the image and pass
 * subtitle and caption as the two texts. Arity 2 given to Lambda matches the Composer and Int
 * parameters of invoke.
 */
class TripSummaryContent(val index: Int, val title: String, val subtitle: String, val caption: String) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * changed is used only to decide whether the early return is tried. Both branches cast
     * composer with as to n0.r_2, so a Composer of any other class throws ClassCastException.
     */
    fun compose(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // Masking with 11 (binary 1011) keeps bits 0, 1 and 3, and the early return is
                // tried only when the result is exactly 2. For example, changed = 2 and changed =
                // 6 both mask to 2 and enter, while changed = 3 masks to 3 and goes straight to
                // drawing.
                if ((changed and 11) == 2) {
                    val skipComposer = composer as n0.r_2
                    // When H returns true, V is called and the method returns, so nothing from
                    // this branch is emitted on that call.
                    if (skipComposer.H()) {
                        skipComposer.V()
                        return
                    }
                }
                // This modifier is built before the outer column's sequence starts and is later
                // handed to k, so its _12sdp padding applies to the whole outer column rather than
                // to a single child.
                val padding = androidx.compose.foundation.layout.a_2.u(
                    z0.n_2.b,
                    0.0f,
                    y5.f_2.m(dimen._12sdp, composer),
                    0.0f,
                    0.0f,
                    13
                )
                // Every call below goes through this n0.r_2 reference rather than the Composer
                // interface.
                val composerImpl = composer as n0.r_2
                // Outer column
                composerImpl.a0(-483455358)
                // The outer and inner columns both reuse this arrangement and alignment, so
                // changing them here changes both levels.
                val arrangement = y.l_2.c
                val alignment = z0.a_2.x
                val columnMeasurePolicy = y.v_2.a(arrangement, alignment, composerImpl)
                composerImpl.a0(-1323940314)
                // P and p() are captured before d0 and the o/o0 choice. Afterwards P is compared
                // with Q(), and z runs only when O is true or the two values differ.
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val createFactory = u1.k_2.b
                val materialized = androidx.compose.ui.layout.a_2.k(padding)
                // The Applier test is evaluated once and reused by all three nested layouts of
                // this branch. When it fails, k1 is called and a NullPointerException is thrown,
                // ending the branch partway.
                val isApplier = composerImpl.a is Applier
                if (!isApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                // O decides between o with the factory and o0; exactly one of them runs for each
                // nested layout, never both.
                if (composerImpl.O) {
                    composerImpl.o(createFactory)
                } else {
                    composerImpl.o0()
                }
                // The three setters from u1.k_2 are read once here and reused by the inner column
                // and the header row. b2 always receives the measure policy first and the local
                // map second.
                val setMeasurePolicy = u1.k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnMeasurePolicy, setMeasurePolicy)
                val setLocalMap = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, localMap, setLocalMap)
                val setCompositeKeyHash = u1.k_2.i
                if (composerImpl.O || composerImpl.Q() != compositeKeyHash) {
                    a0.h_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                // F receives the modifier materialized by k. The inner column's sequence follows
                // right after this call.
                org.jsoup.parser.b_2.F(composerImpl, materialized, composerImpl, 0, 2058660585)
                // Inner full-width column
                val contentModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.e(z0.n_2.b, 1.0f),
                    y5.f_2.m(dimen._10sdp, composerImpl),
                    0.0f,
                    2
                )
                // Repeats the outer sequence with the inner modifier, reusing arrangement,
                // alignment, createFactory, the setters and the Applier result. Only the policy,
                // hash, local map and materialized modifier are fresh.
                composerImpl.a0(-483455358)
                val contentMeasurePolicy = y.v_2.a(arrangement, alignment, composerImpl)
                composerImpl.a0(-1323940314)
                val contentKeyHash = composerImpl.P
                val contentLocalMap = composerImpl.p()
                val contentMaterialized = androidx.compose.ui.layout.a_2.k(contentModifier)
                if (!isApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(createFactory)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, contentMeasurePolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, contentLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.Q() != contentKeyHash) {
                    a0.h_2.z(contentKeyHash, composerImpl, contentKeyHash, setCompositeKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, contentMaterialized, composerImpl, 0, 2058660585)
                // Header row: note icon and trip label
                composerImpl.a0(693286680)
                // The header row takes its policy from c1_2.a with l_2.a and a_2.u instead of the
                // column arrangement. Its modifier is the bare z0.n_2.b, so the row adds no
                // padding of its own.
                val headerMeasurePolicy = y.c1_2.a(y.l_2.a, z0.a_2.u, composerImpl)
                composerImpl.a0(-1323940314)
                val headerKeyHash = composerImpl.P
                val headerLocalMap = composerImpl.p()
                val headerMaterialized = androidx.compose.ui.layout.a_2.k(z0.n_2.b)
                if (!isApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(createFactory)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, headerMeasurePolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, headerLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.Q() != headerKeyHash) {
                    a0.h_2.z(headerKeyHash, composerImpl, headerKeyHash, setCompositeKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, headerMaterialized, composerImpl, 0, 2058660585)
                // The icon is emitted before the label, so swapping these two calls swaps their
                // order in the header row.
                com.facebook.imagepipeline.nativecode.b_2.u(null, drawable.ic_note, null, 0L, composerImpl, 0, 13)
                val headerPadding = androidx.compose.foundation.layout.a_2.u(
                    z0.n_2.b,
                    y5.f_2.m(dimen._8sdp, composerImpl),
                    0.0f,
                    0.0f,
                    0.0f,
                    14
                )
                val headerText = string.trip
                val headerTextSize = com.brisaza.common.R.dimen.extra_small
                val textStyle3 = com.facebook.imagepipeline.nativecode.b_2.c1(color.black, headerTextSize, 0, null, 0L, 0, composerImpl, 0, 262140)
                com.facebook.imagepipeline.nativecode.b_2.A(headerPadding, headerText, textStyle3, 0, 0, false, null, composerImpl, 0, 120)
                // Two H calls and then C with _16sdp come after the label, so the summary and
                // caption texts are emitted after them in call order.
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                org.jsoup.parser.b_2.C(dimen._16sdp, composerImpl, z0.n_2.b, composerImpl)
                val tripSummaryPadding = androidx.compose.foundation.layout.a_2.u(
                    z0.n_2.b,
                    y5.f_2.m(dimen._8sdp, composerImpl),
                    0.0f,
                    0.0f,
                    0.0f,
                    14
                )
                // The separator " - " sits between title and subtitle. Appending an empty subtitle
                // adds nothing after what o builds from title and the separator.
                val composedText = u.j0.o(title, " - ").append(subtitle).toString()
                val textStyle = com.brisaza.common.R.dimen.small
                val smallText = g2.d0_2.s
                // The label is drawn with A and these texts with B. Unlike the label style, this
                // style passes g2.d0_2.s in the fourth position and uses the ints 24576 and 262124
                // instead of 0 and 262140.
                val tripSummaryStyle = com.facebook.imagepipeline.nativecode.b_2.c1(color.black, textStyle, 0, smallText, 0L, 0, composerImpl, 24576, 262124)
                com.facebook.imagepipeline.nativecode.b_2.B(tripSummaryPadding, composedText, tripSummaryStyle, 0, 0, false, null, composerImpl, 0, 120)
                val spacerPadding = androidx.compose.foundation.layout.a_2.u(
                    z0.n_2.b,
                    y5.f_2.m(dimen._8sdp, composerImpl),
                    0.0f,
                    0.0f,
                    0.0f,
                    14
                )
                val locationHeader = com.brisaza.common.R.dimen.extra_small
                // The caption style differs from the summary style in its color
                // (light_gray_text_color) and dimen (extra_small). It uses the same _8sdp padding
                // shape as the summary line.
                val spacerStyle = com.facebook.imagepipeline.nativecode.b_2.c1(color.light_gray_text_color, locationHeader, 0, null, 0L, 0, composerImpl, 0, 262140)
                com.facebook.imagepipeline.nativecode.b_2.B(spacerPadding, caption, spacerStyle, 0, 0, false, null, composerImpl, 0, 120)
                // The branch ends with C from e.e_2 and then G. A new text placed after G would
                // come after these closing calls instead of among the texts above.
                e.e_2.C(dimen._8sdp, composerImpl, z0.n_2.b, composerImpl, false)
                org.jsoup.parser.b_2.G(composerImpl, true, false, false)
                return
            }
            else -> {
                // Same test as index 0: changed = 10 masks to 10, so drawing starts at once.
                if ((changed and 11) == 2) {
                    val skipComposer = composer as n0.r_2
                    if (skipComposer.H()) {
                        skipComposer.V()
                        return
                    }
                }
                // Full width from d_2.e with 1.0f, then r adds _12sdp and _8sdp. The row is opened
                // with this modifier, and the image and text column come inside it.
                val rowModifier = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.d_2.e(z0.n_2.b, 1.0f),
                    y5.f_2.m(dimen._12sdp, composer),
                    y5.f_2.m(dimen._8sdp, composer)
                )
                val vertical = z0.a_2.v
                val space12 = y.l_2.a
                // The row policy takes h with _12sdp as its arrangement and a_2.v as its
                // alignment, both passed into c1_2.a.
                val arrangementSpec = y.l_2.h(y5.f_2.m(dimen._12sdp, composer))
                val sub = subtitle
                val cap = caption
                val center = title
                val composerImpl = composer as n0.r_2
                // Row: image followed by a column of two texts
                composerImpl.a0(693286680)
                val rowMeasurePolicy = y.c1_2.a(arrangementSpec, vertical, composerImpl)
                composerImpl.a0(-1323940314)
                val rowKeyHash = composerImpl.P
                val rowLocalMap = composerImpl.p()
                val rowCreateFactory = u1.k_2.b
                val rowMaterialized = androidx.compose.ui.layout.a_2.k(rowModifier)
                // Checked once and reused by the nested column below; a failure calls k1 and
                // throws NullPointerException.
                val isApplier = composerImpl.a is Applier
                if (!isApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(rowCreateFactory)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = u1.k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowMeasurePolicy, setMeasurePolicy)
                val setLocalMap = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowLocalMap, setLocalMap)
                val setCompositeKeyHash = u1.k_2.i
                if (composerImpl.O || composerImpl.Q() != rowKeyHash) {
                    a0.h_2.z(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, rowMaterialized, composerImpl, 0, 2058660585)
                val iconSize = androidx.compose.foundation.layout.d_2.k(
                    z0.n_2.b,
                    y5.f_2.m(dimen._24sdp, composerImpl)
                )
                // center is title parsed with toInt. A title such as "42" becomes 42 for Z, while
                // a non-numeric title such as "abc" makes toInt throw NumberFormatException here.
                // The image size is fixed at _24sdp by d_2.k.
                androidx.compose.foundation.a_2.c(
                    o7.j_2.Z(center.toInt(), composerImpl),
                    "",
                    iconSize,
                    null,
                    s1.k_2.f,
                    0.0f,
                    null,
                    composerImpl,
                    24624,
                    104
                )
                // u from u.j0 takes the _4sdp dimen, -483455358 and a_2.x together and returns the
                // column policy. Because of this, no separate a0 call with that number precedes
                // this column.
                val columnMeasurePolicy = u.j0.u(dimen._4sdp, composerImpl, -483455358, z0.a_2.x, composerImpl)
                composerImpl.a0(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocalMap = composerImpl.p()
                val columnMaterialized = androidx.compose.ui.layout.a_2.k(z0.n_2.b)
                if (!isApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    // Reuses the row's factory, setters and Applier result, so the column differs
                    // from the row only in policy, hash, local map and modifier.
                    composerImpl.o(rowCreateFactory)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnMeasurePolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.Q() != columnKeyHash) {
                    a0.h_2.z(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, columnMaterialized, composerImpl, 0, 2058660585)
                // j gets subtitle and m gets caption, with otherwise identical arguments, so the
                // subtitle is emitted first in the column.
                al.g_2.j(0, 0, 0, 30, composerImpl, null, sub, false)
                al.g_2.m(0, 0, 0, 30, composerImpl, null, cap, false)
                // Two H calls follow both texts before returning. Unlike index 0, this branch
                // makes no G call.
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Both arms call compose with the same arguments, so index has no effect here. The choice
     * happens inside compose: 0 gives the column layout, and any other value, such as 1 or -3,
     * gives the row layout.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (index) {
            0 -> compose(p1, p2)
            else -> compose(p1, p2)
        }
    }
}
