/*
 * Handles the notification_cancelled broadcast by deleting the Samvaad notification data stored
 * under the intent's chatTopic extra. Other actions, a null intent and a missing or empty topic
 * are ignored.
 */
package com.qualetro.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quarero.samvaad.SamvaadNotificationData

class NotificationBroadcastReceiver : BroadcastReceiver() {
    private val TAG: String = "NotificationBroadcastReceiver"

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && intent.action == "notification_cancelled") {
            val notificationIntentInJSON = intent.getStringExtra("chatTopic")
            if (notificationIntentInJSON != null && notificationIntentInJSON.length > 0) {
                SamvaadNotificationData.instance.deleteNotificationData(notificationIntentInJSON)
            }
        }
    }
}
