/*
 * Immutable fuel type with an Int id, an Int name and a string type.
 */
package com.brisaza.ledgercommon.createtransaction.model

import androidx.annotation.Keep

@Keep
data class FuelType(
    val id: Int, val name: Int, val type: String
)
