/*
 * Builds and updates a custom media-player notification for journal audio playback. Construction
 * registers a silent, vibration-free channel; getNotification then inflates a light or dark
 * RemoteViews layout, starts a background banner download, wires play, pause, open and dismiss
 * PendingIntents and builds the notification, keeping the views and builder in fields.
 * onPlayClicked, onPauseClick and updateProgressbar edit those same views and re-post them under
 * id 123, so getNotification must run first or the lateinit fields throw. Play, pause and dismiss
 * reach MediaPlayService as intent actions, while a body tap opens DCNavigateActivity.
 */
package com.qualetro.mychat.ui.clinical_resources.mediaplayer.util

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.qualetro.mychat.R
import com.qualetro.mychat.DCNavigateActivity
import com.qualetro.mychat.ui.clinical_resources.mediaplayer.MediaPlayService
import com.qualetro.obfuscated.NotificationChannelUtil
import com.qualetro.obfuscated.JobTimeUtils
import com.qualetro.service.DCLocale
import com.qualetro.utilres.CalculateImageResolution
import com.qualetro.utilres.UtilsUserInfo

import java.net.HttpURLConnection
import java.net.URL

@SuppressLint("RemoteViewLayout")
class JournalAudioNotificationManager( val context: Context , val mediaSessionToken: MediaSessionCompat.Token) {

    /**
     * Layout of the current notification: replaced by each getNotification call, then changed in
     * place by the play, pause and progress methods before they re-post.
     */
    private lateinit var contentView : RemoteViews
    /**
     * Kept from the last buildNotification so later notify calls reuse its layout, intents, icon
     * and colour.
     */
    private lateinit var builder : NotificationCompat.Builder

    companion object{
        /**
         * With a start of 0 and a max of 100, a progress value reads as a percentage.
         */
        private const val PROGRESS_BAR_START = 0
        private const val PROGRESS_BAR_MAX = 100
    }

    /**
     * Holds the notification last returned by getNotification; reading it earlier throws.
     */
    lateinit var notification: Notification
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        // Runs at construction so the channel is registered before any notification is built.
        createChannel()
    }

    @TargetApi(26)
    private fun createChannel() {
        val channelName = context.getString(R.string.journal_notification_channel_name)
        NotificationChannelUtil.doNothing()
        // The channel comes from JobTimeUtils; sound and vibration are switched off before
        // registration, because a channel's sound and vibration cannot be changed by the app once
        // it is created.
        val channel: NotificationChannel = JobTimeUtils.createPlayerTestChannel(channelName)
        NotificationChannelUtil.silenceSound(channel)
        NotificationChannelUtil.disableVibration(channel)
        notificationManager.createNotificationChannel(channel)
    }
    @TargetApi(Build.VERSION_CODES.O)
    private fun buildNotification(pendingIntents: Map<String, PendingIntent?>): Notification {
        // On API 26 and later this id must name a registered channel, or the notification is not
        // shown.
        val builderCompt = NotificationCompat.Builder(context, "player_test_to_speech")
        builderCompt.setContent(contentView)
        builderCompt.setCustomContentView(contentView)
        builderCompt.setCustomBigContentView(contentView)
        builderCompt.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builderCompt.setContentIntent(pendingIntents["PAUSE"])
        builderCompt.setContentIntent(pendingIntents["PLAY"])
        builderCompt.setContentIntent(pendingIntents["ACTION_JOURNAL_NOTIFICATION"])
        builderCompt.setAutoCancel(true)
        builderCompt.setPriority(NotificationCompat.PRIORITY_LOW)
        builderCompt.setDeleteIntent(pendingIntents["ACTION_DISMISS"])
        // Ongoing keeps the notification from being swiped away while playing; onPauseClick clears
        // the flag so a paused player can be dismissed.
        builderCompt.setOngoing(true)
        builder = builderCompt
        // Small icon is required; building without one makes posting fail.
        builder.setSmallIcon(com.quarero.resourcelib.R.drawable.notification_icon_above_lolypop)
        builder.setColor(ContextCompat.getColor(
            context,
            R.color.call_notification_colour
        ))
        return builder.build()
    }

    /**
     * Clearing the notification sends ACTION_DISMISS to MediaPlayService; FLAG_CANCEL_CURRENT
     * drops any earlier matching PendingIntent and creates a fresh one.
     */
    private fun getDismissPendingIntent(): PendingIntent {
        val i = Intent(context, MediaPlayService::class.java).apply { action = "ACTION_DISMISS" }
        // From API 31 a PendingIntent needs an explicit mutability flag, so FLAG_MUTABLE is added
        // only there; the same split appears in each factory below.
        return if (SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getService(context, 0, i, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)
        }else{
            PendingIntent.getService(
                context,
                0,
                i,
                PendingIntent.FLAG_CANCEL_CURRENT
            )
        }
    }

    /**
     * FLAG_UPDATE_CURRENT swaps in the new extras, so a later call with another productTypeId
     * makes the existing PendingIntent carry that id.
     */
    private fun getActivityPendingIntent(productTypeId:Int): PendingIntent {
        val activityIntent = Intent(context, DCNavigateActivity::class.java).apply {
            action = "ACTION_JOURNAL_NOTIFICATION"
            putExtra("deepLinkData","journal")
            putExtra("intent_id",productTypeId)
        }
        return if (SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                123,
                activityIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        }else{
            PendingIntent.getActivity(
                context,
                123,
                activityIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    /**
     * Play, pause and dismiss all use request code 0 and the same service, but their differing
     * actions keep them separate PendingIntents.
     */
    private fun getPlayPendingIntent(): PendingIntent {
        val playIntent = Intent(context, MediaPlayService::class.java).apply { action =
            "PLAY" }
        return if (SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getService(context, 0, playIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        }else{
            PendingIntent.getService(
                context,
                0,
                playIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    private fun getPausePendingIntent() :PendingIntent {
        val pauseIntent = Intent(context, MediaPlayService::class.java).apply { action = "PAUSE" }
        return if (SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getService(context, 0, pauseIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        }else{
            PendingIntent.getService(
                context,
                0,
                pauseIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    private fun isUsingNightModeResources(): Boolean {
        // Only the night bits of uiMode are compared; just UI_MODE_NIGHT_YES selects the dark
        // layout, and every other value falls back to light.
        return when (context.getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> false
            else -> false
        }
    }

    /**
     * Swaps the buttons to show Play and re-posts as non-ongoing so the user can swipe it away.
     */
    fun onPauseClick() {
        contentView.setViewVisibility(R.id.btnPause, View.GONE)
        contentView.setViewVisibility(R.id.btnPlay, View.VISIBLE)
        notificationManager.notify(123, builder.setOngoing(false).build())
    }

    /**
     * Shows Pause and re-posts as ongoing, restoring the undismissable state.
     */
    fun onPlayClicked() {
        contentView.setViewVisibility(R.id.btnPlay, View.GONE)
        contentView.setViewVisibility(R.id.btnPause, View.VISIBLE)
        notificationManager.notify(123, builder.setOngoing(true).build())
    }



    // Loads the banner image in the background and puts it into the notification layout
    fun setMediaPlayerImage(notification_pic: String?, contentView: RemoteViews) {
        @SuppressLint("StaticFieldLeak") val task: AsyncTask<Void, Void, Bitmap?> =
            object : AsyncTask<Void, Void, Bitmap?>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                }

                override fun doInBackground(vararg params: Void): Bitmap? {
                    var bitmap: Bitmap? = null
                    try {
                        // A null or malformed address throws here; the catch below leaves the
                        // bitmap null.
                        var url = URL(notification_pic)
                        if(context!=null){
                            var mUserInfo = UtilsUserInfo(context)
                            CalculateImageResolution.getInstance().initUtilsUserInfo(mUserInfo)
                            // The address is replaced by the one generate480RosulationUrl returns
                            // for the same input.
                            url =  URL(CalculateImageResolution.getInstance().generate480RosulationUrl(notification_pic))
                        }

                        val connection = url.openConnection() as HttpURLConnection
                        connection.doInput = true
                        // Connect timeout is 50 000 ms and read timeout 30 000 ms, so a stalled
                        // download can hold a pool thread for over a minute.
                        connection.connectTimeout = 50 * 1000
                        connection.readTimeout = 30 * 1000
                        connection.instanceFollowRedirects = true
                        try {
                            bitmap = connection.inputStream.use { BitmapFactory.decodeStream(it) }
                        } finally {
                            connection.disconnect()
                        }
                    } catch (e: Exception) {
                        // Any failure is swallowed and null is returned, so the thumbnail is
                        // simply left unset.
                        e.message
                    }
                    return bitmap
                }

                override fun onPostExecute(result: Bitmap?) {
                    try {
                        // Runs on the main thread, but it only changes the RemoteViews; the image
                        // is seen once a later notify, such as the next updateProgressbar, posts
                        // the views.
                        contentView.setImageViewBitmap(R.id.journalThumbnail,result)


                    } catch (e: Exception) {
                    }


                }
            }
        // Uses the thread pool executor so the download does not queue behind other AsyncTasks on
        // the default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }


    /**
     * Progress is out of 100, so 45 fills the bar to 45 percent; time is shown as given.
     */
    fun updateProgressbar(progress: Int,time:String) {
        contentView.setProgressBar(R.id.llSeekBar, PROGRESS_BAR_MAX, progress, false)
        contentView.setTextViewText(R.id.chronometer_journal,time)
        // Re-posting under the same id 123 updates the existing notification instead of adding
        // another.
        notificationManager.notify(123, builder.setPriority(NotificationCompat.PRIORITY_LOW).build())
    }

    fun getNotification(productTypeId: Int,bannerUrl:String?="",title:String?="",channelName:String?=""): Notification {
        if(isUsingNightModeResources()){
            // Night mode picks the dark layout; either layout must contain every view id set
            // below.
            contentView = RemoteViews(context.packageName, R.layout.dc_clinical_resource_notify_dark_mode)
        }else{
            contentView = RemoteViews(context.packageName, R.layout.dc_clinical_resource_notify)
        }
        // The download runs in the background, so the notification built below first appears
        // without the banner.
        setMediaPlayerImage(bannerUrl, contentView)

        contentView.setTextViewText(R.id.tvTitle,title)
        contentView.setTextViewText(R.id.tvChannel,channelName)

        // A new notification always starts with an empty bar at 0 of 100.
        contentView.setProgressBar(R.id.llSeekBar,
            PROGRESS_BAR_MAX,
            PROGRESS_BAR_START,
            false)

        contentView.setTextViewText(R.id.applicationName, DCLocale.instance.k1621)

        val pausePendingIntent = getPausePendingIntent()
        val playPendingIntent = getPlayPendingIntent()
        val journalActivityIntent = getActivityPendingIntent(productTypeId)
        val dismissPendingIntent = getDismissPendingIntent()


        val pendingIntents: MutableMap<String, PendingIntent?> =
            LinkedHashMap()
        // buildNotification reads these intents by key, so the keys must match the strings used
        // there.
        pendingIntents["PLAY"] = playPendingIntent
        pendingIntents["PAUSE"] = pausePendingIntent
        pendingIntents["ACTION_JOURNAL_NOTIFICATION"] = journalActivityIntent
        pendingIntents["ACTION_DISMISS"] = dismissPendingIntent

        // Each button gets its own PendingIntent, so button taps reach MediaPlayService while a
        // tap on the whole layout opens the activity.
        contentView.setOnClickPendingIntent(R.id.btnPause, pausePendingIntent)
        contentView.setOnClickPendingIntent(R.id.btnPlay, playPendingIntent)
        contentView.setOnClickPendingIntent(R.id.journalAudioNotification, journalActivityIntent)
        notification = buildNotification(pendingIntents)
        return notification
    }

    /**
     * Both callbacks have empty default bodies, so an implementer overrides only the one it needs.
     */
    interface NotificationListener {
        fun onNotificationPosted(notificationId: Int, notification: Notification?, ongoing: Boolean) {}
        fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {}
    }

}
