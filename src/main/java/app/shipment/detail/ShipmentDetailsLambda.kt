// LayoutWeightElement is internal to the layout library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.shipment.detail

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.ComposeView
import app.cache.LocalizedText
import app.compose.lambda.ClickCallback
import app.dashboard.ui.DeleteAccountAction
import app.documents.DocumentActionLambda
import app.notifications.NotificationPreferenceCoroutine
import com.intuit.sdp.R
import com.brisaza.base.DateTimeUtils
import com.brisaza.common.R.color
import com.brisaza.common.R.string
import com.brisaza.common.model.BidCategoryType
import com.brisaza.common.model.ShipmentModel
import com.brisaza.core.enums.BidStatus
import com.brisaza.menu.userdocuments.model.UserDocumentModel
import com.brisaza.trucker.R.drawable
import com.brisaza.trucker.dashboard.adda.view.PlaceBidTonneFragment
import com.brisaza.trucker.dashboard.adda.view.PlaceBidVehicleFragment
import com.brisaza.trucker.dashboard.home.view.DeleteAccountFragment
import com.brisaza.trucker.dashboard.notifications.view.NotificationsFragment
import com.brisaza.trucker.dashboard.shipment.enums.ShipmentStatus
import app.ui.l0
import app.ui.p1_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import q5.j0
import y.c1_2
import y.e1_2
import y.v_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope

// Holds several composable lambda bodies; caseIndex picks the one to run.
class ShipmentDetailsLambda(
    val caseIndex: Int,
    val target: Any?,
    val payload: Any?
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Reads the shipment from target and the text translator from payload, then draws one column
     * of label-and-value rows. Rows appear in this order: minimum, maximum and per-vehicle tonnes,
     * refusal reason, loading time, payment, status, rate, pickup, drop-off, special instructions,
     * then the container return location and empty return date. Loading time, payment, pickup and
     * drop-off are always drawn; every other row depends on a field of the shipment. renderByCase
     * calls this for any caseIndex outside 0 to 3, and invoke sends every caseIndex except 0 to 4
     * there.
     */
    private fun renderShipmentDetails(scope: AnimatedVisibilityScope, composer: Composer) {
        // The casts are to non-null types, so a null target or payload throws here, and a value of
        // another type throws ClassCastException. Nothing has been added to the composer yet when
        // either throws.
        val shipment = target as ShipmentModel
        val localizedText = payload as LocalizedText
        // Every later call in this method goes through c, so a composer of any other type fails
        // here before anything is drawn.
        val c = composer as n0.r_2
        c.a0(-483455358)
        // This single base value starts every modifier chain in the method, both row modifiers and
        // the padding given to value texts.
        val modifier = z0.n_2.b
        // The column's policy is built from y.l_2.c and z0.a_2.x. Every row below builds its own
        // policy from y.l_2.a() and the shared top value instead.
        val columnPolicy = v_2.a(y.l_2.c, z0.a_2.x, c)
        c.a0(-1323940314)
        // The key hash is only handed to a0.h_2.z further down, and only when G() is true or the
        // O0 comparison with Q() is false.
        val columnKeyHash = j0.d1(c)
        val columnLocals = app.ui.actions.D()
        val columnConstructor = u1.k_2.a()
        // The content is built from the bare base modifier and is consumed by a0.h_2.B once the
        // node is set up.
        val columnContent = androidx.compose.ui.layout.a_2.k(modifier)
        // If the check against Applier fails, rendering stops with NullPointerException before any
        // child is added. Every row block below repeats this check.
        if (app.ui.actions.C() !is Applier) {
            j0.k1()
            throw NullPointerException()
        }
        // The steps from here to a0.h_2.B repeat at the head of every row block below, with the
        // row's own policy, locals, constructor and content in place of the column's. A new row
        // should copy this order exactly: Applier check, c.d0, the G() branch, u.j0.v, the
        // key-hash test, then a0.h_2.B.
        c.d0()
        // The constructor is only passed to c.o when app.ui.actions.G() is true. Otherwise c.o0 is
        // called and the constructor value is never used.
        if (app.ui.actions.G()) {
            c.o(columnConstructor)
        } else {
            c.o0()
        }
        // u.j0.v gets the composer twice, along with the policy and the locals, and its result is
        // kept to pass to a0.h_2.z on the next line.
        val setColumnKeyHash = u.j0.v(c, columnPolicy, c, columnLocals)
        // Because of the G() short-circuit, O0 is only consulted when G() is false.
        if (app.ui.actions.G() || !al.g_2.O0(app.ui.actions.Q(), columnKeyHash)) {
            a0.h_2.z(columnKeyHash, c, columnKeyHash, setColumnKeyHash)
        }
        // The last argument is the same constant at the end of every block set up in this class.
        a0.h_2.B(0, columnContent, SkippableUpdater<Any?>.a(c), c, 2058660585)
        // Before any row, p1_2.c gets a modifier built from the two dimensions _10sdp and _5sdp
        // with mask 5. The same two-dimension form follows only the refusal-reason row; every
        // other row is followed by the single-_5sdp form.
        p1_2.c(
            androidx.compose.foundation.layout.a_2.u(
                androidx.compose.foundation.layout.d_2.f(modifier), 0.0f,
                y5.f_2.m(R.dimen._10sdp, c), 0.0f, y5.f_2.m(R.dimen._5sdp, c), 5
            ), 0L, 0.0f, 0.0f, c, 0, 14
        )
        // isPerTonne controls all three tonnage rows, so they either all appear or none do.
        val bidCategoryTypeId = shipment.bidCategoryTypeId
        // The stored id is converted with toInt() and compared to BidCategoryType.PER_TONNE.value.
        // A null id counts as not per tonne, which drops the three tonnage rows.
        val isPerTonne = if (bidCategoryTypeId != null) {
            bidCategoryTypeId.toInt() == BidCategoryType.PER_TONNE.value
        } else {
            false
        }
        // This call runs whether or not the tonnage row is drawn. The c.x after the if block runs
        // in both cases too, so the two stay paired.
        c.a0(900066591)
        // The same top value goes into every row policy built below.
        val top = z0.a_2.u
        // First tonnage row: the min_tonne_title label, then the minimum weight per vehicle.
        if (isPerTonne) {
            val rowModifier = androidx.compose.foundation.layout.d_2.f(modifier)
            val arrangement = y.l_2.a()
            c.a0(693286680)
            val rowPolicy = c1_2.a(arrangement, top, c)
            c.a0(-1323940314)
            val rowKeyHash = j0.d1(c)
            val rowLocals = app.ui.actions.D()
            val rowConstructor = u1.k_2.a()
            val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
            if (app.ui.actions.C() !is Applier) {
                j0.k1()
                throw NullPointerException()
            }
            c.d0()
            if (app.ui.actions.G()) {
                c.o(rowConstructor)
            } else {
                c.o0()
            }
            val setRowKeyHash = u.j0.v(c, rowPolicy, c, rowLocals)
            if (app.ui.actions.G() || !al.g_2.O0(app.ui.actions.Q(), rowKeyHash)) {
                a0.h_2.z(rowKeyHash, c, rowKeyHash, setRowKeyHash)
            }
            a0.h_2.B(0, rowContent, SkippableUpdater<Any?>.a(c), c, 2058660585)
            // Labels are drawn in text_light with 0 and 262140 passed to c1. Values are drawn in
            // black with 6 and 262136. Most rows below follow this split.
            com.facebook.imagepipeline.nativecode.b_2.c(
                com.facebook.imagepipeline.nativecode.b_2.d2(string.min_tonne_title, c), null,
                com.facebook.imagepipeline.nativecode.b_2.c1(
                    color.text_light, com.brisaza.common.R.dimen.small,
                    0, null, 0L, 0, c, 0, 262140
                ), null, 0, false, 0, 0, null, c, 0, 506
            )
            // A null weight gives a null fraction here. The formatter call still receives the null
            // weight as its one argument.
            val minWeightPerVehicle = shipment.minWeightPerVehicle
            // The fractional part of the weight decides how many decimals are shown
            val fraction: Double? = if (minWeightPerVehicle != null) {
                // Kotlin's % on Double keeps the sign of the dividend. So 12.75 gives 0.75 and
                // -2.25 gives -0.25.
                val remainder = minWeightPerVehicle % 1.0
                // A negative remainder is shifted up by one so the fraction always falls in [0,
                // 1). For example, -2.25 gives -0.25, which becomes 0.75. An exact whole number
                // such as 12.0 stays 0.0.
                if (remainder != 0.0 && Math.signum(remainder) != Math.signum(1.0)) remainder + 1.0 else remainder
            } else {
                null
            }
            // al.g_2.M0's answer for the fraction decides between no decimals and two. Under
            // standard formatting, 12.0 with %.0f prints 12, and 12.75 with %.2f prints 12.75.
            val pattern = if (al.g_2.M0(fraction)) "%.0f" else "%.2f"
            // The result becomes the only argument of the min_max_tonne string in the value text
            // below.
            val minWeightText = org.jsoup.parser.b_2.w(
                arrayOf<Any?>(shipment.minWeightPerVehicle), 1, pattern, "format(...)"
            )
            // Every value text in this method gets this same modifier: the base modifier passed
            // through d_2.f, with _8sdp as the only non-zero padding and mask 14.
            val valueModifier = androidx.compose.foundation.layout.a_2.u(
                androidx.compose.foundation.layout.d_2.f(modifier),
                y5.f_2.m(R.dimen._8sdp, c), 0.0f, 0.0f, 0.0f, 14
            )
            com.facebook.imagepipeline.nativecode.b_2.c(
                com.facebook.imagepipeline.nativecode.b_2.e2(string.min_max_tonne, arrayOf<Any?>(minWeightText), c),
                valueModifier,
                com.facebook.imagepipeline.nativecode.b_2.c1(
                    color.black, com.brisaza.common.R.dimen.small, 6,
                    null, 0L, 0, c, 0, 262136
                ), null, 0, false, 0, 0, null, c, 0, 504
            )
            // Every row block ends with this same c.x, c.w, c.x, c.x sequence before its spacer.
            // The count and order must match the calls that opened the block, or the blocks after
            // it will be out of step.
            c.x()
            c.w()
            c.x()
            c.x()
            // A spacer built from one _5sdp dimension follows each row except the refusal-reason
            // row.
            p1_2.c(
                androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.f(modifier), 0.0f,
                    y5.f_2.m(R.dimen._5sdp, c), 1
                ), 0L, 0.0f, 0.0f, c, 0, 14
            )
        }
        // This is outside the if block, so it runs even when isPerTonne is false, matching the
        // c.a0 made before the test.
        c.x()
        c.a0(900068241)
        // Second tonnage row, shown under the same isPerTonne condition: the max_tonne_title label
        // and the maximum weight per vehicle.
        if (isPerTonne) {
            val rowModifier = androidx.compose.foundation.layout.d_2.f(modifier)
            val arrangement = y.l_2.a()
            c.a0(693286680)
            val rowPolicy = c1_2.a(arrangement, top, c)
            c.a0(-1323940314)
            val rowKeyHash = j0.d1(c)
            val rowLocals = app.ui.actions.D()
            val rowConstructor = u1.k_2.a()
            val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
            if (app.ui.actions.C() !is Applier) {
                j0.k1()
                throw NullPointerException()
            }
            c.d0()
            if (app.ui.actions.G()) {
                c.o(rowConstructor)
            } else {
                c.o0()
            }
            val setRowKeyHash = u.j0.v(c, rowPolicy, c, rowLocals)
            if (app.ui.actions.G() || !al.g_2.O0(app.ui.actions.Q(), rowKeyHash)) {
                a0.h_2.z(rowKeyHash, c, rowKeyHash, setRowKeyHash)
            }
            a0.h_2.B(0, rowContent, SkippableUpdater<Any?>.a(c), c, 2058660585)
            com.facebook.imagepipeline.nativecode.b_2.c(
                com.facebook.imagepipeline.nativecode.b_2.d2(string.max_tonne_title, c), null,
                com.facebook.imagepipeline.nativecode.b_2.c1(
                    color.text_light, com.brisaza.common.R.dimen.small,
                    0, null, 0L, 0, c, 0, 262140
                ), null, 0, false, 0, 0, null, c, 0, 506
            )
            val valueModifier = androidx.compose.foundation.layout.a_2.u(
                androidx.compose.foundation.layout.d_2.f(modifier),
                y5.f_2.m(R.dimen._8sdp, c), 0.0f, 0.0f, 0.0f, 14
            )
            // The string min_max_tonne is used for both the minimum and the maximum value. Only
            // the label resource tells the two rows apart.
            val minMaxTonne = string.min_max_tonne
            val formatArgs = arrayOfNulls<Any>(1)
            val maxWeightPerVehicle = shipment.maxWeightPerVehicle
            // The same floor-style fraction as in the minimum row: 30.5 gives 0.5 and shows as
            // 30.50, and 30.0 gives 0.0 and shows as 30.
            val fraction: Double? = if (maxWeightPerVehicle != null) {
                val remainder = maxWeightPerVehicle % 1.0
                if (remainder != 0.0 && Math.signum(remainder) != Math.signum(1.0)) remainder + 1.0 else remainder
            } else {
                null
            }
            val pattern = if (al.g_2.M0(fraction)) "%.0f" else "%.2f"
            // formatArgs is created with one null slot and filled here, before e2 reads it in the
            // text call below.
            formatArgs[0] = org.jsoup.parser.b_2.w(
                arrayOf<Any?>(shipment.maxWeightPerVehicle), 1, pattern, "format(...)"
            )
            com.facebook.imagepipeline.nativecode.b_2.c(
                com.facebook.imagepipeline.nativecode.b_2.e2(minMaxTonne, formatArgs, c), valueModifier,
                com.facebook.imagepipeline.nativecode.b_2.c1(
                    color.black, com.brisaza.common.R.dimen.small, 6,
                    null, 0L, 0, c, 0, 262136
                ), null, 0, false, 0, 0, null, c, 0, 504
            )
            c.x()
            c.w()
            c.x()
            c.x()
            p1_2.c(
                androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.f(modifier), 0.0f,
                    y5.f_2.m(R.dimen._5sdp, c), 1
                ), 0L, 0.0f, 0.0f, c, 0, 14
            )
        }
        c.x()
        c.a0(900069952)
        // Third tonnage row: the tonne_per_vehicle label and the offered weight divided by the
        // number of vehicles.
        if (isPerTonne) {
            val rowModifier = androidx.compose.foundation.layout.d_2.f(modifier)
            val arrangement = y.l_2.a()
            c.a0(693286680)
            val rowPolicy = c1_2.a(arrangement, top, c)
            c.a0(-1323940314)
            val rowKeyHash = j0.d1(c)
            val rowLocals = app.ui.actions.D()
            val rowConstructor = u1.k_2.a()
            val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
            if (app.ui.actions.C() !is Applier) {
                j0.k1()
                throw NullPointerException()
            }
            c.d0()
            if (app.ui.actions.G()) {
                c.o(rowConstructor)
            } else {
                c.o0()
            }
            val setRowKeyHash = u.j0.v(c, rowPolicy, c, rowLocals)
            if (app.ui.actions.G() || !al.g_2.O0(app.ui.actions.Q(), rowKeyHash)) {
                a0.h_2.z(rowKeyHash, c, rowKeyHash, setRowKeyHash)
            }
            a0.h_2.B(0, rowContent, SkippableUpdater<Any?>.a(c), c, 2058660585)
            com.facebook.imagepipeline.nativecode.b_2.c(
                com.facebook.imagepipeline.nativecode.b_2.d2(string.tonne_per_vehicle, c), null,
                com.facebook.imagepipeline.nativecode.b_2.c1(
                    color.text_light, com.brisaza.common.R.dimen.small,
                    0, null, 0L, 0, c, 0, 262140
                ), null, 0, false, 0, 0, null, c, 0, 506
            )
            val offeredWeight = shipment.offeredWeight
            // offeredWeight is converted to Double before dividing, so the division is in floating
            // point. For example, 25 over 2 vehicles gives 12.5, and 10 over 3 gives
            // 3.3333333333333335. A result that is not finite, as with zero vehicles, counts as no
            // value.
            val weightPerVehicle: Double? =
                if (offeredWeight != null) (offeredWeight.toDouble() / shipment.numberOfVehicles).takeIf { it.isFinite() } else null
            val valueModifier = androidx.compose.foundation.layout.a_2.u(
                androidx.compose.foundation.layout.d_2.f(modifier),
                y5.f_2.m(R.dimen._8sdp, c), 0.0f, 0.0f, 0.0f, 14
            )
            // Unlike the other two tonnage rows, no format pattern is applied. Double.toString is
            // used directly, so 12.0 shows as 12.0 and 12.5 as 12.5, and a missing value shows as
            // an empty string.
            com.facebook.imagepipeline.nativecode.b_2.c(
                weightPerVehicle?.toString() ?: "", valueModifier,
                com.facebook.imagepipeline.nativecode.b_2.c1(
                    color.black, com.brisaza.common.R.dimen.small, 6,
                    null, 0L, 0, c, 0, 262136
                ), null, 0, false, 0, 0, null, c, 0, 504
            )
            c.x()
            c.w()
            c.x()
            c.x()
            p1_2.c(
                androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.f(modifier), 0.0f,
                    y5.f_2.m(R.dimen._5sdp, c), 1
                ), 0L, 0.0f, 0.0f, c, 0, 14
            )
        }
        c.x()
        // The tonnage groups are done. The next group is the refusal-reason row, and its c.a0 runs
        // before the status test so it pairs with the c.x that follows the if.
        c.a0(900071409)
        // The refusal reason is only shown for rejected or backed-out bids
        if (shipment.bidStatusId == ShipmentStatus.REJECTED.type ||
            shipment.bidStatusId == ShipmentStatus.BACKOUT.type
        ) {
            val refusalReason = shipment.refusalReason
            // Both null and an empty reason skip the row. A reason made only of spaces still
            // shows.
            if (refusalReason != null && refusalReason.length != 0) {
                val rowModifier = androidx.compose.foundation.layout.d_2.f(modifier)
                val arrangement = y.l_2.a()
                c.a0(693286680)
                val rowPolicy = c1_2.a(arrangement, top, c)
                c.a0(-1323940314)
                val rowKeyHash = j0.d1(c)
                val rowLocals = app.ui.actions.D()
                val rowConstructor = u1.k_2.a()
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (app.ui.actions.C() !is Applier) {
                    j0.k1()
                    throw NullPointerException()
                }
                c.d0()
                if (app.ui.actions.G()) {
                    c.o(rowConstructor)
                } else {
                    c.o0()
                }
                val setRowKeyHash = u.j0.v(c, rowPolicy, c, rowLocals)
                if (app.ui.actions.G() || !al.g_2.O0(app.ui.actions.Q(), rowKeyHash)) {
                    a0.h_2.z(rowKeyHash, c, rowKeyHash, setRowKeyHash)
                }
                a0.h_2.B(0, rowContent, SkippableUpdater<Any?>.a(c), c, 2058660585)
                com.facebook.imagepipeline.nativecode.b_2.c(
                    com.facebook.imagepipeline.nativecode.b_2.d2(com.brisaza.trucker.R.string.reason, c), null,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        color.text_light,
                        com.brisaza.common.R.dimen.small, 0, null, 0L, 0, c, 0, 262140
                    ), null, 0, false, 0, 0, null,
                    c, 0, 506
                )
                val valueModifier = androidx.compose.foundation.layout.a_2.u(
                    androidx.compose.foundation.layout.d_2.f(modifier),
                    y5.f_2.m(R.dimen._8sdp, c), 0.0f, 0.0f, 0.0f, 14
                )
                // The text shown is shipment.refusalReason read again and passed through
                // localizedText.translate. The local copy checked above is not what gets drawn.
                com.facebook.imagepipeline.nativecode.b_2.c(
                    localizedText.translate(shipment.refusalReason), valueModifier,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        color.black, com.brisaza.common.R.dimen.small,
                        6, null, 0L, 0, c, 0, 262136
                    ), null, 0, false, 0, 0, null, c, 0, 504
                )
                c.x()
                c.w()
                c.x()
                c.x()
                // This spacer uses the two-dimension form, with _5sdp twice and mask 5, instead of
                // the single-dimension spacer used after the other rows.
                p1_2.c(
                    androidx.compose.foundation.layout.a_2.u(
                        androidx.compose.foundation.layout.d_2.f(modifier), 0.0f,
                        y5.f_2.m(R.dimen._5sdp, c), 0.0f, y5.f_2.m(R.dimen._5sdp, c), 5
                    ), 0L, 0.0f, 0.0f, c, 0, 14
                )
            }
        }
        c.x()
        // The loading-time row has no condition. It is drawn for every shipment that reaches this
        // method.
        val loadingRowModifier = androidx.compose.foundation.layout.d_2.f(modifier)
        val loadingArrangement = y.l_2.a()
        c.a0(693286680)
        val loadingRowPolicy = c1_2.a(loadingArrangement, top, c)
        c.a0(-1323940314)
        val loadingKeyHash = j0.d1(c)
        val loadingLocals = app.ui.actions.D()
        val loadingConstructor = u1.k_2.a()
        val loadingContent = androidx.compose.ui.layout.a_2.k(loadingRowModifier)
        if (app.ui.actions.C() !is Applier) {
            j0.k1()
            throw NullPointerException()
        }
        c.d0()
        if (app.ui.actions.G()) {
            c.o(loadingConstructor)
        } else {
            c.o0()
        }
        val setLoadingKeyHash = u.j0.v(c, loadingRowPolicy, c, loadingLocals)
        if (app.ui.actions.G() || !al.g_2.O0(app.ui.actions.Q(), loadingKeyHash)) {
            a0.h_2.z(loadingKeyHash, c, loadingKeyHash, setLoadingKeyHash)
        }
        a0.h_2.B(0, loadingContent, SkippableUpdater<Any?>.a(c), c, 2058660585)
        com.facebook.imagepipeline.nativecode.b_2.c(
            com.facebook.imagepipeline.nativecode.b_2.d2(string.loading_time, c), null,
            com.facebook.imagepipeline.nativecode.b_2.c1(
                color.text_light, com.brisaza.common.R.dimen.small, 0,
                null, 0L, 0, c, 0, 262140
            ), null, 0, false, 0, 0, null, c, 0, 506
        )
        val loadingValueModifier = androidx.compose.foundation.layout.a_2.u(
            androidx.compose.foundation.layout.d_2.f(modifier),
            y5.f_2.m(R.dimen._8sdp, c), 0.0f, 0.0f, 0.0f, 14
        )
        // The loading window type is shown through localizedText.translateType rather than as
        // stored.
        com.facebook.imagepipeline.nativecode.b_2.c(
            localizedText.translateType(shipment.loadingWindowType), loadingValueModifier,
            com.facebook.imagepipeline.nativecode.b_2.c1(
                color.black, com.brisaza.common.R.dimen.small, 6, null,
                0L, 0, c, 0, 262136
            ), null, 0, false, 0, 0, null, c, 0, 504
        )
        c.x()
        c.w()
        c.x()
        c.x()
        p1_2.c(
            androidx.compose.foundation.layout.a_2.s(
                androidx.compose.foundation.layout.d_2.f(modifier), 0.0f,
                y5.f_2.m(R.dimen._5sdp, c), 1
            ), 0L, 0.0f, 0.0f, c, 0, 14
        )
        // The payment row is also drawn for every shipment.
        val paymentRowModifier = androidx.compose.foundation.layout.d_2.f(modifier)
        val paymentArrangement = y.l_2.a()
        c.a0(693286680)
        val paymentRowPolicy = c1_2.a(paymentArrangement, top, c)
        c.a0(-1323940314)
        val paymentKeyHash = j0.d1(c)
        val paymentLocals = app.ui.actions.D()
        val paymentConstructor = u1.k_2.a()
        val paymentContent = androidx.compose.ui.layout.a_2.k(paymentRowModifier)
        if (app.ui.actions.C() !is Applier) {
            j0.k1()
            throw NullPointerException()
        }
        c.d0()
        if (app.ui.actions.G()) {
            c.o(paymentConstructor)
        } else {
            c.o0()
        }
        val setPaymentKeyHash = u.j0.v(c, paymentRowPolicy, c, paymentLocals)
        if (app.ui.actions.G() || !al.g_2.O0(app.ui.actions.Q(), paymentKeyHash)) {
            a0.h_2.z(paymentKeyHash, c, paymentKeyHash, setPaymentKeyHash)
        }
        a0.h_2.B(0, paymentContent, SkippableUpdater<Any?>.a(c), c, 2058660585)
        // Unlike the other labels, this one passes 6 and 262136 to c1, the same values the value
        // texts use. The color is still text_light.
        com.facebook.imagepipeline.nativecode.b_2.c(
            com.facebook.imagepipeline.nativecode.b_2.d2(string.payment, c),
            null,
            com.facebook.imagepipeline.nativecode.b_2.c1(
                color.text_light, com.brisaza.common.R.dimen.small, 6,
                null, 0L, 0, c, 0, 262136
            ), null, 0, false, 0, 0, null, c, 0, 506
        )
        val paymentValueModifier = androidx.compose.foundation.layout.a_2.u(
            androidx.compose.foundation.layout.d_2.f(modifier),
            y5.f_2.m(R.dimen._8sdp, c), 0.0f, 0.0f, 0.0f, 14
        )
        // The name of paymentReceivingType is what goes to translateType, so this reads the
        // property on every render.
        com.facebook.imagepipeline.nativecode.b_2.c(
            localizedText.translateType(shipment.paymentReceivingType.name), paymentValueModifier,
            com.facebook.imagepipeline.nativecode.b_2.c1(
                color.black, com.brisaza.common.R.dimen.small, 6, null,
                0L, 0, c, 0, 262136
            ), null, 0, false, 0, 0, null, c, 0, 504
        )
        c.x()
        c.w()
        c.x()
        c.x()
        p1_2.c(
            androidx.compose.foundation.layout.a_2.s(
                androidx.compose.foundation.layout.d_2.f(modifier), 0.0f,
                y5.f_2.m(R.dimen._5sdp, c), 1
            ), 0L, 0.0f, 0.0f, c, 0, 14
        )
        // A null bidStatusId skips the whole status group. The c.a0 just below is only made when
        // the id is present.
        val currentBidStatusId = shipment.bidStatusId
        c.a0(900075833)
        if (currentBidStatusId != null) {
            // This nested c.a0 pairs with the c.x at the end of the non-null branch, which runs
            // even when the status excludes the row.
            c.a0(900075855)
            // Fulfilled and rejected bids do not show a status row
            if (shipment.bidStatusId != BidStatus.FULFILLED.type &&
                shipment.bidStatusId != BidStatus.REJECTED.type
            ) {
                val rowModifier = androidx.compose.foundation.layout.d_2.f(modifier)
                val arrangement = y.l_2.a()
                c.a0(693286680)
                val rowPolicy = c1_2.a(arrangement, top, c)
                c.a0(-1323940314)
                val rowKeyHash = j0.d1(c)
                val rowLocals = app.ui.actions.D()
                val rowConstructor = u1.k_2.a()
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (app.ui.actions.C() !is Applier) {
                    j0.k1()
                    throw NullPointerException()
                }
                c.d0()
                if (app.ui.actions.G()) {
                    c.o(rowConstructor)
                } else {
                    c.o0()
                }
                val setRowKeyHash = u.j0.v(c, rowPolicy, c, rowLocals)
                if (app.ui.actions.G() || !al.g_2.O0(app.ui.actions.Q(), rowKeyHash)) {
                    a0.h_2.z(rowKeyHash, c, rowKeyHash, setRowKeyHash)
                }
                a0.h_2.B(0, rowContent, SkippableUpdater<Any?>.a(c), c, 2058660585)
                com.facebook.imagepipeline.nativecode.b_2.c(
                    com.facebook.imagepipeline.nativecode.b_2.d2(string.status, c), null,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        color.text_light,
                        com.brisaza.common.R.dimen.small, 0, null, 0L, 0, c, 0, 262140
                    ), null, 0, false, 0, 0,
                    null, c, 0, 506
                )
                val valueModifier = androidx.compose.foundation.layout.a_2.u(
                    androidx.compose.foundation.layout.d_2.f(modifier),
                    y5.f_2.m(R.dimen._8sdp, c), 0.0f, 0.0f, 0.0f, 14
                )
                // The value is bidStatus, a separate field from the bidStatusId used in the test,
                // passed through translateType.
                com.facebook.imagepipeline.nativecode.b_2.c(
                    localizedText.translateType(shipment.bidStatus), valueModifier,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        color.black,
                        com.brisaza.common.R.dimen.small, 6, null, 0L, 0, c, 0, 262136
                    ), null, 0, false, 0, 0,
                    null, c, 0, 504
                )
                c.x()
                c.w()
                c.x()
                c.x()
                p1_2.c(
                    androidx.compose.foundation.layout.a_2.s(
                        androidx.compose.foundation.layout.d_2.f(modifier), 0.0f,
                        y5.f_2.m(R.dimen._5sdp, c), 1
                    ), 0L, 0.0f, 0.0f, c, 0, 14
                )
            }
            c.x()
        }
        c.x()
        // The rate row appears only when ratePerUnit is not null.
        val ratePerUnit = shipment.ratePerUnit
        c.a0(900077489)
        if (ratePerUnit != null) {
            // The rate is converted to Double before being turned into text. So a whole value such
            // as 1500 is passed to rs_with_amount as "1500.0", and 1250.5 as "1250.5".
            val rate = ratePerUnit.toDouble()
            val rowModifier = androidx.compose.foundation.layout.d_2.f(modifier)
            val arrangement = y.l_2.a()
            c.a0(693286680)
            val rowPolicy = c1_2.a(arrangement, top, c)
            c.a0(-1323940314)
            val rowKeyHash = j0.d1(c)
            val rowLocals = app.ui.actions.D()
            val rowConstructor = u1.k_2.a()
            val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
            if (app.ui.actions.C() !is Applier) {
                j0.k1()
                throw NullPointerException()
            }
            c.d0()
            if (app.ui.actions.G()) {
                c.o(rowConstructor)
            } else {
                c.o0()
            }
            val setRowKeyHash = u.j0.v(c, rowPolicy, c, rowLocals)
            if (app.ui.actions.G() || !al.g_2.O0(app.ui.actions.Q(), rowKeyHash)) {
                a0.h_2.z(rowKeyHash, c, rowKeyHash, setRowKeyHash)
            }
            a0.h_2.B(0, rowContent, SkippableUpdater<Any?>.a(c), c, 2058660585)
            com.facebook.imagepipeline.nativecode.b_2.c(
                com.facebook.imagepipeline.nativecode.b_2.d2(com.brisaza.trucker.R.string.rate_per_vehicle, c),
                null,
                com.facebook.imagepipeline.nativecode.b_2.c1(
                    color.text_light, com.brisaza.common.R.dimen.small,
                    0, null, 0L, 0, c, 0, 262140
                ), null, 0, false, 0, 0, null, c, 0, 506
            )
            val valueModifier = androidx.compose.foundation.layout.a_2.u(
                androidx.compose.foundation.layout.d_2.f(modifier),
                y5.f_2.m(R.dimen._8sdp, c), 0.0f, 0.0f, 0.0f, 14
            )
            com.facebook.imagepipeline.nativecode.b_2.c(
                com.facebook.imagepipeline.nativecode.b_2.e2(
                    string.rs_with_amount,
                    arrayOf<Any?>(rate.toString()), c
                ), valueModifier,
                com.facebook.imagepipeline.nativecode.b_2.c1(
                    color.black, com.brisaza.common.R.dimen.small, 6,
                    null, 0L, 0, c, 0, 262136
                ), null, 0, false, 0, 0, null, c, 0, 504
            )
            c.x()
            c.w()
            c.x()
            c.x()
            p1_2.c(
                androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.f(modifier), 0.0f,
                    y5.f_2.m(R.dimen._5sdp, c), 1
                ), 0L, 0.0f, 0.0f, c, 0, 14
            )
        }
        c.x()
        // The pickup row has no condition. The address text is drawn as stored, with no
        // translation.
        val pickupRowModifier = androidx.compose.foundation.layout.d_2.f(modifier)
        val pickupArrangement = y.l_2.a()
        c.a0(693286680)
        val pickupRowPolicy = c1_2.a(pickupArrangement, top, c)
        c.a0(-1323940314)
        val pickupKeyHash = j0.d1(c)
        val pickupLocals = app.ui.actions.D()
        val pickupConstructor = u1.k_2.a()
        val pickupContent = androidx.compose.ui.layout.a_2.k(pickupRowModifier)
        if (app.ui.actions.C() !is Applier) {
            j0.k1()
            throw NullPointerException()
        }
        c.d0()
        if (app.ui.actions.G()) {
            c.o(pickupConstructor)
        } else {
            c.o0()
        }
        val setPickupKeyHash = u.j0.v(c, pickupRowPolicy, c, pickupLocals)
        if (app.ui.actions.G() || !al.g_2.O0(app.ui.actions.Q(), pickupKeyHash)) {
            a0.h_2.z(pickupKeyHash, c, pickupKeyHash, setPickupKeyHash)
        }
        a0.h_2.B(0, pickupContent, SkippableUpdater<Any?>.a(c), c, 2058660585)
        com.facebook.imagepipeline.nativecode.b_2.c(
            com.facebook.imagepipeline.nativecode.b_2.d2(string.pickup_address, c), null,
            com.facebook.imagepipeline.nativecode.b_2.c1(
                color.text_light, com.brisaza.common.R.dimen.small, 0,
                null, 0L, 0, c, 0, 262140
            ), null, 0, false, 0, 0, null, c, 0, 506
        )
        val pickupValueModifier = androidx.compose.foundation.layout.a_2.u(
            androidx.compose.foundation.layout.d_2.f(modifier),
            y5.f_2.m(R.dimen._8sdp, c), 0.0f, 0.0f, 0.0f, 14
        )
        com.facebook.imagepipeline.nativecode.b_2.c(
            shipment.pickupAddress, pickupValueModifier,
            com.facebook.imagepipeline.nativecode.b_2.c1(
                color.black, com.brisaza.common.R.dimen.small, 6, null,
                0L, 0, c, 0, 262136
            ), null, 0, false, 0, 0, null, c, 0, 504
        )
        c.x()
        c.w()
        c.x()
        c.x()
        p1_2.c(
            androidx.compose.foundation.layout.a_2.s(
                androidx.compose.foundation.layout.d_2.f(modifier), 0.0f,
                y5.f_2.m(R.dimen._5sdp, c), 1
            ), 0L, 0.0f, 0.0f, c, 0, 14
        )
        // The drop-off row has no condition either and mirrors the pickup row, with
        // dropoff_address as its label.
        val dropoffRowModifier = androidx.compose.foundation.layout.d_2.f(modifier)
        val dropoffArrangement = y.l_2.a()
        c.a0(693286680)
        val dropoffRowPolicy = c1_2.a(dropoffArrangement, top, c)
        c.a0(-1323940314)
        val dropoffKeyHash = j0.d1(c)
        val dropoffLocals = app.ui.actions.D()
        val dropoffConstructor = u1.k_2.a()
        val dropoffContent = androidx.compose.ui.layout.a_2.k(dropoffRowModifier)
        if (app.ui.actions.C() !is Applier) {
            j0.k1()
            throw NullPointerException()
        }
        c.d0()
        if (app.ui.actions.G()) {
            c.o(dropoffConstructor)
        } else {
            c.o0()
        }
        val setDropoffKeyHash = u.j0.v(c, dropoffRowPolicy, c, dropoffLocals)
        if (app.ui.actions.G() || !al.g_2.O0(app.ui.actions.Q(), dropoffKeyHash)) {
            a0.h_2.z(dropoffKeyHash, c, dropoffKeyHash, setDropoffKeyHash)
        }
        a0.h_2.B(0, dropoffContent, SkippableUpdater<Any?>.a(c), c, 2058660585)
        com.facebook.imagepipeline.nativecode.b_2.c(
            com.facebook.imagepipeline.nativecode.b_2.d2(string.dropoff_address, c), null,
            com.facebook.imagepipeline.nativecode.b_2.c1(
                color.text_light, com.brisaza.common.R.dimen.small, 0,
                null, 0L, 0, c, 0, 262140
            ), null, 0, false, 0, 0, null, c, 0, 506
        )
        val dropoffValueModifier = androidx.compose.foundation.layout.a_2.u(
            androidx.compose.foundation.layout.d_2.f(modifier),
            y5.f_2.m(R.dimen._8sdp, c), 0.0f, 0.0f, 0.0f, 14
        )
        com.facebook.imagepipeline.nativecode.b_2.c(
            shipment.dropoffAddress, dropoffValueModifier,
            com.facebook.imagepipeline.nativecode.b_2.c1(
                color.black, com.brisaza.common.R.dimen.small, 6, null,
                0L, 0, c, 0, 262136
            ), null, 0, false, 0, 0, null, c, 0, 504
        )
        c.x()
        c.w()
        c.x()
        c.x()
        p1_2.c(
            androidx.compose.foundation.layout.a_2.s(
                androidx.compose.foundation.layout.d_2.f(modifier), 0.0f,
                y5.f_2.m(R.dimen._5sdp, c), 1
            ), 0L, 0.0f, 0.0f, c, 0, 14
        )
        // Special instructions need both a non-null value and at least one character. Each test
        // has its own c.a0 and c.x pair.
        val specialInstructions = shipment.specialInstructions
        c.a0(900081352)
        if (specialInstructions != null) {
            c.a0(900081374)
            if (specialInstructions.length > 0) {
                val rowModifier = androidx.compose.foundation.layout.d_2.f(modifier)
                val arrangement = y.l_2.a()
                c.a0(693286680)
                val rowPolicy = c1_2.a(arrangement, top, c)
                c.a0(-1323940314)
                val rowKeyHash = j0.d1(c)
                val rowLocals = app.ui.actions.D()
                val rowConstructor = u1.k_2.a()
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (app.ui.actions.C() !is Applier) {
                    j0.k1()
                    throw NullPointerException()
                }
                c.d0()
                if (app.ui.actions.G()) {
                    c.o(rowConstructor)
                } else {
                    c.o0()
                }
                val setRowKeyHash = u.j0.v(c, rowPolicy, c, rowLocals)
                if (app.ui.actions.G() || !al.g_2.O0(app.ui.actions.Q(), rowKeyHash)) {
                    a0.h_2.z(rowKeyHash, c, rowKeyHash, setRowKeyHash)
                }
                a0.h_2.B(0, rowContent, SkippableUpdater<Any?>.a(c), c, 2058660585)
                // Only this row and the two container rows give their label a padded modifier
                // (mask 11 with _10sdp). Other labels pass null.
                val labelModifier = androidx.compose.foundation.layout.a_2.u(
                    modifier, 0.0f, 0.0f, y5.f_2.m(R.dimen._10sdp, c),
                    0.0f, 11
                )
                com.facebook.imagepipeline.nativecode.b_2.c(
                    com.facebook.imagepipeline.nativecode.b_2.d2(string.special_instructions, c), labelModifier,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        color.text_light,
                        com.brisaza.common.R.dimen.small, 0, null, 0L, 0, c, 0, 262140
                    ), null, 0, false, 0, 0, null,
                    c, 0, 504
                )
                // The instructions are drawn exactly as stored, with no translation.
                com.facebook.imagepipeline.nativecode.b_2.c(
                    specialInstructions,
                    androidx.compose.foundation.layout.a_2.u(
                        androidx.compose.foundation.layout.d_2.f(modifier),
                        y5.f_2.m(R.dimen._8sdp, c), 0.0f, 0.0f, 0.0f, 14
                    ),
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        color.black, com.brisaza.common.R.dimen.small,
                        6, null, 0L, 0, c, 0, 262136
                    ), null, 0, false, 0, 0, null, c, 0, 504
                )
                c.x()
                c.w()
                c.x()
                c.x()
                p1_2.c(
                    androidx.compose.foundation.layout.a_2.s(
                        androidx.compose.foundation.layout.d_2.f(modifier), 0.0f,
                        y5.f_2.m(R.dimen._5sdp, c), 1
                    ), 0L, 0.0f, 0.0f, c, 0, 14
                )
            }
            c.x()
        }
        c.x()
        // The container group, covering the return location and empty return date, is drawn only
        // when shipmentContainerDto is present.
        val shipmentContainerDto = shipment.shipmentContainerDto
        c.a0(-879588596)
        if (shipmentContainerDto != null) {
            // This c.a0 is closed by the c.x that follows the return-location row's spacer. The
            // date row's own c.a0 and c.x sit after it.
            c.a0(900083201)
            // The return location goes straight into the text call with no null or empty test. A
            // missing value still gets a labelled row.
            val returnLocation = shipmentContainerDto.returnLocation
            val rowModifier = androidx.compose.foundation.layout.d_2.f(modifier)
            val arrangement = y.l_2.a()
            c.a0(693286680)
            val rowPolicy = c1_2.a(arrangement, top, c)
            c.a0(-1323940314)
            val rowKeyHash = j0.d1(c)
            val rowLocals = app.ui.actions.D()
            val rowConstructor = u1.k_2.a()
            val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
            if (app.ui.actions.C() !is Applier) {
                j0.k1()
                throw NullPointerException()
            }
            c.d0()
            if (app.ui.actions.G()) {
                c.o(rowConstructor)
            } else {
                c.o0()
            }
            val setRowKeyHash = u.j0.v(c, rowPolicy, c, rowLocals)
            if (app.ui.actions.G() || !al.g_2.O0(app.ui.actions.Q(), rowKeyHash)) {
                a0.h_2.z(rowKeyHash, c, rowKeyHash, setRowKeyHash)
            }
            a0.h_2.B(0, rowContent, SkippableUpdater<Any?>.a(c), c, 2058660585)
            val labelModifier = androidx.compose.foundation.layout.a_2.u(
                modifier, 0.0f, 0.0f, y5.f_2.m(R.dimen._10sdp, c), 0.0f,
                11
            )
            com.facebook.imagepipeline.nativecode.b_2.c(
                com.facebook.imagepipeline.nativecode.b_2.d2(com.brisaza.bookings.R.string.empty_location, c),
                labelModifier,
                com.facebook.imagepipeline.nativecode.b_2.c1(
                    color.text_light, com.brisaza.common.R.dimen.small,
                    0, null, 0L, 0, c, 0, 262140
                ), null, 0, false, 0, 0, null, c, 0, 504
            )
            com.facebook.imagepipeline.nativecode.b_2.c(
                returnLocation,
                androidx.compose.foundation.layout.a_2.u(
                    androidx.compose.foundation.layout.d_2.f(modifier),
                    y5.f_2.m(R.dimen._8sdp, c), 0.0f, 0.0f, 0.0f, 14
                ),
                com.facebook.imagepipeline.nativecode.b_2.c1(
                    color.black, com.brisaza.common.R.dimen.small, 6,
                    null, 0L, 0, c, 0, 262136
                ), null, 0, false, 0, 0, null, c, 0, 504
            )
            c.x()
            c.w()
            c.x()
            c.x()
            p1_2.c(
                androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.f(modifier), 0.0f,
                    y5.f_2.m(R.dimen._5sdp, c), 1
                ), 0L, 0.0f, 0.0f, c, 0, 14
            )
            // This pairs with the c.a0 made just after the container null test. It runs before the
            // date row is considered.
            c.x()
            val emptyReturnDate = shipmentContainerDto.emptyReturnDate
            c.a0(900084940)
            // The date row appears only when emptyReturnDate is not null. Its key call is made
            // either way.
            if (emptyReturnDate != null) {
                val dateRowModifier = androidx.compose.foundation.layout.d_2.f(modifier)
                val dateArrangement = y.l_2.a()
                c.a0(693286680)
                val dateRowPolicy = c1_2.a(dateArrangement, top, c)
                c.a0(-1323940314)
                val dateKeyHash = j0.d1(c)
                val dateLocals = app.ui.actions.D()
                val dateConstructor = u1.k_2.a()
                val dateContent = androidx.compose.ui.layout.a_2.k(dateRowModifier)
                if (app.ui.actions.C() !is Applier) {
                    j0.k1()
                    throw NullPointerException()
                }
                c.d0()
                if (app.ui.actions.G()) {
                    c.o(dateConstructor)
                } else {
                    c.o0()
                }
                val setDateKeyHash = u.j0.v(c, dateRowPolicy, c, dateLocals)
                if (app.ui.actions.G() || !al.g_2.O0(app.ui.actions.Q(), dateKeyHash)) {
                    a0.h_2.z(dateKeyHash, c, dateKeyHash, setDateKeyHash)
                }
                a0.h_2.B(0, dateContent, SkippableUpdater<Any?>.a(c), c, 2058660585)
                val dateLabelModifier = androidx.compose.foundation.layout.a_2.u(
                    modifier, 0.0f, 0.0f, y5.f_2.m(R.dimen._10sdp, c),
                    0.0f, 11
                )
                com.facebook.imagepipeline.nativecode.b_2.c(
                    com.facebook.imagepipeline.nativecode.b_2.d2(com.brisaza.bookings.R.string.empty_return_date, c),
                    dateLabelModifier,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        color.text_light,
                        com.brisaza.common.R.dimen.small, 0, null, 0L, 0, c, 0, 262140
                    ), null, 0, false, 0, 0, null,
                    c, 0, 504
                )
                val dateValueModifier = androidx.compose.foundation.layout.a_2.u(
                    androidx.compose.foundation.layout.d_2.f(modifier),
                    y5.f_2.m(R.dimen._8sdp, c), 0.0f, 0.0f, 0.0f, 14
                )
                val dateTimeUtils = DateTimeUtils
                // The text is built from three pieces passed to org.jsoup.parser.b_2.s, in this
                // order: DateTimeUtils.formatDate, the separator " - ", then
                // DateTimeUtils.formatTime of the same value.
                com.facebook.imagepipeline.nativecode.b_2.c(
                    org.jsoup.parser.b_2.s(
                        dateTimeUtils.formatDate(emptyReturnDate),
                        " - ", dateTimeUtils.formatTime(emptyReturnDate)
                    ), dateValueModifier,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        color.black, com.brisaza.common.R.dimen.small,
                        6, null, 0L, 0, c, 0, 262136
                    ), null, 0, false, 0, 0, null, c, 0, 504
                )
                c.x()
                c.w()
                c.x()
                c.x()
                p1_2.c(
                    androidx.compose.foundation.layout.a_2.s(
                        androidx.compose.foundation.layout.d_2.f(modifier), 0.0f,
                        y5.f_2.m(R.dimen._5sdp, c), 1
                    ), 0L, 0.0f, 0.0f, c, 0, 14
                )
            }
            c.x()
        }
        // These trailing calls come after every row. The last four mirror the per-row closing
        // sequence and belong to the column opened at the top of the method, so no row may be
        // added after them.
        c.x()
        c.x()
        c.w()
        c.x()
        c.x()
    }

    /**
     * Draws one of five layouts chosen by caseIndex, fixed at construction. Case 0 is a retry
     * button, cases 1 and 2 are recommended-rate rows for tonne and vehicle bids, case 3 is an
     * account-deletion panel, and every other value goes to renderShipmentDetails. Each case casts
     * target and payload to its own types, so the two constructor arguments must match the chosen
     * caseIndex.
     */
    fun renderByCase(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        // emptyValue is only used for the identity check in cases 1 and 2, which decides whether a
        // click handler must be built.
        val emptyValue = n0.m_2.l
        // centerVertically goes to the outer row policy in cases 1 and 2. Inner rows and the case
        // 3 button row use top.
        val centerVertically = z0.a_2.v
        val top = z0.a_2.u
        val zero = 0
        val modifier = z0.n_2.b
        val index = caseIndex
        val payloadValue = payload
        val targetValue = target
        when (index) {
            0 -> {
                // Retry button with a RoundedCornerShape of 50 percent corners. Its action is a
                // DocumentActionLambda with selector 10, so target must be a two-argument function
                // and payload a UserDocumentModel, or the casts throw.
                com.facebook.imagepipeline.nativecode.b_2.r(
                    androidx.compose.foundation.layout.d_2.n(
                        modifier,
                        y5.f_2.m(R.dimen._56sdp, composer)
                    ),
                    com.facebook.imagepipeline.nativecode.b_2.d2(com.brisaza.menu.R.string.retry, composer), null,
                    RoundedCornerShape(50), androidx.compose.foundation.layout.a_2.b(0.0f, 0, 1), false, null, null, null,
                    DocumentActionLambda(
                        10,
                        targetValue as Function2<Any?, Any?, Unit>,
                        payloadValue as UserDocumentModel
                    ),
                    composer, 24576, 484
                )
                return
            }

            1 -> {
                // Outer row: d_2.e with 1.0f on the base modifier, and arrangement y.l_2.g.
                val rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                val arrangement = y.l_2.g
                // Case 1 expects a PlaceBidTonneFragment and a MutableState<Any?>. A mismatched constructor
                // argument throws ClassCastException here.
                val fragment = targetValue as PlaceBidTonneFragment
                val infoState = payloadValue as MutableState<Any?>
                val c = composer as n0.r_2
                c.a0(693286680)
                val rowPolicy = c1_2.a(arrangement, centerVertically, c)
                c.a0(-1323940314)
                // Unlike renderShipmentDetails, these cases read the key hash from
                // app.ui.actions.P, read the locals from c.p(), and test app.ui.actions.O instead
                // of G().
                val rowKeyHash = app.ui.actions.P
                val rowLocals = c.p()
                val nodeConstructor = u1.k_2.b
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                // The Applier test is done once and the result reused for the inner row. A failure
                // throws NullPointerException before either row node is created.
                val validApplier = c.a is Applier
                if (!validApplier) {
                    j0.k1()
                    throw NullPointerException()
                }
                c.d0()
                if (app.ui.actions.O) {
                    c.o(nodeConstructor)
                } else {
                    c.o0()
                }
                val setMeasurePolicy = u1.k_2.f
                // The measure policy and then the locals are applied through b2 with the setters
                // from u1.k_2. The inner row later reuses the same two setters in the same order.
                com.facebook.imagepipeline.nativecode.b_2.b2(c, rowPolicy, setMeasurePolicy)
                val setLocals = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(c, rowLocals, setLocals)
                val setKeyHash = u1.k_2.i
                if (app.ui.actions.O || !al.g_2.O0(app.ui.actions.Q(), rowKeyHash)) {
                    a0.h_2.z(rowKeyHash, c, rowKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(c, rowContent, c, zero, 2058660585)
                c.a0(-1936285961)
                // The value from Q() is compared by identity with emptyValue. Only when they are
                // the same object is a new handler built from infoState with selector 24.
                // Otherwise the existing value is cast to Function0 and used as is.
                val cached = app.ui.actions.Q()
                val onClick =
                    (if (cached === emptyValue) org.jsoup.parser.b_2.B(infoState, 24, c) else cached) as Function0<Unit>
                // Called right after the handler is chosen, whichever branch ran.
                c.u(false)
                // The click target is only the inner row holding the title and the info icon, not
                // the rate text beside it.
                val clickableModifier = androidx.compose.foundation.a_2.m(modifier, false, onClick, 7)
                c.a0(693286680)
                val innerRowPolicy = c1_2.a(y.l_2.a, top, c)
                c.a0(-1323940314)
                val innerKeyHash = app.ui.actions.P
                val innerLocals = c.p()
                val innerContent = androidx.compose.ui.layout.a_2.k(clickableModifier)
                if (!validApplier) {
                    j0.k1()
                    throw NullPointerException()
                }
                c.d0()
                if (app.ui.actions.O) {
                    c.o(nodeConstructor)
                } else {
                    c.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(c, innerRowPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(c, innerLocals, setLocals)
                if (app.ui.actions.O || !al.g_2.O0(app.ui.actions.Q(), innerKeyHash)) {
                    a0.h_2.z(innerKeyHash, c, innerKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(c, innerContent, c, zero, 2058660585)
                val title = com.facebook.imagepipeline.nativecode.b_2.d2(
                    com.brisaza.trucker.R.string.recommended_rate,
                    c
                )
                // Title text recommended_rate in light_gray_text_color.
                al.g_2.f(0, color.light_gray_text_color, 0, 22, c, null, title, false)
                // Puts an _6sdp gap between the title and the info icon.
                a0.h_2.A(R.dimen._6sdp, c, modifier, c)
                val icInfo = drawable.ic_info
                val infoColor = kotlin.jvm.internal.l_2.m(color.info_color, c)
                // The info icon is sized from _12sdp, offset by 2.0f with mask 13, and tinted with
                // info_color.
                com.facebook.imagepipeline.nativecode.b_2.u(
                    androidx.compose.foundation.layout.a_2.u(
                        androidx.compose.foundation.layout.d_2.k(
                            modifier,
                            y5.f_2.m(R.dimen._12sdp, c)
                        ), 0.0f, 2.0f, 0.0f, 0.0f, 13
                    ), icInfo, null, infoColor, c, 0, 4
                )
                // The first H call follows the inner row's last child and the second follows the
                // rate text. Both use the same flags.
                org.jsoup.parser.b_2.H(c, false, true, false, false)
                // A null rate shows as 0. The amount is formatted by p5.n0_2.m with the currency
                // from the view model's preferences.
                val recommendedRate = fragment.viewModel.recommendedRate.value
                al.g_2.e(
                    p5.n0_2.m(recommendedRate ?: 0, fragment.viewModel.preferences.getCurrency(), c),
                    null, 0, false, c, 0, 14
                )
                org.jsoup.parser.b_2.H(c, false, true, false, false)
                return
            }

            2 -> {
                // Case 2 repeats case 1 with three differences: the outer row gets _8sdp padding,
                // the handler is built with selector 27, and the rate text comes from
                // fragment.formatRate rather than from a currency lookup.
                val rowModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0.0f,
                    y5.f_2.m(R.dimen._8sdp, composer), 1
                )
                val arrangement = y.l_2.g
                // A PlaceBidVehicleFragment and a MutableState are expected here. Any other
                // arguments throw ClassCastException before drawing starts.
                val fragment = targetValue as PlaceBidVehicleFragment
                val infoState = payloadValue as MutableState<Any?>
                val c = composer as n0.r_2
                c.a0(693286680)
                val rowPolicy = c1_2.a(arrangement, centerVertically, c)
                c.a0(-1323940314)
                val rowKeyHash = app.ui.actions.P
                val rowLocals = c.p()
                val nodeConstructor = u1.k_2.b
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                val validApplier = c.a is Applier
                if (!validApplier) {
                    j0.k1()
                    throw NullPointerException()
                }
                c.d0()
                if (app.ui.actions.O) {
                    c.o(nodeConstructor)
                } else {
                    c.o0()
                }
                val setMeasurePolicy = u1.k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(c, rowPolicy, setMeasurePolicy)
                val setLocals = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(c, rowLocals, setLocals)
                val setKeyHash = u1.k_2.i
                if (app.ui.actions.O || !al.g_2.O0(app.ui.actions.Q(), rowKeyHash)) {
                    a0.h_2.z(rowKeyHash, c, rowKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(c, rowContent, c, zero, 2058660585)
                // This key differs from case 1's so that each case keeps its own handler.
                c.a0(638040656)
                val cached = app.ui.actions.Q()
                val onClick =
                    (if (cached === emptyValue) org.jsoup.parser.b_2.B(infoState, 27, c) else cached) as Function0<Unit>
                c.u(false)
                val clickableModifier = androidx.compose.foundation.a_2.m(modifier, false, onClick, 7)
                c.a0(693286680)
                val innerRowPolicy = c1_2.a(y.l_2.a, top, c)
                c.a0(-1323940314)
                val innerKeyHash = app.ui.actions.P
                val innerLocals = c.p()
                val innerContent = androidx.compose.ui.layout.a_2.k(clickableModifier)
                if (!validApplier) {
                    j0.k1()
                    throw NullPointerException()
                }
                c.d0()
                if (app.ui.actions.O) {
                    c.o(nodeConstructor)
                } else {
                    c.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(c, innerRowPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(c, innerLocals, setLocals)
                if (app.ui.actions.O || !al.g_2.O0(app.ui.actions.Q(), innerKeyHash)) {
                    a0.h_2.z(innerKeyHash, c, innerKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(c, innerContent, c, zero, 2058660585)
                val title = com.facebook.imagepipeline.nativecode.b_2.d2(
                    com.brisaza.trucker.R.string.recommended_rate,
                    c
                )
                al.g_2.f(0, color.light_gray_text_color, 0, 22, c, null, title, false)
                a0.h_2.A(R.dimen._6sdp, c, modifier, c)
                val icInfo = drawable.ic_info
                val infoColor = kotlin.jvm.internal.l_2.m(color.info_color, c)
                com.facebook.imagepipeline.nativecode.b_2.u(
                    androidx.compose.foundation.layout.a_2.u(
                        androidx.compose.foundation.layout.d_2.k(
                            modifier,
                            y5.f_2.m(R.dimen._12sdp, c)
                        ), 0.0f, 2.0f, 0.0f, 0.0f, 13
                    ), icInfo, null, infoColor, c, 0, 4
                )
                org.jsoup.parser.b_2.H(c, false, true, false, false)
                val recommendedRate = fragment.viewModel.recommendedRate.value
                al.g_2.e(fragment.formatRate(recommendedRate ?: 0, c), null, 0, false, c, 0, 14)
                org.jsoup.parser.b_2.H(c, false, true, false, false)
                return
            }

            3 -> {
                // Case 3 column: _16sdp on the base modifier through a_2.q, with children spaced
                // by _16sdp through y.l_2.h.
                val columnModifier = androidx.compose.foundation.layout.a_2.q(
                    modifier,
                    y5.f_2.m(R.dimen._16sdp, composer)
                )
                val startArrangement = y.l_2.a
                val spacedArrangement = y.l_2.h(y5.f_2.m(R.dimen._16sdp, composer))
                // Case 3 needs a DeleteAccountFragment as target and the ComposeView as payload.
                // The view only reaches the cancel button's ClickCallback.
                val fragment = targetValue as DeleteAccountFragment
                val view = payloadValue as ComposeView
                val c = composer as n0.r_2
                c.a0(-483455358)
                val columnPolicy = v_2.a(spacedArrangement, z0.a_2.x, c)
                c.a0(-1323940314)
                val columnKeyHash = app.ui.actions.P
                val columnLocals = c.p()
                val nodeConstructor = u1.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
                val validApplier = c.a is Applier
                if (!validApplier) {
                    j0.k1()
                    throw NullPointerException()
                }
                c.d0()
                if (app.ui.actions.O) {
                    c.o(nodeConstructor)
                } else {
                    c.o0()
                }
                val setMeasurePolicy = u1.k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(c, columnPolicy, setMeasurePolicy)
                val setLocals = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(c, columnLocals, setLocals)
                val setKeyHash = u1.k_2.i
                if (app.ui.actions.O || !al.g_2.O0(app.ui.actions.Q(), columnKeyHash)) {
                    a0.h_2.z(columnKeyHash, c, columnKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(c, columnContent, c, zero, 2058660585)
                // The warning heading is drawn first, then the three warning lines in fixed order:
                // irreversible, no regained access, process duration.
                al.g_2.S(
                    0, 0, 0, 29, c, null,
                    com.facebook.imagepipeline.nativecode.b_2.d2(
                        com.brisaza.menu.R.string.account_deletion_warning,
                        c
                    ), false
                )
                fragment.warningItem(com.brisaza.menu.R.string.account_deletion_irreversible, c, 64)
                fragment.warningItem(com.brisaza.menu.R.string.account_deletion_no_regain_access, c, 64)
                fragment.warningItem(com.brisaza.menu.R.string.account_deletion_process_duration, c, 64)
                if (!(1.0f > 0.0f)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // A LayoutWeightElement with weight 1.0, capped through ok.n_2.Q at
                // Float.MAX_VALUE and with fill set to true. In a column this element takes the
                // leftover height, so the button row after it sits below all remaining space.
                androidx.compose.foundation.layout.a_2.d(
                    LayoutWeightElement(ok.n_2.Q(1.0f, Float.MAX_VALUE), true),
                    c
                )
                // The button row policy comes from b_2.z with _16sdp and the shared top value.
                val rowPolicy = org.jsoup.parser.b_2.z(R.dimen._16sdp, c, 693286680, top, c)
                c.a0(-1323940314)
                val rowKeyHash = app.ui.actions.P
                val rowLocals = c.p()
                val rowContent = androidx.compose.ui.layout.a_2.k(modifier)
                if (!validApplier) {
                    j0.k1()
                    throw NullPointerException()
                }
                c.d0()
                if (app.ui.actions.O) {
                    c.o(nodeConstructor)
                } else {
                    c.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(c, rowPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(c, rowLocals, setLocals)
                if (app.ui.actions.O || !al.g_2.O0(app.ui.actions.Q(), rowKeyHash)) {
                    a0.h_2.z(rowKeyHash, c, rowKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(c, rowContent, c, zero, 2058660585)
                val rowScope = e1_2.a
                // Both buttons get the same 1.0 value through u.j0.H with the row scope e1_2.a, so
                // they share the row in the same proportion.
                val cancelModifier = u.j0.H(rowScope, modifier, 1.0f)
                val cancel = string.cancel
                val cancelShape = e0.h_2.b(y5.f_2.m(R.dimen._20sdp, c))
                val buttonPadding = l0.a
                // Cancel uses primary_button_bg with white text and a _20sdp-based shape. Its
                // click goes to ClickCallback with the ComposeView and selector 2.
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
                // Confirm uses red_color with white text. Its click goes to DeleteAccountAction
                // with the fragment and selector 0, so only this button reaches the fragment.
                com.facebook.imagepipeline.nativecode.b_2.q(
                    confirmModifier, confirm,
                    l0.a(
                        kotlin.jvm.internal.l_2.m(color.red_color, c),
                        kotlin.jvm.internal.l_2.m(color.white, c), c, 0, 12
                    ), confirmShape, null, false, null, null,
                    null, DeleteAccountAction(fragment, 0), c, 0, 496
                )
                // The first H call follows the button row and the second follows the column,
                // matching the two nodes this case opened.
                org.jsoup.parser.b_2.H(c, false, true, false, false)
                org.jsoup.parser.b_2.H(c, false, true, false, false)
                return
            }

            else -> {
                // Every caseIndex other than 0 to 3 lands here. Through invoke that means any
                // value other than 0 to 4, since invoke handles 4 itself.
                renderShipmentDetails(scope, composer)
                return
            }
        }
    }

    /**
     * Function3 entry point. p1 is the animated visibility scope, p2 the composer and p3 the
     * change flags as a Number. Cases 0 to 3 and the default all go to renderByCase, which
     * switches on caseIndex again. Only case 4 is handled here, and it never casts p1. The return
     * value is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // p3 must be a Number. A null p3 throws NullPointerException and any other type
                // throws ClassCastException, before anything is drawn.
                renderByCase(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }

            1 -> {
                renderByCase(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }

            2 -> {
                renderByCase(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }

            3 -> {
                renderByCase(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }

            4 -> {
                // Case 4 ignores p1 entirely. Only the composer and the flags are read.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x51) == 16) {
                    val c = composer as n0.r_2
                    // Even when the flags allow it, the skip happens only if app.ui.actions.H() is
                    // true. Otherwise drawing continues below.
                    if (app.ui.actions.H()) {
                        app.ui.actions.V()
                        return Unit
                    }
                }
                // Hands true and a new NotificationPreferenceCoroutine to n0.t_2.c. The coroutine
                // gets the NotificationsFragment from target, the list from payload and a null
                // third argument. The list cast is unchecked, so element types are not verified
                // here.
                n0.t_2.c(
                    true,
                    NotificationPreferenceCoroutine(
                        target as NotificationsFragment,
                        payload as List<Nothing>,
                        null
                    ),
                    composer
                )
                return Unit
            }

            else -> {
                renderByCase(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
