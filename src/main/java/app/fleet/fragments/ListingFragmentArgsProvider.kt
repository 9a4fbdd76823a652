/*
 * Extension helpers that read the listing fragment's driver and ID arguments and give a
 * LedgerCommonViewModel scoped to its navigation graph. findNavController() runs as soon as the
 * lazy is requested.
 */
package app.fleet.fragments

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.brisaza.common.model.Driver
import com.brisaza.fleet.view.entrylisting.DriversTransactionListingFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel

/**
 * Returns null when there are no arguments, or when FLEETDRIVER is missing or is not a Driver.
 */
@Suppress("DEPRECATION")
internal fun DriversTransactionListingFragment.driverArgument(): Driver? =
    arguments?.getParcelable<Driver>("FLEETDRIVER") as? Driver

/**
 * Gives -1 only when arguments are null. Bundle.getInt returns 0 for a missing FLEETID key.
 */
internal fun DriversTransactionListingFragment.driverIdArgument(): Int =
    arguments?.getInt("FLEETID") ?: -1

// View model scoped to the fragment's current navigation graph.
internal fun DriversTransactionListingFragment.ledgerCommonViewModelLazy(): Lazy<LedgerCommonViewModel> =
    hiltNavGraphViewModels(findNavController().graph.id)
