package app.callbacks

import android.os.Bundle
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.brisaza.onboarding.signin.view.SignInFragment
import com.brisaza.onboarding.signup.view.SignUpFragment
import com.brisaza.onboarding.viewmodel.OnBoardingViewModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.view.ActiveBidsFilterFragment
import com.brisaza.trucker.dashboard.home.view.NotAllowedSheet
import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel
import com.brisaza.trucker.dashboard.notifications.view.NotificationsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
 * LambdaDispatcher's kinds for screens that are out of the build or stand in other forms there, moved out of
 * LambdaDispatcher.kt (their lines unchanged), grouped
 * by the part whose screen each names. This file is not in the build. A kind goes back into LambdaDispatcher.invoke
 * with its screen.
 */

fun LambdaDispatcher.invokeScreens(): Any? {
    when (kind) {
        // The sign-in and sign-up screens (SignInFragment as built has no getBinding(), OnBoardingViewModel no loadPreferences(), SignUpFragment is out)
            6 ->
                (target as SignInFragment).run {
                    // Runs on Main because the coroutine writes view properties on every tick.
                    CoroutineScope(Dispatchers.Main).launch {
                        // Counts down from 60 seconds, keeping the button disabled. The text shows
                        // 60 down to 1, never 0, because time is decremented before the delay.
                        var time = 60
                        while (time > 0) {
                            getBinding().sendCodeTv.text =
                                "${getString(com.brisaza.signin.R.string.key_send_sms_count_down)}, $time"
                            getBinding().sendCodeTv.isEnabled = false
                            time--
                            delay(1000L)
                        }
                        // Runs only after the whole countdown. If the coroutine is cancelled
                        // first, the button stays disabled.
                        getBinding().sendCodeTv.isEnabled = true
                        getBinding().sendCodeTv.text = getString(com.brisaza.signin.R.string.key_resend_verification_code)
                    }
                }

            7 ->
                (target as OnBoardingViewModel).run {
                    viewModelScope.launch {
                        // Launched in viewModelScope, so loading stops if the view model is
                        // cleared.
                        loadPreferences()
                    }
                }

            8 ->
                (target as SignUpFragment).run {
                    val signUpViewModel = viewModel
                    // Read once, before launching, so the signup uses the value held at click
                    // time. The cast throws if the value is null or not a String.
                    val phoneNumber = viewModel.confirmPinState.value as String
                    signUpViewModel.viewModelScope.launch {
                        signUpViewModel.onSignupClicked(phoneNumber)
                    }
                }

        // ActiveBidsFilterFragment (its view model as built has no applyFilters/reloadActiveBids)
            15 ->
                (target as ActiveBidsFilterFragment).run {
                    // Filters are applied before the reload, so the reload sees the new selection.
                    // Navigating up afterwards returns to the previous screen.
                    viewModel.applyFilters()
                    viewModel.reloadActiveBids()
                    findNavController().navigateUp()
                }

        // Home, its sheet, notifications and preferences (HomeViewModel has no onRefreshOrHashRefreshWith3Seconds, NotAllowedSheet's viewModel is private, NotificationsFragment has no getNotificationsViewModel, PreferenceFragment is out)
            18 ->
                (target as HomeViewModel).run {
                    viewModelScope.launch { onRefreshOrHashRefreshWith3Seconds() }
                }
            19 ->
                (target as NotAllowedSheet).run {
                    // The sheet is dismissed first. The retry is then posted to the home view
                    // model, which outlives the sheet.
                    dismissAllowingStateLoss()
                    (viewModel.value as HomeViewModel).retryEvent.post(true)
                }

            21 ->
                (target as NotificationsFragment).run {
                    val model = getNotificationsViewModel()
                    model.viewModelScope.launch { model.getNotificationsPagerList() }
                }
    }
    return Unit
}
