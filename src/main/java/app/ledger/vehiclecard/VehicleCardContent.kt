/*
 * Draws a vehicle card as a column of three parts: a box built from the _64sdp size, bg_gray and
 * Shapes.rounded that holds either a document image or a truck icon, a row with the registration
 * text and a status icon tinted by availability, and a line with the translated type and variant
 * names. The class is itself a composable function value. invoke sends every kind to content, and
 * the two kind branches emit the same nodes, differing only in the group keys around the image or
 * icon. Each layout node is opened the same way: a group and a measure policy first, then a
 * reusable node that is created on insertion and reused otherwise, and finally the policy, locals
 * and key hash are written to it.
 */
package app.ledger.vehiclecard

import androidx.compose.foundation.layout.d_2
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R
import com.brisaza.common.model.Vehicle
import font.FontWeights
import ledger.ui2.BoxLayoutHelper
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import node.NodeOps
import res.Dimens
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import shape.Shapes
import support.UiSupport
import app.cache.LocalizedText
import app.report.customer.Alignments
import app.report.customer.Modifier2
import com.brisaza.common.R as CommonR
import com.brisaza.core.R as CoreR
import com.brisaza.ledgercommon.R as LedgerR

/**
 * Composable content for a vehicle card: photo or truck icon, registration with availability status,
 * and the vehicle type and variant names.
 */
class VehicleCardContent(
    val actions: LocalizedText,
    val vehicle: Vehicle,
    val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * Builds the card through direct Composer calls, so each node's group, node creation and
     * property writes appear inline. kind picks one of two equal branches, changed decides whether
     * the body may be skipped, and vehicle and actions supply all the shown data.
     */
    fun content(composer: Composer, changed: Int) {
        val verticalAlignment = Alignments.vertical
        val boxAlignment = Alignments.box
        val horizontalAlignment = Alignments.horizontal
        val zero = 0
        val base = Modifier2.base
        val kind = this.kind
        val actions = this.actions
        val vehicle = this.vehicle
        // Kind 0 and every other kind run the same steps line for line, apart from the image or
        // icon group keys (245364412 and 245364591 here, -588548818 and -588548627 in the else
        // branch). A change to one branch must be copied to the other.
        when (kind) {
            0 -> {
                // Skips only when the masked changed bits equal 2 and the composer reports it may
                // skip. With changed = 2, 2 and 0xb = 2, so the body may be skipped. With changed
                // = 3, the result is 3, so the body runs.
                if ((changed and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val fillWidth = d_2.e(base, 1.0f)
                // Both padding arguments resolve the same _16sdp dimension, and only one of them
                // is kept in a named variable.
                val verticalPadding = Dimens.dimen(R.dimen._16sdp, composer)
                val paddedModifier = androidx.compose.foundation.layout.a_2.r(
                    fillWidth, Dimens.dimen(R.dimen._16sdp, composer), verticalPadding
                )
                val columnArrangement = Arrangements.standard
                // Group keys are fixed integers. The same key at the same position lets the
                // composer match this group with the group from the previous composition.
                composer.startGroup(-483455358)
                val columnPolicy = ColumnPolicies.measurePolicy(columnArrangement, horizontalAlignment, composer)
                composer.startGroup(-1323940314)
                // The compound key hash and current locals are captured before the node is opened,
                // so they describe this position in the tree. Both are written to the node
                // afterwards.
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocals()
                val nodeFactory = NodeOps.construct
                val columnContent = androidx.compose.ui.layout.a_2.k(paddedModifier)
                // Computed once and reused by the box and row checks below. When it is false, the
                // code calls invalidApplier and then throws NullPointerException, so no node is
                // opened.
                val hasNodeApplier = composer.applier is Applier<*>
                if (!hasNodeApplier) {
                    UiSupport.invalidApplier()
                    throw NullPointerException()
                }
                // On insertion a new node comes from the factory. On recomposition the node
                // already in this slot is reused, so the writes below update it instead of adding
                // a second node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                // The measure policy is written first and the locals second, both through NodeOps
                // setters, before the key hash is handled.
                b_2.b2(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeOps.setLocals
                b_2.b2(composer, columnLocals, setLocals)
                val setKeyHash = NodeOps.setKeyHash
                // Writes the key hash when the node is new or when the remembered value differs
                // from the current hash. For example, a recomposition at the same position with an
                // unchanged hash leaves the node's key hash alone.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    BoxLayoutHelper.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, columnContent, composer, zero, 2058660585)
                // The box modifier combines the _64sdp size, the bg_gray color and Shapes.rounded.
                // Its content is either the document image or the truck icon chosen below.
                val boxModifier = androidx.compose.foundation.a_2.f(
                    d_2.k(base, Dimens.dimen(R.dimen._64sdp, composer)),
                    kotlin.jvm.internal.l_2.m(CommonR.color.bg_gray, composer), Shapes.rounded
                )
                composer.startGroup(733328855)
                val boxPolicy = BoxPolicies.measurePolicy(boxAlignment, false, composer)
                composer.startGroup(-1323940314)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocals()
                val boxContent = androidx.compose.ui.layout.a_2.k(boxModifier)
                // Uses the applier result cached for the column instead of testing the composer
                // again for this node.
                if (!hasNodeApplier) {
                    UiSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                b_2.b2(composer, boxPolicy, setMeasurePolicy)
                b_2.b2(composer, boxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    BoxLayoutHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, boxContent, composer, zero, 2058660585)
                // A null or empty document list shows the truck icon. A non-empty list always
                // takes the image path, even when no document has type 44. In that case a null URL
                // is passed on, and the code does not fall back to the icon.
                if (!vehicle.vehicleDocuments.isNullOrEmpty()) {
                    // Each branch has its own startGroup and endGroup pair with a distinct key, so
                    // the composer can tell the image content from the icon content when the
                    // document list changes between passes.
                    composer.startGroup(245364412)
                    // Image of the first document with type 44, if there is one
                    val document = vehicle.vehicleDocuments!!.firstOrNull { it.documentType == 44 }
                    b_2.k1(document?.preSignedUrl, composer, 0, 0)
                    composer.endGroup(false)
                } else {
                    composer.startGroup(245364591)
                    // The icon modifier uses the _40sdp dimension, through the same call that
                    // gives the box its _64sdp dimension.
                    val iconModifier = d_2.k(base, Dimens.dimen(R.dimen._40sdp, composer))
                    vehicle.vehicleTypeId
                    b_2.u(iconModifier, CoreR.drawable.ic_truck, null, 0L, composer, 0, 12)
                    composer.endGroup(false)
                }
                org.jsoup.parser.b_2.H(composer, false, true, false, false)
                // The _12sdp dimension is used here, after the image box and before the
                // registration row.
                org.jsoup.parser.b_2.C(R.dimen._12sdp, composer, base, composer)
                val rowModifier = d_2.e(base, 1.0f)
                val rowArrangement = Arrangements.standard
                // The row follows the same open sequence as the column and the box. It uses
                // verticalAlignment for its measure policy and a freshly read NodeOps.construct
                // factory.
                composer.startGroup(693286680)
                val rowPolicy = RowPolicies.measurePolicy(rowArrangement, verticalAlignment, composer)
                composer.startGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentLocals()
                val rowNodeFactory = NodeOps.construct
                // The row content is computed from rowModifier before the node is opened, the same
                // as the column and box contents.
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (!hasNodeApplier) {
                    UiSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowNodeFactory)
                } else {
                    composer.useNode()
                }
                // Reads NodeOps.setMeasurePolicy and setLocals again instead of reusing the
                // column's variables. Both reads come from the same NodeOps fields.
                b_2.b2(composer, rowPolicy, NodeOps.setMeasurePolicy)
                b_2.b2(composer, rowLocals, NodeOps.setLocals)
                val rowSetKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    BoxLayoutHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, rowContent, composer, zero, 2058660585)
                // The registration text is the first child of the row. Its modifier carries the
                // _8sdp dimension, and its style is built from black, normal_text and
                // FontWeights.strong.
                b_2.B(
                    androidx.compose.foundation.layout.a_2.u(base, 0.0f, 0.0f, Dimens.dimen(R.dimen._8sdp, composer), 0.0f, 11),
                    vehicle.vehicleRegistration,
                    b_2.c1(
                        CommonR.color.black, CommonR.dimen.normal_text, 0, FontWeights.strong, 0L, 0, composer, 24576,
                        262124
                    ), 1, 0, false, null, composer, 3072, 112
                )
                // The status icon is tinted colorGreen when isVehicleAvailable is true and
                // colorRed otherwise, so an unavailable vehicle shows red next to its
                // registration.
                b_2.u(
                    null, LedgerR.drawable.ic_status, null,
                    kotlin.jvm.internal.l_2.m(
                        if (vehicle.isVehicleAvailable) CommonR.color.colorGreen else CommonR.color.colorRed,
                        composer
                    ), composer, 0, 5
                )
                org.jsoup.parser.b_2.H(composer, false, true, false, false)
                // The _2sdp dimension sits between the closed row and the type line.
                androidx.compose.foundation.layout.a_2.d(d_2.g(base, Dimens.dimen(R.dimen._2sdp, composer)), composer)
                // Type name and variant name are each passed through LocalizedText.translate and then
                // joined with " - ". Both are resolved on every pass.
                b_2.B(
                    null,
                    org.jsoup.parser.b_2.s(
                        actions.translate(vehicle.vehicleTypeName), " - ",
                        actions.translate(vehicle.vehicleTypeVariantName)
                    ), null, 1, 0, false, null, composer, 3072, 117
                )
                org.jsoup.parser.b_2.H(composer, false, true, false, false)
                return
            }
            else -> {
                // Same skip rule as kind 0. With changed = 10, 10 and 0xb = 10, which is not 2, so
                // the body runs even when the composer could skip.
                if ((changed and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Modifier setup repeats kind 0, so the _16sdp dimension is again resolved twice.
                val fillWidth = d_2.e(base, 1.0f)
                val verticalPadding = Dimens.dimen(R.dimen._16sdp, composer)
                val paddedModifier = androidx.compose.foundation.layout.a_2.r(
                    fillWidth, Dimens.dimen(R.dimen._16sdp, composer), verticalPadding
                )
                val columnArrangement = Arrangements.standard
                composer.startGroup(-483455358)
                val columnPolicy = ColumnPolicies.measurePolicy(columnArrangement, horizontalAlignment, composer)
                composer.startGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocals()
                val nodeFactory = NodeOps.construct
                val columnContent = androidx.compose.ui.layout.a_2.k(paddedModifier)
                // As in kind 0, this single result guards all three node openings in this branch.
                val hasNodeApplier = composer.applier is Applier<*>
                if (!hasNodeApplier) {
                    UiSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                b_2.b2(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeOps.setLocals
                b_2.b2(composer, columnLocals, setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    BoxLayoutHelper.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, columnContent, composer, zero, 2058660585)
                val boxModifier = androidx.compose.foundation.a_2.f(
                    d_2.k(base, Dimens.dimen(R.dimen._64sdp, composer)),
                    kotlin.jvm.internal.l_2.m(CommonR.color.bg_gray, composer), Shapes.rounded
                )
                composer.startGroup(733328855)
                val boxPolicy = BoxPolicies.measurePolicy(boxAlignment, false, composer)
                composer.startGroup(-1323940314)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocals()
                val boxContent = androidx.compose.ui.layout.a_2.k(boxModifier)
                if (!hasNodeApplier) {
                    UiSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                b_2.b2(composer, boxPolicy, setMeasurePolicy)
                b_2.b2(composer, boxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    BoxLayoutHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, boxContent, composer, zero, 2058660585)
                // Same image-or-icon choice as kind 0, including the null URL when no document has
                // type 44. Only the group keys differ.
                if (!vehicle.vehicleDocuments.isNullOrEmpty()) {
                    composer.startGroup(-588548818)
                    // Image of the first document with type 44, if there is one
                    val document = vehicle.vehicleDocuments!!.firstOrNull { it.documentType == 44 }
                    b_2.k1(document?.preSignedUrl, composer, 0, 0)
                    composer.endGroup(false)
                } else {
                    composer.startGroup(-588548627)
                    val iconModifier = d_2.k(base, Dimens.dimen(R.dimen._40sdp, composer))
                    vehicle.vehicleTypeId
                    b_2.u(iconModifier, CoreR.drawable.ic_truck, null, 0L, composer, 0, 12)
                    composer.endGroup(false)
                }
                org.jsoup.parser.b_2.H(composer, false, true, false, false)
                // In this branch too, _12sdp comes between the box and the row.
                org.jsoup.parser.b_2.C(R.dimen._12sdp, composer, base, composer)
                val rowModifier = d_2.e(base, 1.0f)
                val rowArrangement = Arrangements.standard
                composer.startGroup(693286680)
                val rowPolicy = RowPolicies.measurePolicy(rowArrangement, verticalAlignment, composer)
                composer.startGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentLocals()
                val rowNodeFactory = NodeOps.construct
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (!hasNodeApplier) {
                    UiSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowNodeFactory)
                } else {
                    composer.useNode()
                }
                b_2.b2(composer, rowPolicy, NodeOps.setMeasurePolicy)
                b_2.b2(composer, rowLocals, NodeOps.setLocals)
                val rowSetKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    BoxLayoutHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, rowContent, composer, zero, 2058660585)
                b_2.B(
                    androidx.compose.foundation.layout.a_2.u(base, 0.0f, 0.0f, Dimens.dimen(R.dimen._8sdp, composer), 0.0f, 11),
                    vehicle.vehicleRegistration,
                    b_2.c1(
                        CommonR.color.black, CommonR.dimen.normal_text, 0, FontWeights.strong, 0L, 0, composer, 24576,
                        262124
                    ), 1, 0, false, null, composer, 3072, 112
                )
                // The red or green tint follows isVehicleAvailable exactly as in kind 0.
                b_2.u(
                    null, LedgerR.drawable.ic_status, null,
                    kotlin.jvm.internal.l_2.m(
                        if (vehicle.isVehicleAvailable) CommonR.color.colorGreen else CommonR.color.colorRed,
                        composer
                    ), composer, 0, 5
                )
                org.jsoup.parser.b_2.H(composer, false, true, false, false)
                androidx.compose.foundation.layout.a_2.d(d_2.g(base, Dimens.dimen(R.dimen._2sdp, composer)), composer)
                // The type line is the last child of the column and is drawn after the _2sdp
                // dimension.
                b_2.B(
                    null,
                    org.jsoup.parser.b_2.s(
                        actions.translate(vehicle.vehicleTypeName), " - ",
                        actions.translate(vehicle.vehicleTypeVariantName)
                    ), null, 1, 0, false, null, composer, 3072, 117
                )
                org.jsoup.parser.b_2.H(composer, false, true, false, false)
                return
            }
        }
    }

    /**
     * Every kind, 0 or any other value, calls content with the same arguments, so kind has no
     * effect on which method runs.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                content(composer, changed)
                return
            }
            else -> {
                content(composer, changed)
                return
            }
        }
    }
}
