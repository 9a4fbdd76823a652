/*
 * A click action bound to a view model and an index: indices 0 and 1 reload preferences, while 2,
 * 3, 4 and any other index each flip one Boolean state (isRefreshing, isEnabled, isSaving,
 * isVisible).
 */
package app.filters

import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel
import kotlin.jvm.internal.Lambda

class PreferenceToggleAction(
	val viewModel: PreferenceViewModel,
	val index: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (index) {
            0 -> {
                val vm = viewModel
                vm.loadPreferences()
            }
            1 -> {
                val vm = viewModel
                vm.loadPreferences()
            }
            2 -> {
                val vm = viewModel
                // The cast throws on a null or non-Boolean value instead of toggling it; otherwise
                // true becomes false and false becomes true.
                vm.isRefreshing.value = !(vm.isRefreshing.value as Boolean)
            }
            3 -> {
                val vm = viewModel
                vm.isEnabled.value = !(vm.isEnabled.value as Boolean)
            }
            4 -> {
                val vm = viewModel
                vm.isSaving.value = !(vm.isSaving.value as Boolean)
            }
            else -> {
                val vm = viewModel
                vm.isVisible.value = !(vm.isVisible.value as Boolean)
            }
        }
    }
}
