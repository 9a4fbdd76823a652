/*
 * Pairs an optional collected amount with an expanded flag.
 */
package com.brisaza.bookings.model.request

import androidx.annotation.Keep

@Keep
data class ProcessStatusRequest(val collectedAmount: Double?, val expanded: Boolean)
