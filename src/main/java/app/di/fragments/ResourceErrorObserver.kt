/*
 * Builds a Resource observer: success clears the common view model and sets the loading flag, and
 * an error hides loading and shows the error.
 */
package app.di.fragments

import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.taltarix.view.entry.TaltaRixEntryFragment

fun TaltaRixEntryFragment.onResourceError() : (Resource<*>) -> Unit {
    return {
        // Any other Resource state is ignored.
        if (it is Resource.Success<*>) {
            commonViewModel.value
                .clearAll()
            isLoading.value =  true
        } else if (it is Resource.ResourceError){
            hideLoading()
            AppPreferences.showError(requireContext(), it)
        }
    }
}
