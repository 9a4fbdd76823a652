/*
 * Handles a Resource result for the language dropdown: on success each DropdownModel keeps its id
 * and gets its name through the view model's translation helper, and the list goes to
 * availableLanguages; on error the fragment hides loading and shows the error.
 */
package app.filters

import com.brisaza.base.Resource
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.trucker.dashboard.preference.view.PreferenceFragment
import kotlin.jvm.internal.Lambda
import preferences.AppPreferences

class SecondaryDropdownLocalizationHandler(
	val fragment: PreferenceFragment
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Other Resource states are ignored.
     */
    override fun invoke(obj: Any?) {
        val result = obj as Resource<*>
        if (result is Resource.Success<*>) {
            val vm = fragment.viewModel.value
            val data = (result as Resource.Success<List<DropdownModel>>).data
            val localized = data.map { model ->
                DropdownModel(model.id, vm.translationHelper.translate(model.name))
            } as ArrayList<DropdownModel>
            vm.availableLanguages.value = localized
        } else if (result is Resource.ResourceError<*>) {
            fragment.hideLoading()
            AppPreferences.showError(fragment.requireContext(), result)
        }
    }
}
