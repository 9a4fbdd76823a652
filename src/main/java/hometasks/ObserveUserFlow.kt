package hometasks

import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel
import flowhelpers.collectFlow

/**
 * Passes the guest flag preference flow and an empty handler to collectFlow.
 */
suspend fun observeUserFlow(viewModel: HomeViewModel) {
        val user = viewModel.preferenceManager.guestFlagPreference()
        collectFlow(user, lambda@{
        })
    }
