/*
 * Holds a container's empty-return date, return location and optional detention charges, all
 * mutable.
 */
package com.brisaza.core.model

import androidx.annotation.Keep

@Keep
data class ShipmentContainerDto(
    var emptyReturnDate: String?,
    var detentionCharges: Double? = null,
    var returnLocation: String
)
