/*
 * Describes one payable or receivable amount of a booking's pricing, with its pricing component
 * and numeric type codes, each paired with its name.
 */
package com.brisaza.bookings.model.response

import androidx.annotation.Keep

@Keep
data class PayableReceivables(
   val bookingPricingId : Long,
   val amount : Double,
   val pricingComponentId : Long,
   val pricingComponentName : String,
   val payableReceivableType : Int,
   val payableReceivableTypeName : String,
   val payableReceivableUserType : Int,
   val payableReceivableUserTypeName : String
)
