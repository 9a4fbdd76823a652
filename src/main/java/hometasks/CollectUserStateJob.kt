/*
 * Collects the same user model preference into UserModelCollector with kind 1.
 */
package hometasks

import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel

suspend fun collectUserStateJob(viewModel: HomeViewModel) {
        viewModel.preferenceManager.userModelPreference.collect(UserModelCollector(viewModel, 1))
    }
