/*
 * Builds deferred lookups for the listing fragment: the driver passed in its arguments, and a Hilt
 * view model scoped to its current navigation graph. Each lookup runs only when called, so the nav
 * controller must be ready by then.
 */
package app.transactions

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.brisaza.common.model.Driver
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.view.contactdetail.DriversTransactionListingFragment

/**
 * Returns null when the fragment has no arguments or no "FLEETDRIVER" entry.
 */
internal fun fleetDriverProvider(fragment: DriversTransactionListingFragment): () -> Driver? = {
    val parcelable: Driver? = fragment.arguments?.getParcelable("FLEETDRIVER")
    parcelable as? Driver
}

/**
 * Creates the view model scoped to the fragment's current navigation graph.
 */
internal fun ledgerViewModelProvider(
    fragment: DriversTransactionListingFragment
): () -> Lazy<LedgerCommonViewModel> = {
    fragment.hiltNavGraphViewModels<LedgerCommonViewModel>(fragment.findNavController().graph.id)
}
