/*
 * Runs the splash screen, which sends the user either to country selection or to sign-in, starts
 * the startup loading and recognises deep links. initView observes the view model's state and
 * navigates by its country id, and onUserLoaded writes that id into the view model's mutable
 * state. initView then starts the force-update check, the remote config fetch and the bulk load,
 * and only after those decides whether translations still need loading.
 */
package com.brisaza.trucker.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.activity.HiltActivityBase
import com.brisaza.common.remote_config.viewmodel.RemoteConfigViewModel
import com.brisaza.trucker.R
import com.brisaza.trucker.splash.viewmodel.SplashViewModel
import app.ui.bindings.MotionScreenBinding as ActivitySplashBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import motion.SingleActionTransitionListener
import preferences.AppPreferences
import app.navigation.StartupInitializer
import com.brisaza.preferences.auth.UserModel
import repository.SplashRepository
import splash.SplashResourceObserver

@SuppressLint("CustomSplashScreen")
class SplashActivity : HiltActivityBase<ActivitySplashBinding>(6) {

    val splashViewModel: SplashViewModel by viewModels()
    private val remoteConfigViewModel: RemoteConfigViewModel by viewModels()


    @Inject
    lateinit var analytics: AppPreferences

    override fun getLayoutId(): Int = R.layout.activity_splash

    @Inject
    lateinit var resourceLoader: StartupInitializer

    companion object {
        @JvmStatic
        fun resolveDeepLink(activity: SplashActivity, intent: Intent?): String? {
            var resolveReferrerLink: String? = null
            if (intent?.action == "android.intent.action.VIEW") {
                if (Uri.parse(intent?.data.toString())?.host == "freight.example" || Uri.parse(
                        intent?.data.toString()
                    )?.host == "www.freight.example"
                ) {
                    resolveReferrerLink = intent?.data?.toString()
                }
            }
            return resolveReferrerLink
        }
    }

    /** The stored user, as SplashAction loads it: its country routes the splash (0 or none: choose a country). */
    fun onUserLoaded(user: UserModel?) {
        splashViewModel.mutableState.value = SplashRepository.Preferences(user?.countryId ?: 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A country id of 0 means no country is known, for example after onUserLoaded(null), and
        // leads to the choose-country screen. Any other id goes to auth, and the navigation runs
        // again on each new state emitted.
        splashViewModel.state.observe(this) { state ->
            if (state.countryId == 0) {
                safeNavigate(
                    R.id.splashFragment,
                    SplashFragmentDirections.actionSplashFragmentToChooseCountry()
                )
            } else {

                safeNavigate(R.id.splashFragment, SplashFragmentDirections.actionToAuth())
            }
        }
        (binding as ActivitySplashBinding).motionLayout.setTransitionListener(SingleActionTransitionListener {
        })

        // The version check: an app older than the backend's latest asks to update, otherwise the splash runs on.
        splashViewModel.forceUpdate.observe(this) { SplashResourceObserver(this).invoke(it) }
        splashViewModel.checkForceUpdate()
        remoteConfigViewModel.remoteConfigManager.fetchRemoteConfig()
        splashViewModel.viewModelScope.launch {
            splashViewModel.loadItAll()
        }

        // Stop here when the first cached entry already has English text
        val firstTranslation = splashViewModel.internationalizationData.items.firstOrNull()
        // The early return comes after the force-update check, the remote config fetch and
        // loadItAll, so those calls run on every initView and only loadTranslations is skipped.
        // When items is empty, firstOrNull gives null and isNullOrBlank is true, so translations
        // are loaded.
        if (!firstTranslation?.eng.isNullOrBlank()) {
            return
        }
        splashViewModel.viewModelScope.launch {
            splashViewModel.loadTranslations()
        }
    }
}
