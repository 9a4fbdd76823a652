/*
 * Handles a Resource result for the region dropdown: on success each DropdownModel keeps its id
 * and gets its name through the view model's translation helper, and the new list goes to
 * availableRegions; on error the fragment hides its loading state and shows the error.
 */
package app.filters

import com.brisaza.base.Resource
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.trucker.dashboard.preference.view.PreferenceFragment
import kotlin.jvm.internal.Lambda
import preferences.AppPreferences

class DropdownLocalizationHandler(
	val fragment: PreferenceFragment
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Any other Resource state passes both checks and does nothing.
     */
    override fun invoke(obj: Any?) {
        val result = obj as Resource<*>
        if (result is Resource.Success<*>) {
            val vm = fragment.viewModel.value
            val data = (result as Resource.Success<List<DropdownModel>>).data
            val localized = data.map { model ->
                DropdownModel(model.id, vm.translationHelper.translate(model.name))
            } as ArrayList<DropdownModel>
            vm.availableRegions.value = localized
        } else if (result is Resource.ResourceError<*>) {
            fragment.hideLoading()
            AppPreferences.showError(fragment.requireContext(), result)
        }
    }
}
