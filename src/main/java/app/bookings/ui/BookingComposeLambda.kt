/*
 * Renders one of four booking UI blocks into a Compose Composer, chosen by the integer kind fixed
 * at construction. The class is a two-argument Lambda: invoke casts its arguments to a Composer
 * and an Int change mask and passes them to renderContent. renderContent casts the three untyped
 * stored arguments according to kind, so each kind expects its own argument types in a fixed
 * order. Kind 0 draws a shipment summary row, kind 1 a location card, kind 2 either a supplier
 * empty state or a screen driven by ScreenCallback, and any other kind either a pager or the sheet
 * placeholder. Every layout node is built by the same sequence of calls on the composer, so those
 * steps must keep their order.
 */
package app.bookings.ui

import app.cashbook.sheets.ScreenCallback
import app.cache.LocalizedText
import com.intuit.sdp.R.dimen
import com.brisaza.bookings.R.string
import com.brisaza.common.R.color
import com.brisaza.common.R.drawable
import com.brisaza.digitize.viewmodel.DigitizeViewModel
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContactsData
import com.brisaza.ledgercommon.createtransaction.view.trip.TripSelectionBottomSheet
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest
import com.brisaza.ledgercommon.model.SelectedLocationModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Lambda
import app.ui.lazy.LazyItemsContent
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

/**
 * Composable content lambda; [kind] selects which content is rendered.
 */
class BookingComposeLambda(
    @JvmField val kind: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val flag: Boolean
) : Lambda<Any?>(2), gn.e_2 {

    /**
     * Builds kind 0, the shipment row. Arguments are stored in the order given, so the kind 0
     * branch can cast firstArg, secondArg and thirdArg back to DigitizeShipmentRequest, gn.c_2 and
     * LocalizedText; flag later sets the arrow's scale.
     */
    constructor(shipment: DigitizeShipmentRequest, onClick: gn.c_2, str: LocalizedText, flag: Boolean) :
        this(0, shipment, onClick, str, flag)

    /**
     * Builds kind 1 and reorders the arguments: placeModel, which may be null, goes to firstArg,
     * title to secondArg and model to thirdArg, with flag last. Kinds 2 and higher have no
     * secondary constructor and must go through the primary one, with arguments in the order their
     * branch casts them.
     */
    constructor(placeModel: SelectedLocationModel?, title: String, flag: Boolean, model: DigitizeViewModel) :
        this(1, placeModel, title, model, flag)

    /**
     * Called with arity 2 as declared on Lambda: p1 must be a Composer and p2 a Number, or the
     * casts throw ClassCastException. All four branches make the same call, because renderContent
     * does its own switch on kind; any new kind value simply falls into else.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            1 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            2 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            else -> renderContent(p1 as Composer, (p2 as Number).toInt())
        }
        // Always returns Unit; the only effect is what renderContent emits into the composer.
        return Unit
    }

    /**
     * Stored arguments are cast only inside the branch for the current kind, so a wrong type for a
     * kind shows up here, on first render, as a cast exception. In every branch, when changed and
     * 0xb equals 2, the composer's H() is asked and, if it is true, V() is called and the method
     * returns without emitting anything. For example changed 2 or 6 gives 2 and may skip, while
     * changed 3 gives 3 and always renders.
     */
    fun renderContent(composer: Composer, changed: Int) {
        // horizontalAlignment, boxAlignment and modifierCompanion are read once and shared by
        // several branches; zero is the int passed to every F call.
        val horizontalAlignment = z0.a_2.x
        val boxAlignment = z0.a_2.p
        val zero: Int = 0
        val modifierCompanion = z0.n_2.b
        when (kind) {
            0 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as n0.r_2
                    if (skipComposer.H()) { skipComposer.V(); return }
                }
                // These casts run after the skip check, so a skipped pass never touches the stored
                // arguments.
                val shipment = firstArg as DigitizeShipmentRequest
                val onClick = secondArg as gn.c_2
                val str = thirdArg as LocalizedText
                // The outer row modifier fills the full width, applies _12sdp through s and
                // carries a ComposableFunction3 built from onClick and the shipment.
                val columnMod = androidx.compose.foundation.a_2.m(
                        androidx.compose.foundation.layout.a_2.s(
                                androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                                y5.f_2.m(dimen._12sdp, composer), 0.0f, 2
                        ),
                        false,
                        ComposableFunction3(3, onClick, shipment),
                        7
                )
                val centerVertically = z0.a_2.v
                val composerImpl = composer as n0.r_2
                // Each layout in this file is preceded by the same a0 constants for the same kind
                // of policy: 693286680 before row policies, -483455358 before column policies,
                // 733328855 before box policies and -1323940314 before every node. A new layout
                // should copy the whole sequence it imitates.
                composerImpl.a0(693286680)
                val startArrangement = y.l_2.a
                val rowPolicy = y.c1_2.a(startArrangement, centerVertically, composerImpl)
                composerImpl.a0(-1323940314)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.p()
                val nodeFactory = u1.k_2.b
                val rowContent = androidx.compose.ui.layout.a_2.k(columnMod)
                // isApplier is computed once here and checked again before each nested node in
                // this branch. When composerImpl.a is not an Applier, q5.j0.k1() runs and a
                // NullPointerException is thrown, so rendering stops before any node is created.
                val isApplier = composerImpl.a is Applier<*>
                if (!isApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                // Whether o(nodeFactory) or o0() runs depends on composerImpl.O; the same choice
                // is made for every node below.
                if (composerImpl.O) composerImpl.o(nodeFactory) else composerImpl.o0()
                val setMeasurePolicy = u1.k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowPolicy, setMeasurePolicy)
                val setLocals = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowLocals, setLocals)
                val setKeyHash = u1.k_2.i
                // The key hash captured from P is written through setKeyHash only when O is true
                // or O0 reports a mismatch with Q(); otherwise nothing is written.
                if (composerImpl.O || !al.g_2.O0(composerImpl.Q(), rowKeyHash)) {
                    a0.h_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, rowContent, composerImpl, zero, 2058660585)
                val rowScope = y.e1_2.a
                val customerName = shipment.customerName
                com.facebook.imagepipeline.nativecode.b_2.C0(0, composerImpl, customerName ?: "")
                // The column modifier is built from rowScope with factor 1.0 and gets _12sdp as
                // its first padding value.
                val rowModifier = androidx.compose.foundation.layout.a_2.u(
                        u.j0.H(rowScope, modifierCompanion, 1.0f),
                        y5.f_2.m(dimen._12sdp, composerImpl), 0.0f, 0.0f, 0.0f, 14
                )
                val topArrangement = y.l_2.e
                composerImpl.a0(-483455358)
                val columnPolicy = y.v_2.a(topArrangement, horizontalAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.p()
                val columnContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (!isApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) composerImpl.o(nodeFactory) else composerImpl.o0()
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || !al.g_2.O0(composerImpl.Q(), columnKeyHash)) {
                    a0.h_2.z(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, columnContent, composerImpl, zero, 2058660585)
                val fillW = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                // citiesPolicy comes from a single z call that takes the _4sdp spacing, the row
                // constant and centerVertically, in place of the separate a0 and c1_2 calls used
                // by the other rows.
                val citiesPolicy = org.jsoup.parser.b_2.z(dimen._4sdp, composerImpl, 693286680, centerVertically, composerImpl)
                composerImpl.a0(-1323940314)
                val citiesKeyHash = composerImpl.P
                val citiesLocals = composerImpl.p()
                val citiesContent = androidx.compose.ui.layout.a_2.k(fillW)
                if (!isApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) composerImpl.o(nodeFactory) else composerImpl.o0()
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, citiesPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, citiesLocals, setLocals)
                if (composerImpl.O || !al.g_2.O0(composerImpl.Q(), citiesKeyHash)) {
                    a0.h_2.z(citiesKeyHash, composerImpl, citiesKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, citiesContent, composerImpl, zero, 2058660585)
                // The pick-up city name is passed through str.localize; the drop-off name below
                // goes the same way, with the arrow between them.
                al.g_2.e(str.localize(shipment.pickUpCityName), null, 0, false, composerImpl, 0, 14)
                val arrowMod = androidx.compose.foundation.layout.d_2.k(modifierCompanion, 16f)
                // A scale of -1 flips the arrow
                val arrowScale = if (flag) -1.0f else 1.0f
                // Both axes receive the same arrowScale, so a flip mirrors the icon vertically as
                // well as horizontally.
                com.facebook.imagepipeline.nativecode.b_2.u(
                        androidx.compose.ui.draw.a_2.h(arrowMod, arrowScale, arrowScale),
                        drawable.ic_arrow_forward_black_24dp, null,
                        kotlin.jvm.internal.l_2.m(color.black, composerImpl),
                        composerImpl, 0, 4
                )
                al.g_2.e(str.localize(shipment.dropOffCityName), null, 0, false, composerImpl, 0, 14)
                // Counting this call and the three at the end of the branch gives four H calls,
                // one for each of the four layout blocks started in this branch.
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                val modifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                composerImpl.a0(693286680)
                val detailsPolicy = y.c1_2.a(startArrangement, centerVertically, composerImpl)
                composerImpl.a0(-1323940314)
                val detailsKeyHash = composerImpl.P
                val detailsLocals = composerImpl.p()
                val contentLambda = androidx.compose.ui.layout.a_2.k(modifier)
                if (!isApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) composerImpl.o(nodeFactory) else composerImpl.o0()
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, detailsPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, detailsLocals, setLocals)
                if (composerImpl.O || !al.g_2.O0(composerImpl.Q(), detailsKeyHash)) {
                    a0.h_2.z(detailsKeyHash, composerImpl, detailsKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, contentLambda, composerImpl, zero, 2058660585)
                // The customer name is combined with the " | " separator so it reads before the
                // trip number in the same details row.
                val customerLabel = e.e_2.s(shipment.customerName, " | ")
                al.g_2.j(color.light_gray_text_color, 0, 0, 26, composerImpl, null, customerLabel, false)
                val tripStr = com.facebook.imagepipeline.nativecode.b_2.d2(string.trip_no, composerImpl)
                // trip_no is formatted with exactly one argument, the shipment id as text; an id
                // of 42 is passed as "42".
                val tripLabel = org.jsoup.parser.b_2.w(arrayOf<Any?>(shipment.id.toString()), 1, tripStr, "format(...)")
                al.g_2.j(color.light_gray_text_color, 0, 0, 26, composerImpl, null, tripLabel, false)
                // These three H calls, together with the one after the city names, match the four
                // layout blocks opened above; keep the counts equal when adding or removing a
                // layout.
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                return
            }

            1 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as n0.r_2
                    if (skipComposer.H()) { skipComposer.V(); return }
                }
                // The column modifier applies _10sdp through q; the column is centered
                // horizontally with the y.l_2.c arrangement.
                val columnMod = androidx.compose.foundation.layout.a_2.q(modifierCompanion, y5.f_2.m(dimen._10sdp, composer))
                val centerHorizontally = z0.a_2.y
                // placeModel may be null; only the guarded block below reads its fields, and the
                // null test itself is passed to ca.a_2.c.
                val placeModel = firstArg as SelectedLocationModel?
                val title = secondArg as String
                val model = thirdArg as DigitizeViewModel
                val composerImpl = composer as n0.r_2
                composerImpl.a0(-483455358)
                val columnPolicy = y.v_2.a(y.l_2.c, centerHorizontally, composerImpl)
                composerImpl.a0(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.p()
                val nodeFactory = u1.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.k(columnMod)
                val isApplier = composerImpl.a is Applier<*>
                if (!isApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) composerImpl.o(nodeFactory) else composerImpl.o0()
                val setMeasurePolicy = u1.k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnLocals, setLocals)
                val setKeyHash = u1.k_2.i
                if (composerImpl.O || !al.g_2.O0(composerImpl.Q(), columnKeyHash)) {
                    a0.h_2.z(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, columnContent, composerImpl, zero, 2058660585)
                val columnScope = y.x_2.a
                // The icon box is _56sdp in size with a yellow_light background in shape e0.h_2.a,
                // and holds the ic_buildings icon in blue at _24sdp.
                val boxMod = androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.d_2.k(modifierCompanion, y5.f_2.m(dimen._56sdp, composerImpl)),
                        kotlin.jvm.internal.l_2.m(color.yellow_light, composerImpl),
                        e0.h_2.a
                )
                composerImpl.a0(733328855)
                val boxPolicy = y.q_2.c(boxAlignment, false, composerImpl)
                composerImpl.a0(-1323940314)
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.p()
                val boxContent = androidx.compose.ui.layout.a_2.k(boxMod)
                if (!isApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) composerImpl.o(nodeFactory) else composerImpl.o0()
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxLocals, setLocals)
                if (composerImpl.O || !al.g_2.O0(composerImpl.Q(), boxKeyHash)) {
                    a0.h_2.z(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, boxContent, composerImpl, zero, 2058660585)
                com.facebook.imagepipeline.nativecode.b_2.u(
                        androidx.compose.foundation.layout.d_2.k(modifierCompanion, y5.f_2.m(dimen._24sdp, composerImpl)),
                        com.brisaza.ledgercommon.R.drawable.ic_buildings, null,
                        kotlin.jvm.internal.l_2.m(color.blue, composerImpl), composerImpl, 0, 4
                )
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                org.jsoup.parser.b_2.C(dimen._12sdp, composerImpl, modifierCompanion, composerImpl)
                // ca.a_2.c gets placeModel == null as a boolean and a composable built from
                // ActionLambda2 holding the title, so what the title block shows can depend on
                // whether a place is set.
                ca.a_2.c(
                        columnScope, placeModel == null, null, null, null, null,
                        rn.d0_2.t(composerImpl, 2079824297, ActionLambda2(title, 2)),
                        composerImpl, 1572870, 30
                )
                // The a0 call runs before the null check, so the same call sequence happens
                // whether or not placeModel is set.
                composerImpl.a0(-1142454417)
                if (placeModel != null) {
                    // flag true selects pick_up and false selects drop_off.
                    val labelStr = com.facebook.imagepipeline.nativecode.b_2.d2(
                            if (flag) com.brisaza.common.R.string.pick_up else com.brisaza.common.R.string.drop_off,
                            composerImpl
                    )
                    val labelMod = columnScope.a(modifierCompanion, horizontalAlignment)
                    al.g_2.j(color.light_gray_text_color, 0, 0, 24, composerImpl, labelMod, labelStr, false)
                    org.jsoup.parser.b_2.C(dimen._8sdp, composerImpl, modifierCompanion, composerImpl)
                    // The place name goes through the view model's textLocalizer, unlike kind 0,
                    // which uses the LocalizedText passed to it.
                    al.g_2.i(
                            model.textLocalizer.localize(placeModel.name),
                            columnScope.a(modifierCompanion, horizontalAlignment), 0, false, composerImpl, 0, 12
                    )
                    val addressStr = placeModel.address
                    val addressMod = columnScope.a(modifierCompanion, horizontalAlignment)
                    al.g_2.m(color.light_gray_text_color, 0, 24576, 8, composerImpl, addressMod, addressStr, true)
                    val date: Date = placeModel.date.time
                    // A new SimpleDateFormat with Locale.US is made on each render, so the month
                    // name is always English whatever the device locale: day without padding, full
                    // month name, four-digit year.
                    val dateStr = SimpleDateFormat("d MMMM yyyy", Locale.US).format(date)
                    al.g_2.D(
                            dateStr, columnScope.a(modifierCompanion, horizontalAlignment), color.light_gray_text_color,
                            com.brisaza.common.R.dimen.text_caption, false, g2.d0_2.r, null, composerImpl, 196608, 80
                    )
                }
                // The branch closes with one H call and u(false), matching the column opened at
                // its start.
                org.jsoup.parser.b_2.H(composerImpl, false, false, true, false)
                composerImpl.u(false)
                return
            }

            2 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as n0.r_2
                    if (skipComposer.H()) { skipComposer.V(); return }
                }
                // In kind 2, flag true shows the supplier empty title and description and ignores
                // all three stored arguments. flag false expects LedgerContactsData,
                // TaltaRixViewModel and gn.f_2, in that order.
                if (flag) {
                    val composerImpl = composer as n0.r_2
                    // Each flag path starts with its own a0 constant, 688780204 here and 688781031
                    // below, and ends with u(false).
                    composerImpl.a0(688780204)
                    // An outer box fills the whole size and an inner box fills the width, both
                    // with boxAlignment; the empty title and description go into the inner box.
                    val fillSize = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                    composerImpl.a0(733328855)
                    val outerPolicy = y.q_2.c(boxAlignment, false, composerImpl)
                    composerImpl.a0(-1323940314)
                    val outerKeyHash = composerImpl.P
                    val outerLocals = composerImpl.p()
                    val nodeFactory = u1.k_2.b
                    val outerContent = androidx.compose.ui.layout.a_2.k(fillSize)
                    val isApplier = composerImpl.a is Applier<*>
                    if (!isApplier) {
                        q5.j0.k1()
                        throw NullPointerException()
                    }
                    composerImpl.d0()
                    if (composerImpl.O) composerImpl.o(nodeFactory) else composerImpl.o0()
                    val setMeasurePolicy = u1.k_2.f
                    com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, outerPolicy, setMeasurePolicy)
                    val setLocals = u1.k_2.e
                    com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, outerLocals, setLocals)
                    val setKeyHash = u1.k_2.i
                    if (composerImpl.O || !al.g_2.O0(composerImpl.Q(), outerKeyHash)) {
                        a0.h_2.z(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
                    }
                    org.jsoup.parser.b_2.F(composerImpl, outerContent, composerImpl, zero, 2058660585)
                    val fillW = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                    composerImpl.a0(733328855)
                    val innerPolicy = y.q_2.c(boxAlignment, false, composerImpl)
                    composerImpl.a0(-1323940314)
                    val innerKeyHash = composerImpl.P
                    val innerLocals = composerImpl.p()
                    val innerContent = androidx.compose.ui.layout.a_2.k(fillW)
                    if (!isApplier) {
                        q5.j0.k1()
                        throw NullPointerException()
                    }
                    composerImpl.d0()
                    if (composerImpl.O) composerImpl.o(nodeFactory) else composerImpl.o0()
                    com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, innerPolicy, setMeasurePolicy)
                    com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, innerLocals, setLocals)
                    if (composerImpl.O || !al.g_2.O0(composerImpl.Q(), innerKeyHash)) {
                        a0.h_2.z(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                    }
                    org.jsoup.parser.b_2.F(composerImpl, innerContent, composerImpl, zero, 2058660585)
                    // ca.a_2.y receives the supplier empty title and description as resolved
                    // strings.
                    ca.a_2.y(
                            modifierCompanion,
                            com.facebook.imagepipeline.nativecode.b_2.d2(com.brisaza.ledgercommon.R.string.supplier_empty_title, composerImpl),
                            com.facebook.imagepipeline.nativecode.b_2.d2(com.brisaza.ledgercommon.R.string.supplier_empty_description, composerImpl),
                            composerImpl, 6
                    )
                    // Two H calls, one for each box, then u(false) for the a0 at the start of this
                    // path.
                    org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                    org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                    composerImpl.u(false)
                } else {
                    val composerImpl = composer as n0.r_2
                    composerImpl.a0(688781031)
                    // ScreenCallback is built with selector 6 and the three stored arguments; a
                    // null or wrongly typed argument throws at these casts.
                    val callback = ScreenCallback(
                            6,
                            firstArg as LedgerContactsData,
                            secondArg as TaltaRixViewModel,
                            thirdArg as gn.f_2
                    )
                    // The callback carries all the data; ca.a_2.F gets it with a full-size
                    // modifier and the state from z.n0_2.a, and the other arguments are left null
                    // or false.
                    ca.a_2.F(
                            androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f), z.n0_2.a(composerImpl),
                            null, false, null, null, null, false,
                            callback, composerImpl, 6, 252
                    )
                    composerImpl.u(false)
                }
                return
            }

            else -> {
                // Same skip rule as the other kinds. This branch covers kind 3 and every other
                // value not matched above, including negative ones; flag false shows a pager and
                // flag true the sheet placeholder.
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as n0.r_2
                    if (skipComposer.H()) { skipComposer.V(); return }
                }
                if (!flag) {
                    val composerImpl = composer as n0.r_2
                    composerImpl.a0(-1286600379)
                    val fillSize = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                    // The page count is the size of firstArg, which must be a List; an empty list
                    // gives 0 pages. Each page is drawn by LazyItemsContent with the sheet from
                    // thirdArg and the same pagerState passed to the pager, so pages and pager
                    // share one state.
                    val size = (firstArg as List<*>).size
                    val pagerState = secondArg as ea.q_2
                    y5.f_2.c(
                            size, fillSize, pagerState, false, 0.0f, null, null, null, null,
                            rn.d0_2.t(
                                    composerImpl, 327288937,
                                    LazyItemsContent(12, thirdArg as TripSelectionBottomSheet, pagerState)
                            ),
                            composerImpl, 805306416, 504
                    )
                    composerImpl.u(false)
                } else {
                    val composerImpl = composer as n0.r_2
                    composerImpl.a0(-1286599695)
                    // A full-size box padded by _16sdp through s; firstArg and secondArg are not
                    // read on this path.
                    val paddedMod = androidx.compose.foundation.layout.a_2.s(
                            androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f),
                            0.0f, y5.f_2.m(dimen._16sdp, composerImpl), 1
                    )
                    val sheet = thirdArg as TripSelectionBottomSheet
                    composerImpl.a0(733328855)
                    // This box uses z0.a_2.l for alignment instead of the shared boxAlignment.
                    val boxPolicy = y.q_2.c(z0.a_2.l, false, composerImpl)
                    composerImpl.a0(-1323940314)
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.p()
                    val nodeFactory = u1.k_2.b
                    val boxContent = androidx.compose.ui.layout.a_2.k(paddedMod)
                    // The Applier check is written inline here because this path creates only one
                    // node.
                    if (composerImpl.a !is Applier<*>) {
                        q5.j0.k1()
                        throw NullPointerException()
                    }
                    composerImpl.d0()
                    if (composerImpl.O) composerImpl.o(nodeFactory) else composerImpl.o0()
                    com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxPolicy, u1.k_2.f)
                    com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxLocals, u1.k_2.e)
                    val setKeyHash = u1.k_2.i
                    if (composerImpl.O || !al.g_2.O0(composerImpl.Q(), boxKeyHash)) {
                        a0.h_2.z(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    org.jsoup.parser.b_2.F(composerImpl, boxContent, composerImpl, zero, 2058660585)
                    // The sheet draws its own placeholder into this box, with 8 passed as the last
                    // argument.
                    TripSelectionBottomSheet.placeholderContent(sheet, composerImpl, 8)
                    // This path ends with u(false), u(true) and one G call instead of the H and
                    // u(false) endings used elsewhere; keep them paired with the a0 calls above
                    // when editing.
                    composerImpl.u(false)
                    composerImpl.u(true)
                    org.jsoup.parser.b_2.G(composerImpl, false, false, false)
                }
                return
            }
        }
    }
}
