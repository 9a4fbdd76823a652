/*
 * Renders two kinds of content for a ledger view model, chosen by kind. For kinds 1 and 2, the
 * receiver is the Function2 innerTextField, wrapped in a row whose child is a weighted box. That
 * box shows a placeholder while the matching text state is empty and then invokes the lambda. For
 * other kinds, the receiver is an AnimatedVisibilityScope. Kind 0 passes the current customer to
 * b_2.p1, and the remaining kinds show a fleet section only while a vehicle is selected. The
 * view-model state is read again on every composition.
 */
package app.digitize2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.brisaza.common.model.Vehicle
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.Customer
import ledgerlambdas.LedgerContentLambda
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.CompositionLocalMap
import singletons.ComposableSingletonLambdas
import y.c1_2
import y.e1_2
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.R as LedgerR
import androidx.compose.runtime.Applier
import androidx.compose.ui.layout.MeasurePolicy

/**
 * viewModel is only read. amountState, referenceState, customerState and getSelectedVehicle supply
 * everything shown here. kind must agree with the receiver type that invoke casts to.
 */
class LedgerFieldLambda(
    val viewModel: LedgerCommonViewModel,
    val kind: Int,
) : Function3<Any, Composer, Int, Unit> {

    /**
     * flags is merged with a check on innerTextField before the skip decision. The result, masked
     * with 0xe, is what gets forwarded when the lambda is finally invoked.
     */
    fun renderInnerTextField(innerTextField: Function2<*, *, *>, composer: Composer, flags: Int) {
        val boxAlignment = z0.a_2.l
        val rowScope = e1_2.a
        val verticalAlignment = z0.a_2.v
        val noChanges: Int = 0
        val modifier = z0.n_2.b
        var changed = flags
        // If the caller left these bits clear, they are filled from i(innerTextField). For
        // example, flags 16 becomes 20 when i returns true and 18 when it returns false.
        if ((changed and 0xe) == 0) {
            changed = changed or if ((composer as n0.r_2).i(innerTextField)) 4 else 2
        }
        // Only a masked value of exactly 18 leads to the skip check. With flags 16 and i false, 18
        // and 0x5b gives 18, so when H() is true V() is called and nothing is emitted. With 20,
        // the mask gives 16, so the body always runs.
        if ((changed and 0x5b) == 18) {
            val skippingComposer = composer as n0.r_2
            if (skippingComposer.H()) {
                skippingComposer.V()
                return
            }
        }
        // Kind 1 passes the _4sdp value and the base modifier to a_2.s. Every other kind first
        // makes the modifier full width and then passes _8sdp as the first of four values, with
        // the other three set to 0.
        val rowModifier = when (kind) {
            1 -> androidx.compose.foundation.layout.a_2.s(modifier, y5.f_2.m(SdpR.dimen._4sdp, composer), 0.0f, 2)
            else -> androidx.compose.foundation.layout.a_2.u(
                androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                y5.f_2.m(SdpR.dimen._8sdp, composer),
                0.0f,
                0.0f,
                0.0f,
                14
            )
        }
        val composerImpl = composer as n0.r_2

        // Row containing a weighted Box with the placeholder and the text field
        composerImpl.a0(693286680)
        val rowMeasurePolicy: MeasurePolicy = c1_2.a(y.l_2.a, verticalAlignment, composerImpl)
        composerImpl.a0(-1323940314)
        val rowKeyHash = composerImpl.P
        val rowLocals: CompositionLocalMap = composerImpl.p()
        val nodeFactory = u1.k_2.b
        val rowMaterializer = androidx.compose.ui.layout.a_2.k(rowModifier)
        // The applier check is done once, and the result is reused for the box node below.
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
        // The row and the box share nodeFactory and the three setters, and they go through the
        // same sequence. First come two a0 calls, then P and p() are captured, then d0, then o or
        // o0 depending on O. After that come two b2 writes, the conditional key-hash write, and
        // finally b_2.F.
        val setMeasurePolicy = u1.k_2.f
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowMeasurePolicy, setMeasurePolicy)
        val setLocals = u1.k_2.e
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowLocals, setLocals)
        val setKeyHash = u1.k_2.i
        if (composerImpl.O || composerImpl.Q() != rowKeyHash) {
            a0.h_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        org.jsoup.parser.b_2.F(composerImpl, rowMaterializer, composerImpl, noChanges, 2058660585)

        // The box modifier is built by u.j0.H from the row scope e1_2.a, the base modifier and
        // 1.0f, after the row has been opened.
        val boxModifier = u.j0.H(rowScope, modifier, 1.0f)
        composerImpl.a0(733328855)
        val boxMeasurePolicy: MeasurePolicy = y.q_2.c(boxAlignment, false, composerImpl)
        composerImpl.a0(-1323940314)
        val boxKeyHash = composerImpl.P
        val boxLocals: CompositionLocalMap = composerImpl.p()
        val boxMaterializer = androidx.compose.ui.layout.a_2.k(boxModifier)
        if (!validApplier) {
            q5.j0.k1()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxMeasurePolicy, setMeasurePolicy)
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxLocals, setLocals)
        if (composerImpl.O || composerImpl.Q() != boxKeyHash) {
            a0.h_2.z(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        org.jsoup.parser.b_2.F(composerImpl, boxMaterializer, composerImpl, noChanges, 2058660585)

        // Placeholder shown while the field is empty
        when (kind) {
            // Each kind opens its own a0 group with a distinct key before checking for emptiness.
            // Once the state is non-empty, the next composition emits no placeholder.
            1 -> {
                composerImpl.a0(605560554)
                // Kind 1 checks amountState and shows the literal "0". Any other kind checks
                // referenceState and shows hint_add_note. Both use a style from b_2.c1 with
                // text_color_ledger and normal_text.
                if (viewModel.amountState.value.isEmpty()) {
                    com.facebook.imagepipeline.nativecode.b_2.B(
                        null,
                        "0",
                        com.facebook.imagepipeline.nativecode.b_2.c1(
                            CommonR.color.text_color_ledger,
                            CommonR.dimen.normal_text, 0, null, 0L, 0, composerImpl, 0, 262140
                        ),
                        0, 0, false, null, composerImpl, 48, 121
                    )
                }
            }

            else -> {
                composerImpl.a0(398878323)
                if (viewModel.referenceState.value.isEmpty()) {
                    com.facebook.imagepipeline.nativecode.b_2.A(
                        null,
                        CommonR.string.hint_add_note,
                        com.facebook.imagepipeline.nativecode.b_2.c1(
                            CommonR.color.text_color_ledger,
                            CommonR.dimen.normal_text, 0, null, 0L, 0, composerImpl, 0, 262140
                        ),
                        0, 0, false, null, composerImpl, 0, 121
                    )
                }
            }
        }
        // After the placeholder, the trailing calls run in a fixed order: one u(false), then the x
        // call that invokes innerTextField, then b_2.H, then two more u(false) calls.
        composerImpl.u(false)
        // The masked flags are forwarded here. For example, flags 16 with i false gives 18, and 18
        // and 0xe is 2.
        a0.h_2.x(changed and 0xe, innerTextField, composerImpl, false, true)
        org.jsoup.parser.b_2.H(composerImpl, false, false, false, true)
        composerImpl.u(false)
        composerImpl.u(false)
    }

    /**
     * Kind 0 casts the customer in customerState to Customer?, so a missing customer is passed on
     * as null. Other kinds build the fleet column only when getSelectedVehicle returns non-null,
     * and emit nothing otherwise.
     */
    fun renderVehicleSection(scope: AnimatedVisibilityScope, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                com.facebook.imagepipeline.nativecode.b_2.p1(
                    viewModel.customerState.value as Customer?,
                    composer,
                    Customer.`$stable`
                )
            }

            else -> {
                // The vehicle is read once per composition, and that same instance goes to
                // LedgerContentLambda with tag 17.
                val vehicle: Vehicle? = viewModel.getSelectedVehicle()
                if (vehicle != null) {
                    // Column with a spacer and the fleet section
                    val composerImpl = composer as n0.r_2
                    composerImpl.a0(-483455358)
                    val modifier = z0.n_2.b
                    val measurePolicy: MeasurePolicy = y.v_2.a(y.l_2.c, z0.a_2.x, composerImpl)
                    composerImpl.a0(-1323940314)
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
                    if (composerImpl.O || composerImpl.Q() != keyHash) {
                        a0.h_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    a0.h_2.B(0, materializer, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
                    // _16sdp goes through the same b_2.C call that AnimatedContentLambda uses with
                    // _8sdp. It comes before the l7.p_2.C call, which receives the fleet string,
                    // the fleet icon and fleetSectionAction.
                    org.jsoup.parser.b_2.C(SdpR.dimen._16sdp, composerImpl, modifier, composerImpl)
                    l7.p_2.C(
                        CommonR.string.fleet,
                        LedgerR.drawable.ic_cashbook_fleet,
                        false,
                        ComposableSingletonLambdas.fleetSectionAction,
                        rn.d0_2.t(composerImpl, 824711208, LedgerContentLambda(17, viewModel, vehicle)),
                        composerImpl,
                        28032,
                        0
                    )
                    org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                }
            }
        }
    }

    /**
     * Dispatch depends only on kind. Kinds 1 and 2 cast the receiver to Function2 and all other
     * kinds cast it to AnimatedVisibilityScope, so a receiver of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(receiver: Any, composer: Composer, flags: Int) {
        when (kind) {
            1, 2 -> renderInnerTextField(receiver as Function2<*, *, *>, composer, flags)
            else -> renderVehicleSection(receiver as AnimatedVisibilityScope, composer, flags)
        }
    }
}
