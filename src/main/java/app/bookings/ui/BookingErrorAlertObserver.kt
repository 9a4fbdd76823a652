/*
 * Shows any error result as an alert dialog after hiding the loading indicator. The message
 * resource is chosen from the error by AppPreferences.errorMessageRes. Success and other states
 * get no reaction.
 */
package app.bookings.ui

import ca.ToastUtils
import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.bookings.view.BookingFragment
import com.brisaza.core.R

class BookingErrorAlertObserver(private val fragment: BookingFragment): (Resource<Any>) -> Unit {
    override fun invoke(value: Resource<Any>) {
        when (value) {
            is Resource.ResourceError -> {
                fragment.hideLoading()
                val context = fragment.requireContext()
                // The OK callback is empty, so pressing it only closes the dialog.
                ToastUtils.showAlertDialog(
                    context,
                    context.getString(R.string.alert),
                    context.getString(AppPreferences.errorMessageRes(value)),
                    context.getString(R.string.ok),
                    {}
                )
            }
            else ->{}
        }
    }
}
