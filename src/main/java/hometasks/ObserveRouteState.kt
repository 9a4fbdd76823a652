/*
 * Passes the user model preference to collectFlow, imported as observeFlow, with an empty lambda.
 */
package hometasks

import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel
import app.util2.collectFlow as observeFlow

suspend fun observeRouteState(viewModel: HomeViewModel) {
        observeFlow(viewModel.preferenceManager.userModelPreference, {
        })
    }
