/*
 * Builds a shipment's bid panel as a composable lambda. An outer column holds a row with the rate
 * label and offered rate, then a row of buttons. Both the offered rate text and whether the accept
 * button exists depend on AddaViewModel.isValidNumber(model.shipperRate). An invalid rate shows
 * the not_applicable string and leaves place bid as the only button. Each button gets its own
 * BidButtonClick, built from the shared bidState, acceptState, fragment and model plus its own
 * callback pair and last argument.
 */
package app.adda.compose

import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.common.R.string
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.dashboard.adda.view.BidDetailFragment
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import kotlin.math.roundToInt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater

/**
 * bidState and acceptState go to both buttons. onPlaceBid and onPlaceBidError pair with last
 * argument 0, and onAccept and onAcceptError with 1, so swapping a pair changes which button fires
 * it.
 */
class BidDetailScreen(
    private val fragment: BidDetailFragment,
    private val model: ShipmentModel,
    private val bidState: MutableState<Any?>,
    private val acceptState: MutableState<Any?>,
    private val onPlaceBid: (Any?) -> Unit,
    private val onPlaceBidError: (Any?) -> Unit,
    private val onAccept: (Any?) -> Unit,
    private val onAcceptError: (Any?) -> Unit
) : Function2<Composer?, Int, Unit> {
    /**
     * composer must be an n0.r_2, since both branches cast it and any other type throws
     * ClassCastException.
     */
    override fun invoke(composer: Composer?, i: Int) {
        // The body runs when i masked with 11 is anything but 2, or when H() returns false. For
        // example, i = 3 gives 3 and 11 = 3, so the body runs, while i = 2 leaves the choice to
        // H(), and a true result there only calls V().
        if ((i and 11) != 2 || !(composer as n0.r_2).H()) {
            val impl = composer as n0.r_2

            // Outer column holding the rate header and the action buttons
            impl.a0(-483455358)
            val baseModifier = z0.n_2.b
            val columnPolicy = y.v_2.a(y.l_2.c, z0.a_2.x, impl)
            impl.a0(-1323940314)
            // All three nodes repeat the same steps in this order: read P and p(), build content
            // from the modifier, call k1 if needed, call d0, then o(nodeFactory) or o0, write the
            // policy and locals with b2, write the key hash, and call B. Edits should keep the
            // three copies in the same order.
            val columnKeyHash = impl.P
            val columnLocals = impl.p()
            val nodeFactory = u1.k_2.b
            val columnContent = androidx.compose.ui.layout.a_2.k(baseModifier)
            // Computed once and reused for all three nodes. Whenever impl.a is not an Applier,
            // q5.j0.k1() is called before each node starts.
            val hasApplier = impl.a is Applier
            if (!hasApplier) {
                q5.j0.k1()
            }
            impl.d0()
            // impl.O chooses between passing nodeFactory to impl.o and calling impl.o0, and the
            // same flag later forces the key-hash write.
            if (impl.O) {
                impl.o(nodeFactory)
            } else {
                impl.o0()
            }
            val setMeasurePolicy = u1.k_2.f
            com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnPolicy, setMeasurePolicy)
            val setLocals = u1.k_2.e
            com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnLocals, setLocals)
            val setKeyHash = u1.k_2.i
            // When O is false, the key hash is written only if Q() no longer equals the value read
            // into columnKeyHash before the node started.
            if (impl.O || impl.Q() != columnKeyHash) {
                a0.h_2.z(columnKeyHash, impl, columnKeyHash, setKeyHash)
            }
            a0.h_2.B(0, columnContent, SkippableUpdater<Any?>(impl), impl, 2058660585)

            // Header row: rate label and shipper rate
            val headerModifier = androidx.compose.foundation.layout.a_2.u(
                androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f),
                    y5.f_2.m(dimen._20sdp, impl),
                    0.0f,
                    2
                ),
                0.0f,
                y5.f_2.m(dimen._16sdp, impl),
                0.0f,
                0.0f,
                13
            )
            // The header row reuses the column's nodeFactory, setMeasurePolicy, setLocals and
            // setKeyHash, and differs only in its policy, built from y.l_2.g and z0.a_2.v, and in
            // its modifier.
            val headerAlignment = z0.a_2.v
            val headerArrangement = y.l_2.g
            impl.a0(693286680)
            val headerPolicy = y.c1_2.a(headerArrangement, headerAlignment, impl)
            impl.a0(-1323940314)
            val headerKeyHash = impl.P
            val headerLocals = impl.p()
            val headerContent = androidx.compose.ui.layout.a_2.k(headerModifier)
            if (!hasApplier) {
                q5.j0.k1()
            }
            impl.d0()
            if (impl.O) {
                impl.o(nodeFactory)
            } else {
                impl.o0()
            }
            com.facebook.imagepipeline.nativecode.b_2.b2(impl, headerPolicy, setMeasurePolicy)
            com.facebook.imagepipeline.nativecode.b_2.b2(impl, headerLocals, setLocals)
            if (impl.O || impl.Q() != headerKeyHash) {
                a0.h_2.z(headerKeyHash, impl, headerKeyHash, setKeyHash)
            }
            a0.h_2.B(0, headerContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
            // The label text is viewModel.rateLabel() passed through b_2.d2 with impl, shown
            // through al.g_2.f with the same other arguments as the rate text below.
            al.g_2.f(
                0,
                0,
                0,
                30,
                impl,
                null,
                com.facebook.imagepipeline.nativecode.b_2.d2(this.fragment.viewModel.rateLabel(), impl),
                false
            )
            this.fragment.viewModel
            val offeredRate: String
            // The same isValidNumber test on model.shipperRate later decides whether the accept
            // button is added, so the rate text and the button read the same condition.
            if (AddaViewModel.isValidNumber(this.model.shipperRate)) {
                // Each branch brackets its work between a0, called with its own number, and
                // u(false) before offeredRate is used.
                impl.a0(154653064)
                val shipperRate = this.model.shipperRate
                // A valid rate is rounded to the nearest Int with ties going up, so 1249.5 becomes
                // 1250 and 1249.4 becomes 1249. The !! throws NullPointerException if shipperRate
                // is null at this point.
                offeredRate = p5.n0_2.m(
                    shipperRate!!.roundToInt(),
                    this.fragment.viewModel.rateText.d(),
                    impl
                )
                impl.u(false)
            } else {
                impl.a0(154653339)
                offeredRate = com.facebook.imagepipeline.nativecode.b_2.d2(string.not_applicable, impl)
                impl.u(false)
            }
            // The rate is shown through al.g_2.R with the same leading arguments as the label, so
            // both texts get matching settings.
            al.g_2.R(0, 0, 0, 30, impl, null, offeredRate, false)
            org.jsoup.parser.b_2.H(impl, false, true, false, false)
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.g(baseModifier, 2), impl)

            // Button row: place bid and, with a valid shipper rate, accept
            val buttonRowModifier = androidx.compose.foundation.layout.a_2.u(
                androidx.compose.foundation.layout.a_2.s(
                    baseModifier,
                    y5.f_2.m(dimen._8sdp, impl),
                    0.0f,
                    2
                ),
                0.0f,
                0.0f,
                0.0f,
                y5.f_2.m(dimen._8sdp, impl),
                7
            )
            // The button row builds its policy from y.l_2.a and z0.a_2.u and its modifier from
            // _8sdp values, then repeats the same node steps as the header.
            impl.a0(693286680)
            val buttonRowPolicy = y.c1_2.a(y.l_2.a, z0.a_2.u, impl)
            impl.a0(-1323940314)
            val buttonRowKeyHash = impl.P
            val buttonRowLocals = impl.p()
            val buttonRowContent = androidx.compose.ui.layout.a_2.k(buttonRowModifier)
            if (!hasApplier) {
                q5.j0.k1()
            }
            impl.d0()
            if (impl.O) {
                impl.o(nodeFactory)
            } else {
                impl.o0()
            }
            com.facebook.imagepipeline.nativecode.b_2.b2(impl, buttonRowPolicy, setMeasurePolicy)
            com.facebook.imagepipeline.nativecode.b_2.b2(impl, buttonRowLocals, setLocals)
            if (impl.O || impl.Q() != buttonRowKeyHash) {
                a0.h_2.z(buttonRowKeyHash, impl, buttonRowKeyHash, setKeyHash)
            }
            a0.h_2.B(0, buttonRowContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
            // rowScope and 1.0f go into both button modifiers, so place bid and accept get
            // identical sizing inputs.
            val rowScope = y.e1_2.a
            val placeBidModifier = u.j0.H(
                rowScope,
                androidx.compose.foundation.layout.a_2.r(
                    baseModifier,
                    y5.f_2.m(dimen._8sdp, impl),
                    y5.f_2.m(dimen._8sdp, impl)
                ),
                1.0f
            )
            val placeBidShape = e0.h_2.b(y5.f_2.m(dimen._20sdp, impl))
            // Place bid is added whatever the rate. It uses the primary_button_bg background with
            // white content, and its BidButtonClick gets onPlaceBid, onPlaceBidError and 0.
            com.facebook.imagepipeline.nativecode.b_2.q(
                placeBidModifier,
                com.brisaza.trucker.R.string.place_bid,
                i0.l0.a(
                    kotlin.jvm.internal.l_2.m(color.primary_button_bg, impl),
                    kotlin.jvm.internal.l_2.m(color.white, impl),
                    impl,
                    0,
                    12
                ),
                placeBidShape,
                null,
                false,
                null,
                null,
                null,
                BidButtonClick(
                    this.bidState,
                    this.fragment,
                    this.acceptState,
                    this.model,
                    this.onPlaceBid,
                    this.onPlaceBidError,
                    0
                ),
                impl,
                0,
                496
            )
            // This a0 call comes before the rate check, so it runs whether or not accept is added.
            impl.a0(1558864670)
            this.fragment.viewModel
            // Accept appears only when the shipper rate passes isValidNumber; otherwise the row
            // holds place bid alone.
            if (AddaViewModel.isValidNumber(this.model.shipperRate)) {
                val acceptModifier = u.j0.H(
                    rowScope,
                    androidx.compose.foundation.layout.a_2.r(
                        baseModifier,
                        y5.f_2.m(dimen._8sdp, impl),
                        y5.f_2.m(dimen._8sdp, impl)
                    ),
                    1.0f
                )
                val acceptShape = e0.h_2.b(y5.f_2.m(dimen._20sdp, impl))
                // Accept differs from place bid in its colorPrimary background and string.accept
                // label, and its BidButtonClick gets onAccept, onAcceptError and 1.
                val acceptColors = i0.l0.a(
                    kotlin.jvm.internal.l_2.m(color.colorPrimary, impl),
                    kotlin.jvm.internal.l_2.m(color.white, impl),
                    impl,
                    0,
                    12
                )
                com.facebook.imagepipeline.nativecode.b_2.q(
                    acceptModifier,
                    string.accept,
                    acceptColors,
                    acceptShape,
                    null,
                    false,
                    null,
                    null,
                    null,
                    BidButtonClick(
                        this.bidState,
                        this.fragment,
                        this.acceptState,
                        this.model,
                        this.onAccept,
                        this.onAcceptError,
                        1
                    ),
                    impl,
                    0,
                    496
                )
            }
            // Both H calls and the final u(false) run whether or not the accept button was added.
            org.jsoup.parser.b_2.H(impl, false, false, true, false)
            org.jsoup.parser.b_2.H(impl, false, false, true, false)
            impl.u(false)
        } else {
            (composer as n0.r_2).V()
        }
    }
}
