/*
 * Handles incoming calls as a started Android service. Each start command carries an action and a
 * serialized NewCallEntity, and onStartCommand sends it to the accept, reject, cancel or
 * incoming-call handler. If DCGlobalDataHolder.isCallInProgress is already set, an incoming invite
 * is reported as busy through the view model. Otherwise the service plays the incoming sound, goes
 * foreground on API 26+ with a call notification whose Decline/Answer controls restart this same
 * service with ACTION_REJECT or ACTION_ACCEPT, and may open the calling activity. Reject and
 * cancel clear the shared flag, notify the global listeners, drop the foreground notification and
 * stop the service.
 */
package com.qualetro.mychat.ui.call

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.qualetro.mychat.R
import com.qualetro.mychat.ui.call.model.NewCallEntity
import com.qualetro.mychat.ui.call.util.SoundPoolManager
import com.qualetro.mychat.ui.call.viewmodel.DCAVCallViewModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.LogEx
import com.qualetro.utilres.DCValidation

import java.io.IOException
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Implements LifecycleOwner so the view model created in onCreate can observe this service's
 * lifecycle the way it would observe an activity's.
 */
class IncomingCallService:Service(),LifecycleOwner {
    private val TAG: String = IncomingCallService::class.java.simpleName
    /**
     * Turns the service callbacks into lifecycle events; its onServicePre* hooks must run before
     * the matching super call, as onCreate and onDestroy do.
     */
    private val mDispatcher: ServiceLifecycleDispatcher = ServiceLifecycleDispatcher(this)
    /**
     * Assigned only in initViewModel from onCreate; the reject and busy paths read it, so no
     * command may be handled before onCreate has run.
     */
    private lateinit var incomingCallViewModel: DCAVCallViewModel
    override val lifecycle: Lifecycle get() = mDispatcher.lifecycle


    override fun onCreate() {
        mDispatcher.onServicePreSuperOnCreate()
        // The view model must exist and be observing before any onStartCommand can reach
        // updateCallState.
        initViewModel()
        super.onCreate()
    }

    override fun onDestroy() {
        mDispatcher.onServicePreSuperOnDestroy()
        super.onDestroy()
    }

    /**
     * A null intent or null action does nothing, and unknown actions are ignored; START_NOT_STICKY
     * keeps the system from restarting the service with a null intent after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.action?.let {
            // A missing extra yields 0, and this id is later passed to startForeground, whose
            // contract requires a non-zero id, so senders must supply one.
            val notificationId = intent.getIntExtra(
                "INCOMING_CALL_NOTIFICATION_ID",
                0
            )
            when(it){
                "ACTION_ACCEPT" -> accept(intent,notificationId)
                "ACTION_REJECT" -> reject(intent)
                "ACTION_CANCEL_CALL" -> handleCancelledCall(intent,notificationId)
                "ACTION_INCOMING_CALL" -> handleIncomingCall(intent, notificationId)
            }
        }
        return START_NOT_STICKY
    }

    /**
     * Declines an invite: reports CALL_STATE_REJECTED for the invite's channel, clears the shared
     * call flag, fires canceled() and stops the service. A missing or non-NewCallEntity extra
     * makes the cast throw.
     */
    private fun reject(intent:Intent) {
        (intent.getSerializableExtra("INCOMING_CALL_INVITE") as NewCallEntity)
            .let { newCallEntity ->
                val callCommType= if(newCallEntity.commType==1101){
                    AVCallConstants.CallCommType.CALL_AUDIO
                }else{
                    AVCallConstants.CallCommType.CALL_VIDEO
                }
                // With a null channelId no rejection is reported, but the flag reset and shutdown
                // below still run.
                newCallEntity.channelId?.let {
                    incomingCallViewModel.updateCallState(applicationContext,
                        it,
                        AVCallConstants.CallState.CALL_STATE_REJECTED,callCommType, 0)
                }
            }
        DCGlobalDataHolder.isCallInProgress=false

        DCGlobalDataHolder.onCallStatusListener?.apply {
            canceled()
        }
        // The foreground notification is removed before stopSelf, so the Decline/Answer
        // notification does not remain after the service ends.
        endForeground()
        stopSelf()
    }

    /**
     * Entry point for a new invite; it branches on the process-wide isCallInProgress flag, which
     * setCallInProgressNotification and sendCallInviteToActivity set to true and reject or cancel
     * reset to false.
     */
    private fun handleIncomingCall(intent: Intent,notificationId:Int){
        (intent.getSerializableExtra("INCOMING_CALL_INVITE") as NewCallEntity)
            .let { newCallEntity ->
                if (DCGlobalDataHolder.isCallInProgress){
                    // Busy path: the second caller gets CALL_STATE_BUSY with the same 1101
                    // audio/video mapping, and nothing is shown or played locally.
                    val callCommType=if(newCallEntity.commType==1101){
                        AVCallConstants.CallCommType.CALL_AUDIO
                    }else{
                        AVCallConstants.CallCommType.CALL_VIDEO
                    }
                    newCallEntity.channelId?.let {
                        incomingCallViewModel.updateCallState(applicationContext,
                            it,
                            AVCallConstants.CallState.CALL_STATE_BUSY,callCommType,0)
                    }
                }else{
                    SoundPoolManager.getInstance(this)?.playIncoming()
                    // Below API 26 no foreground notification is posted; the activity launch in
                    // sendCallInviteToActivity is the only UI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Runs before sendCallInviteToActivity, so the service is already
                        // foreground and the in-progress listener already notified when the
                        // activity is considered.
                        setCallInProgressNotification(newCallEntity, notificationId)
                    }
                    sendCallInviteToActivity(newCallEntity, notificationId)
                }
            }
    }
    /**
     * Handles a cancel from the caller's side; the incoming intent is reused unchanged as the
     * local broadcast.
     */
    private fun handleCancelledCall(intent: Intent, notificationId: Int) {
        LogEx.e(TAG,"handleCancelledCall")
        // If the service was started with startForegroundService, Android requires a
        // startForeground call; this silent, empty notification meets that just before the service
        // tears itself down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setCancelCallInProgressNotification(notificationId)
        }
        // Rebroadcasts the same intent with action ACTION_CANCEL_CALL and its extras, so in-app
        // receivers registered with LocalBroadcastManager learn of the cancel.
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(intent)
        DCGlobalDataHolder.isCallInProgress=false
        DCGlobalDataHolder.onCallStatusListener?.apply {
            canceled()
        }
        // Lets a screen registered as callEndListener close itself by simulating a back press.
        DCGlobalDataHolder.callEndListener?.apply {
            onBackPressed()
        }
        endForeground()
        stopSelf()

    }

    /**
     * Answers the call: stops the incoming sound, removes the foreground notification and hands
     * the invite to the calling activity with ACTION_ACCEPT. The service is not stopped here, and
     * isCallInProgress stays true.
     */
    private fun accept(intent: Intent, notificationId: Int){
        SoundPoolManager.getInstance(this)?.stopIncoming()
        val callInvite =
            intent.getSerializableExtra("INCOMING_CALL_INVITE") as NewCallEntity
        endForeground()
        // Shadows the parameter; from here on "intent" is the activity intent, and the original
        // was only needed for the invite extra.
        val intent = DCGlobalUtil.getCallingIntent(this@IncomingCallService)
                .apply {
                    // NEW_TASK is required to start an activity from a service context; SINGLE_TOP
                    // delivers to an existing top instance through onNewIntent instead of stacking
                    // a second one.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("INCOMING_CALL_INVITE", callInvite)
                    putExtra(
                        "INCOMING_CALL_NOTIFICATION_ID",
                        notificationId
                    )
                    action = "ACTION_ACCEPT"
                }
        startActivity(intent)
    }


    /**
     * Builds the incoming-call notification and picks the API-specific builder; on API 26+ it also
     * registers the channel the notification is posted to.
     */
    private fun createNotification(
        callInvite: NewCallEntity,
        notificationId: Int,
        channelImportance: Int
    ): Notification {
        val intent = DCGlobalUtil.getCallingIntent(this).apply {
            action = "ACTION_INCOMING_CALL_NOTIFICATION"
            putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId)
            putExtra("INCOMING_CALL_INVITE", callInvite)

            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // Using notificationId as request code keeps PendingIntents for different ids distinct,
        // and FLAG_UPDATE_CURRENT replaces the extras of an existing one. From API 31 a mutability
        // flag is mandatory, so IMMUTABLE is added there.
        val pendingIntent: PendingIntent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            pendingIntent =
                PendingIntent.getActivity(this, notificationId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // The localized text k1271 or k1321 is used when non-blank; otherwise a bundled string is
        // used. Example: commType 1101 with a blank k1271 gives R.string.call_type_audio.
        val contentTitle: String? =if(callInvite.commType==1101){
            DCLocale.instance.k1271
        }else{
            DCLocale.instance.k1321
        }
        var action:String?
        if (DCValidation.isInputPurelyEmpty(contentTitle)) {
            action = if(callInvite.commType==1101){
                getString(R.string.call_type_audio)
            }else{
                getString(R.string.call_type_video)
            }
        }else{
            action=contentTitle
        }


        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        val extras = Bundle()
        // Stores the call's channelId in the notification extras under CALL_CHANNEL, possibly
        // null.
        extras.putString("CALL_CHANNEL", callInvite.channelId)



        val notification:Notification
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
            Log.e(TAG, "more then equal to android-O")
            // The title is the first occupant's name. Kotlin's nullable toString turns a null list
            // or name into the text "null", while an empty occupants list makes get(0) throw.
            notification=buildNotification(
                callInvite.occupants?.get(0)?.name.toString(),
                action!!,
                pendingIntent,
                extras,
                callInvite,
                notificationId,
                createChannel(channelImportance, defaultSoundUri)
            )
        }else{
            Log.e(TAG, "less then android-O")
            notification=buildPreONotification(callInvite.occupants?.get(0)?.name.toString(),
                action!!,
                pendingIntent,
                extras,
                callInvite,
                notificationId,
                defaultSoundUri
            )
        }

        return notification

    }



    /**
     * Builds the API 26+ custom-layout notification whose Decline/Answer areas send ACTION_REJECT
     * or ACTION_ACCEPT back to this service.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun buildNotification(
        title: String,
        text: String,
        pendingIntent: PendingIntent,
        extras: Bundle,
        callInvite: NewCallEntity,
        notificationId: Int,
        channelId: String
    ): Notification {
        val rejectIntent = Intent(applicationContext, IncomingCallService::class.java).apply {
            action = "ACTION_REJECT"
            putExtra("INCOMING_CALL_INVITE", callInvite)
            putExtra(
                "INCOMING_CALL_NOTIFICATION_ID",
                notificationId
            )
        }

        var rejectPendingIntent:PendingIntent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Both service PendingIntents use request code 0, but their actions differ, so they
            // stay separate. FLAG_UPDATE_CURRENT means each rebuild overwrites their extras with
            // the latest invite and notificationId.
            rejectPendingIntent = PendingIntent.getService(
                applicationContext,
                0,
                rejectIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            rejectPendingIntent = PendingIntent.getService(
                applicationContext,
                0,
                rejectIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }


        val acceptIntent = Intent(applicationContext, IncomingCallService::class.java).apply {
            action = "ACTION_ACCEPT"
            putExtra("INCOMING_CALL_INVITE", callInvite)
            putExtra(
                "INCOMING_CALL_NOTIFICATION_ID",
                notificationId
            )
        }

        var acceptPendingIntent:PendingIntent

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            acceptPendingIntent = PendingIntent.getService(
                applicationContext,
                0,
                acceptIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            acceptPendingIntent = PendingIntent.getService(
                applicationContext,
                0,
                acceptIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }



        val actionReject = NotificationCompat.Action.Builder(R.drawable.ic_call_reject_notification,
            getString(R.string.decline),rejectPendingIntent).build()
        val actionAccept =  NotificationCompat.Action.Builder(R.drawable.ic_call_accept_notification,
            getString(R.string.answer),acceptPendingIntent).build()

        // The layout starts with a default profile icon. The locale labels k1273/k1272 replace the
        // layout's button text only when non-blank.
        val views = RemoteViews(packageName, R.layout.incoming_call_notification)
        views.setImageViewResource(R.id.ivNotificationCallIcon, R.drawable.ic_caller_profile_pic)
        views.setTextViewText(R.id.tvNotificationCallTitle, title)
        views.setTextViewText(R.id.tvNotificationCallText, text)
        if (!DCValidation.isInputPurelyEmpty(DCLocale.instance.k1273)){
            views.setTextViewText(R.id.tvNotificationCallReject,""+DCLocale.instance.k1273)
        }
        if (!DCValidation.isInputPurelyEmpty(DCLocale.instance.k1272)){
            views.setTextViewText(R.id.tvNotificationCallAccept,""+DCLocale.instance.k1272)

        }
        // Taps on these layout areas, not the standard notification actions, are what reach this
        // service.
        views.setOnClickPendingIntent(R.id.layoutActionReject, rejectPendingIntent)
        views.setOnClickPendingIntent(R.id.layoutActionAccept, acceptPendingIntent)

         // Downloads the first occupant's picture synchronously and replaces the default icon only
         // if decoding succeeds.
         callInvite.occupants?.get(0)?.profilePic?.let { applyImageUrl(views, it) }
        // The same RemoteViews serves the collapsed and expanded forms. CATEGORY_CALL plus the
        // full-screen intent lets the system open the calling activity directly when it allows,
        // and auto-cancel removes the notification when it is tapped.
        val builder =
            NotificationCompat.Builder(applicationContext, channelId)
                .setContent(views)
                .setCustomContentView(views)
                .setCustomBigContentView(views)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setFullScreenIntent(pendingIntent,true)
                .setExtras(extras)
                .setAutoCancel(true)

        // This builder runs only on API 26+, so the first branch is always taken here.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
            builder
                .setSmallIcon(R.drawable.notification_icon_above_lolypop)
                .setColor(ContextCompat.getColor(this, R.color.call_notification_colour)); //set color

        }else{
            builder.setSmallIcon(R.drawable.notification_icon_lower_version);

        }

        return builder.build()

    }

    /**
     * Notification for API levels below 26. With no channel, the ringtone is set on the builder
     * itself, and Decline/Answer are standard notification actions.
     */
    private fun buildPreONotification(
        title: String,
        text: String,
        pendingIntent: PendingIntent,
        extras: Bundle,
        callInvite: NewCallEntity,
        notificationId: Int,
        defaultSoundUri: Uri
    ): Notification {
        val rejectIntent = Intent(applicationContext, IncomingCallService::class.java).apply {
            action = "ACTION_REJECT"
            putExtra("INCOMING_CALL_INVITE", callInvite)
            putExtra(
                "INCOMING_CALL_NOTIFICATION_ID",
                notificationId
            )
        }



        var rejectPendingIntent:PendingIntent

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            rejectPendingIntent = PendingIntent.getService(
                applicationContext,
                0,
                rejectIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            rejectPendingIntent = PendingIntent.getService(
                applicationContext,
                0,
                rejectIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }





        val acceptIntent = Intent(applicationContext, IncomingCallService::class.java).apply {
            action = "ACTION_ACCEPT"
            putExtra("INCOMING_CALL_INVITE", callInvite)
            putExtra(
                "INCOMING_CALL_NOTIFICATION_ID",
                notificationId
            )
        }

        var acceptPendingIntent:PendingIntent



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            acceptPendingIntent = PendingIntent.getService(
                applicationContext,
                0,
                acceptIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            acceptPendingIntent = PendingIntent.getService(
                applicationContext,
                0,
                acceptIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }



        val actionReject = NotificationCompat.Action.Builder(R.drawable.ic_call_reject_notification,
            getString(R.string.decline),rejectPendingIntent).build()
        val actionAccept =  NotificationCompat.Action.Builder(R.drawable.ic_call_accept_notification,
            getString(R.string.answer),acceptPendingIntent).build()

        val views = RemoteViews(packageName, R.layout.dc_incoming_call_notification)
        views.setTextViewText(R.id.tvNotificationCallTitle, title)
        views.setTextViewText(R.id.tvNotificationCallText, text)
        if (!DCValidation.isInputPurelyEmpty(DCLocale.instance.k1273)){
            views.setTextViewText(R.id.textRejectButton,DCLocale.instance.k1273)
        }
        if (!DCValidation.isInputPurelyEmpty(DCLocale.instance.k1272)){
            views.setTextViewText(R.id.layoutActionAccept,DCLocale.instance.k1272)
        }
        views.setOnClickPendingIntent(R.id.layoutActionReject, rejectPendingIntent)
        views.setOnClickPendingIntent(R.id.layoutActionAccept, acceptPendingIntent)

        val viewsSmall = RemoteViews(packageName, R.layout.dc_incoming_call_small_notification)
         callInvite.occupants?.get(0)?.profilePic?.let { applyImageUrl(viewsSmall, it) }


        viewsSmall.setTextViewText(R.id.tvNotificationCallTitle, title);
        viewsSmall.setTextViewText(R.id.tvNotificationCallText, text);


        // The channel-less builder constructor fits these older API levels, where channels do not
        // exist.
        val builder = NotificationCompat.Builder(applicationContext);
        // Both the content and the full-screen intent open the calling activity, while the two
        // actions go to this service. The default ringtone URI from createNotification is the
        // sound.
        builder.setContentTitle(title)
            .setContentText(text)
            .setFullScreenIntent(pendingIntent,true)
            .setExtras(extras)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .addAction(actionReject)
            .addAction(actionAccept)
            .setSound(defaultSoundUri)



        // Colored with R.color.ColorPrimary here, unlike the call_notification_colour used on API
        // 26+.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
            builder
                .setSmallIcon(R.drawable.notification_icon_above_lolypop)
                .setColor(applicationContext.getResources().getColor(R.color.ColorPrimary)); //set color

        }else{
                builder.setSmallIcon(R.drawable.notification_icon_lower_version);

        }

        return builder.build();

    }

    /**
     * runBlocking holds the calling thread (the service's main thread) until the IO-dispatcher
     * download finishes. IOException, including MalformedURLException, yields null, as does
     * undecodable data from decodeStream. Either way the icon is left unchanged.
     */
    private fun applyImageUrl(views: RemoteViews, imageUrl: String) {
        runBlocking {
            var myBitmapNew: Bitmap?= withContext(Dispatchers.IO) {
                try {
                    URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) }
                } catch (e: IOException) {
                    null
                }
            }
            myBitmapNew?.let {
                views.setImageViewBitmap(
                    R.id.ivNotificationCallIcon,
                    it
                )
            }
        }
    }

    /**
     * Chooses between two fixed channel ids: IMPORTANCE_LOW selects the low channel, and any other
     * value the high one. The only caller passes IMPORTANCE_HIGH, so the result is
     * "notification-channel-high-importance".
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun createChannel(channelImportance: Int, defaultSoundUri: Uri): String {
        var NOTIFICATION_CHANNEL_ID = "notification-channel-high-importance"
        var mChannel =
            NotificationChannel(
                NOTIFICATION_CHANNEL_ID, "Example Incoming Call",
                NotificationManager.IMPORTANCE_HIGH
            )
        if (channelImportance == NotificationManager.IMPORTANCE_LOW) {
            NOTIFICATION_CHANNEL_ID = "notification-channel-low-importance"
            mChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID, "Example Incoming Call",
                NotificationManager.IMPORTANCE_LOW
            )
        }
        val attributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
            .build()
        mChannel.setLightColor(Color.GREEN)
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE)
        // The sound is applied only when the channel id is first created; re-creating an existing
        // id does not change its sound or importance.
        mChannel.setSound(defaultSoundUri, attributes)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mChannel)
        return NOTIFICATION_CHANNEL_ID

    }

    /**
     * True while any activity of this process is at least STARTED, i.e. visible.
     */
    private fun isAppVisible(): Boolean {
        return ProcessLifecycleOwner
            .get()
            .lifecycle
            .currentState
            .isAtLeast(Lifecycle.State.STARTED)
    }

    /**
     * Marks a call in progress. On API 29+ with the app visible it does nothing further, leaving
     * the foreground notification as the call UI. Otherwise it plays the calling ringtone and
     * opens the calling activity with ACTION_INCOMING_CALL.
     */
    private fun sendCallInviteToActivity(
        callInvite: NewCallEntity, notificationId: Int) {
        DCGlobalDataHolder.isCallInProgress=true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isAppVisible()) {
        } else {
            val util = DCGlobalUtil
            util.playCallingRingTone(applicationContext)
            val intent = util.getCallingIntent(this).apply {
                action = "ACTION_INCOMING_CALL"
                putExtra(
                    "INCOMING_CALL_NOTIFICATION_ID",
                    notificationId
                )
                putExtra("INCOMING_CALL_INVITE", callInvite)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            startActivity(intent)


        }
    }

    /**
     * Sets the shared flag, tells the status listener the call is in progress, then promotes the
     * service to foreground with the high-importance call notification under notificationId.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun setCallInProgressNotification(
        callInvite: NewCallEntity, notificationId: Int
    ) {
        DCGlobalDataHolder.isCallInProgress=true

        DCGlobalDataHolder.onCallStatusListener?.apply {
            inProgress(callInvite)
        }

        startForeground(notificationId, createNotification(callInvite,
            notificationId,
            NotificationManager.IMPORTANCE_HIGH
        ))
    }
    /**
     * Creates a silent, non-vibrating, low-importance channel and posts a blank notification, so
     * that going foreground during a cancel makes no sound.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun setCancelCallInProgressNotification(
        notificationId: Int
    ) {
        val notificationChannelId = "notification-call-cancel-low-importance"
        val channel = NotificationChannel(
            notificationChannelId,
            "Example Voice Channel", NotificationManager.IMPORTANCE_LOW
        )
        channel.setSound(null, null)
        channel.enableVibration(false)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        val notification = Notification.Builder(this, notificationChannelId)
            .setSubText("")
            .setContentText("")
            .setSettingsText("")
            .setContentTitle("")
            .setSmallIcon(R.drawable.notification_icon_above_lolypop).build()
        startForeground(notificationId,notification)
    }

    /**
     * Passing true also removes the notification posted by startForeground.
     */
    private fun endForeground(){
        stopForeground(true)
    }
    /**
     * AndroidViewModelFactory.create returns a fresh instance outside any ViewModelStore, so it
     * lives only as long as this service. Registering it as an observer delivers this service's
     * lifecycle events to it.
     */
    private fun initViewModel() {
        incomingCallViewModel =
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
                .create(DCAVCallViewModel::class.java)
        lifecycle.addObserver(incomingCallViewModel)
    }

    /**
     * Start-only service: binding is not supported, so clients must use startService or
     * startForegroundService.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
