/*
 * Passes the isGuestUser preference to collectFlow together with an empty labelled lambda.
 */
package hometasks

import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel
import app.util2.collectFlow

suspend fun observeUserFlow(viewModel: HomeViewModel) {
        val user = viewModel.preferenceManager.isGuestUser
        collectFlow(user, lambda@{
        })
    }
