/*
 * Vehicle type record whose text form is only its name.
 */
package com.brisaza.fleet.model.response

import androidx.annotation.Keep

@Keep
data class VehicleType(
    val id: Int,
    val name: String
) {
    override fun toString(): String {
        return name
    }
}
