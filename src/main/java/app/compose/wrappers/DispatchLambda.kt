/*
 * Adapts one two-argument lambda type to many composable bodies. invoke unpacks a Composer and an
 * Int flag word and hands both to render, which switches on kind. Most kinds cast target to the
 * type that branch expects and forward it with flag and changed. In those branches the lowest bit
 * of changed is forced on and the result goes through updateChangedFlags, while the incoming flags
 * are ignored. Kind 9 builds its body inline instead: it may return early, then emits a layout
 * node holding an icon and the captured content. A target of the wrong type for its kind fails at
 * the cast, and only when rendered.
 */
package app.compose.wrappers

import androidx.compose.runtime.updateChangedFlags
import com.intuit.sdp.R
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/**
 * A tiny composable lambda keeps a stable signature while dispatching to the
 * UI body selected by [kind], passing on the captured target.
 */
class DispatchLambda(
    val target: Any,
    val flag: Boolean,
    val changed: Int,
    val kind: Int
) : Lambda<Any?>(2), gn.e_2 {

    /**
     * Wraps a content lambda as kind 9. In that branch changed is not used as change flags but as
     * the icon resource passed to b_2.u, so callers must pass a resource id here.
     */
    constructor(flag: Boolean, changed: Int, content: gn.e_2) : this(content, flag, changed, 9)

    /**
     * Only reorders the arguments into the primary constructor; kind is still chosen by the
     * caller, for example 8 for the branch that casts target to LedgerCommonViewModel.
     */
    constructor(
        flag: Boolean,
        model: com.brisaza.ledgercommon.LedgerCommonViewModel,
        changed: Int,
        kind: Int
    ) : this(model, flag, changed, kind)

    /**
     * Only kind 9 reads flags. Every other branch derives its flags from the captured changed, so
     * with changed = 6 each of them receives updateChangedFlags(7) whatever flags holds.
     */
    fun render(composer: Composer, flags: Int) {
        // Kinds 0 to 11 have their own branches. Any other value, including a negative one, falls
        // to else and needs target to be a vk.e_2.
        when (this.kind) {
            0 -> rn.d0_2.g(
                this.target as h0.w0_2,
                this.flag,
                composer,
                updateChangedFlags(this.changed or 1))

            1 -> y9.a_2.i(
                this.target as String,
                this.flag,
                composer,
                updateChangedFlags(this.changed or 1))

            2 -> com.brisaza.bookings.view.TripDetailFragment.t(
                this.target as com.brisaza.bookings.view.TripDetailFragment,
                this.flag,
                composer,
                updateChangedFlags(this.changed or 1))

            3 -> com.brisaza.bookings.view.bottomsheet.BookingReAssignmentBottomSheet.q(
                this.target as com.brisaza.bookings.view.bottomsheet.BookingReAssignmentBottomSheet,
                this.flag,
                composer,
                updateChangedFlags(this.changed or 1))

            4 -> vd.d1_2.s(
                this.target as vd.d1_2,
                this.flag,
                composer,
                updateChangedFlags(this.changed or 1))

            5 -> com.brisaza.cashbook.view.bottomsheets.EntitySelectionSheet.v(
                this.target as com.brisaza.cashbook.view.bottomsheets.EntitySelectionSheet,
                this.flag,
                composer,
                updateChangedFlags(this.changed or 1))

            6 -> mo.l_2.g(
                this.flag,
                this.target as com.brisaza.cashbook.viewmodel.CashbookViewmodel,
                composer,
                updateChangedFlags(this.changed or 1))

            7 -> com.brisaza.customer.ui.view.main_screen.CustomerAndDemandAddaListingFragment.q(
                this.target as com.brisaza.customer.ui.view.main_screen.CustomerAndDemandAddaListingFragment,
                this.flag,
                composer,
                updateChangedFlags(this.changed or 1))

            8 -> com.facebook.imagepipeline.nativecode.b_2.m1(
                this.flag,
                this.target as com.brisaza.ledgercommon.LedgerCommonViewModel,
                composer,
                updateChangedFlags(this.changed or 1))
            // Early exit: flags and 0xb keeps bits 0, 1 and 3, so flags = 2 gives 2 and may skip,
            // while flags = 3 gives 3 and always renders. A skip also needs H() on the composer to
            // be true, and then V() runs before returning.
            9 -> {
                if ((flags and 0xb) == 2) {
                    val skipping = composer as n0.r_2
                    if (skipping.H()) {
                        skipping.V()
                        return
                    }
                }
                // The modifier is built from base, the _8sdp dimension resolved through the
                // composer, and the factor 1.0f; base is reused unchanged for the icon below.
                val base = z0.n_2.b
                val modifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.a_2.q(
                        base,
                        y5.f_2.m(
                            R.dimen._8sdp,
                            composer
                        )
                    ),
                    1.0f
                )
                val alignment = z0.a_2.v
                val iconRes = this.changed
                val content = this.target as gn.e_2
                val impl = composer as n0.r_2
                // This branch has two a0 calls and two u(false) calls at its end. Adding or
                // removing a call on either side breaks that balance.
                impl.a0(693286680)
                val measurePolicy = y.c1_2.a(y.l_2.a, alignment, impl)
                impl.a0(-1323940314)
                // The hash is read before p() and the node calls, so the comparison on Q() below
                // uses the value taken at this point.
                val hash = impl.P
                val locals = impl.p()
                val factory = u1.k_2.b
                val layoutContent = androidx.compose.ui.layout.a_2.k(modifier)
                // Composition continues even when the applier is not an Applier, after q5.j0.k1()
                // runs.
                if (impl.a !is Applier) {
                    q5.j0.k1()
                }
                // When impl.O is true the node is created from factory; otherwise o0() is called
                // and the existing node is used.
                impl.d0()
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(
                    impl,
                    measurePolicy,
                    u1.k_2.f
                )
                com.facebook.imagepipeline.nativecode.b_2.b2(
                    impl,
                    locals,
                    u1.k_2.e
                )
                val setHash = u1.k_2.i
                // z is called with the hash only for a newly created node, or when O0 reports that
                // Q() differs from the hash read earlier.
                if (impl.O || !al.g_2.O0(impl.Q(), hash)) {
                    a0.h_2.z(
                        hash,
                        impl,
                        hash,
                        setHash
                    )
                }
                a0.h_2.B(
                    0,
                    layoutContent,
                    SkippableUpdater<Any?>(impl),
                    impl,
                    2058660585
                )
                // flag chooses the first factor given to a_2.h: flag = true passes (-1.0f, 1.0f),
                // and false passes (1.0f, 1.0f).
                com.facebook.imagepipeline.nativecode.b_2.u(
                    androidx.compose.ui.draw.a_2.h(base, if (this.flag) -1.0f else 1.0f, 1.0f),
                    iconRes,
                    null,
                    0L,
                    impl,
                    0,
                    12
                )
                a0.h_2.x(
                    0,
                    content,
                    impl,
                    false,
                    true
                )
                impl.u(false)
                impl.u(false)
            }

            10 -> com.brisaza.trucker.dashboard.adda.view.AddaFragment.t(
                this.target as com.brisaza.trucker.dashboard.adda.view.AddaFragment,
                this.flag,
                composer,
                updateChangedFlags(this.changed or 1))

            11 -> com.facebook.imagepipeline.nativecode.b_2.I(
                this.target as com.brisaza.trucker.dashboard.dailyrates.DailyRatesViewModel,
                this.flag,
                composer,
                updateChangedFlags(this.changed or 1))

            else -> vk.e_2.q(
                this.target as vk.e_2,
                this.flag,
                composer,
                updateChangedFlags(this.changed or 1))
        }
    }

    /**
     * Both arguments are cast: p1 must be a Composer and p2 any Number, which is truncated by
     * toInt. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
