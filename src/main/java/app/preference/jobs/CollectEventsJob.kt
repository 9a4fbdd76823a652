/*
 * Hands each user that collectEach delivers from userFlow to savePreference, which ignores null
 * users.
 */
package app.preference.jobs

import collectors.collectEach
import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel

suspend fun collectEvents(viewModel: PreferenceViewModel) {
    collectEach(viewModel.preferenceManager.userFlow()) { user ->
        savePreference(viewModel, user)
    }
}
