/*
 * Mutable booking pricing whose defaults (zeros, credit true) allow no-argument construction.
 */
package com.brisaza.bookings.model.response

import androidx.annotation.Keep

@Keep
data class DigitizePricing (
    var bookingId: Int = 0, var buying: Float = 0F, var selling: Float = 0F, var credit: Boolean = true
)
