/*
 * Reacts to a Resource result for the upload fragment. An error hides loading and shows the error
 * through AppPreferences.showError with the fragment's context. Success calls markSelectedChecked
 * on the fragment's view model.
 */
package app.callbacks

import com.brisaza.base.Resource
import com.brisaza.base.exhaustive
import com.brisaza.menu.documentsupload.view.DocumentUploadFragment
import preferences.AppPreferences

class ResourceResultHandler(private val fragment: DocumentUploadFragment) : Function1<Resource<*>, Unit> {
    override fun invoke(p1: Resource<*>) {
        val f = fragment
        when (p1) {
            is Resource.ResourceError -> {
                f.hideLoading()
                AppPreferences.showError(f.requireContext(), p1)
            }
            is Resource.Success -> {
                f.getViewModel().markSelectedChecked()
            }
        }.exhaustive
    }
}
