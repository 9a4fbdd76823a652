/*
 * Handles a result object: success stores the entries in the view model, and an error hides the
 * loader and shows the error.
 */
package app.bookings.ui

import com.brisaza.base.Resource
import com.brisaza.bookings.view.TripExpensesDetail
import preferences.AppPreferences

class TripExpensesObserver(fragment: TripExpensesDetail) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        // Null or any other Resource subtype matches neither branch and is ignored.
        val res = obj as Resource<*>?
        if (res is Resource.Success<*>) {
            fragment.getViewModel().expenseEntries.value = res.data as List<Nothing>
        } else if (res is Resource.ResourceError) {
            fragment.hideLoader()
            AppPreferences.showResourceError(fragment.requireContext(), res)
        }
    }

    /**
     * Stored as a property so invoke can reach the fragment after construction.
     */
    private val fragment = fragment
}
