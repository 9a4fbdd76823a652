/*
 * Carries three integer counts plus an integer revenue; @Keep stops code shrinking from renaming
 * its fields.
 */
package com.brisaza.trucker.dashboard.home.model

import androidx.annotation.Keep

@Keep
data class HomeResponse(val vehicleCount : Int,
                        val ongoingTripsCount : Int,
                        val biddableShipmentCount : Int,
                        val revenue : Int)
