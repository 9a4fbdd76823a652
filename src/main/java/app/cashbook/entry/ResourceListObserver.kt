/*
 * Handles a Resource carrying the entry list. A Success casts its data to List and hands it to the
 * fragment's entry adapter, without calling hideLoading. A ResourceError hides loading and shows
 * the error through ErrorMessages with the fragment's context. Other Resource kinds are ignored.
 */
package app.cashbook.entry

import com.brisaza.base.Resource
import com.brisaza.cashbook.view.entry.EntryFragment
import errors.ErrorMessages
import kotlin.jvm.internal.Lambda

class ResourceListObserver(val fragment: EntryFragment) : Lambda<Unit>(1), Function1<Resource<*>, Unit> {
    override operator fun invoke(resource: Resource<*>) {
        val fragment = this.fragment
        if (resource is Resource.Success<*>) {
            fragment.entryAdapter().updateEntries(resource.data as List<*>)
        } else if (resource is Resource.ResourceError) {
            fragment.hideLoading()
            val context = fragment.requireContext()
            ErrorMessages.show(context, resource)
        }
    }
}
