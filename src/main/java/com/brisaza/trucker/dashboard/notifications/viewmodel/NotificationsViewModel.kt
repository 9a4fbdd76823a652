package com.brisaza.trucker.dashboard.notifications.viewmodel

import app.analytics.AnalyticsLogger
import app.gateway2.CoreGatewayHolder
import kotlin.jvm.internal.l_2
import app.collections.EmptyList
import app.livedata.SingleLiveEvent
import app.flow2.AuthPreferenceStore
import state.EqualityPolicy
import app.ui.base.BaseViewModel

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

   /**
    * Each toggle starts off, and unreadCount starts at zero.
    */
   val pushEnabled = l_2.w(false, EqualityPolicy.DEFAULT)
   val emailEnabled = l_2.w(false, EqualityPolicy.DEFAULT)
   val smsEnabled = l_2.w(false, EqualityPolicy.DEFAULT)
   val soundEnabled = l_2.w(false, EqualityPolicy.DEFAULT)
   val vibrationEnabled = l_2.w(false, EqualityPolicy.DEFAULT)
   val unreadCount = l_2.w(0, EqualityPolicy.DEFAULT)

   init {
      // Runs once per instance, at construction, with an empty list.
      l_2.x(EmptyList.INSTANCE)
   }
}
