/*
 * Carries a listing query's interval plus an optional account filter, which defaults to null so
 * callers may give only the interval.
 */
package com.brisaza.ledgercommon.model

import androidx.annotation.Keep
import com.brisaza.ledgercommon.enums.IntervalType
import com.brisaza.ledgercommon.enums.SelectFilterEnum

@Keep
data class LedgerListingRequest(val intervalType: IntervalType, val accountType: SelectFilterEnum? = null)
