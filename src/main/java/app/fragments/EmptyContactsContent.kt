/*
 * Emits the empty state for a contacts list as an AnimatedVisibilityScope content lambda, with
 * variant choosing the layout. Variant 0 builds a column holding the no_contact_found message and
 * a blue box, which a_2.m gives onClick, whose row shows the ic_person_add icon and add_contact
 * text. Any other variant emits only the ic_create icon with onClick attached. Both branches
 * derive the click handler from onAddClick through the same cached-value check against emptySlot.
 * Each layout in variant 0 repeats one sequence on the r_2 composer: read P and p(), check the
 * applier, call d0, choose o(nodeFactory) or o0 by O, apply policy, locals and key hash, then pass
 * the content to F.
 */
package app.fragments

import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.taltarix.R.drawable
import com.brisaza.taltarix.R.string
import f1.s_2
import n0.r_2
import q5.j0
import y.c1_2
import y.v_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope

/**
 * variant is a val read on each invoke, so one instance always draws the same branch; onAddClick
 * feeds the click handler in both branches.
 */
class EmptyContactsContent(
    @JvmField val onAddClick: () -> Unit,
    @JvmField val variant: Int
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        // Both click branches compare the value from Q() with this object by identity (===), not
        // by equals.
        val emptySlot = n0.m_2.l
        // Each modifier chain below starts again from this value, never from a sibling's result.
        val modifier = z0.n_2.b
        when (variant) {
            0 -> {
                // Column: empty-state message followed by an "add contact" button
                val columnModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                val horizontalAlignment = z0.a_2.y
                val composerImpl = composer as r_2
                composerImpl.a0(-483455358)
                val columnPolicy = v_2.a(y.l_2.c, horizontalAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                // The hash is read from P before d0 and compared with Q() once policy and locals
                // are set; z runs only when O is true or the two differ.
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.p()
                val nodeFactory = u1.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
                // This is checked once and reused for the nested box and row, so all three layouts
                // stop in the same way when the applier is not an Applier.
                val validApplier = composerImpl.a is Applier
                if (!validApplier) {
                    // always throws
                    j0.k1()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = u1.k_2.f
                // Policy, then locals, then hash: the box and row apply them in this same order
                // with the same setters.
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocalMap = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnLocals, setLocalMap)
                val setKeyHash = u1.k_2.i
                if (composerImpl.O || composerImpl.Q() != columnKeyHash) {
                    a0.h_2.z(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                // F is handed columnContent, which k derived from columnModifier; the box and row
                // repeat this with their own content values.
                org.jsoup.parser.b_2.F(composerImpl, columnContent, composerImpl, 0, 2058660585)
                // C is called with _48sdp before the message and again with _32sdp before the
                // button, both times on the base modifier.
                org.jsoup.parser.b_2.C(dimen._48sdp, composerImpl, modifier, composerImpl)
                val message = com.facebook.imagepipeline.nativecode.b_2.d2(string.no_contact_found, composerImpl)
                // The message modifier comes from s on the base modifier with _20sdp, and its
                // style from c1 with text_color_ledger and normal_text.
                com.facebook.imagepipeline.nativecode.b_2.B(
                    androidx.compose.foundation.layout.a_2.s(
                        modifier,
                        y5.f_2.m(dimen._20sdp, composerImpl),
                        0.0f,
                        2
                    ),
                    message,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        color.text_color_ledger,
                        com.brisaza.common.R.dimen.normal_text,
                        0,
                        null,
                        0L,
                        0,
                        composerImpl,
                        0,
                        0x3FFFC
                    ),
                    0,
                    0,
                    false,
                    null,
                    composerImpl,
                    0,
                    0x78
                )
                org.jsoup.parser.b_2.C(dimen._32sdp, composerImpl, modifier, composerImpl)
                val buttonBaseModifier = androidx.compose.foundation.layout.d_2.r(modifier, null, 3)
                val buttonColor = kotlin.jvm.internal.l_2.m(color.blue, composerImpl)
                // The button chain stacks in order: r on the base modifier, then w with _4sdp and
                // color.blue, then a_2.m adds onClick on top of that result.
                val buttonBackground = a0.h_2.w(dimen._4sdp, composerImpl, buttonBaseModifier, buttonColor)
                composerImpl.a0(980633468)
                // onClick is taken from Q() only when g is false for onAddClick and that value is
                // not emptySlot; otherwise h builds a new one from onAddClick. Example: g false
                // but Q() returning emptySlot still goes through h.
                val clickChanged = composerImpl.g(onAddClick)
                val remembered = composerImpl.Q()
                val onClick = (
                    if (clickChanged || remembered === emptySlot) a0.h_2.h(onAddClick, 10, composerImpl) else remembered
                    ) as () -> Unit
                // This u(false) pairs with the a0 call just before g, so the cache check sits
                // between the two.
                composerImpl.u(false)
                val buttonModifier = androidx.compose.foundation.a_2.m(buttonBackground, false, onClick, 7)
                composerImpl.a0(733328855)
                // boxPolicy uses z0.a_2.l with false, and boxContent is derived from
                // buttonModifier, so the box carries the colour and onClick set above.
                val boxPolicy = y.q_2.c(z0.a_2.l, false, composerImpl)
                composerImpl.a0(-1323940314)
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.p()
                val boxContent = androidx.compose.ui.layout.a_2.k(buttonModifier)
                if (!validApplier) {
                    j0.k1()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxLocals, setLocalMap)
                if (composerImpl.O || composerImpl.Q() != boxKeyHash) {
                    a0.h_2.z(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, boxContent, composerImpl, 0, 2058660585)
                val rowBaseModifier = androidx.compose.foundation.layout.d_2.r(modifier, null, 3)
                val verticalPadding = y5.f_2.m(dimen._4sdp, composerImpl)
                val rowModifier = androidx.compose.foundation.layout.a_2.r(
                    rowBaseModifier,
                    y5.f_2.m(dimen._24sdp, composerImpl),
                    verticalPadding
                )
                val rowArrangement = y.l_2.h(y5.f_2.m(dimen._12sdp, composerImpl))
                val verticalAlignment = z0.a_2.v
                composerImpl.a0(693286680)
                val rowPolicy = c1_2.a(rowArrangement, verticalAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.p()
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (!validApplier) {
                    j0.k1()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowLocals, setLocalMap)
                if (composerImpl.O || composerImpl.Q() != rowKeyHash) {
                    a0.h_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, rowContent, composerImpl, 0, 2058660585)
                // ic_person_add is paired with s_2.g here, while the label that follows uses
                // color.white and the small dimension.
                com.facebook.imagepipeline.nativecode.b_2.u(
                    modifier,
                    drawable.ic_person_add,
                    null,
                    s_2.g,
                    composerImpl,
                    0xC06,
                    4
                )
                com.facebook.imagepipeline.nativecode.b_2.B(
                    modifier,
                    com.facebook.imagepipeline.nativecode.b_2.d2(string.add_contact, composerImpl),
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        color.white,
                        com.brisaza.common.R.dimen.small,
                        0,
                        null,
                        0L,
                        0,
                        composerImpl,
                        0,
                        0x3FFFC
                    ),
                    0,
                    0,
                    false,
                    null,
                    composerImpl,
                    6,
                    0x78
                )
                // Three H calls, matching the three layouts begun in this branch (column, box and
                // row); keep the counts equal when adding or removing a layout.
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
            }

            else -> {
                // This branch sets up no layout of its own and emits a single icon.
                val composerImpl = composer as r_2
                // Same cache check as the button in variant 0, under its own a0 key and with 27
                // passed to h instead of 10.
                composerImpl.a0(1245794784)
                val clickChanged = composerImpl.g(onAddClick)
                val remembered = composerImpl.Q()
                val onClick = (
                    if (clickChanged || remembered === emptySlot) a0.h_2.h(onAddClick, 27, composerImpl) else remembered
                    ) as () -> Unit
                composerImpl.u(false)
                // ic_create takes its tint from text_color_ledger via l_2.m, and a_2.m wraps the
                // base modifier with onClick using the same false and 7 arguments as the button
                // chain.
                com.facebook.imagepipeline.nativecode.b_2.u(
                    androidx.compose.foundation.a_2.m(
                        modifier,
                        false,
                        onClick,
                        7
                    ),
                    com.brisaza.ledgercommon.R.drawable.ic_create,
                    null,
                    kotlin.jvm.internal.l_2.m(color.text_color_ledger, composerImpl),
                    composerImpl,
                    0,
                    4
                )
            }
        }
    }
}
