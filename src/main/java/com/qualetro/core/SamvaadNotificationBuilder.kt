/*
 * Posts chat notifications per topic. sendNotification looks up the topic's stored id in the
 * Samvaad database, and notificationChannelsSentForSamvaad then records the message in the shared
 * SamvaadNotificationData store, builds a topic notification and a group summary, and posts both.
 * The mute flag picks a loud or a silent channel, which is created on Android O and later before
 * each builder is made. The notification manager is fetched on the first post and reused
 * afterwards. Dismissing a notification sends a broadcast that carries its topic.
 */
package com.qualetro.core

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.quarero.resourcelib.R
import com.quarero.samvaad.data.database.SamvaadDatabase
import com.quarero.samvaad.data.repository.SamvaadNotificationRepoImpl
import com.quarero.samvaad.domain.model.NotificationDataBModel
import com.quarero.samvaad.SamvaadNotificationData
import com.qualetro.obfuscated.NotificationChannelFactory
import com.qualetro.obfuscated.NotificationChannelSetup
import com.qualetro.receiver.NotificationBroadcastReceiver

class SamvaadNotificationBuilder(var context: Context) {
    val TAG = "SamvaadNotificationBuilder"
    /**
     * Set on the first call to notificationChannelsSentForSamvaad; getSamvaadNotificationBuilder
     * needs it already set on O and later.
     */
    private var mNotificationManager: NotificationManager? = null
    private var db: SamvaadDatabase = SamvaadDatabase.getInstance(context)
    private val NOTIFICATION_CHANNEL_ID = "doc_notification_channel"
    private val NOTIFICATION_CHANNEL_SILENT = "doc_notification_channel_silent"

    // Broadcast sent when the notification is dismissed; one per topic (its request code), so each keeps its own topic
    private fun getDeleteIntent(topic: String): PendingIntent? {
        val intent = Intent(context, NotificationBroadcastReceiver::class.java)
        intent.action = "notification_cancelled"
        intent.putExtra("chatTopic", topic)
        // From S onward a mutability flag is required, so FLAG_MUTABLE is added there;
        // FLAG_UPDATE_CURRENT lets a repeat for the same topic replace the extras.
        return PendingIntent.getBroadcast(context, topic.hashCode(), intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun getSamvaadNotificationBuilder(msg: String?, isMute: Boolean): NotificationCompat.Builder {
        // Channels exist only from O onward; creating a channel with an existing id is allowed and
        // refreshes its description with the latest message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!isMute) {
                NotificationChannelSetup.prepareChannel()
                val channel = NotificationChannelFactory.createHighPriorityChannel(NOTIFICATION_CHANNEL_ID)
                channel.description = msg
                NotificationChannelSetup.enableLights(channel)
                NotificationChannelSetup.showBadge(channel)
                NotificationChannelSetup.setRedLight(channel)
                NotificationChannelSetup.setPublicLockscreen(channel)
                channel.vibrationPattern = longArrayOf(1, 1, 1)
                NotificationChannelSetup.enableVibration(channel)
                mNotificationManager!!.createNotificationChannel(channel)
            } else {
                NotificationChannelSetup.prepareChannel()
                val channel = NotificationChannelFactory.createLowPriorityChannel(NOTIFICATION_CHANNEL_SILENT)
                channel.description = msg
                NotificationChannelSetup.enableLights(channel)
                NotificationChannelSetup.showBadge(channel)
                NotificationChannelSetup.setRedLight(channel)
                NotificationChannelSetup.setPublicLockscreen(channel)
                NotificationChannelSetup.silenceSound(channel)
                NotificationChannelSetup.disableVibration(channel)
                mNotificationManager!!.createNotificationChannel(channel)
            }
        }

        // The channel id is also passed below O, where NotificationCompat ignores it; the badge
        // number comes from the shared GlobalSetting count.
        return if (!isMute) {
            NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setNumber(GlobalSetting.badgeCount)
        } else {
            NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_SILENT)
                .setNumber(GlobalSetting.badgeCount)
        }
    }


    private fun notificationChannelsSentForSamvaad(
        context: Context, notificationId: Int, pIntent: PendingIntent?, msg: String?, title: String?, isMute: Boolean?,
        topic: String
    ) {
        val notificatinSet = SamvaadNotificationData.instance
        // The message is saved first, so the combined text and the last message read back on the
        // next two lines include it.
        notificatinSet.saveNotificationData(topic, msg, NotificationDataBModel(notificationId, null, title, topic, msg, msg))
        val notificationMessage= notificatinSet.getNotificationMessage(topic)
        val notificationMsgLast= notificatinSet.getNotificationLastMessage(topic)

        if (mNotificationManager == null) mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Runs before the builders below, which read GlobalSetting.badgeCount.
        GlobalSetting.updateBadge()
        val sdkInt = Build.VERSION.SDK_INT

        val deleteIntent= getDeleteIntent(topic)

        // The child shows the last message as its text and the whole stored text when expanded,
        // and it joins KEY_GROUP, the same group as the summary.
        val notificationBuilder = getSamvaadNotificationBuilder(msg, isMute!!)
            .setContentTitle(title)
            .setContentText(notificationMsgLast)
            .setShowWhen(true)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationMessage))
            .setPriority(Notification.PRIORITY_MAX)
            .setContentIntent(pIntent)
            .setColor(ContextCompat.getColor(context, R.color.notification_bg))
            .setDeleteIntent(deleteIntent)
            .setGroup("KEY_GROUP")

        if (sdkInt >=  Build.VERSION_CODES.O) {
            notificationBuilder.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY) // ALL = Child and Summary Notifications, SUMMARY = Only Summary Notifications
        }

        // The summary for KEY_GROUP comes from a second builder on the same channel and shows the
        // title and last message on a single inbox line.
        val notificationGroup: NotificationCompat.Builder? =
            getSamvaadNotificationBuilder(msg, isMute!!)
                .setStyle(
                    NotificationCompat.InboxStyle()
                    .addLine(title + " " + notificationMsgLast))
                                         .setGroup("KEY_GROUP")
                    .setGroupSummary(true)
                    .setAutoCancel(true)
                    .setPriority(5)

        if (sdkInt >=  Build.VERSION_CODES.O) {
           notificationGroup!!.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
        }


        // Below O there are no channels, so sound and vibration go on the child builder. The
        // second setDefaults replaces the first and leaves DEFAULT_ALL, while a muted post clears
        // all defaults.
        if (sdkInt < Build.VERSION_CODES.O) {
            if (!isMute) {
                notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setVibrate(longArrayOf(1, 1, 1))
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setDefaults(Notification.DEFAULT_ALL)
            } else {
                notificationBuilder.setDefaults(0)
            }
        }

        NotificationBuilder.setIcon(context,notificationBuilder)

        // An id of 0 gets a fresh id from GlobalSetting instead, which keeps the child apart from
        // the summary posted under 0; a non-zero id replaces that topic's earlier notification.
        if (notificationId == 0) mNotificationManager!!.notify(GlobalSetting.createNotId(), notificationBuilder.build())
        else mNotificationManager!!.notify(notificationId, notificationBuilder.build())

        if (notificationGroup != null) {
            NotificationBuilder.setIconForGroup(context,notificationGroup)
            // The summary is posted under id 0 on every call, so each post replaces the one
            // summary.
            mNotificationManager!!.notify(0, notificationGroup.build())
        }
    }

    /**
     * isMute must not be null, because it is unwrapped with !! when the builders are made.
     */
    fun sendNotification(
        msg: String?,
        title: String?,
        pIntent: PendingIntent?,
        isMute: Boolean?,
        topic: String
    ) {

        val samvaadNotificationDao = db.samvaadNotificationDao
        val notificationRepo = SamvaadNotificationRepoImpl(samvaadNotificationDao)
        val notificationId = notificationRepo.getSamvaadNotificationId(topic)

        notificationChannelsSentForSamvaad(context, notificationId, pIntent, msg, title, isMute, topic)

    }
}
