/*
 * Keeps a foreground service running that watches for the screen turning off and, while the stored
 * lock setting is on, opens ScreenLockActivity in a new task. onCreate registers the screen-off
 * receiver, onStartCommand promotes the service to the foreground with a minimal-importance
 * notification, and onDestroy unregisters that receiver before broadcasting to
 * ScreenLockRestarterReceiver. Callers go through the companion's start and stop rather than
 * building intents themselves.
 */
package com.telrabex.voicelock.presentation.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.pja.voicelock.R
import com.telrabex.voicelock.presentation.receiver.ScreenLockRestarterReceiver
import com.telrabex.voicelock.presentation.view.activity.ScreenLockActivity
import unnamed.AppPreferences
import unnamed.RestarterType

/**
 * Runs in the foreground while the lock is on and shows the lock screen each time the screen
 * turns off. When it is destroyed it asks the restarter receiver to start it again.
 */
class ScreenLockService : Hilt_ScreenLockService() {
    /**
     * Set through AppComponent.inject(ScreenLockService); the receiver below reads isLockEnabled
     * from it on each broadcast, so turning the lock off takes effect without stopping the
     * service.
     */
    lateinit var appPreferences: AppPreferences

    private val screenOffReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_SCREEN_OFF && appPreferences.isLockEnabled) {
                startActivity(Intent(context, ScreenLockActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // ACTION_SCREEN_OFF reaches only receivers registered at run time, so it is registered
        // here, and RECEIVER_NOT_EXPORTED keeps other apps' broadcasts from being delivered to it.
        ContextCompat.registerReceiver(this, screenOffReceiver, IntentFilter(Intent.ACTION_SCREEN_OFF), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIFICATION_ID, notification())
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent, which this method never reads.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        // Matches the registration in onCreate; the restart request then carries
        // RestarterType.SERVICE under the "screen_lock_restarter" extra.
        unregisterReceiver(screenOffReceiver)
        super.onDestroy()
        sendBroadcast(Intent(this, ScreenLockRestarterReceiver::class.java)
            .putExtra("screen_lock_restarter", RestarterType.SERVICE.name))
    }

    private fun notification(): Notification {
        // Channels exist only from Android O; creating one with an id that already exists creates
        // no duplicate, so this can run on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_MIN))
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_lock_lock)
            .setContentTitle(getString(R.string.app_name))
            .build()
    }

    companion object {
        private const val CHANNEL_ID = "screen_lock"
        private const val NOTIFICATION_ID = 1

        fun start(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, ScreenLockService::class.java))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, ScreenLockService::class.java))
        }
    }
}
