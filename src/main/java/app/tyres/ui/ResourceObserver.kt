/*
 * Handles upload results. An error hides the loading state and reports it through AppPreferences.
 * A success opens ProofPendingDialog in the parent manager and dismisses the dialog. Other states
 * do nothing.
 */
package app.tyres.ui

import com.brisaza.base.Resource
import preferences.AppPreferences
import app.hilt2.ProofPendingDialog

class ResourceObserver(private val fragment: PhotoUploadDialog) : (Resource<*>?) -> Unit {
    override fun invoke(resource: Resource<*>?) {
        if (resource is Resource.ResourceError) {
            fragment.hideLoading()
            AppPreferences.showResourceError(fragment.requireContext(), resource)
        } else if (resource is Resource.Success) {
            val resultMessage = resource.data as String?
            ProofPendingDialog.show(
                fragment.parentFragmentManager
            )
            // Dismisses even if state was already saved, where a plain dismiss would throw.
            fragment.dismissAllowingStateLoss()
        }
    }
}
