/*
 * Collects the user model preference into UserModelCollector with kind 0.
 */
package hometasks

import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel

suspend fun collectUserModelsJob(viewModel: HomeViewModel) {
        viewModel.preferenceManager.userModelPreference.collect(UserModelCollector(viewModel, 0))
    }
