package app.preference.jobs

import collectors.collectEach
import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

/** The job as the screen launches it in the view model's scope; the continuation is unused. */
class ObserveUserJob(val viewModel: PreferenceViewModel, completion: Continuation<*>?, val isEditing: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observeUser(viewModel, isEditing)
}
