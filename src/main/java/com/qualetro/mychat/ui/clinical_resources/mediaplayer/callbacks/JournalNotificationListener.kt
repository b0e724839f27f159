/*
 * Ties the media service's foreground status to its playback notification. An ongoing notification
 * that is posted while the service is not yet foreground starts the service and promotes it with
 * that notification. A cancelled notification is removed, the service leaves foreground and the
 * service stops. The service's isForegroundService flag is the shared state that stops the
 * promotion from repeating.
 */
package com.qualetro.mychat.ui.clinical_resources.mediaplayer.callbacks

import android.app.Notification
import android.content.Intent

import androidx.core.content.ContextCompat

import com.qualetro.mychat.ui.clinical_resources.mediaplayer.MediaPlayService
import com.qualetro.mychat.ui.clinical_resources.mediaplayer.util.JournalAudioNotificationManager

class JournalNotificationListener constructor(
    private val mediaPlayService: MediaPlayService,
    private val notificationManager: JournalAudioNotificationManager
) :
    JournalAudioNotificationManager.NotificationListener {
    override fun onNotificationPosted(notificationId: Int, notification: Notification?, ongoing: Boolean) {
        super.onNotificationPosted(notificationId, notification, ongoing)
        if (ongoing && !mediaPlayService.isForegroundService) {
            // After startForegroundService, Android requires the service to call startForeground
            // promptly, and the call two lines down does this.
            ContextCompat.startForegroundService(
                mediaPlayService,
                Intent(mediaPlayService.applicationContext, MediaPlayService::class.java)
            )
            mediaPlayService.startForeground(123, notification)
            mediaPlayService.isForegroundService = true
        }
    }

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        super.onNotificationCancelled(notificationId, dismissedByUser)
        notificationManager.notificationManager.cancel(notificationId)
        // Passing true also removes the notification that was attached while the service was
        // foreground.
        mediaPlayService.stopForeground(true)
        mediaPlayService.isForegroundService = false
        mediaPlayService.stopSelf()
    }
}
