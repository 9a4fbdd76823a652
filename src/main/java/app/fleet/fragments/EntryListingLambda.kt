/*
 * Adapts an EntryListingFragment into both a navigation callback and a composable screen entry.
 * Invoking it forwards the directions and optional bundle, together with the fragment, to
 * navigateTo. Content reads the fragment's vehicle and view model and renders the entry screen,
 * passing two fresh instances in modes 0 and 1 as its callbacks.
 */
package app.fleet.fragments

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavDirections
import com.brisaza.fleet.view.entrylisting.EntryListingFragment
import navigation.navigateTo

class EntryListingLambda(
    private val fragment: EntryListingFragment,
    private val mode: Int
) : (NavDirections, Bundle?) -> Unit {

    override fun invoke(
        p1: NavDirections,
        p2: Bundle?
    ) {
        // Modes 0 and 1 take the same path; any other mode drops the navigation request without
        // doing anything.
        when (mode) {
            0 -> {
                val navDir = p1
                val bundle = p2
                navigateTo(fragment, navDir, bundle)
            }
            1 -> {
                val navDir = p1
                val bundle = p2
                navigateTo(fragment, navDir, bundle)
            }
        }
    }

    // Screen content; both navigation callbacks route through this fragment.
    @Composable
    fun Content() {
        val vehicle = fragment.vehicle
        val vm = fragment.viewModel
        fragment.renderEntryScreen(vm, fragment.navigationRouter, vehicle, EntryListingLambda(fragment, 0), EntryListingLambda(fragment, 1))
    }
}
