/*
 * Hosts the onboarding navigation graph under a shared toolbar whose text and visibility come from
 * two injected state holders plus three local flags. initView finds the NavHostController once,
 * adds a destination listener, binds the toolbar fields, passes each toolbar view with its handler
 * to b_2.E1, and then sends guest login or guest sign-up intents to their deep-link destinations.
 * Back, from the toolbar or the system, goes through onBackPressed. It does nothing while the
 * guest login deep link is open, leaves the activity from the start destination, and otherwise
 * moves up one level.
 */
package com.brisaza.onboarding.views

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.ObservableBoolean
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.common.remote_config.viewmodel.RemoteConfigViewModel
import com.brisaza.onboarding.R
import core.ActivityNavListener
import app.activity.HiltActivityBase
import dagger.hilt.android.AndroidEntryPoint
import app.onboarding3.MainBindingBase
import deeplink.isGuestLoginIntent
import deeplink.isGuestSignUpIntent
import javax.inject.Inject
import app.evsavan.FormStateViewModel
import app.functions.ObservableViewState

@AndroidEntryPoint
class OnBoardingActivity : HiltActivityBase<MainBindingBase>(4) {

    private val remoteConfigViewModel: RemoteConfigViewModel by viewModels()
    /**
     * Local toolbar flags with their starting values: edit and delete off, filter header shown.
     * Because they are ObservableBoolean, setting them later updates the views bound to them.
     */
    private val isEditMode = ObservableBoolean(false)
    private val isDeleteMode = ObservableBoolean(false)
    private val isFilterVisible = ObservableBoolean(true)
    lateinit var navController: NavHostController

    @Inject
    lateinit var toolbarEventsObserver: ObservableViewState

    @Inject
    lateinit var toolbarPartnerEventsObserver: FormStateViewModel

    override fun getLayoutId() = R.layout.activity_onboarding

    override fun initView(savedInstanceState: Bundle?) {
        // The controller is looked up only when it is not yet set, so a controller already held is
        // kept if initView runs again.
        if (!::navController.isInitialized) {
            // This cast throws ClassCastException if the container with this id is not a
            // NavHostFragment.
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
            navController = navHostFragment.navController as NavHostController
        }
        navController.addOnDestinationChangedListener(ActivityNavListener(this))

        // The binding receives the state objects themselves rather than copies of their values, so
        // the toolbar follows later changes made through these holders.
        binding.state = toolbarEventsObserver.state
        binding.headingText = toolbarEventsObserver.headingText
        binding.titleText = toolbarEventsObserver.title
        binding.text = toolbarEventsObserver.text
        binding.bodyState = toolbarEventsObserver.bodyState
        binding.selectState = toolbarPartnerEventsObserver.selectState
        binding.containerState = toolbarPartnerEventsObserver.containerState
        binding.iconState = toolbarPartnerEventsObserver.iconState
        binding.itemState = toolbarEventsObserver.itemState
        binding.headerText = toolbarEventsObserver.headerText
        binding.imageState = toolbarEventsObserver.imageState
        binding.headerState = isFilterVisible
        binding.cancelState = isEditMode
        binding.visibilityState = isDeleteMode
        binding.closeState = toolbarPartnerEventsObserver.closeState
        binding.actionState = toolbarPartnerEventsObserver.actionState

        // Each view in the included toolbar layout is handed to b_2.E1 together with the handler
        // lambda for it; the back icon routes through onBackPressed so it behaves like system
        // back.
        b_2.E1(binding.includedBinding.backIcon) {
            handleBackPress()
        }

        b_2.E1(binding.includedBinding.actionIcon) {
            handleEditClickFromToolbar()
        }

        b_2.E1(binding.includedBinding.clearIcon) {
            handleDeleteClick()
        }

        b_2.E1(binding.includedBinding.countText) {
            handleSkipClick()
        }

        b_2.E1(binding.includedBinding.hintText) {
            handleEditButtonClick()
        }

        b_2.E1(binding.includedBinding.trailingIcon) {
            handleQueryClick()
        }

        b_2.E1(binding.includedBinding.filterIcon) {
            handleFilterClick()
        }

        b_2.E1(binding.includedBinding.toolbarLayout) {
            handleDetails()
        }

        // Check if the user is a guest logging in
        if (isGuestLoginIntent(intent)) {
            val uri = Uri.parse("custom://GUEST_USER_LOGIN")
            navController.navigate(uri)

        } else if (isGuestSignUpIntent(intent)) {
            val uri = Uri.parse("custom://GUEST_USER_SIGN_UP")
            navController.navigate(uri)

        }
    }

    override fun onBackPressed() {
        // Check if the user is a guest logging in
        val deepLink = intent?.extras?.getString("deep_link")
        val deepLinkUri = deepLink?.let { Uri.parse(it) }
        if (deepLinkUri != null && deepLinkUri.scheme + "://" + deepLinkUri.host == "custom://GUEST_USER_LOGIN") {
            // Back is ignored while the guest login deep link is open
        } else {
            val currentDestination = navController.currentBackStackEntry?.destination
            // At the onboarding start destination the default handling runs and leaves the
            // activity; any deeper destination pops one level through navigateUp.
            if (currentDestination?.id == R.id.onBoardingFragment) {
                super.onBackPressed()
            } else {
                navController.navigateUp()
            }

        }


    }

    private fun handleBackPress() {
        onBackPressed()
    }

    private fun handleDetails() {
    }

    private fun handleQueryClick() {
        // The generated action starts from onBoardingFragment; navigate throws if the current
        // destination cannot resolve it.
        val action = OnBoardingFragmentDirections.actionOnBoardingFragmentToGuestEmailFragment()
        navController.navigate(action)
    }

    private fun handleEditClickFromToolbar() {
    }

    private fun handleDeleteClick() {
    }

    private fun handleSkipClick() {
    }

    private fun handleEditButtonClick() {
    }

    private fun handleFilterClick() {
    }
}
