/*
 * Handles a stats resource for the fragment. Success puts its data into the view model's
 * selectedContact. Error hides the loader and shows the error. Any other value, including null, is
 * ignored.
 */
package app.fragments

import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.taltarix.model.TaltaRixStats
import com.brisaza.taltarix.view.main.TaltaRixFragment

internal class TaltaRixStatsObserver constructor(private val receiver: TaltaRixFragment) {
    operator fun invoke(resource: Any?) {
        if (resource is Resource.Success<*>) {
            // A data value that is not a TaltaRixStats or null throws ClassCastException.
            receiver.getViewModel().selectedContact.setValue(resource.data as TaltaRixStats?)
        } else if (resource is Resource.ResourceError<*>) {
            receiver.hideLoader()
            AppPreferences.showError(receiver.requireContext(), resource)
        }
    }
}
