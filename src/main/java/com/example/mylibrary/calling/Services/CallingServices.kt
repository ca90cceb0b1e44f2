/*
 * Creates a low-importance notification channel on Android O and later, then posts an ongoing
 * notification and promotes the service to the foreground on every start command. START_STICKY
 * asks the system to recreate the service after it kills it.
 */
package com.example.mylibrary.calling.Services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.example.mylibrary.R

/**
 * Runs in the foreground so the process, and with it call detection, stays alive between calls.
 */
class CallingServices : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Notification channels exist only from Android O, so older versions skip this step and
        // the builder ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW shows the notification without sound; creating the channel again with
            // the same id on each start adds no second channel.
            val channel = NotificationChannel(
                CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW
            )
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_appicon_notification)
            .setContentTitle(getString(R.string.app_name))
            .setOngoing(true)
            .build()
        // Calling this on every start keeps the same notification id, so repeated starts update
        // one notification.
        startForeground(NOTIFICATION_ID, notification)
        return START_STICKY
    }

    /**
     * Returning null means clients cannot bind to the service; it runs only when started.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val CHANNEL_ID = "calling_service"
        const val NOTIFICATION_ID = 1101
    }
}
