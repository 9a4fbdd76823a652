/*
 * Handles the result of a name change: on success it shows a message dialog, and on error it hides
 * the fragment's loading state and shows the error.
 */
package account.profile.lambdas

import com.brisaza.account.R
import com.brisaza.account.view.profile.AccountProfileFragment
import com.brisaza.base.Resource
import com.brisaza.common.R as CommonR
import dialogs.showMessageDialog
import preferences.AppPreferences.Companion.showResourceError

internal class NameChangeResultHandler(private val fragment: AccountProfileFragment) :
    (Resource<Any>) -> Unit {

    override fun invoke(it: Resource<Any>) {
        when (it) {
            is Resource.Success -> {
                val context = fragment.requireContext()
                // Confirming the dialog runs ProfileFragmentAction with id 1. That action launches
                // an account refresh and then pops the navigation back stack.
                showMessageDialog(
                    context, R.string.name_change_dialog_title, R.string.name_change_dialog_desc,
                    CommonR.string.done, ProfileFragmentAction(fragment, 1), null, null
                )
            }

            is Resource.ResourceError -> {
                fragment.hideLoading()
                showResourceError(fragment.requireContext(), it)
            }
        }
    }
}
