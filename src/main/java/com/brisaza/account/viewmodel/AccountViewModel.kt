/*
 * Holds account-screen state: a loaded flag, a loading LiveData, three one-shot event streams and
 * a Compose busy flag. deleteAccount reads the stored user's phone number, builds a
 * DeleteAccountAction with sessionRepository's client secret and runs it through apiClient's
 * config, posting the outcome to the logout events.
 */
package com.brisaza.account.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.action.CoreSession
import app.account.action.DeleteAccountAction
import app.analytics.AnalyticsLogger
import app.analytics.CrashlyticsLogger
import app.livedata.SingleLiveEvent
import app.flow2.AuthPreferenceStore
import language.LanguageChecker
import app.ui.base.BaseViewModel
import com.evvotro.tellotalksdk.managers.TelloApiClient
import com.brisaza.base.Loading
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import onboarding2.OnBoardingRepository
import remoteconfig.RemoteConfigRepository

class AccountViewModel @Inject constructor(
    val sessionRepository: RemoteConfigRepository,
    dataSource: LanguageChecker,
    val userRepository: AnalyticsLogger,
    val profileRepository: CrashlyticsLogger,
    val apiClient: CoreSession,
    val telloApiClient: TelloApiClient,
    val preferenceManager: AuthPreferenceStore,
    val sessionManager: OnBoardingRepository,
) : BaseViewModel() {
    /**
     * AccountProfileFragment loads documents only while this is false.
     */
    var loaded = false
    var lastValue = ""

    /**
     * loadingState is this same object; AccountProfileFragment returns it from getLiveData.
     */
    val loadingStateData = MutableLiveData(Loading())
    val loadingState: MutableLiveData<Loading> = loadingStateData

    /**
     * Each stream here is exposed under two names that refer to one object.
     */
    val mutableMessages = SingleLiveEvent<Any>()
    val messages: SingleLiveEvent<Any> = mutableMessages

    val mutableErrorEvents = SingleLiveEvent<Any>()
    val errorEvents: SingleLiveEvent<Any> = mutableErrorEvents

    val mutableLogoutEvents = SingleLiveEvent<Any>()
    val logoutEvents: SingleLiveEvent<Any> = mutableLogoutEvents

    val busyState = mutableStateOf(false)

    /** Deletes the signed-in user's account; the answer, a Resource, goes to logoutEvents. */
    fun deleteAccount() = viewModelScope.launch {
        // first() suspends until the flow emits; a null user or phone number becomes an empty
        // string.
        val userName = preferenceManager.userFlow().first()?.phoneNumber.orEmpty()
        val delete = DeleteAccountAction(apiClient, userName, sessionRepository.clientSecret)
        // Set from viewModelScope, which runs on the main thread that assigning value requires.
        mutableLogoutEvents.value = apiClient.config.execute { delete() }
    }

    init {
        viewModelScope.launch {
        }
        viewModelScope.launch {
        }
    }
}
