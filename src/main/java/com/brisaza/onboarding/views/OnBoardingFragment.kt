/*
 * Shows the onboarding start screen as Compose content inside the fragment base and reacts to
 * one-off events from OnBoardingViewModel. setupViews observes those events for the life of the
 * view. The base reads the loading state through getLiveData and the title through getTitleResId.
 */
package com.brisaza.onboarding.views

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import onboarding.OnBoardingComposeLambda
import onboarding.OnBoardingFragmentBase
import com.brisaza.common.R
import com.brisaza.onboarding.viewmodel.OnBoardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.StartupInitializer

@AndroidEntryPoint
class OnBoardingFragment : OnBoardingFragmentBase() {

    @Inject
    lateinit var startupInitializer : StartupInitializer

    val viewModel: OnBoardingViewModel by viewModels()

    /** Reopens onboarding once a guest session is kept (OnBoardingResultLambda). */
    val navigationRouter get() = startupInitializer

    override fun setupViews() {
        // The observation is tied to the view lifecycle, so it stops when the view is destroyed.
        // Results whose isActive is false are ignored.
        viewModel.event.observe(viewLifecycleOwner) { result ->
            if (result.isActive) when (result.result) {
                // The onboarding libraries are initialised before the move to the dashboard screen
                // starts.
                OnBoardEvent.NAVIGATION_TO_DASHBOARD -> {
                    startupInitializer.initOnBoardingLibraries()
                    startupInitializer.onBoardingMoveToDashBoardScreen()
                }

                OnBoardEvent.ROLES_ISSUES -> {

                }
            }
        }
    }

    /**
     * Indicates the fragment's status.
     *
     * @return  [androidx.lifecycle.LiveData] of the loading state.
     */
    override fun getLiveData() = viewModel.loadingState.asLiveData().distinctUntilChanged()

    override fun createComposeView(removeRefreshIcon: Boolean): ComposeView {
        val view = ComposeView(requireContext())
        // The composition is disposed when the view tree's lifecycle is destroyed, which follows
        // the fragment's view rather than the fragment itself.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The start screen in the app's sheet theme (OnBoardingComposeLambda, branch 1).
        view.setContent { OnBoardingComposeLambda(removeRefreshIcon, this, 1)() }
        return view
    }

    override fun getTitleResId() = R.string.on_boarding_activity_name
}
