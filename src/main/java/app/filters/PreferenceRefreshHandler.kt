/*
 * Handles the Resource result of a preference update: success launches ObserveUserJob in the view
 * model's viewModelScope, so the job is cancelled when the view model is cleared; an error hides
 * the fragment's loading state and shows the error, and other states do nothing.
 */
package app.filters

import androidx.lifecycle.viewModelScope
import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.preference.view.PreferenceFragment
import app.preference.jobs.ObserveUserJob
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import preferences.AppPreferences

class PreferenceRefreshHandler(
	val fragment: PreferenceFragment
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        val result = obj as Resource<*>
        when {
            result is Resource.Success<*> -> fragment.viewModel.value.viewModelScope.launch(
                block = ObserveUserJob(fragment.viewModel.value, null, false)
            )
            result is Resource.ResourceError<*> -> {
                fragment.hideLoading()
                AppPreferences.showError(fragment.requireContext(), result)
            }
            else -> {}
        }
    }
}
