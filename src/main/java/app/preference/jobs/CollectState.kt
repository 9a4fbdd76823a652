package app.preference.jobs

import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel

/** Reloads the preference screen's state from the backend (collectFlow runs it on every preference emission). */
fun collectState(viewModel: PreferenceViewModel) = viewModel.loadPreferences()
