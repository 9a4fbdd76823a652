/*
 * Composes either a decoration around a text field or other content, chosen by kind. invoke sends
 * kinds 0 and 1 to drawTextField and uses the received value as the innerTextField lambda. In
 * drawTextField, kind 0 checks amountText and any other kind checks noteText on the viewmodel.
 * Each branch emits an outer node and an inner node, draws a placeholder text in the inner one
 * only while the checked text is empty, and then hands innerTextField on. Any other kind in invoke
 * passes a string resource and a CashbookLambda of kind 1 to b_2.l1.
 */
package app.cashbook.entry

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cashbookui.CashbookLambda
import com.intuit.sdp.R as SdpR
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.R
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R as LedgerR
import kotlin.jvm.internal.Lambda

/**
 * kind is fixed at construction and selects both the invoke branch and the drawTextField branch;
 * the viewmodel's text values are read again each time a field is drawn.
 */
class CashbookFieldLambda(
    val viewmodel: CashbookViewmodel,
    val kind: Int
) : Lambda<Unit>(3), Function3<Any, Composer, Int, Unit> {

    /**
     * For kinds 0 and 1, value must be a Function2, or the cast throws ClassCastException. Trace:
     * kind 1 reaches drawTextField, where 1 is not 0, so the noteText branch runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any, composer: Composer, flags: Int) {
        when (kind) {
            0 -> drawTextField(value as Function2<Composer, Int, Unit>, composer, flags)
            1 -> drawTextField(value as Function2<Composer, Int, Unit>, composer, flags)
            else -> {
                // This branch passes the composer with a fixed 0 rather than flags, and builds
                // CashbookLambda from the same viewmodel.
                com.facebook.imagepipeline.nativecode.b_2.l1(LedgerR.string.add_cashbook_desc, 0, composer, CashbookLambda(viewmodel, 1))
            }
        }
    }

    /**
     * changed carries the caller's change bits for innerTextField, which are widened into flags
     * before the skip check. Both branches follow the same node sequence. They differ only in the
     * outer modifier, the placeholder group key, which viewmodel text is tested and which
     * placeholder is drawn.
     */
    fun drawTextField(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        val boxAlignment = z0.a_2.l
        val rowScope = y.e1_2.a
        val rowAlignment = z0.a_2.v
        val modifier = Modifier
        val kind = this.kind
        val m: LedgerCommonViewModel = viewmodel
        var flags = changed
        when (kind) {
            0 -> {
                // Zero in the 0xe bits means the caller left innerTextField's state open;
                // composer.changed then compares it with the stored value and records 4 if it
                // differs or 2 if it matches. Bits the caller already set are kept.
                if ((flags and 0xe) == 0) {
                    flags = flags or (if (composer.changed(innerTextField)) 4 else 2)
                }
                // The masked value must be exactly 18 to skip, for example a recorded 2 plus bit
                // 16 from the caller. A recorded 4 lies outside mask 0x5b and leaves bit 2 clear,
                // so it never skips.
                if ((flags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val q = androidx.compose.foundation.layout.a_2.s(modifier, y5.f_2.m(SdpR.dimen._4sdp, composer), 0.0F, 2)
                composer.startReplaceableGroup(693286680)
                val rowPolicy = y.c1_2.a(y.l_2.a, rowAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val constructor = u1.k_2.b
                val rowContent = androidx.compose.ui.layout.a_2.k(q)
                // validApplier is computed once and reused for the inner node; if it is false,
                // q5.j0.k1 is called and a NullPointerException is thrown before any node starts.
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // On first composition a node is created from constructor; on recomposition the
                // node already in that position is reused, so the following calls only update it.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = u1.k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, rowPolicy, setMeasurePolicy)
                val setLocals = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, rowLocals, setLocals)
                val setKeyHash = u1.k_2.i
                // The key hash is written when the node is new or when the remembered value
                // differs from compoundKeyHash, so an unchanged hash is not written again.
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    a0.h_2.z(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, rowContent, composer, 0, 2058660585)
                // The inner modifier starts from the plain Modifier with rowScope and 1.0F, not
                // from q, so whatever q adds affects only the outer node.
                val boxModifier = u.j0.H(rowScope, modifier, 1.0F)
                composer.startReplaceableGroup(733328855)
                val boxPolicy = y.q_2.c(boxAlignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxContent = androidx.compose.ui.layout.a_2.k(boxModifier)
                if (!validApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, boxPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, boxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    a0.h_2.z(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, boxContent, composer, 0, 2058660585)
                // This replaceable group wraps only the conditional placeholder, which keeps its
                // optional call apart from the innerTextField hand-off that follows.
                composer.startReplaceableGroup(-361371122)
                // Placeholder while the amount is empty
                val rowLabel = m.amountText.value as CharSequence
                // Example: an amountText of "" has length 0 and shows the "0" text, while "5" has
                // length 1 and only innerTextField is drawn.
                if (rowLabel.length == 0) {
                    com.facebook.imagepipeline.nativecode.b_2.B(null, "0", com.facebook.imagepipeline.nativecode.b_2.c1(R.color.text_color_ledger, R.dimen.normal_text, 0, null, 0L, 0, composer, 0, 262140), 0, 0, false, null, composer, 48, 121)
                }
                composer.endReplaceableGroup()
                // innerTextField is passed to a0.h_2.x after the placeholder, with only the 0xe
                // bits of flags, which hold the state recorded for it above.
                a0.h_2.x(flags and 0xe, innerTextField, composer, false, true)
                org.jsoup.parser.b_2.H(composer, false, false, false, true)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            else -> {
                if ((flags and 0xe) == 0) {
                    flags = flags or (if (composer.changed(innerTextField)) 4 else 2)
                }
                if ((flags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Unlike the amount branch, the outer modifier first applies d_2.e with 1.0F and
                // then uses the _8sdp dimension instead of _4sdp.
                val q = androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), y5.f_2.m(SdpR.dimen._8sdp, composer), 0.0F, 0.0F, 0.0F, 14)
                composer.startReplaceableGroup(693286680)
                val rowPolicy = y.c1_2.a(y.l_2.a, rowAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val constructor = u1.k_2.b
                val rowContent = androidx.compose.ui.layout.a_2.k(q)
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = u1.k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, rowPolicy, setMeasurePolicy)
                val setLocals = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, rowLocals, setLocals)
                val setKeyHash = u1.k_2.i
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    a0.h_2.z(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, rowContent, composer, 0, 2058660585)
                val boxModifier = u.j0.H(rowScope, modifier, 1.0F)
                composer.startReplaceableGroup(733328855)
                val boxPolicy = y.q_2.c(boxAlignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxContent = androidx.compose.ui.layout.a_2.k(boxModifier)
                if (!validApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, boxPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, boxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    a0.h_2.z(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, boxContent, composer, 0, 2058660585)
                // The group key differs from the amount branch's -361371122, so each placeholder
                // sits in its own group.
                composer.startReplaceableGroup(880917367)
                // Hint while the note is empty
                val noteText = m.noteText.value as CharSequence
                // An empty noteText shows hint_add_note. It is passed as a resource id to b_2.A
                // rather than as a literal to b_2.B, with 0 where the amount branch passes 48.
                if (noteText.length == 0) {
                    com.facebook.imagepipeline.nativecode.b_2.A(null, R.string.hint_add_note, com.facebook.imagepipeline.nativecode.b_2.c1(R.color.text_color_ledger, R.dimen.normal_text, 0, null, 0L, 0, composer, 0, 262140), 0, 0, false, null, composer, 0, 121)
                }
                composer.endReplaceableGroup()
                a0.h_2.x(flags and 0xe, innerTextField, composer, false, true)
                org.jsoup.parser.b_2.H(composer, false, false, false, true)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }
}
