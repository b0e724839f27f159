/*
 * Runs an audio or video call as a bound foreground service that keeps the call's state while
 * screens come and go. Bound clients reach it through LocalBinder and drive the flow: initiateCall
 * asks the view model to place the call and arms a 30-second dial timeout, then joinChannel joins
 * the RtcEngine channel. Engine events arrive through agoraCallListener, which updates the
 * service's flags and forwards each event to whichever callListener is attached. Switching an
 * audio call to video is negotiated with plain text messages over an RTC data stream. Each ending
 * path clears the call flags in DCGlobalDataHolder and stops the service.
 */
package com.qualetro.mychat.ui.call

import android.Manifest
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioManager
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.widget.Chronometer

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.qualetro.core.DocApplication
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.call.agora.ConstantApp
import com.qualetro.mychat.ui.call.agora.DuringCallEventHandler
import com.qualetro.mychat.ui.call.agora.EngineConfig
import com.qualetro.mychat.ui.call.model.NewCallEntity
import com.qualetro.mychat.ui.call.util.SoundPoolManager
import com.qualetro.mychat.ui.call.viewmodel.DCAVCallViewModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.LogEx

import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration

import java.io.IOException
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Acts as its own LifecycleOwner through mDispatcher, so the view model added in initViewModel can
 * observe this service's lifecycle. LocalBinder exposes it to clients only as
 * OnGoingCallServiceAPI.
 */
class OnGoingCallService : Service(), LifecycleOwner, OnGoingCallServiceAPI {




    private val TAG = OnGoingCallService::class.java.simpleName
    /**
     * The onServicePreSuper... calls in onCreate and onDestroy must run before the matching super
     * call, or the dispatcher will not emit those lifecycle events.
     */
    private val mDispatcher = ServiceLifecycleDispatcher(this)
    /**
     * True while a switch-to-video negotiation is pending in either direction. Sending or
     * receiving a request sets it, and an accept, deny or cancel clears it.
     */
    private var isSwitchCallRequest = false
    private var audioManager: AudioManager? = null
    private lateinit var incomingCallViewModel: DCAVCallViewModel
    /**
     * -1 means no remote user has joined. onUserJoined sets it and leaveChannel resets it. endCall
     * uses it to tell an ended call from a cancelled one, and handleDataStreamMessages uses it to
     * filter senders.
     */
    private var remoteUserId: Int = -1
    /**
     * Id returned by createDataStream after a successful join. Every switch-to-video message is
     * sent on it.
     */
    private var rtcDataStreamID: Int = -1
    /**
     * Listener of the screen currently attached, or null after minimize or onActivityIsStopping.
     * Most forwards use ?., so events are dropped while no screen is attached.
     */
    private var callListener: DuringCallEventHandler? = null
    /**
     * Set from the engine's join callback, not from joinChannel's parameter. It stays empty until
     * then, which minimize checks.
     */
    private var channelName: String = ""
    private var dialTimeOutHandler: Handler? = null
    private var isChannelJoined = false

    /**
     * Id for the call notification
     */
    private val CALL_NOTIFICATION_ID = 666

    /**
     * These volatile call flags are written by engine callbacks and client calls. A screen that
     * binds again reads them back through the getters to restore its controls.
     */
    @Volatile
    private var mAudioMuted = false

    @Volatile
    private var mVideoMuted = false

    @Volatile
    private var mRemoteAudioMuted = false

    @Volatile
    private var mRemoteVideoMuted = false

    @Volatile
    private var mRemoteVideoEnabled = false

    @Volatile
    private var mSpeakerOn = false

    /**
     * Last route reported by the engine's route-changed callback. 0 is the only value the code
     * treats specially, in notifyHeadsetPlugged and setEnableSpeakerPhone.
     */
    @Volatile
    private var mAudioRouting = -1 // Default


    private val notificationManager: NotificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Created when the remote user joins. Only its base, elapsedRealtime at that moment, is used,
     * as the call's start time.
     */
    private var chronometer: Chronometer? = null

    /**
     * Posted by setDialTimeOut. If nobody answers in time it ends the call with isCallEnd false,
     * which endCall reports as CALL_STATE_CANCEL.
     */
    private val dialTimeOutRunnable = Runnable {
        endCall(false)
    }


    private val binder = LocalBinder()

    /**
     * Set on a successful initiate or by joinChannel. Its commType decides audio versus video in
     * every state update and notification, and switchToVideoCallAccepted changes it in place.
     */
    private var activeCallInvite: NewCallEntity? = null
    private var mIsCallee: Boolean = false
    /**
     * True only on the side that sent the switch request.
     */
    private var mIsSwitchRequestGenerated: Boolean = false
    /**
     * Speaker state saved before a switch request forces the speaker on. It is restored if the
     * switch is denied or cancelled.
     */
    private var mSpeakerOnStatePrev: Boolean = false



    /**
     * The order matters here. The dispatcher call precedes super.onCreate, and the view model
     * exists before any API method can use it. The service enters the foreground right away with a
     * placeholder notification, and the global in-progress flag is set as soon as the service
     * exists.
     */
    override fun onCreate() {
        mDispatcher.onServicePreSuperOnCreate()
        initViewModel()
        dialTimeOutHandler = Handler()
        DCGlobalDataHolder.isCallInProgress = true
        sendEmptyCallServiceToForeground()

        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        initReceiver()
        super.onCreate()
    }

    /**
     * Builds DCAVCallViewModel through the application-wide factory and registers it on this
     * service's lifecycle. The result of initiateCall arrives in the listener given here. On
     * success it starts ringing and stores the entity. On error it passes the error to the screen,
     * or ends the call itself when no screen is attached.
     */
    private fun initViewModel() {
        incomingCallViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(DCAVCallViewModel::class.java)
        lifecycle.addObserver(incomingCallViewModel)
        incomingCallViewModel.initData(object : DCCallAPIListener {
            override fun onInitiateCallSuccess(newCallEntity: NewCallEntity) {
                Log.e(
                    TAG,
                    "onInitiateCallSuccess"
                )
                SoundPoolManager.getInstance(applicationContext)!!.playRinging()
                activeCallInvite = newCallEntity
                callListener?.onInitiateCallSuccess(newCallEntity)
            }

            override fun onInitiateCallError() {
                Log.e(
                    TAG,
                    "Error while initiating new call"
                )
                if (callListener != null) {
                    callListener?.onInitiateCallError()
                } else {
                    endCall(false)
                }
            }
        })
    }

    /**
     * The engine and its config are held by DocApplication, so every call here works on the
     * app-wide instances.
     */
    private fun rtcEngine(): RtcEngine? {
        return application().rtcEngine()
    }

    /**
     * Caller side of the call: stores the listener, asks the view model to create the call for the
     * given ids, then arms the dial timeout.
     */
    override fun initiateCall(
        customIds: List<String>,
        callType: AVCallConstants.CallType,
        commType: AVCallConstants.CallCommType,
        callListener: DuringCallEventHandler
    ) {
        this.callListener = callListener
        incomingCallViewModel.initiateCall(customIds, callType, commType)
        setDialTimeOut()
    }

    fun application(): DocApplication {
        return DocApplication.getInstance() as DocApplication
    }

    /**
     * 30000 ms: if onUserJoined has not cleared it within 30 seconds, dialTimeOutRunnable ends the
     * call as cancelled.
     */
    private fun setDialTimeOut() {
        dialTimeOutHandler?.postDelayed(dialTimeOutRunnable, 30000)
    }

    /**
     * Publishes the call entity to DCGlobalDataHolder, then registers agoraCallListener before
     * joining so the join callbacks reach this service. A non-zero result ends the call at once.
     * On success it creates the data stream, sets the first speaker route and stores the channel
     * in the shared engine config. channelName and isChannelJoined are set later, by
     * onJoinChannelSuccess.
     */
    override fun joinChannel(
        uid: Int,
        accessToken: String,
        channelName: String,
        callListener: DuringCallEventHandler,
        activeCallEntity: NewCallEntity
    ) {
        this.callListener = callListener
        activeCallInvite = activeCallEntity
        DCGlobalDataHolder.callerData = getActiveCallInvite()
        DCGlobalDataHolder.onCallStatusListener?.inProgress(activeCallInvite)
        /**
         * Register to receive the engine's callbacks.
         */
        application().addEventHandler(agoraCallListener)

        val res = rtcEngine()!!.joinChannel(
            accessToken,
            channelName,
            "OpenVCall",
            uid
        )
        if (res != 0) {
            StringBuilder().append("joinChannel Failure ")
                .append(res)
                .append(" ")
                .append(channelName)
                .append(" ")
                .append(uid)
            endCall()
            return
        }
        // Created only after a successful join. The id is reused for every switch-to-video
        // message.
        rtcDataStreamID = createRTCDataStream()
        // Audio calls start on the earpiece, video calls on the speaker
        setEnableSpeakerPhone(activeCallEntity.commType != 1101)
        val config = config()
        config!!.mChannel = channelName
        StringBuilder().append("joinChannel Success ")
            .append(channelName)
            .append(" ")
            .append(uid)
    }

    /**
     * Removes agoraCallListener first so it stops receiving engine events. Clearing
     * isChannelJoined and remoteUserId makes isCallInProgress false. The shared config is then
     * reset after the engine leaves.
     */
    override fun leaveChannel() {
        StringBuilder().append("leaveChannel ").append(channelName)
        application().removeEventHandler(agoraCallListener)
        isChannelJoined = false
        remoteUserId = -1
        config()!!.mChannel = null
        rtcEngine()!!.leaveChannel()
        config()!!.reset()
    }

    fun config(): EngineConfig? {
        return application().config()
    }

    /**
     * Receives engine events once joinChannel registers it. The call-flow methods are empty here;
     * those events reach the screen from initViewModel and handleDataStreamMessages instead.
     */
    private val agoraCallListener = object : DuringCallEventHandler{
        override fun onEndCall() {
        }

        override fun onInitiateCallError() {
        }

        override fun onInitiateCallSuccess(activeCallInvite: NewCallEntity) {
        }

        // Marking the channel joined makes the isCallInProgress check below always true here, so
        // the placeholder foreground notification is replaced with the full one. It then reports
        // CALL_STATE_ACCEPTED with duration 0 for activeCallInvite's channelId. commType 1101 maps
        // to audio and any other value to video.
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            isChannelJoined = true
            channelName = channel!!
            callListener?.onJoinChannelSuccess(channel, uid, elapsed)
            if (isCallInProgress()) {
                updateNotification(
                    getActiveCallInvite()!!,
                    CALL_NOTIFICATION_ID,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            }
            val callType =
                if (activeCallInvite?.commType == 1101) {
                    AVCallConstants.CallCommType.CALL_AUDIO
                } else {
                    AVCallConstants.CallCommType.CALL_VIDEO
                }
            incomingCallViewModel.updateCallState(
                applicationContext!!,
                activeCallInvite?.channelId!!, AVCallConstants.CallState.CALL_STATE_ACCEPTED, callType, 0
            )
        }

        // The first sign that the other side is in the call. It stops ringing and the dial
        // timeout, starts the call clock with base equal to the current elapsedRealtime, and
        // publishes that base and the connected flag. DCGlobalDataHolder.callDuration therefore
        // holds a start time, not a length.
        override fun onUserJoined(uid: Int) {
            StringBuilder().append("onUserJoined callDuration Base ").append(SystemClock.elapsedRealtime())
            remoteUserId = uid
            clearDialTimeOut()
            callListener?.onUserJoined(uid)
            chronometer = Chronometer(applicationContext)
            chronometer?.base = SystemClock.elapsedRealtime()
            chronometer?.start()
            DCGlobalDataHolder.callDuration = getCallDuration()
            DCGlobalDataHolder.isCallInConnected = true
            DCGlobalDataHolder.onCallStartedListener?.inProgress()
        }

        // When the remote user leaves, this call ends too: the screen is told first, then endCall
        // tears down.
        override fun onUserOffline(uid: Int, reason: Int) {
            StringBuilder().append("onUserOffline ").append(uid and 0xFFFFFFFFL.toInt()).append(" ").append(reason)
            callListener?.onUserOffline(uid, reason)
            endCall()
        }

        // Dispatches the engine's extra events by type code. Each handled case updates local state
        // before forwarding to the screen; unknown codes are ignored.
        override fun onExtraCallback(type: Int, vararg data: Any?) {
            when (type) {
                // Error code and description
                9 -> {
                    val error = data[0] as Int
                    val desc = data[1] as String
                    Log.e(TAG,"error : "+ error+" ------------------> description : "+desc)
                    callListener?.onExtraCallback(type, data[0],data[1])
                }
                // Remote audio muted state
                7 -> {
                    // data[1] is the muted flag, which getRemoteAudioStatus returns.
                    mRemoteAudioMuted = data[1] as Boolean
                    callListener?.onExtraCallback(type, data[0],data[1])
                }
                // Audio route changed
                18 -> {
                    // data[0] is the new route.
                    notifyHeadsetPlugged(data[0] as Int)
                    callListener?.onExtraCallback(type, data[0])
                }
                // Remote video muted state
                6 -> {
                    mRemoteVideoMuted = data[1] as Boolean
                    callListener?.onExtraCallback(type, data[0],data[1])
                }
                // Data stream message from a remote user
                3 -> {
                    val uid = data[0] as Int
                    // Kotlin's String(ByteArray) and toByteArray in sendRTCDataMessage both
                    // default to UTF-8, so the protocol strings round-trip unchanged.
                    val msg = String(data[1] as ByteArray)
                    Log.e(TAG,""+msg)
                    handleDataStreamMessages(uid, msg)
                    callListener?.onExtraCallback(type, data[0],data[1])
                }
                else -> {

                }
            }
        }

        override fun onFirstRemoteVideoDecoded(
            uid: Int,
            width: Int,
            height: Int,
            elapsed: Int
        ) {
            StringBuilder().append("onFirstRemoteVideoDecoded ").append(callListener)
            // Marks remote video as arriving before the screen is told to render it.
            mRemoteVideoEnabled = true
            callListener?.onFirstRemoteVideoDecoded(uid, width, height, elapsed)
        }

        override fun switchCallToVideoRequest() {
        }

        override fun switchCallToVideoRequestAccepted() {
        }

        override fun switchCallToVideoRequestCancelled() {
        }

        override fun switchCallToVideoRequestRejected() {
        }

    }


    /**
     * Receiving side of the switch-to-video protocol. Messages from any uid other than the joined
     * remote user, and unknown strings, are ignored. For example, with the speaker off, a received
     * request saves false and turns the speaker on, and a later deny or cancel turns it off again.
     * An accept marks the call as video.
     */
    private fun handleDataStreamMessages(uid: Int, msg: String) {
        Log.e(TAG, "handleDataStreamMessages $uid $msg")
        if (uid == remoteUserId) {
            when(msg){
                "request-switch-to-video-cancelled" -> {
                    isSwitchCallRequest = false
                    mIsSwitchRequestGenerated = false
                    callListener?.switchCallToVideoRequestCancelled()
                    setEnableSpeakerPhone(mSpeakerOnStatePrev)
                }
                "request-switch-to-video" -> {
                    isSwitchCallRequest = true
                    mIsSwitchRequestGenerated = false
                    mSpeakerOnStatePrev = mSpeakerOn
                    setEnableSpeakerPhone(true)
                    if (callListener != null) {
                        callListener?.switchCallToVideoRequest()
                    }else{
                        // With no screen attached, the calling activity is started with the invite
                        // so the request can be answered there. Starting an activity from a
                        // service needs FLAG_ACTIVITY_NEW_TASK, added below.
                        val intent = DCGlobalUtil.getCallingIntent(this)
                        intent.action = "ACTION_BRING_CALL_TO_FRONT"
                        intent.putExtra("INCOMING_CALL_INVITE", activeCallInvite!!)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                }
                "request-switch-to-video-accepted" -> {
                    mIsSwitchRequestGenerated = false
                    // 1102 is not 1101, so later state updates and notifications treat the call as
                    // video.
                    activeCallInvite?.commType = 1102
                    callListener?.switchCallToVideoRequestAccepted()
                    isSwitchCallRequest = false
                }
                "request-switch-to-video-denied" -> {
                    isSwitchCallRequest = false
                    mIsSwitchRequestGenerated = false
                    callListener?.switchCallToVideoRequestRejected()
                    setEnableSpeakerPhone(mSpeakerOnStatePrev)
                }
            }
        }
    }


    /**
     * Records the route. On route 0 it only clears the speaker flag. On any other route it applies
     * the current speaker flag to AudioManager, the reverse of setEnableSpeakerPhone, which writes
     * AudioManager only on route 0.
     */
    private fun notifyHeadsetPlugged(routing: Int) {
        StringBuilder().append(TAG).append(" : notifyHeadsetPlugged")
        StringBuilder().append(" ").append(routing)
        mAudioRouting = routing
        if (mAudioRouting == 0) {
            mSpeakerOn = false
        } else {
            audioManager?.isSpeakerphoneOn = isSpeakerOn()
        }
    }

    /**
     * True only when both the microphone and camera permissions are granted, whatever the call
     * type.
     */
    private fun ensurePermissionsGranted(): Boolean {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        return false
    }

    /**
     * Configures the engine with the default resolution and frame rate.
     */
    override fun doConfigEngine(encryptionKey:String, encryptionMode:String) {
        val dimensions = ConstantApp.VIDEO_DIMENSIONS[getVideoEncResolutionIndex()]

        val rate = ConstantApp.VIDEO_FPS[getVideoEncFpsIndex()]
        configEngine(
            dimensions,
            rate,
            encryptionKey,
            encryptionMode
        )
    }

    private fun getVideoEncResolutionIndex():Int {
        return 2;
    }

    private fun getVideoEncFpsIndex():Int {
        return 3;
    }

    /**
     * Encryption is set only when the key is non-empty; with an empty key the mode is ignored too.
     * The encoder uses the standard bitrate for the chosen resolution and frame rate, with the
     * orientation fixed to portrait.
     */
    private fun configEngine(
        cfg: VideoEncoderConfiguration.VideoDimensions, rate: VideoEncoderConfiguration.FRAME_RATE,
        encryptionKey:String, encryptionMode:String
    ) {
        if (!TextUtils.isEmpty(encryptionKey)) {
            rtcEngine()!!.setEncryptionMode(encryptionMode)
            rtcEngine()!!.setEncryptionSecret(encryptionKey)
        }
        StringBuilder().append("configEngine ")
            .append(cfg)
            .append(" ")
            .append(rate)
            .append(" ")
            .append(encryptionMode)
        rtcEngine()?.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                cfg,
                rate,
                VideoEncoderConfiguration.STANDARD_BITRATE,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
            )
        )
    }

    /**
     * Enables or disables video in the engine.
     *
     * @param enableVideo
     */
    override fun enableVideo(enableVideo: Boolean) {
        if (enableVideo) {
            rtcEngine()?.enableVideo()
        } else {
            rtcEngine()?.disableVideo()
        }

    }

    /**
     * Sending side of the protocol. It marks the request as local, saves the speaker state and
     * forces the speaker on before the peer answers. The reply arrives in
     * handleDataStreamMessages.
     */
    override fun requestToSwitchToVideoCall() {
        isSwitchCallRequest = true
        mIsSwitchRequestGenerated = true
        mSpeakerOnStatePrev = mSpeakerOn
        setEnableSpeakerPhone(true)
        sendRTCDataMessage("request-switch-to-video")
    }

    override fun isSwitchCallRequest(): Boolean {
        return isSwitchCallRequest
    }

    /**
     * The engine and DCGlobalDataHolder always get the new value, but AudioManager is set directly
     * only when the last reported route is 0. With the initial route of -1, only the engine
     * changes the route.
     */
    override fun setEnableSpeakerPhone(speakerOn: Boolean) {
        StringBuilder().append("setEnableSpeakerPhone ")
            .append(speakerOn)
        if (mAudioRouting == 0) {
            audioManager?.isSpeakerphoneOn = speakerOn
        }
        mSpeakerOn = speakerOn
        rtcEngine()?.setEnableSpeakerphone(speakerOn)
        DCGlobalDataHolder.speakerEnabled = speakerOn
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_NOT_STICKY keeps the system from recreating the service after it is killed, since
        // a recreated service would have no call.
        return START_NOT_STICKY
    }




    /**
     * Returned by onBind. Clients reach the service only through its OnGoingCallServiceAPI
     * interface.
     */
    inner class LocalBinder : Binder() {
        fun getService() : OnGoingCallServiceAPI {
            return this@OnGoingCallService
        }
    }

    /**
     * Backed by the dispatcher, so observers such as the view model see this service's lifecycle
     * events.
     */
    override val lifecycle: Lifecycle
        get() = mDispatcher.lifecycle

    override fun setActivityListener(callListener: DuringCallEventHandler) {
        this.callListener = callListener
    }

    /**
     * Reattaches a screen and takes the service out of the foreground. stopForeground(true) also
     * removes the call notification.
     */
    override fun restoreCallAfterBinding(callListener: DuringCallEventHandler) {
        this.callListener = callListener
        sendServiceToBackgroundAndRemoveNotification()
    }

    /**
     * Returns a start time, not a length: the chronometer base, or the current elapsedRealtime if
     * nobody has joined yet. Callers subtract it from elapsedRealtime, so before a join the
     * difference is 0.
     */
    override fun getCallDuration(): Long {
        val base = chronometer?.base ?: SystemClock.elapsedRealtime()
        StringBuilder().append("getCallDuration ").append(base).append(" ")
        return base
    }

    override fun muteLocalAudioStream(mAudioMuted: Boolean) {
        StringBuilder().append("muteLocalAudioStream ")
            .append(mAudioMuted)
        // The parameter shadows the field, hence this.
        this.mAudioMuted = mAudioMuted
        rtcEngine()?.muteLocalAudioStream(mAudioMuted)
    }

    override fun onMuteCameraClick(muteCamera: Boolean) {
        StringBuilder().append("onMuteCameraClick ")
            .append(muteCamera)
            .append(", ").append(mVideoMuted)
        // Muting stops publishing the local camera stream but leaves video enabled in the engine.
        mVideoMuted = muteCamera
        toggleLocalVideo(mVideoMuted)
    }

    override fun onSwitchCameraClick() {
        rtcEngine()?.switchCamera()
    }

    override fun setIsCallee(isCallee: Boolean) {
        this.mIsCallee = isCallee
    }

    override fun getRemoteUserId(): Int {
        return remoteUserId
    }

    /**
     * Shared teardown for a placed or joined call. The final state is reported before leaveChannel
     * resets remoteUserId. That order lets CALL_STATE_END be chosen only when isCallEnd is true
     * and a remote user had joined; every other case reports CALL_STATE_CANCEL. It then clears the
     * globals, tells the screen and stops the service.
     */
    override fun endCall(isCallEnd: Boolean) {
        StringBuilder().append("endCall ")
            .append(callListener)
        clearDialTimeOut()
        enableVideo(false)
        val callType =
            if (activeCallInvite?.commType == 1101) {
                AVCallConstants.CallCommType.CALL_AUDIO
            } else {
                AVCallConstants.CallCommType.CALL_VIDEO
            }
        chronometer?.stop()

        // Example: base 100000 ms and now 165500 ms gives (65500 / 1000) = 65 seconds. With no
        // chronometer the base is now, so the duration is 0.
        val duration = ((SystemClock.elapsedRealtime() - getCallDuration())/1000).toInt()
        incomingCallViewModel.updateCallState(applicationContext!!, channelName, if (isCallEnd && remoteUserId != -1) AVCallConstants.CallState.CALL_STATE_END else AVCallConstants.CallState.CALL_STATE_CANCEL, callType, duration)
        if (channelName != null) {
            leaveChannel()
        }

        DCGlobalDataHolder.isCallInProgress = false
        DCGlobalDataHolder.isCallInConnected = false
        DCGlobalDataHolder.onCallStatusListener?.canceled()
        StringBuilder().append("calling onEndCall ")
            .append(callListener)
        callListener?.onEndCall()
        stopForeground(true)
        stopSelf()
    }

    /**
     * Releases the shared SoundPoolManager sounds and detaches the screen; the call itself keeps
     * running in the service.
     */
    override fun onActivityIsStopping() {
        SoundPoolManager.getInstance(applicationContext)!!.release()
        callListener = null
    }

    /**
     * Same teardown as endCall, except that no call state is reported through the view model.
     */
    override fun endBusyCall(isCallBusy: Boolean) {
        StringBuilder().append("endBusyCall ")
            .append(callListener)
        clearDialTimeOut()
        enableVideo(false)
        val callType =
            if (activeCallInvite?.commType == 1101) {
                AVCallConstants.CallCommType.CALL_AUDIO
            } else {
                AVCallConstants.CallCommType.CALL_VIDEO
            }
        chronometer?.stop()

        if (channelName != null) {
            leaveChannel()
        }

        DCGlobalDataHolder.isCallInProgress = false
        DCGlobalDataHolder.isCallInConnected = false
        DCGlobalDataHolder.onCallStatusListener?.canceled()
        StringBuilder().append("calling endBusyCall ")
            .append(callListener)
        callListener?.onEndCall()
        stopForeground(true)
        stopSelf()
    }

    /**
     * Callee side for a call it will not join. It reports CALL_STATE_REJECTED with duration 0 for
     * the given channel and commType, then stops the service without leaving any channel.
     */
    override fun rejectCall(mChannelName: String, commType: Int) {
        StringBuilder().append("rejectCall ")
            .append(mChannelName)
            .append(" ")
            .append(callListener)
        enableVideo(false)
        val callType =
            if (commType == 1101) {
                AVCallConstants.CallCommType.CALL_AUDIO
            } else {
                AVCallConstants.CallCommType.CALL_VIDEO
            }
        DCGlobalDataHolder.isCallInProgress = false
        DCGlobalDataHolder.onCallStatusListener?.canceled()
        incomingCallViewModel.updateCallState(
            applicationContext!!,
            mChannelName,
            AVCallConstants.CallState.CALL_STATE_REJECTED,
            callType,
            0
        )
        stopForeground(true)
        stopSelf()
    }

    /**
     * Like rejectCall, but the engine's video setting is left untouched.
     */
    override fun rejectCallNoPermission(mChannelName: String, commType: Int) {
        StringBuilder().append("rejectCallNoPermission ")
            .append(mChannelName)
            .append(" ")
            .append(commType)
        val callType =
            if (commType == 1101) {
                AVCallConstants.CallCommType.CALL_AUDIO
            } else {
                AVCallConstants.CallCommType.CALL_VIDEO
            }
        DCGlobalDataHolder.isCallInProgress = false
        DCGlobalDataHolder.onCallStatusListener?.canceled()
        incomingCallViewModel.updateCallState(
            applicationContext!!,
            mChannelName,
            AVCallConstants.CallState.CALL_STATE_REJECTED,
            callType,
            0
        )
        stopForeground(true)
        stopSelf()
    }

    /**
     * Detaches the screen while the call keeps running. It returns early while no channel is
     * joined or no remote user is present.
     */
    override fun minimize() {
        this.callListener = null
        if (channelName.isEmpty() || remoteUserId == -1) {
            return
        }
        sendCallServiceToForeground()
    }

    override fun setupRemoteVideo(videoCanvas: VideoCanvas) {
        rtcEngine()?.setupRemoteVideo(videoCanvas)
    }

    override fun getActiveCallInvite(): NewCallEntity? {
        return activeCallInvite
    }

    override fun isLocalAudioMuted(): Boolean {
        return mAudioMuted
    }

    override fun isLocalVideoMuted(): Boolean {
        return mVideoMuted
    }

    /**
     * True from the join callback or the remote join until leaveChannel clears both.
     */
    override fun isCallInProgress(): Boolean {
        return isChannelJoined || remoteUserId != -1
    }

    override fun isCallee(): Boolean {
        return mIsCallee
    }


    override fun isSpeakerOn(): Boolean {
        return mSpeakerOn
    }

    /**
     * These two return the remote muted flags set by the engine's extra callbacks, where true
     * means muted.
     */
    override fun getRemoteAudioStatus(): Boolean {
        return mRemoteAudioMuted
    }

    override fun getRemoteVideoStatus(): Boolean {
        return mRemoteVideoMuted
    }

    override fun isSwitchRequestGenerated(): Boolean {
        return mIsSwitchRequestGenerated
    }

    /**
     * The callee's answer to a received request. It marks the call as video locally and tells the
     * peer, whose handler does the same. The speaker stays on, as forced when the request arrived.
     */
    override fun switchToVideoCallAccepted() {
        isSwitchCallRequest = false
        activeCallInvite?.commType = 1102
        sendRTCDataMessage("request-switch-to-video-accepted")
    }

    /**
     * Rejecting and cancelling both tell the peer and restore the speaker state saved when the
     * request was sent or received.
     */
    override fun switchToVideoCallRejected() {
        isSwitchCallRequest = false
        sendRTCDataMessage("request-switch-to-video-denied")
        setEnableSpeakerPhone(mSpeakerOnStatePrev)
    }

    override fun switchToVideoCallCancelled() {
        isSwitchCallRequest = false
        sendRTCDataMessage("request-switch-to-video-cancelled")
        setEnableSpeakerPhone(mSpeakerOnStatePrev)
    }

    private fun createRTCDataStream(): Int {
        // The two true arguments make the stream reliable and ordered, so switch messages arrive
        // once and in sequence.
        return rtcEngine()!!.createDataStream(true, true)
    }

    private fun sendRTCDataMessage(msg: String) {
        val msgId = rtcDataStreamID
        rtcEngine()?.sendStreamMessage(msgId, msg.toByteArray())
    }

    private fun toggleLocalVideo(mute: Boolean) {
        rtcEngine()?.muteLocalVideoStream(mute)
    }

    private fun sendCallServiceToForeground() {
        getActiveCallInvite()
    }


    /**
     * Enters the foreground with a notification that has no call details. onJoinChannelSuccess
     * later posts the full notification under the same CALL_NOTIFICATION_ID, replacing it.
     */
    private fun sendEmptyCallServiceToForeground() {
        startForeground(
            CALL_NOTIFICATION_ID, createEmptyNotification(
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )
    }

    private var receiver: BroadcastReceiver? = null
    /**
     * Listens on the app-local broadcast bus for the action "broadcastCalling". The int extra
     * "broadcastForKey" selects the command; a missing extra defaults to 0, which matches no case.
     * deInitReceiver in onDestroy unregisters it.
     */
    fun initReceiver() {
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                LogEx.e(TAG, "onReceive")
                if (intent?.action == "broadcastCalling") {
                    when(intent?.getIntExtra("broadcastForKey",0)){
                        // End the ongoing call
                        39 ->{
                            endCall(true)
                        }
                        // Toggle the speaker
                        40 -> {
                            setEnableSpeakerPhone(!isSpeakerOn())
                        }
                        // Publish the current call status
                        41 -> {
                            DCGlobalDataHolder.callDuration = getCallDuration()
                            DCGlobalDataHolder.callerData = getActiveCallInvite()
                            DCGlobalDataHolder.speakerEnabled = isSpeakerOn()
                        }
                    }
                }
            }
        }
        LocalBroadcastManager.getInstance(DocApplication.getContext())
            .registerReceiver(receiver!!, IntentFilter("broadcastCalling"))
    }

    fun deInitReceiver() {
        try {
            LocalBroadcastManager.getInstance(DocApplication.getContext())
                .unregisterReceiver(receiver!!)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Posting with the id that startForeground used replaces the foreground notification in place.
     */
    private fun updateNotification(
        callInvite: NewCallEntity,
        notificationId: Int,
        importance: Int
    ) {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(
            notificationId,
            createNotification(callInvite, notificationId, importance)
        )
    }

    /**
     * Stops the ringing sound as well as the timeout, so every caller also silences the ringing.
     */
    private fun clearDialTimeOut() {
        SoundPoolManager.getInstance(applicationContext)!!.stopRinging()
        dialTimeOutHandler?.removeCallbacks(dialTimeOutRunnable)
    }

    private fun sendServiceToBackgroundAndRemoveNotification() {
        stopForeground(true)
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    /**
     * From O onward a notification must name a channel, which createChannel supplies. Older
     * versions use NotificationCompat with no channel, muting sound and setting group and color
     * instead.
     */
    private fun createEmptyNotification(
        importance: Int
    ): Notification {
        var notification: Notification? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = createChannel(importance)
            val notificationBuilder = Notification.Builder(applicationContext, channelId)
            notification = notificationBuilder.setSmallIcon(R.drawable.ic_call_quarero_logo)
                .setContentTitle("Carelink Call")
                .setOngoing(true)
                .setCategory(Notification.CATEGORY_CALL)
                .setTicker(getText(R.string.call_in_progress))
                .build()
            return notification
        } else {
            val notificationBuilder = NotificationCompat.Builder(this)

            notification = notificationBuilder.setSmallIcon(R.drawable.ic_call_quarero_logo)
                .setContentTitle("Carelink Call")
                .setOngoing(true)
                .setSound(null)
                .setGroup(getString(R.string.call_notification_group))
                .setTicker(getText(R.string.call_in_progress))
                .setColor(Color.rgb(68, 68, 69))
                .build()
            return notification;
        }
    }


    @TargetApi(Build.VERSION_CODES.O)
    private fun createChannel(importance: Int): String {
        val callInProgressChannelName = "Carelink Voice Channel"
        val callInProgressChannelId = "notification-channel-low-importance"
        var callInProgressChannel = NotificationChannel(
            callInProgressChannelId, callInProgressChannelName, NotificationManager.IMPORTANCE_HIGH
        )
        if (importance == NotificationManager.IMPORTANCE_LOW) {
            callInProgressChannel = NotificationChannel(
                callInProgressChannelId, callInProgressChannelName, NotificationManager.IMPORTANCE_LOW
            )
        }
        callInProgressChannel.lightColor = Color.GREEN
        callInProgressChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        callInProgressChannel.setSound(null, null)
        callInProgressChannel.enableVibration(false)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(callInProgressChannel)
        return callInProgressChannelId
    }

    /**
     * Builds the full call notification. Tapping it opens the calling activity with the invite.
     * The title is the first occupant's name, the text is a localized string chosen by commType,
     * and the channel id goes in the extras under "CALL_CHANNEL".
     */
    private fun createNotification(
        callInvite: NewCallEntity,
        notificationId: Int,
        importance: Int
    ): Notification {
        var notification: Notification? = null
        val intent = DCGlobalUtil.getCallingIntent(this)
        intent.action = "ACTION_BRING_CALL_TO_FRONT"
        intent.putExtra("INCOMING_CALL_INVITE", callInvite)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // From S onward a PendingIntent must state its mutability, hence FLAG_IMMUTABLE.
        // FLAG_UPDATE_CURRENT with request code 0 makes each new notification replace the extras
        // of the earlier intent.
        val pendingIntent: PendingIntent = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
        else {
            PendingIntent.getActivity(DocApplication.getInstance().getBaseContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        var notificationText = ""
        notificationText = if(callInvite.commType == 1101) {
            DCLocale.getInstance().getK1323()
        }else{
            DCLocale.getInstance().getK1324()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val bundle = Bundle()
            bundle.putString("CALL_CHANNEL", callInvite.channelId)
            notification = buildNotification(callInvite.occupants?.get(0)?.name.toString(), notificationText, pendingIntent, bundle, callInvite, notificationId, createChannel(importance))
            return notification
        } else {
            val bundle = Bundle()
            bundle.putString("CALL_CHANNEL", callInvite.channelId)
            notification = NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_call_quarero_logo)
                .setContentTitle(callInvite.occupants?.get(0)?.name.toString())
                .setContentText(notificationText)
                .setExtras(bundle)
                .setOngoing(true)
                .setContentIntent(pendingIntent)
                .setGroup(getString(R.string.call_notification_group))
                .setTicker(getText(R.string.call_in_progress))
                .setColor(Color.rgb(68, 68, 69))
                .build()
            return notification
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun buildNotification(
        title: String,
        text: String,
        pendingIntent: PendingIntent,
        extras: Bundle,
        callInvite: NewCallEntity,
        notificationId: Int,
        channelId: String,
    ): Notification {
        val notificationBuilder: Notification.Builder =
            Notification.Builder(applicationContext, channelId)
        val builder = notificationBuilder.setSmallIcon(R.drawable.ic_call_quarero_logo)
            .setContentTitle(title)
            .setOngoing(true)
            .setContentText(text)
            .setContentIntent(pendingIntent)
            .setCategory(Notification.CATEGORY_CALL)
            .setExtras(extras)
            .setTicker(getText(R.string.call_in_progress))

        // Use the caller's picture as the large icon if available
        callInvite.occupants?.get(0)?.profilePic?.let {
            applyImageUrl(builder, it)
        }
        return builder.build()
    }



    /* Downloads the user's profile picture and sets it as the large icon. */
    private fun applyImageUrl(builder: Notification.Builder, imageUrl:String) = runBlocking {
        // runBlocking waits for the download on the IO dispatcher, so building the notification
        // pauses until the download finishes. An IOException yields null, and the notification is
        // then built without a large icon.
        val picture = withContext(Dispatchers.IO) {
            try {
                URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) }
            }
            catch (e: IOException) { null }
        }
        picture?.let { builder.setLargeIcon(it) }
    }

    /**
     * Runs after each ending path stops the service. It clears the in-progress flag again, stores
     * the current wall-clock time in callDuration, notifies the status and end listeners, and
     * unregisters the broadcast receiver.
     */
    override fun onDestroy() {
        mDispatcher.onServicePreSuperOnDestroy()
        super.onDestroy()
        DCGlobalDataHolder.isCallInProgress = false
        DCGlobalDataHolder.onCallStatusListener?.canceled()
        DCGlobalDataHolder.callDuration = System.currentTimeMillis()
        DCGlobalDataHolder.callEndListener?.onBackPressed()
        deInitReceiver()
    }

}
