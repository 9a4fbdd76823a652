/*
 * Draws one of several composable screen parts from six captured fields, picking the branch by
 * kind. Each constructor fills the same fields from a different parameter order. Three
 * constructors fix the kind themselves (1, 5 and 9), and the rest take it from the caller. invoke
 * casts its two arguments and calls content. content then casts target and value to the types its
 * branch expects, so a kind paired with the wrong payload fails with ClassCastException. Kinds 1
 * and 5 emit their rows directly through the composer. Every other kind forwards the fields to a
 * screen's own composable.
 */
package app.bookings.ui2

import actions.ShipmentActions
import androidx.compose.runtime.updateChangedFlags
import com.intuit.sdp.R as SdpR
import com.brisaza.bookings.model.response.DigitizePricing
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.ShipmentModel
import com.brisaza.forgotpassword.view.OtpForgotPinFragment
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R as LedgerR
import com.brisaza.onboarding.signup.view.OTPFragment
import com.brisaza.trucker.dashboard.adda.view.BidDetailFragment
import com.brisaza.tyres.viewmodel.TyresViewModel
import com.brisaza.tyres.views.TyresFragment
import components.ActionButtons
import home.HomeHeader
import shipment.ShipmentViews
import app.ui.base.BaseFragment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment

/**
 * Composable content lambda shared by several screens. It captures the
 * receiver plus the screen-specific arguments; [kind] selects the body.
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda : kotlin.jvm.internal.Lambda<Any?>,
    gn.e_2 {

    /**
     * Selects the branch in content. Values 0 to 10 have their own branch, and any other value,
     * negative ones included, falls through to the TyresFragment branch.
     */
    @JvmField
    val kind: Int

    /**
     * First payload, read back with a different cast in each kind: a sheet, fragment, header,
     * modifier, text, trailing content or click lambda.
     */
    @JvmField
    val target: Any?

    @JvmField
    val key: Int

    /**
     * In kind 1 this picks -1.0F over 1.0F for both icon modifiers. In kind 5 it picks black over
     * grey for the text outside the due-date case. The other kinds pass it through unchanged.
     */
    @JvmField
    val enabled: Boolean

    /**
     * Second payload, cast per kind to a pricing, a view model, a String, an action holder or a
     * click lambda.
     */
    @JvmField
    val value: Any?

    @JvmField
    val flags: Int

    /**
     * The kind comes from the caller and must name a branch whose casts accept a Fragment target
     * and a gn.a_2 value, as kind 8 does.
     */
    constructor(
        fragment: Fragment,
        key: Int,
        enabled: Boolean,
        value: gn.a_2,
        flags: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.target = fragment
        this.key = key
        this.enabled = enabled
        this.value = value
        this.flags = flags
    }

    /**
     * General-purpose constructor that accepts untyped payloads. The kind decides how target and
     * value are cast later.
     */
    constructor(target: Any?, enabled: Boolean, value: Any?, key: Int, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.target = target
        this.enabled = enabled
        this.value = value
        this.key = key
        this.flags = flags
    }

    /**
     * Fixes kind 5. The text goes into target and the label into value. key and flags become the
     * two alternatives for the first icon call, chosen by whether text is empty.
     */
    constructor(text: String, key: Int, flags: Int, label: String, enabled: Boolean) : super(2) {
        this.kind = 5
        this.target = text
        this.key = key
        this.flags = flags
        this.value = label
        this.enabled = enabled
    }

    /**
     * The code string is stored in value, which kinds 3 and 7 read back as a String. The kind
     * comes from the caller.
     */
    constructor(fragment: BaseFragment, key: Int, code: String, enabled: Boolean, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.target = fragment
        this.key = key
        this.value = code
        this.enabled = enabled
        this.flags = flags
    }

    /**
     * Fixes kind 9, which passes the modifier, enabled, key and onClick to
     * ActionButtons.IconActionButton.
     */
    constructor(modifier: Modifier, enabled: Boolean, key: Int, onClick: gn.a_2, flags: Int) : super(2) {
        this.kind = 9
        this.target = modifier
        this.enabled = enabled
        this.key = key
        this.value = onClick
        this.flags = flags
    }

    /**
     * Fixes kind 1. The trailing content is stored in target and the click lambda in value.
     */
    constructor(
        enabled: Boolean,
        key: Int,
        trailingContent: gn.e_2,
        onClick: gn.a_2,
        flags: Int,
    ) : super(2) {
        this.kind = 1
        this.enabled = enabled
        this.key = key
        this.target = trailingContent
        this.value = onClick
        this.flags = flags
    }

    /**
     * The view model goes into value and the click lambda into target. The chosen kind's cast of
     * value must accept this instance.
     */
    constructor(
        enabled: Boolean,
        onClick: gn.a_2,
        viewModel: LedgerCommonViewModel,
        key: Int,
        flags: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.enabled = enabled
        this.target = onClick
        this.value = viewModel
        this.key = key
        this.flags = flags
    }

    /**
     * key and flags swap roles across kinds. Kinds 0, 2, 4, 10 and the fallback pass
     * updateChangedFlags(key or 1) and then flags as the last argument. Kinds 3, 6, 7, 8 and 9
     * pass key as data and updateChangedFlags(flags or 1). For example, key 0 becomes 1 before
     * updateChangedFlags.
     */
    fun content(composer: Composer, changed: Int) {
        // Read before dispatch but used only by the inline rows of kinds 1 and 5.
        val rowAlignment = z0.a_2.v
        val modifier = z0.n_2.b
        when (kind) {
            // target must be a BookingDetailsSheet and value a DigitizePricing.
            0 ->
                (target as BookingDetailsSheet).drawPricing(
                    enabled,
                    value as DigitizePricing,
                    composer,
                    updateChangedFlags(key or 1),
                    flags,
                )
            1 -> {
                // Row with a mirrored icon, the trailing content and a clickable mirrored icon.
                if ((changed and 0xb) == 2) {
                    // Reached only when changed and 0xb equals 2. For example, 2 or 6 qualify, but
                    // 3 does not because 3 and 0xb is 3. When H() is true, V() runs and the branch
                    // returns without emitting the row.
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // Modifier of the row node, built from the base modifier, the _8sdp dimension and
                // the fraction 1.0F. It reaches the node through skippableUpdate.
                val rowModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.a_2.q(modifier, y5.f_2.m(SdpR.dimen._8sdp, composer)),
                    1.0F,
                )
                val trailingContent = target as gn.e_2
                val onClick = value as gn.a_2
                val composerImpl = composer as n0.r_2
                // Everything from here to the closing b_2.H call must keep its order: the node is
                // created or reused, its measure policy, local map and key hash are written, and
                // only then are the children emitted.
                composerImpl.a0(693286680)
                val measurePolicy = y.c1_2.a(y.l_2.a, rowAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                // P is read before the node is set up, so the key-hash check below compares Q()
                // against this earlier value.
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val nodeFactory = u1.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.k(rowModifier)
                // If the applier is not an Applier, k1() is called before any node is emitted.
                if (composerImpl.a !is Applier) {
                    q5.j0.k1()
                }
                composerImpl.d0()
                // O chooses between creating the node with nodeFactory and calling o0(). The same
                // O also forces the key-hash write below regardless of Q().
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, measurePolicy, u1.k_2.f)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, localMap, u1.k_2.e)
                val setCompositeKeyHash = u1.k_2.i
                // The hash is written when O is true or when Q() differs from P. For example, P 5
                // and Q() 5 with O false skips the write.
                if (composerImpl.O || composerImpl.Q() != compositeKeyHash) {
                    a0.h_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                // First child: the icon call with key and a modifier built with -1.0F when enabled
                // and 1.0F otherwise. The same factor pair is built again for the clickable icon.
                com.facebook.imagepipeline.nativecode.b_2.u(
                    androidx.compose.ui.draw.a_2.h(modifier, if (enabled) -1.0F else 1.0F, 1.0F),
                    key,
                    null,
                    0L,
                    composerImpl,
                    0,
                    12,
                )
                // Invoked with changed 0 between the two icon calls, so it sits between them in
                // the row.
                trailingContent.invoke(composerImpl, 0)
                val mirroredModifier = androidx.compose.ui.draw.a_2.h(modifier, if (enabled) -1.0F else 1.0F, 1.0F)
                composerImpl.a0(-1551869086)
                // A new handler is built with u.j0.g(onClick, 2, ...) only when g(onClick) reports
                // a change or Q() returns the sentinel n0.m_2.l. Otherwise the value from Q() is
                // cast and reused. The lookup is bracketed by a0 and u(false).
                val onClickChanged = composerImpl.g(onClick)
                val remembered = composerImpl.Q()
                val clickHandler = (
                    if (onClickChanged || remembered === n0.m_2.l) u.j0.g(onClick, 2, composerImpl) else remembered
                    ) as gn.a_2
                composerImpl.u(false)
                // Last child: uses flags as its icon argument and the ledger text colour, and its
                // modifier carries clickHandler through a_2.m.
                com.facebook.imagepipeline.nativecode.b_2.u(
                    androidx.compose.foundation.a_2.m(mirroredModifier, false, clickHandler, 7),
                    flags,
                    null,
                    kotlin.jvm.internal.l_2.m(CommonR.color.text_color_ledger, composerImpl),
                    composerImpl,
                    0,
                    4,
                )
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
            }
            // Forwards enabled, the click lambda in target and a CashbookViewmodel in value.
            2 ->
                q5.j0.f(
                    enabled,
                    target as gn.a_2,
                    value as CashbookViewmodel,
                    composer,
                    updateChangedFlags(key or 1),
                    flags,
                )
            // Here key is passed as data and flags supplies the changed value.
            3 ->
                OtpForgotPinFragment.DigitBox(
                    target as OtpForgotPinFragment,
                    key,
                    value as String,
                    enabled,
                    composer,
                    updateChangedFlags(flags or 1),
                )
            // Same argument layout as kind 2, but value must be a TaltaRixViewModel.
            4 ->
                ca.a_2.D(
                    enabled,
                    target as gn.a_2,
                    value as TaltaRixViewModel,
                    composer,
                    updateChangedFlags(key or 1),
                    flags,
                )
            5 -> {
                // Row with an icon and a label, followed by the text; the due-date label uses its own text style.
                if ((changed and 0xb) == 2) {
                    // Uses the same early exit as kind 1: only when changed and 0xb equals 2 and
                    // H() is true.
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // The outer row uses _10sdp where kind 1 uses _8sdp.
                val rowModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.a_2.q(modifier, y5.f_2.m(SdpR.dimen._10sdp, composer)),
                    1.0F,
                )
                // The outer row takes z0.a_2.u and y.l_2.g. The inner row below takes y.l_2.a and
                // rowAlignment, like kind 1.
                val outerAlignment = z0.a_2.u
                val outerArrangement = y.l_2.g
                val text = target as String
                val label = value as String
                val composerImpl = composer as n0.r_2
                composerImpl.a0(693286680)
                val measurePolicy = y.c1_2.a(outerArrangement, outerAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val nodeFactory = u1.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.k(rowModifier)
                // Checked once and reused for both nodes, so k1() can run twice in one pass.
                val validApplier = composerImpl.a is Applier
                if (!validApplier) {
                    q5.j0.k1()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = u1.k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, measurePolicy, setMeasurePolicy)
                val setLocalMap = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, localMap, setLocalMap)
                val setCompositeKeyHash = u1.k_2.i
                if (composerImpl.O || composerImpl.Q() != compositeKeyHash) {
                    a0.h_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                // The inner row nests inside the outer one. The two b_2.H calls at the end close
                // them, the inner first.
                val innerModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F)
                composerImpl.a0(693286680)
                val innerMeasurePolicy = y.c1_2.a(y.l_2.a, rowAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                val innerKeyHash = composerImpl.P
                val innerLocalMap = composerImpl.p()
                val innerSkippableUpdate = androidx.compose.ui.layout.a_2.k(innerModifier)
                if (!validApplier) {
                    q5.j0.k1()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, innerMeasurePolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, innerLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.Q() != innerKeyHash) {
                    a0.h_2.z(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, innerSkippableUpdate, composerImpl, 0, 2058660585)
                // The icon argument is key when text is empty and flags otherwise. For example,
                // text "" gives key, while text "abc" gives flags.
                com.facebook.imagepipeline.nativecode.b_2.u(
                    androidx.compose.foundation.layout.a_2.u(
                        modifier,
                        0.0F,
                        y5.f_2.m(SdpR.dimen._2sdp, composerImpl),
                        0.0F,
                        y5.f_2.m(SdpR.dimen._2sdp, composerImpl),
                        5,
                    ),
                    if (text.length == 0) key else flags,
                    null,
                    0L,
                    composerImpl,
                    0,
                    12,
                )
                // The label gets a _10sdp first padding and _2sdp above and below, with the small
                // dimension and weight g2.d0_2.r.
                val labelBase = androidx.compose.foundation.layout.d_2.r(modifier, null, 3)
                val labelTop = y5.f_2.m(SdpR.dimen._2sdp, composerImpl)
                val labelBottom = y5.f_2.m(SdpR.dimen._2sdp, composerImpl)
                val labelModifier = androidx.compose.foundation.layout.a_2.u(
                    labelBase,
                    y5.f_2.m(SdpR.dimen._10sdp, composerImpl),
                    labelTop,
                    0.0F,
                    labelBottom,
                    4,
                )
                val small = CommonR.dimen.small
                com.facebook.imagepipeline.nativecode.b_2.B(
                    labelModifier,
                    label,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        CommonR.color.black, small, 5, g2.d0_2.r, 0L, 0, composerImpl, 24576, 262120,
                    ),
                    0,
                    0,
                    false,
                    null,
                    composerImpl,
                    0,
                    120,
                )
                // Compares the label by String equality with the due_date resource resolved in
                // this composition. A match draws the text through al.g_2.D with a fixed black
                // colour, so enabled has no effect in that case.
                if (label == com.facebook.imagepipeline.nativecode.b_2.d2(LedgerR.string.due_date, composerImpl)) {
                    // Each alternative opens with its own a0 key and ends with u(false), so the
                    // two bodies stay in separate groups.
                    composerImpl.a0(-558825687)
                    al.g_2.D(
                        text,
                        androidx.compose.foundation.layout.a_2.u(
                            androidx.compose.foundation.layout.d_2.e(modifier, 1.0F),
                            y5.f_2.m(SdpR.dimen._8sdp, composerImpl),
                            0.0F,
                            0.0F,
                            0.0F,
                            14,
                        ),
                        CommonR.color.black,
                        CommonR.dimen.text_body1,
                        false,
                        g2.d0_2.s,
                        null,
                        composerImpl,
                        196608,
                        80,
                    )
                    composerImpl.u(false)
                } else {
                    // Otherwise the text is drawn in black when enabled and grey when not, with
                    // text_body1 and weight g2.d0_2.s.
                    composerImpl.a0(-558825152)
                    val textBase = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F)
                    val textTop = y5.f_2.m(SdpR.dimen._2sdp, composerImpl)
                    val textBottom = y5.f_2.m(SdpR.dimen._2sdp, composerImpl)
                    com.facebook.imagepipeline.nativecode.b_2.B(
                        androidx.compose.foundation.layout.a_2.u(
                            textBase,
                            y5.f_2.m(SdpR.dimen._5sdp, composerImpl),
                            textTop,
                            0.0F,
                            textBottom,
                            4,
                        ),
                        text,
                        com.facebook.imagepipeline.nativecode.b_2.c1(
                            if (enabled) CommonR.color.black else LedgerR.color.grey_color,
                            CommonR.dimen.text_body1,
                            6,
                            g2.d0_2.s,
                            0L,
                            0,
                            composerImpl,
                            24576,
                            262120,
                        ),
                        0,
                        0,
                        false,
                        null,
                        composerImpl,
                        0,
                        120,
                    )
                    composerImpl.u(false)
                }
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
            }
            // Argument order differs from the other forwarding kinds: key, then the changed flags,
            // the composer, the click lambda and enabled.
            6 ->
                (target as HomeHeader).languageButton(
                    key,
                    updateChangedFlags(1 or flags),
                    composer,
                    value as gn.a_2,
                    enabled,
                )
            // Same layout as kind 3, but target must be an OTPFragment.
            7 ->
                OTPFragment.drawOtpDigit(
                    target as OTPFragment,
                    key,
                    value as String,
                    enabled,
                    composer,
                    updateChangedFlags(1 or flags),
                )
            // enabled comes before the click lambda here.
            8 ->
                BidDetailFragment.renderExpandable(
                    target as BidDetailFragment,
                    key,
                    enabled,
                    value as gn.a_2,
                    composer,
                    updateChangedFlags(1 or flags),
                )
            // Reached through the kind-9 constructor. target must be a Modifier.
            9 ->
                ActionButtons.IconActionButton(
                    target as Modifier,
                    enabled,
                    key,
                    value as gn.a_2,
                    composer,
                    updateChangedFlags(1 or flags),
                )
            // key supplies the changed value and flags is passed last.
            10 ->
                ShipmentViews.ShipmentCard(
                    target as ShipmentModel,
                    enabled,
                    value as ShipmentActions,
                    composer,
                    updateChangedFlags(1 or key),
                    flags,
                )
            else ->
                TyresFragment.rejectedContent(
                    target as TyresFragment,
                    enabled,
                    value as TyresViewModel,
                    composer,
                    updateChangedFlags(1 or key),
                    flags,
                )
        }
    }

    /**
     * p2 must be a Number or the cast throws. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Unboxes p2 to the changed value passed to content.
        content(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
