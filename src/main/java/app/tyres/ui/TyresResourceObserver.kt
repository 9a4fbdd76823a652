/*
 * Handles a resource state for the tyres screen. An error hides loading and shows the error, while
 * a success stores its data as the fragment's total stats. Null and any other state are ignored.
 */
package app.tyres.ui

import com.brisaza.base.Resource
import com.brisaza.tyres.model.TyresTotalStats
import com.brisaza.tyres.views.TyresFragment
import errors.ResourceErrors

class TyresResourceObserver(private val fragment: TyresFragment): Function1<Resource<*>?, Unit> {

    override fun invoke(p1: Resource<*>?) {
        when (p1) {
            is Resource.ResourceError -> {
                fragment.hideLoading()
                ResourceErrors.show(fragment.requireContext(), p1)
            }

            is Resource.Success -> {
                fragment.totalStats.value = p1.data as TyresTotalStats?
            }

            else -> Unit
        }
    }
}
