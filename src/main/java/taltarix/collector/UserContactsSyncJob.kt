/*
 * When the preference flow reports a signed-in user, posts loading true, fetches contacts with a
 * default UserContactsRequest and hands the response to eventChannelB, then calls b_2.D with false
 * on loading.
 */
package taltarix.collector

import com.brisaza.network.model.BaseResponse
import com.brisaza.base.Loading
import com.brisaza.taltarix.model.UserContactsRequest
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.preferences.auth.UserModel
import org.jsoup.parser.b_2
import app.taltarix.transaction.UserContactsFetcher

/**
 * Loads the user's contacts when a user is signed in.
 */
@Suppress("UNCHECKED_CAST")
class UserContactsSyncJob(private val viewModel: TaltaRixViewModel) {
    suspend fun run(userModel: UserModel?) {
        // A null user skips both the fetch and the loading updates.
        if (userModel != null) {
            viewModel.loading.postValue(Loading(isLoading = true))
            viewModel.eventChannelB.h(
                viewModel.repository.ledger.fetchResponseData {
                    UserContactsFetcher(viewModel.repository, UserContactsRequest())() as BaseResponse<Any>
                }
            )
            b_2.D(null, false, 1, null, viewModel.loading)
        }
    }
}
