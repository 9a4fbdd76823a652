package app.preference.jobs

import collectors.collectEach
import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel

/**
 * isEditing is fixed at launch, so every user emission reuses that same value.
 */
suspend fun observeUser(
    viewModel: PreferenceViewModel,
    isEditing: Boolean
) {

    collectEach(viewModel.preferenceManager.userFlow()) { user ->
        syncUserPreference(viewModel, isEditing, user)
    }
}
