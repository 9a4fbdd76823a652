/*
 * Pairs a numeric vehicle type id with its name.
 */
package com.brisaza.trucker.dashboard.adda.model.response

import androidx.annotation.Keep

@Keep
data class VehicleType(val id: Int, val name: String)
