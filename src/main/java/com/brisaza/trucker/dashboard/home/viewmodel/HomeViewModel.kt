package com.brisaza.trucker.dashboard.home.viewmodel

import session.SessionManager as EventLogger
import androidx.compose.runtime.mutableStateOf
import com.brisaza.trucker.dashboard.notifications.model.NotificationResponse
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import hometasks.collectUserModelsJob
import hometasks.collectUserStateJob
import hometasks.loadDriverRecordTask
import hometasks.loadOrderTask
import hometasks.refreshAvatarTask
import hometasks.refreshSettingsTask
import hometasks.syncPhoneVerificationTask
import kotlinx.coroutines.flow.first
import app.ui.base.BaseViewModel
import com.brisaza.base.Loading
import com.brisaza.preferences.auth.UserModel
import data.DataManager
import events.FacebookEventsLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import onboarding2.OnBoardingRepository
import app.flow2.AuthPreferenceStore
import config.RemoteConfigManager
import app.home.HomeGatewayHolder as HomeRepositoryImpl
import tooltip.TooltipManager
import app.cache.LocalizedText as TranslationHelper
import com.brisaza.preferences.auth.UserConfigResponse
import com.brisaza.trucker.dashboard.home.model.DocumentState
import com.brisaza.trucker.dashboard.home.model.HomeResponse
import hometasks.loadPhoneNumberTask
import messages.MessageNotificationManager

class HomeViewModel(
    val repositoryImpl: HomeRepositoryImpl?,
    val preferenceManager: AuthPreferenceStore,
    val onBoardingRepository: OnBoardingRepository?,
    val eventLogger: EventLogger,
    tooltipManager: TooltipManager,
    remoteConfigManagerInterface: RemoteConfigManager,
    facebookEventsLogger: FacebookEventsLogger,
    val translationHelper: TranslationHelper,
    val dataManager: DataManager?,
) : BaseViewModel() {

    init {
        // Unused state instance
        mutableStateOf("")
    }

    private val _loading = MutableStateFlow(Loading())
    val loading = _loading
    private val _navigation = SingleLiveEvent<Unit>()
    val navigation = _navigation
    private val _termsDialog = SingleLiveEvent<Unit>()
    val termsDialog = _termsDialog
    private val _tooltips = SingleLiveEvent<Unit>()
    val tooltips = _tooltips
    private val _refreshHome = SingleLiveEvent<Unit>()
    val refreshHome = _refreshHome
    private val _dialogEvent = SingleLiveEvent<Any?>()
    val dialogEvent = _dialogEvent
    private val _messageEvent = SingleLiveEvent<Unit>()
    val messageEvent = _messageEvent
    val selectedItem = mutableStateOf<Any?>(null)
    val userModel = mutableStateOf<UserModel?>(null)
    val dialogData = mutableStateOf<Any?>(null)
    val homeItems = mutableStateOf<List<Any>>(emptyList())
    private val _actionEvent = SingleLiveEvent<Unit>()
    val actionEvent = _actionEvent
    val homeEvent = SingleLiveEvent<Unit>()
    val isRefreshing = mutableStateOf(false)
    val showTooltip = mutableStateOf(false)
    val isFirstLoad = mutableStateOf(true)
    var searchQuery: String = ""
    var isLoggedIn = false
    var isAcceptedTermsAndCondition = false
    var isTooltipShown = false
    var isDialogShown = false
    var isHomeLoaded = false

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below userModel and
     * the flags. If it moved above them, the collectors would write to fields that are not yet
     * initialized.
     */
    init {
        viewModelScope.launch {
            // userModel is null until profileData emits. Collection ends when viewModelScope is
            // cancelled.
            preferenceManager.userFlow().collect { userModel.value = it }
        }
        viewModelScope.launch {
            // isLoggedIn and isAcceptedTermsAndCondition stay false until their preference flows
            // first emit. Reads made before that see the default.
            preferenceManager.isGuestUser.collect { isLoggedIn = it }
        }
        viewModelScope.launch {
            preferenceManager.userFlow().collect { isAcceptedTermsAndCondition = it?.isTermsAccepted == true }
        }
    }

    /**
     * This returns the latest snapshot only. It may be null if profileData has not emitted yet.
     */
    fun getCurrentUser(): UserModel? = userModel.value

    /** The signed-in user as stored, for the tasks that call the backend for that user. */
    suspend fun getUserModel(): UserModel? = preferenceManager.userFlow().first()

    /** The home calls go through the gateway holder; the screens read the same flows. */
    val userRepository: HomeRepositoryImpl get() = repositoryImpl!!
    val userPreferences get() = preferenceManager

    /** The loading flag the home tasks set. */
    val loadingState = MutableLiveData(Loading())

    // Results of the home calls: terms accepted, home summary, pin check, notifications,
    // notification settings and user config.
    val termsDialogEvent = SingleLiveEvent<Any?>()
    val acceptTermsEvent = SingleLiveEvent<Any?>()
    val refreshEvent = SingleLiveEvent<Any?>()
    val navigationEvent = SingleLiveEvent<Any?>()
    val notificationPreferencesEvent = SingleLiveEvent<Any?>()
    val errorEvent = SingleLiveEvent<Any?>()

    // The same results under the names the home screen observes.
    val refresh get() = acceptTermsEvent
    val pinCodeState get() = refreshEvent
    val notificationPrefs get() = notificationPreferencesEvent
    val configList get() = errorEvent
    val companyLogo get() = dialogEvent

    suspend fun loadRefresh() = refreshSettingsTask(this)
    suspend fun loadUserProfile() = syncPhoneVerificationTask(this)
    suspend fun loadDocumentState() = loadOrderTask(this)
    /** Reloads the documents' review state (the home's document refresh). */
    suspend fun observeRouteState() = loadDocumentState()
    suspend fun loadNotificationPrefs() = collectUserModelsJob(this)
    suspend fun loadConfigList() = collectUserStateJob(this)
    suspend fun loadCompanyLogo() = refreshAvatarTask(this)
    suspend fun acceptTerms() = loadDriverRecordTask(this)

    /** Cleared while the not-allowed sheet shows; its retry sets it. */
    val retryEvent = SingleLiveEvent<Boolean>()

    /** The unread notification count that the dashboard's toolbar badge shows. */
    val labelText = MutableLiveData<Int?>()

    /** The user's notifications, as the notifications screen lists them. */
    val notifications = mutableStateOf<List<NotificationResponse>>(emptyList())

    // The terms dialog's calls: its accept button and the reload after acceptance.
    fun loadDriverRecord() = viewModelScope.launch { acceptTerms() }
    fun syncPhoneVerification() = viewModelScope.launch { loadUserProfile() }

    // What the home screen's observers keep: the summary, the documents' review state, whether a
    // PIN is set, and the notification settings the observer copies in.
    val homeSummary = mutableStateOf<HomeResponse?>(null)
    val profileState = mutableStateOf<DocumentState?>(null)
    val hasPin = mutableStateOf(true)
    var isTermsAccepted = false
    var isDialogVisible = false

    suspend fun loadPinCodeState() = loadPhoneNumberTask(this)

    /** The swipe to refresh: reloads the summary. */
    fun refreshData() = viewModelScope.launch { loadRefresh() }

    /** Registers this device's push token for the signed-in user. */
    fun setToken(token: String) = viewModelScope.launch {
        MessageNotificationManager(userRepository.devicesStore, userRepository.coreGateway).syncFcmToken(token)
    }

    /** Stores the user's config where the load board reads it. */
    fun applyConfig(configs: List<UserConfigResponse>) = viewModelScope.launch { preferenceManager.saveUserConfig(configs) }
}
