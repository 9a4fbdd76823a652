/*
 * Hands the user model preference to collectFlow, named observeFlow here, with an empty lambda.
 */
package hometasks

import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel
import app.util2.collectFlow as observeFlow

suspend fun observeStatusFlow(viewModel: HomeViewModel) {
        observeFlow(viewModel.preferenceManager.userModelPreference, {
        })
    }
