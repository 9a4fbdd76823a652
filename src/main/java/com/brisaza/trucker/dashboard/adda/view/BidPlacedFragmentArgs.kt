/*
 * Carries the bid placed screen's arguments as a typed value, converting to and from the Bundle
 * that navigation passes. Both directions use the same five string keys.
 */
package com.brisaza.trucker.dashboard.adda.view

import android.os.Bundle
import androidx.navigation.NavArgs

/** The bid placed screen's arguments, under the keys the place-bid screens put them in the bundle. */
data class BidPlacedFragmentArgs(
    val vehicleCount: Int,
    val tonne: String,
    val ratePerVehicle: String,
    val errorShown: Boolean,
    val bidUpdated: Boolean,
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putInt("NO_OF_VEHICLES", vehicleCount)
        putString("TONNES", tonne)
        putString("RATE_PER_VEHICLE", ratePerVehicle)
        putBoolean("ERROR_SHOWN", errorShown)
        putBoolean("BID_UPDATED", bidUpdated)
    }

    /**
     * A missing key reads as its type's default: 0 for the vehicle count, false for the flags, and
     * an empty string (through orEmpty) for the tonne and rate.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = BidPlacedFragmentArgs(
            bundle.getInt("NO_OF_VEHICLES"),
            bundle.getString("TONNES").orEmpty(),
            bundle.getString("RATE_PER_VEHICLE").orEmpty(),
            bundle.getBoolean("ERROR_SHOWN"),
            bundle.getBoolean("BID_UPDATED"),
        )
    }
}
