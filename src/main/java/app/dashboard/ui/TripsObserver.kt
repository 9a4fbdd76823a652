/*
 * Replaces the daily rates list with the items of a successful result. Errors and other states
 * leave the list untouched and show nothing.
 */
package app.dashboard.ui

import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.home.view.HomeFragment

class TripsObserver(
    private val fragment: HomeFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (val state = value as Resource<*>) {
            is Resource.Success<*> -> {
                // Clearing first makes the result replace the old rates rather than append to
                // them.
                fragment.dailyRatesViewModel.rates.clear()
                @Suppress("UNCHECKED_CAST")
                fragment.dailyRatesViewModel.rates.addAll(state.data as Collection<Nothing>)
            }

            is Resource.ResourceError -> {}
            else -> {}
        }
    }
}
