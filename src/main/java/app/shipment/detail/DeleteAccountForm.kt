// LayoutWeightElement is internal to the layout library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.shipment.detail

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.ComposeView
import app.bookings.ui2.renderContent
import app.compose.lambda.ClickCallback
import app.dashboard.ui.DeleteAccountAction
import app.ui.l0
import com.intuit.sdp.R
import com.brisaza.common.R.color
import com.brisaza.common.R.string
import com.brisaza.trucker.dashboard.home.view.DeleteAccountFragment
import q5.j0
import y.e1_2
import y.v_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

/*
 * The delete-account form: the body of case 3 of ShipmentDetailsLambda (whose file is not built), with the composer's
 * state read from the composer.
 */
fun deleteAccountForm(targetValue: Any?, payloadValue: Any?, composer: Composer) {
    val modifier = z0.n_2.b
    val top = z0.a_2.u
    val zero = 0
    // The column's modifier and its spacing below both come from the same 16sdp dimension, so
    // changing that resource moves the padding and the gap between rows together.
    val columnModifier = androidx.compose.foundation.layout.a_2.q(
        modifier,
        y5.f_2.m(R.dimen._16sdp, composer)
    )
    val spacedArrangement = y.l_2.h(y5.f_2.m(R.dimen._16sdp, composer))
    // The arguments must be a DeleteAccountFragment and a ComposeView, and the composer an n0.r_2;
    // anything else throws ClassCastException before anything is drawn.
    val fragment = targetValue as DeleteAccountFragment
    val view = payloadValue as ComposeView
    val c = composer as n0.r_2
    c.a0(-483455358)
    val columnPolicy = v_2.a(spacedArrangement, z0.a_2.x, c)
    c.a0(-1323940314)
    val columnKeyHash = c.P
    val columnLocals = c.p()
    val nodeConstructor = u1.k_2.b
    val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
    // Computed once here and checked again before the row, so both layout nodes use the same
    // result.
    val validApplier = c.a is Applier
    // When the check fails, j0.k1() runs and a NullPointerException is thrown, so none of the
    // form's content is emitted.
    if (!validApplier) {
        j0.k1()
        throw NullPointerException()
    }
    c.d0()
    if (c.O) {
        c.o(nodeConstructor)
    } else {
        c.o0()
    }
    val setMeasurePolicy = u1.k_2.f
    com.facebook.imagepipeline.nativecode.b_2.b2(c, columnPolicy, setMeasurePolicy)
    val setLocals = u1.k_2.e
    com.facebook.imagepipeline.nativecode.b_2.b2(c, columnLocals, setLocals)
    val setKeyHash = u1.k_2.i
    if (c.O || !al.g_2.O0(c.Q(), columnKeyHash)) {
        a0.h_2.z(columnKeyHash, c, columnKeyHash, setKeyHash)
    }
    org.jsoup.parser.b_2.F(c, columnContent, c, zero, 2058660585)
    al.g_2.S(
        0, 0, 0, 29, c, null,
        com.facebook.imagepipeline.nativecode.b_2.d2(
            com.brisaza.menu.R.string.account_deletion_warning,
            c
        ), false
    )
    // The three deletion notes go through renderContent with the same 64 flags, in this order:
    // irreversible, no regained access, then how long deletion takes.
    fragment.renderContent(com.brisaza.menu.R.string.account_deletion_irreversible, c, 64)
    fragment.renderContent(com.brisaza.menu.R.string.account_deletion_no_regain_access, c, 64)
    fragment.renderContent(com.brisaza.menu.R.string.account_deletion_process_duration, c, 64)
    // The condition compares two constants, so the throw only fires if the 1.0 weight here is
    // changed to zero or below.
    if (!(1.0f > 0.0f)) {
        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
    }
    // The weight 1.0 passes through ok.n_2.Q with Float.MAX_VALUE, and true is the element's
    // second argument.
    androidx.compose.foundation.layout.a_2.d(
        LayoutWeightElement(ok.n_2.Q(1.0f, Float.MAX_VALUE), true),
        c
    )
    // The row's policy uses the same 16sdp dimension as the column, with top as its alignment
    // argument.
    val rowPolicy = org.jsoup.parser.b_2.z(R.dimen._16sdp, c, 693286680, top, c)
    c.a0(-1323940314)
    val rowKeyHash = c.P
    val rowLocals = c.p()
    // The row is built on the plain modifier, not on the column's padded one.
    val rowContent = androidx.compose.ui.layout.a_2.k(modifier)
    if (!validApplier) {
        j0.k1()
        throw NullPointerException()
    }
    c.d0()
    if (c.O) {
        c.o(nodeConstructor)
    } else {
        c.o0()
    }
    com.facebook.imagepipeline.nativecode.b_2.b2(c, rowPolicy, setMeasurePolicy)
    com.facebook.imagepipeline.nativecode.b_2.b2(c, rowLocals, setLocals)
    if (c.O || !al.g_2.O0(c.Q(), rowKeyHash)) {
        a0.h_2.z(rowKeyHash, c, rowKeyHash, setKeyHash)
    }
    org.jsoup.parser.b_2.F(c, rowContent, c, zero, 2058660585)
    val rowScope = e1_2.a
    // Cancel and confirm get identical u.j0.H(rowScope, modifier, 1.0f) modifiers and 20sdp
    // shapes, so they differ only in text, colours and click action.
    val cancelModifier = u.j0.H(rowScope, modifier, 1.0f)
    val cancel = string.cancel
    val cancelShape = e0.h_2.b(y5.f_2.m(R.dimen._20sdp, c))
    // Cancel uses primary_button_bg with white, and its ClickCallback holds the ComposeView with
    // kind 2.
    com.facebook.imagepipeline.nativecode.b_2.q(
        cancelModifier, cancel,
        l0.a(
            kotlin.jvm.internal.l_2.m(color.primary_button_bg, c),
            kotlin.jvm.internal.l_2.m(color.white, c), c, 0, 12
        ), cancelShape, null, false, null, null,
        null, ClickCallback(view, 2), c, 0, 496
    )
    val confirmModifier = u.j0.H(rowScope, modifier, 1.0f)
    val confirm = string.confirm
    val confirmShape = e0.h_2.b(y5.f_2.m(R.dimen._20sdp, c))
    // Confirm uses red_color with white, and its DeleteAccountAction holds the fragment with kind
    // 0.
    com.facebook.imagepipeline.nativecode.b_2.q(
        confirmModifier, confirm,
        l0.a(
            kotlin.jvm.internal.l_2.m(color.red_color, c),
            kotlin.jvm.internal.l_2.m(color.white, c), c, 0, 12
        ), confirmShape, null, false, null, null,
        null, DeleteAccountAction(fragment, 0), c, 0, 496
    )
    // The same call runs twice with the same arguments, once after the row and once after the
    // column opened above.
    org.jsoup.parser.b_2.H(c, false, true, false, false)
    org.jsoup.parser.b_2.H(c, false, true, false, false)
}
