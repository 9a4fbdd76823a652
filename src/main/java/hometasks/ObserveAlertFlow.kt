/*
 * Passes the phone code preference to collectFlow together with an empty lambda.
 */
package hometasks

import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel
import app.util2.collectFlow

suspend fun observeAlertFlow(viewModel: HomeViewModel) {
        collectFlow(viewModel.preferenceManager.phoneCodePreference, {
        })
    }
