package com.brisaza.trucker.dashboard.notifications.viewmodel

import app.analytics.AnalyticsLogger
import app.gateway2.CoreGatewayHolder
import kotlin.jvm.internal.l_2
import app.collections.EmptyList
import app.livedata.SingleLiveEvent
import app.flow2.AuthPreferenceStore
import state.EqualityPolicy
import app.ui.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.notifications.gateway.NotificationsGateway
import com.brisaza.trucker.dashboard.notifications.model.NotificationPreference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class NotificationsViewModel(
   val preferenceManager: AuthPreferenceStore,
   val dashboardRepository: AnalyticsLogger,
   val notificationSource: CoreGatewayHolder
) : BaseViewModel() {
   val navigationEvents = SingleLiveEvent<Any>()
   val snackbarEvents = SingleLiveEvent<Any>()
   /**
    * Same instance as snackbarEvents, so observing either one sees the same events.
    */
   val snackbarMessages = snackbarEvents
   val errorEvents = SingleLiveEvent<Any>()
   // The answer of marking the user's notifications read (UserPreferenceCollector's second mode).
   val toastEvents = SingleLiveEvent<Any>()
   // The answer of marking the notifications read once the list has loaded (PersistSelectionTask).
   val unreadEvents = SingleLiveEvent<Any>()

   /**
    * Each toggle starts off, and unreadCount starts at zero.
    */
   val pushEnabled = l_2.w(false, EqualityPolicy.DEFAULT)
   val emailEnabled = l_2.w(false, EqualityPolicy.DEFAULT)
   val smsEnabled = l_2.w(false, EqualityPolicy.DEFAULT)
   val soundEnabled = l_2.w(false, EqualityPolicy.DEFAULT)
   val vibrationEnabled = l_2.w(false, EqualityPolicy.DEFAULT)
   val unreadCount = l_2.w(0, EqualityPolicy.DEFAULT)
   /** The settings sheet is open: the toolbar's action sets it (NotificationsObserver), closing the sheet clears it. */
   val triggered get() = vibrationEnabled

   private val gateway get() = notificationSource.lazyHolder.value as NotificationsGateway

   /** The signed-in user's notification settings into the four switches (trip, bid, ledger, promotional). */
   suspend fun fetchNotificationSettings() {
      val userId = preferenceManager.userFlow().first()?.id ?: return
      val result = notificationSource.storage.fetchResponseData { gateway.fetchNotificationPreferences(userId) }
      if (result is Resource.Success) {
         val prefs = result.data.preferences
         pushEnabled.value = prefs.TRIP
         emailEnabled.value = prefs.BID
         smsEnabled.value = prefs.LEDGER
         soundEnabled.value = prefs.PROMOTIONAL
      } else if (result is Resource.ResourceError) snackbarEvents.value = result.throwable.message
   }

   /** Stores the four switches as the user's notification settings. */
   fun saveNotificationSettings() = viewModelScope.launch {
      val userId = preferenceManager.userFlow().first()?.id ?: return@launch
      val preferences = listOf(
         NotificationPreference("TRIP", pushEnabled.value), NotificationPreference("BID", emailEnabled.value),
         NotificationPreference("LEDGER", smsEnabled.value), NotificationPreference("PROMOTIONAL", soundEnabled.value),
      )
      val result = notificationSource.storage.fetchResponseData { gateway.createNotificationPreferences(userId, preferences) }
      if (result is Resource.ResourceError) snackbarEvents.value = result.throwable.message
   }

   init {
      // Runs once per instance, at construction, with an empty list.
      l_2.x(EmptyList.INSTANCE)
   }
}
