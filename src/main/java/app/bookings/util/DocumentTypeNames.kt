// The booking document types' names that DocumentUploadSheet imports from this
// package; the types a booking takes are 1 (bilty) to 15 (others), as UserConfigLoader's default list has them.
package app.bookings.util

import android.content.Context
import com.brisaza.core.R as CoreR

private val bookingDocumentNames = intArrayOf(
    CoreR.string.builty, CoreR.string.proof_of_delivery, CoreR.string.container_release_order, CoreR.string.cnic,
    CoreR.string.driving_license, CoreR.string.vehicle_registration, CoreR.string.bill_of_lading,
    CoreR.string.delivery_order, CoreR.string.equipment_interchange_receipt, CoreR.string.weighbridge_slip,
    CoreR.string.gate_pass, CoreR.string.token, CoreR.string.advance_payment_details,
    CoreR.string.remainder_payment_details, CoreR.string.others,
)

/** The name of booking document type [documentType]; an unknown type has none (""). */
fun getDocumentTypeName(context: Context, documentType: Int): String =
    bookingDocumentNames.getOrNull(documentType - 1)?.let(context::getString).orEmpty()
