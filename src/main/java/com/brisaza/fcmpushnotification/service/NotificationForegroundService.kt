/*
 * A started service that dismisses one posted notification by its id and then stops itself. It
 * does nothing else and refuses binding.
 */
package com.brisaza.fcmpushnotification.service

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder

class NotificationForegroundService : Service() {

    /**
     * Cancels the notification whose id is passed as "NOTIFICATION_ID" and stops the service.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With a null intent, notificationId is null and nothing is cancelled. An intent without
        // the extra yields 0, so cancel(0) is still called.
        val notificationId = intent?.getIntExtra("NOTIFICATION_ID", 0)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationId?.let { notificationManager.cancel(it) }
        stopSelf()
        // stopSelf has already been requested, and START_NOT_STICKY keeps the system from
        // restarting the service after it is killed.
        return START_NOT_STICKY
    }

    /**
     * Returning null means no client can bind; the service is only ever started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
