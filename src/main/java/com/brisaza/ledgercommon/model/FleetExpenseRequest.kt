/*
 * Immutable pairing of one entity type id with a list of entity ids.
 */
package com.brisaza.ledgercommon.model

import androidx.annotation.Keep

@Keep
data class FleetExpenseRequest(
    val entityTypeId: Int,
    val entityIds: List<Int>
)
