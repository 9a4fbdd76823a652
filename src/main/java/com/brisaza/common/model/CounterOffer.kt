/*
 * Carries a counter bid's amount, total, vehicle count and bid type id.
 */
package com.brisaza.common.model

import androidx.annotation.Keep

@Keep
data class CounterOffer(val bidAmount: Double, val totalAmount: Double, val noOfVehicles: Int, val bidTypeId: Int)
