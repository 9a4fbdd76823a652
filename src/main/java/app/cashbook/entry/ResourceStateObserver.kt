/*
 * Handles a Resource from an entry action. A Success reloads the CommonViewModel unwrapped from
 * commonViewModelDelegate and then sets dialogVisible to true, the value EntryContentLambda reads
 * during composition. A ResourceError hides loading and shows the error with the fragment's
 * context. Other kinds do nothing.
 */
package app.cashbook.entry

import com.brisaza.base.Resource
import com.brisaza.cashbook.view.entry.EntryFragment
import com.brisaza.common.viewmodel.CommonViewModel
import errors.ErrorMessages
import kotlin.jvm.internal.Lambda

class ResourceStateObserver(val fragment: EntryFragment) : Lambda<Unit>(1), Function1<Resource<*>, Unit> {
    override operator fun invoke(resource: Resource<*>) {
        val fragment = this.fragment
        if (resource is Resource.Success<*>) {
            ((fragment.commonViewModelDelegate.value as Lazy<*>).value as CommonViewModel).reload()
            fragment.dialogVisible.value = true
        } else if (resource is Resource.ResourceError) {
            fragment.hideLoading()
            val context = fragment.requireContext()
            ErrorMessages.show(context, resource)
        }
    }
}
