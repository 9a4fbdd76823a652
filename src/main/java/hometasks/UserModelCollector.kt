/*
 * Handles each user model emitted by the preference flow and picks a request by kind: 0 fetches
 * notification preferences, and any other value fetches the user config. Both branches skip a null
 * user and hand the devices store result to their own event.
 */
package hometasks

import com.brisaza.preferences.auth.UserModel
import app.home.FetchNotificationPreferences
import app.home.FetchUserConfig
import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.parser.b_2

class UserModelCollector(private val viewModel: HomeViewModel, private val kind: Int) :
    FlowCollector<UserModel?> {
    override suspend fun emit(value: UserModel?) {
        handleUser(value)
    }

    /**
     * Because emit calls this directly, each emission waits until its request finishes before
     * collection continues.
     */
    suspend fun handleUser(user: UserModel?) {
        when (kind) {
            0 -> {
                user ?: return
                viewModel.notificationPreferencesEvent.h(
                    viewModel.userRepository.devicesStore.execute {
                        FetchNotificationPreferences(viewModel.userRepository, user.id)
                    })
            }

            else -> {
                user ?: return
                // Loading state is on while the request runs
                b_2.D(null, true, 1, null, viewModel.loadingState)
                viewModel.errorEvent.h(
                    viewModel.userRepository.devicesStore.execute { FetchUserConfig(viewModel.userRepository, user.id) })
                b_2.D(null, false, 1, null, viewModel.loadingState)
            }
        }
    }
}
