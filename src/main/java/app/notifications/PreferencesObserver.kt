/*
 * Applies a fetched notification-preferences result to the fragment's view model: success copies
 * the four preference flags into the enabled states, and an error hides the loading indicator and
 * shows the error.
 */
package app.notifications

import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.notifications.model.NotificationPrefsResponse
import com.brisaza.trucker.dashboard.notifications.view.NotificationsFragment
import preferences.AppPreferences as ErrorHandler

class PreferencesObserver(private val fragment: NotificationsFragment) :
    (Resource<NotificationPrefsResponse>) -> Unit {
    override fun invoke(result: Resource<NotificationPrefsResponse>) {
        if (result is Resource.Success<NotificationPrefsResponse>) {
            with(fragment.viewModel) {
                val prefs = result.data.preferences
                emailEnabled.value = prefs.BID
                smsEnabled.value = prefs.LEDGER
                pushEnabled.value = prefs.TRIP
                soundEnabled.value = prefs.PROMOTIONAL
            }
        } else if (result is Resource.ResourceError) {
            // The success branch leaves the loading indicator as it is, so only this error path
            // hides it.
            fragment.hideLoading()
            ErrorHandler.showError(fragment.requireContext(), result)
        }
    }
}
