/*
 * Extension helpers that read the vehicle ID and the vehicle object from the entry-listing
 * fragment's arguments.
 */
package app.fleet.fragments

import com.brisaza.common.model.Vehicle
import com.brisaza.fleet.view.entrylisting.EntryListingFragment

/**
 * Returns -1 only when arguments are null. A missing FLEETID key yields Bundle.getInt's 0.
 */
internal fun EntryListingFragment.vehicleCodeArgument(): Int =
    arguments?.getInt("FLEETID") ?: -1

/**
 * Returns null when there are no arguments, or when FLEETVEHICLE is absent or is not a Vehicle.
 */
@Suppress("DEPRECATION")
internal fun EntryListingFragment.VehicleArgsProvider(): Vehicle? =
    arguments?.getParcelable<Vehicle>("FLEETVEHICLE") as? Vehicle
