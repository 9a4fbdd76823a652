/*
 * Renders the driver dashboard for the listing fragment, passing its view model, router and driver
 * together with callbacks for navigation and selection.
 */
package app.fleet.fragments

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavDirections
import app.ui.base.navigateTo
import app.ui.base.renderDriverDashboard
import com.brisaza.fleet.view.entrylisting.DriversTransactionListingFragment

@Composable
fun DriversTransactionListingFragment.ListingNavigationContent() {
    // Holds the last selection reported by the dashboard, starting at 0 and kept across
    // recompositions.
    val lastSelection = remember { mutableStateOf(0L) }
    // The navigation callback forwards a destination and an optional bundle to navigateTo.
    renderDriverDashboard(
        fleetViewModel,
        navigationRouter,
        driver,
        { navDir: NavDirections, bundle: Bundle? -> navigateTo(navDir, bundle) },
        { selection: Long -> lastSelection.value = selection }
    )
}
