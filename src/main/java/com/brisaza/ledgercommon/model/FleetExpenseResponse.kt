/*
 * Immutable per-entity figures: balance, income and expense as whole Ints, keyed by entityId.
 */
package com.brisaza.ledgercommon.model

import androidx.annotation.Keep

@Keep
data class FleetExpenseResponse(val entityId: Int,
                                val balance: Int,
                                val income: Int,
                                val expense: Int)
