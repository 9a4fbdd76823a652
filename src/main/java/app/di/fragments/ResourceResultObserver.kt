/*
 * Builds a Resource observer that passes successful data to the view model as entries, or hides
 * loading and shows the error on failure.
 */
package app.di.fragments

import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.taltarix.view.entry.TaltaRixEntryFragment

fun TaltaRixEntryFragment.onResourceResult() : (Resource<*>) -> Unit {
    return {
        if (it is Resource.Success<*>) {
            viewModel
                .setEntries(it.data as List<Transaction.Entry>)
        } else if (it is Resource.ResourceError){
            hideLoading()
            AppPreferences.showError(requireContext(), it)
        }
    }
}
