/*
 * Refresh callback for the home screen. It starts route-state observation in the view model's
 * scope without waiting for it. Next it syncs the review state from the current profile state. If
 * no review is open, it runs the fragment's adda click handling with index 0.
 */
package app.dashboard.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.brisaza.trucker.dashboard.home.model.DocumentState
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.home.view.HomeFragment
import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

internal class HomeDocumentRefresh(
    private val homeViewModel: HomeViewModel,
    private val isReviewOpenState: MutableState<Boolean>,
    private val homeFragment: HomeFragment,
    private val selectedDocumentIndexState: State<UserModel?>,
    private val navigationAction: (NavDirections) -> Unit,
    private val hasReceiverBottomSheet: Boolean,
    private val hasSenderBottomSheet: Int
) : () -> Unit {
    override fun invoke() {
        // launch returns at once, so the steps below run without waiting for observeRouteState to
        // finish.
        homeViewModel.viewModelScope.launch { homeViewModel.observeRouteState() }
        // A null profile state skips the review update. A non-null value of another type would
        // throw ClassCastException at this cast.
        val profileState = homeViewModel.profileState.value as DocumentState?
        if (profileState != null) {
            homeFragment.updateReviewState(isReviewOpenState, profileState, hasReceiverBottomSheet)
        }
        // This check runs after updateReviewState, so it sees any change that call made to the
        // MutableState it received.
        if (!isReviewOpenState.value) {
            homeFragment.handleAddaClick(selectedDocumentIndexState, navigationAction, 0)
        }
    }
}
