/*
 * Turns a city lookup result into the trip filter's city dropdowns. On success, each returned city
 * gets a formatted name and goes into a list after an "all cities" entry with id -1. That list is
 * published to both fromCities and toCities, and only then is TripFilterDataLoad launched. On
 * error the fragment hides its loading state and shows the error message. Any other state is
 * ignored.
 */
package app.ledger.filters

import androidx.lifecycle.viewModelScope
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.R
import com.brisaza.ledgercommon.createtransaction.view.trip.filter.TripFiltersFragment
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel
import com.brisaza.ledgercommon.model.DropdownModel
import errors.ErrorMessages
import kotlinx.coroutines.launch
import transactionjobs.TripFilterDataLoad

class CitiesResultHandler(
    val fragment: TripFiltersFragment,
) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        val filtersFragment = fragment
        when (resource) {
            is Resource.Success -> {
                val viewModel = filtersFragment.createTransactionViewModelLazy().value as CreateTransactionViewModel
                val data = (resource as Resource.Success).data as List<DropdownModel>
                val allCities = filtersFragment.getString(R.string.all_cities)
                // Both city lists start with an "all cities" entry
                val cities = ArrayList<DropdownModel>()
                val citiesCopy = ArrayList<DropdownModel>()
                cities.add(DropdownModel(-1, allCities))
                citiesCopy.add(DropdownModel(-1, allCities))
                // Each returned model keeps its id and gets a formatted name, so three cities from
                // the server give four entries, with the id -1 entry first.
                data.map { model ->
                    cities.add(DropdownModel(model.id, viewModel.textFormatter.formatName(model.name)))
                    citiesCopy.add(DropdownModel(model.id, viewModel.textFormatter.formatName(model.name)))
                }
                // One list instance feeds both dropdowns, so a change to it shows up in both
                // fromCities and toCities.
                viewModel.fromCities.value = cities
                viewModel.toCities.value = cities
                val refreshedViewModel =
                    filtersFragment.createTransactionViewModelLazy().value as CreateTransactionViewModel
                // The load starts only after both city lists are set, and it runs in the view
                // model's scope, so it is cancelled when that view model is cleared.
                refreshedViewModel.viewModelScope.launch(block = TripFilterDataLoad(refreshedViewModel, null))
            }

            is Resource.ResourceError -> {
                filtersFragment.hideLoading()
                val context = filtersFragment.requireContext()
                ErrorMessages.show(context, resource)
            }

            else -> Unit
        }
    }
}
