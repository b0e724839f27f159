/*
 * Drives the full-screen screen for a one-to-one audio or video call. It shows a ringing,
 * connecting, in-call or switch-to-video layout, and puts a connected video call into
 * picture-in-picture. onCreate builds the views and registers a local receiver. onStart starts and
 * binds OnGoingCallService, and onServiceBound then either restores a call already running in the
 * service through bringCallUIToFront, or replays the launching intent through
 * handleIncomingCallIntent, which answers, dials, shows ringing or cancels. Once bound, the
 * activity registers itself as the service's listener, and engine events such as joins, first
 * frames, mute flags and switch requests come back through the DuringCallEventHandler overrides
 * and redraw views on the UI thread. Most branches read shared state kept here: activeCallInvite
 * (commType 1101 is drawn as audio, 1102 as video), remoteUserUid (-1 until the remote side
 * joins), mIsCallee, and mUidsList of rendered surfaces.
 */
package com.qualetro.mychat.ui.call

import android.Manifest
import android.app.Dialog
import android.app.NotificationManager
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.util.Log
import android.util.Rational
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.ActivityIncomingCallBinding
import com.qualetro.mychat.ui.call.agora.DuringCallEventHandler
import com.qualetro.mychat.ui.call.model.CallState
import com.qualetro.mychat.ui.call.model.NewCallEntity
import com.qualetro.mychat.ui.call.util.SoundPoolManager
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticDataBuilder
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.LogEx
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.MarsemallowPermission

import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas

import java.util.Calendar

import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCUProfileImageView

/**
 * Acts both as the call screen and as the DuringCallEventHandler that the bound service reports
 * to, so many overrides below can run off the UI thread and post their view work through
 * runOnUiThread.
 */
class DCEOreoCallActivity : DCEBaseCallActivity(), DuringCallEventHandler {
    /**
     * Shared request code for both permission request paths; onRequestPermissionsResult acts only
     * on results carrying this value.
     */
    private val CAMERA_MIC_PERMISSION_REQUEST_CODE: Int = 1
    private lateinit var binding: ActivityIncomingCallBinding
    /**
     * Null until onServiceConnected runs. Calls written with ?. are skipped while unbound, but the
     * ones followed by !! require a bound service.
     */
    private var service: OnGoingCallServiceAPI? = null
    private var notificationManager: NotificationManager? = null
    private var voiceBroadcastReceiver: VoiceBroadcastReceiver? = null
    /**
     * Guards against double registration, because registerReceiver runs from both onCreate and
     * onResume and unregisterReceiver from onPause.
     */
    private var isReceiverRegistered = false
    private var bound = false
    /**
     * Current call data. It is filled from intent extras, from the service in onServiceBound, or
     * by onInitiateCallSuccess, and resetUI clears it. commType 1101 is treated as audio and 1102
     * as video throughout.
     */
    private var activeCallInvite: NewCallEntity? = null
    private var cancelCallInvite: CallState? = null
    /**
     * Read from every handled intent (default 0). It is passed on to IncomingCallService when
     * answering, and answer() cancels it.
     */
    private var activeCallNotificationId = 0
    /**
     * True once handleIncomingCall runs or the service reports it. It decides answer versus dial
     * after permission is granted, and ringing versus connecting in bringCallUIToFront.
     */
    private var mIsCallee: Boolean = false

    /**
     * Toggled by onMuteClick and copied from the service in onServiceBound. answer() applies it
     * before joining, so a mute set while ringing carries into the call.
     */
    @Volatile
    private var mAudioMuted:Boolean = false
    @Volatile
    private var mVideoMuted = false
    /**
     * When true, the remote-muted label is shown when the UI is rebuilt.
     */
    private var mRemoteAudio = false
    /**
     * When true, the remote camera-off label is shown when a connected video call is redrawn.
     */
    private var mRemoteVideo = false
    /**
     * -1 means no remote user has joined yet. onUserJoined sets it, and bringCallUIToFront,
     * onPictureInPictureModeChanged and doRenderRemoteUi all branch on it.
     */
    private var remoteUserUid = -1
    /**
     * Set on the first decoded remote frame. While a switch-to-video request is pending, rendering
     * waits, and the accept handlers use this flag to render the frame that already arrived.
     */
    private var isFirstRemoteFrameRendered:Boolean = false
    /**
     * Maps an engine uid to the SurfaceView drawing it. The local preview is stored under its own
     * rtc uid and the remote video under remoteUserUid. doRenderRemoteUi skips a uid already
     * present, and onMuteCameraClick ignores taps while the map is empty.
     */
    private val mUidsList = HashMap<Int, SurfaceView>()
    /**
     * Latest launching intent, kept so that onServiceBound can replay it after binding and
     * performAuthorizedOperation can dial from it after a permission grant.
     */
    private var mActivityIntent: Intent? = null
    /**
     * One object is shared by onResume and onPause, so the startTime stamped on resume is still
     * set when the pause event is sent.
     */
    private var analytic = DcAnalyticsBModel()
    /**
     * Set when remote video is first rendered. Back press and onUserLeaveHint enter
     * picture-in-picture only when this is true and commType is 1102.
     */
    private var mIsCallConnected = false
    /**
     * Held so that an accept, reject or redraw can dismiss the "requesting video" dialog this side
     * opened.
     */
    private var requestingSwitchCallDialog:Dialog?=null

    /**
     * Links binding to the rest of the screen: every service-backed action waits for
     * onServiceConnected, which hands control to onServiceBound.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder) {
            // The cast succeeds only for an in-process binding that returns
            // OnGoingCallService.LocalBinder.
            service = (binder as OnGoingCallService.LocalBinder).getService()
            bound = true
            onServiceBound()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Only the bound flag is cleared; the stale service reference stays set, so ?. calls
            // on it still go through.
            bound = false
        }
    }

    /**
     * Handles a new intent delivered to the existing activity. The intent is handled at once, and
     * also stored so that the next onServiceBound replays it. getIntent() is not updated here, so
     * code reading `intent` still sees the creating intent.
     */
    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        mActivityIntent = newIntent
        handleIncomingCallIntent(newIntent);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets full-screen layout flags on the decor view before the content view is attached.
        makeActivityContentShownUnderStatusBar();
        binding = DataBindingUtil.setContentView<ActivityIncomingCallBinding>(this, R.layout.activity_incoming_call)
        binding.ivCallProfilePic.updateTextMode(DCEnumAnnotation(18))
        // Keeps the screen on, shows the activity over the lock screen and wakes the display, so
        // that a ringing call is visible on a locked device.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        voiceBroadcastReceiver = VoiceBroadcastReceiver()
        // Registered here, unregistered in onPause and registered again in onResume, so
        // ACTION_INCOMING_CALL and ACTION_CANCEL_CALL broadcasts reach this screen only while it
        // is resumed.
        registerReceiver()
        // Hardware volume keys adjust the voice-call stream rather than media volume.
        volumeControlStream = AudioManager.STREAM_VOICE_CALL
        initCallRingingClickListener()
        initCallEndClickListener()
        initActionButtonClickListener()
        initReqCallSwitchClickListener()
        // Hides every call panel until a later step (ringing, dial or redraw) picks the layout
        // that fits the call's state.
        resetUI()
        // Saved because the service is not bound yet; onServiceBound reads this intent once
        // binding completes.
        mActivityIntent = intent;
    }

    /**
     * Restarts the service only if it reports a call in progress, and returns whether it did.
     */
    private fun ensureServiceStartedDuringCall(service: OnGoingCallServiceAPI): Boolean {
        if (service.isCallInProgress()) {
            // From API 26 a background start needs startForegroundService, and the started service
            // must then call startForeground itself.
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                startForegroundService(Intent(this, OnGoingCallService::class.java))
            } else {
                startService(Intent(this, OnGoingCallService::class.java))
            }
            return true
        }
        return false
    }

    /**
     * Returns the screen to a neutral state: no remote user, unmuted, no call data, panels hidden,
     * timer stopped.
     */
    private fun resetUI() {
        remoteUserUid = -1
        mAudioMuted = false
        activeCallInvite = null
        binding.clCallRinging.setVisibility(View.INVISIBLE)
        binding.videoViewCallParent.setVisibility(View.INVISIBLE)
        binding.clCallAccepted.setVisibility(View.INVISIBLE)
        binding.chronometer.setVisibility(View.INVISIBLE)
        binding.chronometer.stop()
        // The switch-to-video button stays disabled until an audio call has a remote user;
        // remoteUserJoined and bringCallUIToFront enable it.
        binding.ivCallSwitchVideo.setClickable(false);
        binding.ivCallSwitchVideo.setImageResource(R.drawable.ic_call_switch_video_disable)
    }

    /**
     * Marked for API 26 because both buttons go through onBackPressed, which may enter
     * picture-in-picture.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun initActionButtonClickListener() {
        binding.ivBackCall.setOnClickListener {
            onBackPressed()
        }
        binding.ivChatCall.setOnClickListener {
            // Uses the first occupant as the other party. An occupant list that is present must
            // not be empty here.
            val customId = activeCallInvite?.occupants?.get(0)?.customId
            DCGlobalUtil.openChatMessageActivity(customId)
            // After opening chat, a connected video call drops into picture-in-picture; any other
            // call leaves this screen through the default back handling.
            onBackPressed()
        }
    }

    private fun initCallEndClickListener() {
        binding.ivCallEnd.setOnClickListener {
            // uid 0 is passed on to doRemoveRemoteUi in the video branch of endCall.
            endCall(0)
        }
        binding.ivCallEndVideo.setOnClickListener {
            endCall(0)
        }
    }

    private fun initCallRingingClickListener() {
        binding.ivCallAnswer.setOnClickListener {
            var analytic = DcAnalyticsBModel()
            analytic.screenName = R.string.analytic_screen_calling_screen
            analytic.eventName = R.string.analytic_event_swipe_accept_click
            analytic.productType = 40
            analytic.productTypeId = activeCallInvite?.Id
            // Any commType other than 1101, including a missing invite (mapped to -1), is reported
            // as "Video".
            if ((activeCallInvite?.commType ?: -1) == 1101) analytic.data = DcAnalyticDataBuilder.dataForCall("Audio") else analytic.data = DcAnalyticDataBuilder.dataForCall("Video")
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic, true)
            // Answering is handed to IncomingCallService rather than joining the channel directly;
            // see answerIncomingCall.
            answerIncomingCall()
        }
        binding.ivCallDecline.setOnClickListener {
            declineIncomingCall()
        }
    }

    private fun initReqCallSwitchClickListener() {
        binding.ivCallSwitchVideo.setOnClickListener() {
            requestToSwitchVideo()
        }
    }

    /**
     * Installed only by showSwitchToVideoIncomingUI, so these two buttons act only while an
     * incoming switch request is shown.
     */
    private fun initSwitchCallClickListener() {
        binding.ivCallSwitchDecline.setOnClickListener {
            // Declining tears down the local preview that showSwitchToVideoIncomingUI started and
            // restores the audio in-call layout.
            service?.switchToVideoCallRejected()

            deInItVideoViewAndEvent();
            binding.videoViewCallParent.setVisibility(View.INVISIBLE)
            binding.clCallAccepted.setVisibility(View.VISIBLE)
            binding.clCallRinging.setVisibility(View.INVISIBLE)
            binding.clCallSwitch.setVisibility(View.INVISIBLE)
            binding.clCallVideoAccepted.setVisibility(View.INVISIBLE);
            binding.ivCallProfilePic.setVisibility(View.VISIBLE);
            binding.tvCallerName.setVisibility(View.VISIBLE);
            binding.chronometer.setVisibility(View.VISIBLE);

            // The label falls back to the call_type_audio_status string resource when k1323 is
            // empty.
            if (!DCValidation.isInputPurelyEmpty(DCLocale.getInstance().k1323))
                binding.tvIncomingCallLabel.setText(DCLocale.getInstance().k1323);
            else
                binding.tvIncomingCallLabel.setText(getString(R.string.call_type_audio_status));
        }
        binding.ivCallSwitchAnswer.setOnClickListener {
            // If the remote frame arrived while the switch was pending, onFirstRemoteVideoDecoded
            // did not render it, so it is rendered here. This test needs a bound service.
            if(isFirstRemoteFrameRendered && service?.isSwitchCallRequest()!!)
                doRenderRemoteUi(remoteUserUid)

            service?.switchToVideoCallAccepted()
            // From here on the call counts as video for back-press picture-in-picture, the choice
            // of mute label and later redraws.
            activeCallInvite?.commType=1102
            binding.videoViewCallParent.setVisibility(View.VISIBLE)
            binding.clCallVideoAccepted.setVisibility(View.VISIBLE)
            binding.clCallRinging.setVisibility(View.INVISIBLE)
            binding.clCallSwitch.setVisibility(View.INVISIBLE)
            binding.tvCallSwitchMsg.text = ""
            binding.tvCallSwitchMsg.visibility = View.GONE
            binding.ivCallProfilePic.setVisibility(View.INVISIBLE);
            binding.tvCallerName.setVisibility(View.INVISIBLE);
            binding.chronometer.setVisibility(View.INVISIBLE);
            binding.tvIncomingCallLabel.setText(DCLocale.getInstance().k1324);

            var analytic=DcAnalyticsBModel()
            analytic.screenName = R.string.analytic_screen_calling_screen
            analytic.eventName = R.string.analytic_event_switch_video_click
            analytic.productType = 40
            analytic.productTypeId = activeCallInvite?.Id
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic,true);
        }

    }

    /**
     * Called from onJoinChannelSuccess, which arrives off the UI thread. Only commType 1101 or
     * 1102 changes the layout; any other value leaves it as it is.
     */
    private fun setCallAcceptedUI() {
        runOnUiThread(Runnable {
            binding.ivBackCall.setVisibility(View.VISIBLE);
            binding.ivChatCall.setVisibility(View.VISIBLE);
            // The back and chat buttons become visible here, since showIncomingCallUI hid them
            // while ringing.
            if (activeCallInvite?.commType == 1101) {
                binding.clCallRinging.setVisibility(View.INVISIBLE)
                binding.clCallAccepted.setVisibility(View.VISIBLE)
                binding.clCallVideoAccepted.setVisibility(View.INVISIBLE);
                binding.tvCallStatus.setVisibility(View.GONE);
            } else if (activeCallInvite?.commType == 1102) {
                binding.clCallRinging.setVisibility(View.INVISIBLE)
                binding.clCallAccepted.setVisibility(View.INVISIBLE)
                binding.clCallVideoAccepted.setVisibility(View.VISIBLE);
                binding.videoViewCallParent.setVisibility(View.VISIBLE)
                binding.tvCallStatus.setVisibility(View.GONE);
            }
        })
    }

    /**
     * The flag is set even when the receiver is null, so a later call will not try to register
     * again.
     */
    private fun registerReceiver() {
        if (!isReceiverRegistered) {

            val intentFilter = IntentFilter()
            // These are the same two actions that VoiceBroadcastReceiver checks before handling an
            // intent.
            intentFilter.addAction("ACTION_INCOMING_CALL");
            intentFilter.addAction("ACTION_CANCEL_CALL");
            if (voiceBroadcastReceiver != null) {
                LocalBroadcastManager.getInstance(this).registerReceiver(voiceBroadcastReceiver!!, intentFilter)
            }
            // Marks registration done so that the next onResume call does nothing.
            isReceiverRegistered = true
        }
    }

    /**
     * Skips the unregister call when nothing was registered, for example on a second pause.
     */
    private fun unregisterReceiver() {
        if (isReceiverRegistered) {
            if (voiceBroadcastReceiver != null) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(voiceBroadcastReceiver!!)
            }
            isReceiverRegistered = false
        }
    }

    /**
     * Shows the ended status and hides the timer. It does not finish the activity or stop the
     * service; that happens through onEndCall or the user's own actions.
     */
    override fun onUserOffline(uid: Int, reason: Int) {
        // Masking logs the uid as unsigned 32-bit; for example, an engine uid of -1 is logged as
        // 4294967295.
        DCGlobalUtil.log("onUserOffline ${uid.toLong() and 0xFFFFFFFFL} $reason")
        runOnUiThread(Runnable {
            binding.tvCallStatus.setVisibility(View.VISIBLE);
            binding.chronometer.setVisibility(View.INVISIBLE);
            binding.tvCallStatus.setText(if(DCLocale.getInstance().k1312.isNullOrEmpty()) "Call Ended" else DCLocale.getInstance().k1312);
        })

    }

    private val TAG = DCEOreoCallActivity::class.java.simpleName

    /**
     * Caller side: after the service creates the call, ringing starts and answer() joins the
     * channel with the new call's rtc data.
     */
    override fun onInitiateCallSuccess(activeCall: NewCallEntity) {
        SoundPoolManager.getInstance(applicationContext)!!.playRinging();
        activeCallInvite = activeCall;
        // answer() sees mIsCallee false here, so for a video call it starts the local preview
        // before joining.
        answer()
    }

    /**
     * Shows the error status, then runs the normal endCall teardown. The activity itself is not
     * finished here.
     */
    override fun onInitiateCallError() {
        Log.e(TAG, "Error while initiating new call")
        onInitiateCallErrorUi()
        Toast.makeText(this, "Error while connecting call", Toast.LENGTH_LONG).show()
        endCall(0)
    }

    private fun onInitiateCallErrorUi() {
        runOnUiThread(Runnable {
            binding.tvCallStatus.setVisibility(View.VISIBLE);
            binding.chronometer.setVisibility(View.INVISIBLE);
            binding.tvCallStatus.setText("Error Connecting");
        })
    }

    /**
     * Runs on every start. The service is started first so it keeps running after unbinding in
     * onStop, then bound to reach its API.
     */
    override fun onStart() {
        super.onStart()
        // After the service is started, we'll need to bind to it so that we can access its API:
        val startIntent = Intent(this, OnGoingCallService::class.java)
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            startForegroundService(startIntent)
        } else {
            startService(startIntent)
        }
        // BIND_AUTO_CREATE creates the service if needed; the result arrives asynchronously in
        // serviceConnection.
        bindService(startIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * With a call already running, the service's state is copied into the fields and the whole
     * screen is redrawn. Without one, the stored intent decides what happens. If permission is
     * missing, accessPermission requests it, and onRequestPermissionsResult calls this method
     * again once it is granted.
     */
    private fun onServiceBound() {
        // The service is bound.
        service?.let {
            if (it.isCallInProgress()) {
                if (accessPermission()) {

                    // Registers this activity to receive the service's call events. Until this
                    // runs, events for a restored call do not reach this screen.
                    it.setActivityListener(this);
                    activeCallInvite = it.getActiveCallInvite()
                    mAudioMuted = it.isLocalAudioMuted();
                    mRemoteAudio = it.getRemoteAudioStatus();
                    mRemoteVideo = it.getRemoteVideoStatus()
                    mVideoMuted = it.isLocalVideoMuted()
                    remoteUserUid = it.getRemoteUserId()
                    mIsCallee = it.isCallee();
                    bringCallUIToFront()
                }
            } else {
                // Replays the launching intent (from onCreate or onNewIntent) now that the service
                // calls it may need are available.
                handleIncomingCallIntent(mActivityIntent);
            }
        }
    }

    /**
     * Closes the screen for a cancelled, busy, rejected or ended call. With state data, the status
     * label is shown for 500 ms before cleanup; without it, cleanup happens at once.
     */
    private fun handleCancel(intent: Intent?) {
        // A missing extra yields null, which selects the immediate-cleanup branch below.
        cancelCallInvite = intent?.getSerializableExtra("CANCELLED_CALL_INVITE") as CallState?
        if (cancelCallInvite != null) {
            runOnUiThread(Runnable {
                // Each known state uses its localised string, or an English fallback when that
                // string is empty; any other state shows "Call Ended".
                binding.tvCallStatus.setText(when (cancelCallInvite?.state){
                    "busy" -> if (DCLocale.getInstance().k1308.isNullOrEmpty()) "User is Busy" else DCLocale.getInstance().k1308
                    "cancel" -> if (DCLocale.getInstance().k1311.isNullOrEmpty()) "Call Canceled" else DCLocale.getInstance().k1311
                    "rejected" -> if (DCLocale.getInstance().k1306.isNullOrEmpty()) "Call Rejected" else DCLocale.getInstance().k1306
                    "end" -> if (DCLocale.getInstance().k1312.isNullOrEmpty()) "Call Ended" else DCLocale.getInstance().k1312
                    else -> "Call Ended"})
            })
            DCGlobalUtil.log("state of calls"+cancelCallInvite?.state)
            // Handler() binds to the calling thread's Looper. The 500 ms delay leaves the status
            // text on screen before the activity finishes.
            val handler = Handler()
            handler.postDelayed(Runnable {
                // Stops the incoming-call service and the ringing sound, ends the call in the
                // service, then closes the screen.
                stopService(Intent(this@DCEOreoCallActivity, IncomingCallService::class.java))
                SoundPoolManager.getInstance(this)!!.stopRinging()
                endCall(0);
                finish()
            }, 500)
        } else {
            // Same teardown as the delayed branch, done at once because there is no status text to
            // show.
            stopService(Intent(this@DCEOreoCallActivity, IncomingCallService::class.java))
            SoundPoolManager.getInstance(this)!!.stopRinging()
            endCall(0)
            finish()
        }
    }

    /**
     * Camera and microphone are requested together for audio calls too, since one call may later
     * switch to video.
     */
    val requiredPermissions = arrayOf(Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO);
    val permissioChkObj: MarsemallowPermission = MarsemallowPermission(this)


    /**
     * Returns true when both permissions are granted or the SDK is 22 or lower. Otherwise it
     * starts a request and returns false, and the caller's action is carried out later from
     * onRequestPermissionsResult.
     */
    fun accessPermission(): Boolean {
        if (Build.VERSION.SDK_INT > 22) {
            if (!permissioChkObj.hasPermissions(*requiredPermissions)) {
                // The request is made from ApplicationLifecycleManager.mActivity, and the platform
                // delivers the result to whichever activity made the request.
                ApplicationLifecycleManager.mActivity.requestPermissions(requiredPermissions,
                    CAMERA_MIC_PERMISSION_REQUEST_CODE);
                return false;
            }

        }
        return true;
    }

    /**
     * Requests directly only when neither permission needs a rationale; otherwise a toast explains
     * that the permissions are needed and no request is made.
     */
    private fun requestPermissionForCameraAndMicrophone() {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
            && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                CAMERA_MIC_PERMISSION_REQUEST_CODE)
        } else {
            Toast.makeText(this, R.string.permissions_needed, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Resumes the action that was waiting for permission. mActivityIntent must be non-null on the
     * caller path.
     */
    private fun performAuthorizedOperation() {
        if (mIsCallee)
            answer()
        else
            dial(mActivityIntent!!)
    }

    /**
     * Any denied entry rejects the call or closes the screen. If the request is cancelled, both
     * arrays are empty, the loop never runs, allPermissionsGranted stays true, and the waiting
     * action proceeds.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_MIC_PERMISSION_REQUEST_CODE) {
            var allPermissionsGranted = true
            // permissions and grantResults are read in parallel by index, matching the platform's
            // callback contract.
            for (i in permissions.indices) {
                val permission = permissions[i];
                val grantResult = grantResults[i];
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    allPermissionsGranted = false
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ApplicationLifecycleManager.mActivity.shouldShowRequestPermissionRationale(permission);
                    }

                }
            }
            // With both permissions granted, the pending call action continues.
            if (allPermissionsGranted) {

                // If all are granted while a call is already running in the service, that call's
                // state is restored and shown instead of answering or dialling.
                if (service != null && service?.isCallInProgress()!!) {
                    onServiceBound()
                } else
                    performAuthorizedOperation()
            } else {
                performUnAuthorizedOperation()
            }
        }
    }

    /**
     * Without permission, a callee rejects the invite with a reason the service reports, and a
     * caller simply leaves. The screen closes in both cases.
     */
    private fun performUnAuthorizedOperation() {

        DCGlobalUtil.log("performUnAuthorizedOperation ${activeCallInvite}?.channelId")
        if (mIsCallee)
            service?.let {
                // channelId must be non-null. The comm type is read from getIntent() with a
                // default of 1101, not from mActivityIntent.
                it.rejectCallNoPermission(activeCallInvite?.channelId!!, intent.getIntExtra("DATA_INITIATE_CALL_COMM_TYPE", 1101))
            }

        finish()
    }

    /**
     * Re-registers the receiver and sends a screen-visit event. The same analytic object is later
     * reused by onPause.
     */
    override fun onResume() {
        super.onResume()
        registerReceiver()
        analytic.screenName = R.string.analytic_screen_calling_screen
        analytic.eventName = R.string.analytic_event_calling_screen_visit
        analytic.productType = 40
        analytic.productTypeId = activeCallInvite?.Id
        // The start time stamped here goes out again with the pause event in onPause.
        analytic.startTime = Calendar.getInstance().timeInMillis
        if ((activeCallInvite?.commType ?: -1) == 1101) analytic.data = DcAnalyticDataBuilder.dataForCall("Audio") else analytic.data = DcAnalyticDataBuilder.dataForCall("Video")
        DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, analytic)
    }

    /**
     * Unregistering here means call broadcasts sent while the screen is paused are not handled by
     * this activity.
     */
    override fun onPause() {
        super.onPause()
        unregisterReceiver()
        analytic.productTypeId = activeCallInvite?.Id
        if ((activeCallInvite?.commType ?: -1) == 1101) analytic.data = DcAnalyticDataBuilder.dataForCall("Audio") else analytic.data = DcAnalyticDataBuilder.dataForCall("Video")
        // Sends the same object, still carrying the resume start time, through the background
        // path.
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic)
    }


    /**
     * The service is told the screen is stopping before the connection is dropped.
     */
    override fun onStop() {
        service?.onActivityIsStopping()
        unbindService(serviceConnection)
        // Cleared by hand because onServiceDisconnected runs only when the connection is lost
        // unexpectedly, not on unbindService.
        bound = false
        super.onStop()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBackPressed() {
        // A missing invite maps to -1, so it never matches 1102 here.
        if ((activeCallInvite?.commType ?: -1) == 1102 && mIsCallConnected) {
            LogEx.e(TAG, "pip activated.");
            pictureInPictureMode()
        } else {
            super.onBackPressed()
        }

    }

    /**
     * With no call in progress, the service is stopped before leaving. With a call, the service is
     * asked to minimise, and the back handling at the end runs in both cases, including when the
     * service is not bound.
     */
    private fun minimizeOngoingCall() {
        service?.let {
            if (!it.isCallInProgress()) {
                stopService(Intent(this, OnGoingCallService::class.java))
                super.onBackPressed()
                return
            } else {
                it.minimize()
            }
        }
        super.onBackPressed()
    }

    /**
     * Returns false while unbound, because null compared with true is false.
     */
    private fun isCallInProgress(): Boolean {
        DCGlobalUtil.log("isCallInProgress " + (service?.isCallInProgress() == true) + " currentState : ")
        return service?.isCallInProgress() == true
    }

    /**
     * STARTED or above for the whole process means at least one of the app's activities is
     * visible.
     */
    private fun isAppVisible(): Boolean {
        return ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    /**
     * Marks this side as callee in both the activity and the service. On API 26+ the ringing
     * layout is drawn only while the app is visible; below 26 it is always drawn.
     */
    private fun handleIncomingCall() {
        runOnUiThread {
            mIsCallee = true
            service?.setIsCallee(true)
            // Below API 26 the ringing UI is shown without the visibility check.
            if (Build.VERSION.SDK_INT < 26) {
                showIncomingCallUI()
            } else if (isAppVisible()) {
                showIncomingCallUI()
            }
        }
    }

    /**
     * Routes an intent by its action; an intent that is null or has no action is ignored. Every
     * handled intent first updates activeCallNotificationId, defaulting to 0.
     */
    private fun handleIncomingCallIntent(intent: Intent?) {
        if (intent != null && intent.action != null) {
            val action = intent.action
            // Read before dispatch, so even a cancel or a dial overwrites the stored notification
            // id.
            activeCallNotificationId = intent.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0)
            when (action) {
                "ACTION_INCOMING_CALL_NOTIFICATION" -> {
                    activeCallInvite = intent.getSerializableExtra("INCOMING_CALL_INVITE") as NewCallEntity?
                    handleIncomingCall()
                }
                "ACTION_INCOMING_CALL" -> {
                    activeCallInvite = intent.getSerializableExtra("INCOMING_CALL_INVITE") as NewCallEntity?
                    handleIncomingCall()
                }
                "ACTION_BRING_CALL_TO_FRONT" -> {
                    bringCallUIToFront()
                }
                "ACTION_ACCEPT" -> {
                    // When the activity starts directly from an accept action, the invite is
                    // loaded and the ringing state set up first, so that answer() has channel data
                    // and mIsCallee is true.
                    if (activeCallInvite == null) {
                        activeCallInvite = intent.getSerializableExtra("INCOMING_CALL_INVITE") as NewCallEntity?
                        handleIncomingCall()
                    }
                    // If permission is missing, onRequestPermissionsResult later calls
                    // performAuthorizedOperation, which answers because mIsCallee is now true.
                    if(accessPermission()) {

                        answer()
                    }
                }
                "ACTION_CANCEL_CALL" -> {
                    handleCancel(intent)
                }
                "ACTION_INITIATEL_CALL" -> {
                    // A caller-side start; dialling waits for permission in the same way answering
                    // does.
                    if (accessPermission())
                        dial(intent)
                }

            }
        }
    }

    /**
     * Fills the header from the intent extras, then starts an audio (1101, the default) or video
     * (1102) call. For any other comm type, only the header is set and no call starts.
     */
    private fun dial(intent: Intent) {

        val occupantUid = intent.getStringExtra("DATA_INITIATE_CALL_UID")
        val occupantName = intent.getStringExtra("DATA_INITIATE_CALL_USER_NAME")
        val occupantProfilePic = intent.getStringExtra("DATA_INITIATE_CALL_PROFILE_PIC")
        binding.ivCallProfilePic.processView(occupantProfilePic, occupantName, -1, R.drawable.ic_caller_profile_pic);
        binding.tvCallerName.text = occupantName

        // The comm type decides both the service call type and which layout is shown.
        when (intent.getIntExtra("DATA_INITIATE_CALL_COMM_TYPE", 1101)) {
            1101 -> {
                // The service reports back through onInitiateCallSuccess or onInitiateCallError,
                // since this activity is the callListener.
                service?.initiateCall(arrayListOf(occupantUid.toString()), commType = AVCallConstants.CallCommType.CALL_AUDIO, callListener = this)
                binding.tvCallStatus.setText(if (DCLocale.getInstance().k1304.isNullOrEmpty()) "Connecting.." else DCLocale.getInstance().k1304)
                binding.tvIncomingCallLabel.setText(DCLocale.getInstance().k1323 );
                binding.clCallRinging.setVisibility(View.INVISIBLE)
                binding.clCallAccepted.setVisibility(View.VISIBLE)
                binding.clCallVideoAccepted.setVisibility(View.INVISIBLE);
                binding.ivCallProfilePic.setVisibility(View.VISIBLE);
                binding.tvCallerName.setVisibility(View.VISIBLE);

            }
            1102 -> {

                // The local preview is not started here; answer() starts it on success because
                // this side is not the callee.
                service?.initiateCall(arrayListOf(occupantUid.toString()), commType = AVCallConstants.CallCommType.CALL_VIDEO, callListener = this)
                    binding.tvCallStatus.setText(if (DCLocale.getInstance().k1304.isNullOrEmpty()) "Connecting.." else DCLocale.getInstance().k1304)
                    binding.tvIncomingCallLabel.setText(DCLocale.getInstance().k1324 );
                    binding.clCallRinging.setVisibility(View.INVISIBLE)
                    binding.clCallAccepted.setVisibility(View.INVISIBLE)
                    binding.clCallVideoAccepted.setVisibility(View.VISIBLE);
                    binding.videoViewCallParent.setVisibility(View.VISIBLE);


            }
        }
    }

    /**
     * Configures the engine, enables video, and puts a new local surface into the small view. The
     * preview runs under this side's own rtc uid, which must be present. The surface is recorded
     * in mUidsList.
     */
    private fun initVideoViewAndEven() {

        service?.doConfigEngine();
        runOnUiThread {
            service?.enableVideo(true);
            binding.videoViewCall.viewSmall?.removeAllViews();
            // Any earlier local surface was removed just before this, so repeated calls leave one
            // preview in the small view.
            val surface = RtcEngine.CreateRendererView(applicationContext);
            surface.setZOrderOnTop(true);
            surface.setZOrderMediaOverlay(true);
            binding.videoViewCall.viewSmall?.addView(surface);
            // rtc.uid must be non-null; the local surface is stored in mUidsList under this value.
            val uid = activeCallInvite?.rtc?.uid!!.toInt()
            preview(true, surface, uid);
            mUidsList.put(uid, surface);

        }

    }

    /**
     * Reverses initVideoViewAndEven and the remote rendering: stops the preview, empties both
     * video views and the uid map, and disables video.
     */
    private fun deInItVideoViewAndEvent() {
        preview(false, null, 0);
        binding.videoViewCall.viewLarge?.removeAllViews();
        binding.videoViewCall.viewSmall?.removeAllViews();
        // Clearing the map lets doRenderRemoteUi render again later and makes onMuteCameraClick
        // ignore taps.
        mUidsList.clear();
        service?.enableVideo(false);
    }

    /**
     * Uses the app-wide engine from DocApplication, which must exist. When stopping, view and uid
     * are ignored.
     */
    private fun preview(start: Boolean, view: SurfaceView?, uid: Int) {
        if (start) {
            // RENDER_MODE_HIDDEN fills the view and crops overflow rather than letting it box.
            DocApplication.getInstance().rtcEngine()!!.setupLocalVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid));
            DocApplication.getInstance().rtcEngine()!!.startPreview();
        } else {
            DocApplication.getInstance().rtcEngine()!!.stopPreview();
        }
    }

    /**
     * Redraws the whole screen from stored state, by commType and by whether remoteUserUid is
     * still -1: ringing for a callee, connecting for a caller, or the in-call audio or video
     * layout. For audio, a pending switch-to-video request is also restored.
     */
    private fun bringCallUIToFront() {
        runOnUiThread(Runnable {
            binding.tvCallerName.setVisibility(View.VISIBLE);
            binding.tvCallerName.setText(activeCallInvite?.occupants?.get(0)?.name)
            binding.ivCallProfilePic.setVisibility(View.VISIBLE);

            binding.ivCallProfilePic.processView(activeCallInvite?.occupants?.get(0)?.profilePic ?: "", activeCallInvite?.occupants?.get(0)?.name, -1, R.drawable.ic_caller_profile_pic);
            binding.ivCallProfilePic.processView(activeCallInvite?.occupants?.get(0)?.profilePic ?: "", activeCallInvite?.occupants?.get(0)?.name, -1, R.drawable.ic_caller_profile_pic);
            // Any open requesting dialog is closed first, because the branch below may open a
            // fresh one.
            dismissRequestingSwitchCallDialog();
            if (activeCallInvite?.commType == 1101) {
                // No remote user yet: the callee sees ringing, the caller sees connecting.
                if (remoteUserUid == -1) {
                    if (mIsCallee)
                        showIncomingCallUI()
                    else {
                        binding.tvCallStatus.setText(if (DCLocale.getInstance().k1304.isNullOrEmpty()) "Connecting.." else DCLocale.getInstance().k1304)
                        binding.tvIncomingCallLabel.setText(DCLocale.getInstance().k1323);
                        binding.clCallRinging.setVisibility(View.INVISIBLE)
                        binding.clCallAccepted.setVisibility(View.VISIBLE)
                        binding.clCallVideoAccepted.setVisibility(View.INVISIBLE);
                        binding.ivCallProfilePic.setVisibility(View.VISIBLE);
                        binding.tvCallerName.setVisibility(View.VISIBLE);
                        setMuteButtonUI();
                        setSpeakerButtonUI();
                    }
                } else {
                    // Once the remote user is present, switching to video is enabled.
                    binding.ivCallSwitchVideo.setClickable(true);
                    binding.ivCallSwitchVideo.setImageResource(R.drawable.ic_call_switch_video_enable)
                    binding.clCallRinging.setVisibility(View.INVISIBLE)
                    binding.clCallAccepted.setVisibility(View.VISIBLE)
                    binding.clCallVideoAccepted.setVisibility(View.INVISIBLE);
                    binding.clCallSwitch.setVisibility(View.INVISIBLE)
                    binding.videoViewCallParent.setVisibility(View.INVISIBLE)
                    binding.tvCallStatus.visibility = View.GONE
                    binding.chronometer.visibility = View.VISIBLE
                    binding.ivCallProfilePic.setVisibility(View.VISIBLE);
                    binding.tvCallerName.setVisibility(View.VISIBLE);
                    // The timer base comes from the service, so the elapsed time carries over when
                    // the screen is rebuilt. This needs a bound service.
                    binding.chronometer.base = service?.getCallDuration()!!
                    binding.chronometer.start()
                    binding.tvIncomingCallLabel.setText(DCLocale.getInstance().k1323);
                    setMuteButtonUI();
                    setSpeakerButtonUI();
                    // true shows the k1313 label in the audio layout; false hides it.
                    if (mRemoteAudio) {
                        binding.tvCallMutedLabel.visibility = View.VISIBLE
                        binding.tvCallMutedLabel.text = DCLocale.getInstance().k1313
                    } else {
                        binding.tvCallMutedLabel.visibility = View.INVISIBLE
                    }

                    // If the other side sent the switch request, the incoming switch UI is shown.
                    // If this side sent it, the video layout, local preview and requesting dialog
                    // are shown again.
                    if(service?.isSwitchCallRequest()!!){
                        if(!service?.isSwitchRequestGenerated()!!){
                            showSwitchToVideoIncomingUI();
                        }else{
                            binding.clCallRinging.setVisibility(View.INVISIBLE)
                            binding.clCallAccepted.setVisibility(View.INVISIBLE)
                            binding.videoViewCallParent.setVisibility(View.VISIBLE)
                            binding.clCallVideoAccepted.setVisibility(View.VISIBLE)
                            binding.ivCallProfilePic.setVisibility(View.INVISIBLE);
                            binding.tvCallerName.setVisibility(View.INVISIBLE);
                            binding.chronometer.visibility = View.INVISIBLE
                            binding.tvIncomingCallLabel.setText(DCLocale.getInstance().k1324);
                            initVideoViewAndEven();
                            showSwitchToVideoRequestingDialog();
                        }
                    }
                }
            } else if (activeCallInvite?.commType == 1102) {
                // A video call with no remote user: a callee rings; a caller sees connecting with
                // its local preview running.
                if (remoteUserUid == -1) {
                    if (mIsCallee)
                        showIncomingCallUI()
                    else {
                        binding.tvCallStatus.setText(if (DCLocale.getInstance().k1304.isNullOrEmpty()) "Connecting.." else DCLocale.getInstance().k1304)
                        binding.tvIncomingCallLabel.setText(DCLocale.getInstance().k1324);
                        binding.clCallRinging.setVisibility(View.INVISIBLE)
                        binding.clCallAccepted.setVisibility(View.INVISIBLE)
                        binding.clCallVideoAccepted.setVisibility(View.VISIBLE);
                        binding.videoViewCallParent.setVisibility(View.VISIBLE)
                        binding.ivCallMuteCamera.setImageResource(if (!mVideoMuted) R.drawable.ic_call_mute_camera_off else R.drawable.ic_call_mute_camera_on)

                        if (activeCallInvite != null)
                            initVideoViewAndEven()
                    }
                } else {
                    // A connected video call is rebuilt: a new local preview, a new remote surface
                    // in the large view, then the preview is moved to the corner.
                    binding.videoViewCallParent.setVisibility(View.VISIBLE);
                    initVideoViewAndEven();
                    binding.clCallRinging.setVisibility(View.INVISIBLE)
                    binding.clCallAccepted.setVisibility(View.INVISIBLE)
                    binding.clCallVideoAccepted.setVisibility(View.VISIBLE);
                    binding.clCallSwitch.setVisibility(View.INVISIBLE)
                    binding.ivCallProfilePic.setVisibility(View.INVISIBLE);
                    binding.tvCallerName.setVisibility(View.INVISIBLE);
                    binding.ivCallAnswer.setImageResource(R.drawable.ic_call_answer_video);
                    binding.tvIncomingCallLabel.setText(DCLocale.getInstance().k1324);
                    binding.tvCallStatus.visibility = View.GONE
                    binding.chronometerVideo.base = service?.getCallDuration()!!
                    binding.chronometerVideo.start()

                    binding.ivCallMuteCamera.setImageResource(if (!mVideoMuted) R.drawable.ic_call_mute_camera_off else R.drawable.ic_call_mute_camera_on)
                    if (mRemoteAudio) {
                        binding.tvVideoCallMutedLabel.visibility = View.VISIBLE

                    } else {
                        binding.tvVideoCallMutedLabel.visibility = View.INVISIBLE
                    }
                    if (mRemoteVideo) {
                        binding.tvVideoCallCameraMutedLabel.text = DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().k1314,activeCallInvite?.occupants?.get(0)?.name)
                        binding.tvVideoCallCameraMutedLabel.visibility = View.VISIBLE
                    } else {
                        binding.tvVideoCallCameraMutedLabel.visibility = View.INVISIBLE
                    }
                    val remoteSurface = RtcEngine.CreateRendererView(applicationContext)
                    // The remote surface is registered before setupRemoteVideo, so a later
                    // doRenderRemoteUi for the same uid returns early instead of adding a second
                    // surface.
                    mUidsList.put(remoteUserUid, remoteSurface)
                    remoteSurface.setZOrderOnTop(false)
                    remoteSurface.setZOrderMediaOverlay(false)
                    binding.videoViewCall.viewLarge!!.removeAllViews();
                    binding.videoViewCall.viewLarge!!.addView(remoteSurface);
                    service?.setupRemoteVideo(VideoCanvas(remoteSurface, VideoCanvas.RENDER_MODE_HIDDEN, remoteUserUid))
                    // Restores the normal corner size, which matters when returning from
                    // picture-in-picture.
                    moveLocalVideoToSmallView()
                }

            }
        })
    }

    /**
     * Shows the ringing panel with the caller's name and picture. It runs on the UI thread from
     * its two callers. Back and chat are hidden so the ringing screen cannot be left that way.
     */
    private fun showIncomingCallUI() {


        // Hidden while ringing; setCallAcceptedUI shows them again.
        binding.ivBackCall.setVisibility(View.INVISIBLE);
        binding.ivChatCall.setVisibility(View.INVISIBLE);
        binding.ivCallProfilePic.processView(activeCallInvite?.occupants?.get(0)?.profilePic ?: "", activeCallInvite?.occupants?.get(0)?.name, -1, R.drawable.ic_caller_profile_pic);
        binding.tvCallerName.text = activeCallInvite?.occupants?.get(0)?.name

        if (activeCallInvite?.commType == 1101) {
            binding.ivCallAnswer.setImageResource(R.drawable.ic_call_answer_audio);
            if (!DCValidation.isInputPurelyEmpty(DCLocale.getInstance().k1323))
                binding.tvIncomingCallLabel.setText(DCLocale.getInstance().k1323);
            else
                binding.tvIncomingCallLabel.setText(getString(R.string.call_type_audio_status));
            if (!DCValidation.isInputPurelyEmpty(DCLocale.getInstance().k1271))
                binding.tvCallStatus.setText(DCLocale.getInstance().k1271);
            else
                binding.tvCallStatus.setText(getString(R.string.call_type_audio_under_name));
            binding.clCallRinging.setVisibility(View.VISIBLE)
            binding.clCallAccepted.setVisibility(View.INVISIBLE)
            binding.clCallSwitch.setVisibility(View.INVISIBLE)
            binding.clCallVideoAccepted.setVisibility(View.INVISIBLE);
            binding.videoViewCallParent.setVisibility(View.INVISIBLE);

        } else if (activeCallInvite?.commType == 1102) {
            // For a video invite the local camera preview starts while ringing, and answer() joins
            // without restarting it because mIsCallee is true.
            initVideoViewAndEven();
            binding.clCallRinging.setVisibility(View.VISIBLE)
            binding.clCallAccepted.setVisibility(View.INVISIBLE)
            binding.clCallVideoAccepted.setVisibility(View.INVISIBLE);
            binding.videoViewCallParent.setVisibility(View.VISIBLE)
            binding.clCallSwitch.setVisibility(View.INVISIBLE)
            binding.ivCallAnswer.setImageResource(R.drawable.ic_call_answer_video);
            if (!DCValidation.isInputPurelyEmpty(DCLocale.getInstance().k1324))
                binding.tvIncomingCallLabel.setText(DCLocale.getInstance().k1324);
            else
                binding.tvIncomingCallLabel.setText(getString(R.string.call_type_video_status));

            if (!DCValidation.isInputPurelyEmpty(DCLocale.getInstance().k1321))
                binding.tvCallStatus.setText(DCLocale.getInstance().k1321);
            else
                binding.tvCallStatus.setText(getString(R.string.call_type_video_under_name));
        }
    }

    /**
     * Opens the "requesting video" dialog on ApplicationLifecycleManager.mActivity. Yes cancels
     * this side's request and returns to the audio layout; No does nothing.
     */
    private fun showSwitchToVideoRequestingDialog(){
        var dialog=AlertDialogUtil.requestingToVideoCallDialog(ApplicationLifecycleManager.mActivity, object : OnDialogYesNoListener {
            override fun onYesClick(dialogData: Any?) {
                // The service is told of the cancel before the local preview started for the
                // request is torn down.
                service?.switchToVideoCallCancelled()

                binding.clCallRinging.setVisibility(View.INVISIBLE);
                binding.clCallAccepted.setVisibility(View.VISIBLE);
                binding.videoViewCallParent.setVisibility(View.INVISIBLE);
                binding.clCallVideoAccepted.setVisibility(View.INVISIBLE);
                binding.ivCallProfilePic.setVisibility(View.VISIBLE);
                binding.tvCallerName.setVisibility(View.VISIBLE);
                binding.chronometer.visibility = View.VISIBLE
                binding.tvIncomingCallLabel.setText(DCLocale.getInstance().k1323);
                deInItVideoViewAndEvent();
            }

            override fun onNoClick(dialogData: Any?) {
            }

        })
        // Stored so that accept, reject or a redraw can dismiss it.
        requestingSwitchCallDialog=dialog;
    }

    /**
     * Safe to call from any thread and when no dialog was shown.
     */
    private fun dismissRequestingSwitchCallDialog(){
        runOnUiThread {
            if(requestingSwitchCallDialog!=null)
                requestingSwitchCallDialog?.dismiss();
        }
    }

    /**
     * Called from the service's switch-request event, so the view work is posted to the UI thread.
     * The local preview starts behind the answer and decline panel.
     */
    private fun showSwitchToVideoIncomingUI(){
        runOnUiThread {
            binding.videoViewCallParent.setVisibility(View.VISIBLE)
            binding.clCallAccepted.setVisibility(View.INVISIBLE)
            binding.clCallRinging.setVisibility(View.INVISIBLE)
            binding.clCallVideoAccepted.setVisibility(View.INVISIBLE)
            binding.clCallSwitch.setVisibility(View.VISIBLE)
            binding.ivCallProfilePic.setVisibility(View.INVISIBLE)
            binding.tvCallerName.setVisibility(View.INVISIBLE)
            binding.chronometer.visibility = View.INVISIBLE

            if (!DCValidation.isInputPurelyEmpty(DCLocale.getInstance().k1324))
                binding.tvIncomingCallLabel.setText(DCLocale.getInstance().k1324);
            else
                binding.tvIncomingCallLabel.setText(getString(R.string.call_type_video_status));

            initVideoViewAndEven();
            // k1279 has the other party's name put into it by replaceAllStaticTextWithDynamicText.
            binding.tvCallSwitchMsg.text = DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().k1279,activeCallInvite?.occupants?.get(0)?.name)
            // The answer and decline listeners are set each time this panel is shown.
            initSwitchCallClickListener()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private val pictureInPictureParamsBuilder: PictureInPictureParams.Builder = PictureInPictureParams.Builder()

    /**
     * Enters picture-in-picture using the video view's current size as the aspect ratio.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun pictureInPictureMode() {
        val width = binding.videoViewCall.width;
        val height = binding.videoViewCall.height;
        // For example, a 1080 by 1920 view gives 1080/1920, about 0.56, inside the range
        // picture-in-picture accepts, roughly 0.42 to 2.39.
        val aspectRatio: Rational = Rational(width, height);
        pictureInPictureParamsBuilder.setAspectRatio(aspectRatio).build();

        enterPictureInPictureMode(pictureInPictureParamsBuilder.build());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed();
        return true;
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onUserLeaveHint() {
        // The SDK check repeats the annotation at runtime, since isInPictureInPictureMode exists
        // only from API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && (activeCallInvite?.commType ?: -1) == 1102 && mIsCallConnected && !isInPictureInPictureMode) {
            pictureInPictureMode()
        }
    }

    /**
     * In picture-in-picture all call chrome is hidden and the local preview shrinks. On return the
     * views that fit the call's type and state are shown again, and the preview gets its normal
     * size.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // The local preview is shrunk so it stays in proportion to the small window.
        if(isInPictureInPictureMode){
            binding.ivBackCall.setVisibility(View.GONE);
            binding.ivChatCall.setVisibility(View.GONE);
            binding.layoutTitle.visibility = View.GONE
            binding.ivCallProfilePic.setVisibility(View.GONE);
            binding.tvCallerName.setVisibility(View.GONE);
            binding.tvCallStatus.visibility = View.GONE
            binding.clCallVideoAccepted.setVisibility(View.GONE);
            moveLocalVideoToSmallViewForPiP();
        }else{
            binding.ivBackCall.setVisibility(View.VISIBLE);
            binding.ivChatCall.setVisibility(View.VISIBLE);
            binding.layoutTitle.visibility = View.VISIBLE
            // A video call with a joined remote user hides the caller's picture and name, as the
            // in-call video layout does.
            val videoConnected = activeCallInvite?.commType == 1102 && remoteUserUid != -1
            binding.ivCallProfilePic.setVisibility(if (videoConnected) View.INVISIBLE else View.VISIBLE);
            binding.tvCallerName.setVisibility(if (videoConnected) View.INVISIBLE else View.VISIBLE);
            // The status line is visible only before the remote user joins.
            binding.tvCallStatus.visibility = if (remoteUserUid == -1) View.VISIBLE else View.GONE
            binding.clCallVideoAccepted.setVisibility(if (activeCallInvite?.commType == 1102) View.VISIBLE else View.INVISIBLE);
            moveLocalVideoToSmallView();

        }
    }

    /**
     * Pins the local preview to the top right: 76dp by 130dp, with a 16dp end margin and a 40dp
     * top margin.
     */
    private fun moveLocalVideoToSmallView(){
        var params=RelativeLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen._76dp), resources.getDimensionPixelSize(R.dimen._130dp))
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.marginEnd = resources.getDimensionPixelSize(R.dimen._16dp)
        params.topMargin=(resources.getDimensionPixelSize(R.dimen._40dp))
        binding.videoViewCall.viewSmall!!.layoutParams = params
        (binding.videoViewCall.viewSmall!!.parent as ViewGroup).invalidate()
    }

    /**
     * Picture-in-picture version: 35dp by 70dp, with a 16dp top margin.
     */
    private fun moveLocalVideoToSmallViewForPiP(){
        var params=RelativeLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen._35dp), resources.getDimensionPixelSize(R.dimen._70dp))
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.marginEnd = resources.getDimensionPixelSize(R.dimen._16dp)
        params.topMargin=(resources.getDimensionPixelSize(R.dimen._16dp))
        binding.videoViewCall.viewSmall!!.layoutParams = params
        (binding.videoViewCall.viewSmall!!.parent as ViewGroup).invalidate()
    }

    /**
     * Arrives on the engine thread once this side joins. Only a callee switches layout here; a
     * caller's layout was already set in dial or bringCallUIToFront.
     */
    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        DCGlobalUtil.log("onJoinChannelSuccess ${uid.toLong() and 0xFFFFFFFFL}")
        // A caller keeps its connecting layout until onUserJoined.
        if (mIsCallee)
            setCallAcceptedUI()

        runOnUiThread {
            if (isFinishing) {
                return@runOnUiThread
            }
        }
    }

    /**
     * Dispatches engine events by type code. The code reads data[0] and data[1] in the types each
     * case expects, and ignores codes it does not list.
     */
    override fun onExtraCallback(type: Int, vararg data: Any?) {
        when (type) {
            // remote user turned the camera on or off
            6 -> {
                // When true, the large view is emptied and the camera-off label shown; when false,
                // the label is hidden and the screen rebuilt.
                val enabled = data[1] as Boolean
                runOnUiThread {

                    if (enabled) {
                        binding.videoViewCall.viewLarge!!.removeAllViews();
                        binding.tvVideoCallCameraMutedLabel.text = DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().k1314,activeCallInvite?.occupants?.get(0)?.name)
                        binding.tvVideoCallCameraMutedLabel.setVisibility(View.VISIBLE)
                    } else {
                        binding.tvVideoCallCameraMutedLabel.setVisibility(View.INVISIBLE)
                        // The rebuild creates a new remote surface in the large view for a
                        // connected video call.
                        bringCallUIToFront()
                    }

                }
            }
            // audio route changed
            18 -> {
                // The routing value is not used; the speaker icon is redrawn from the service's
                // state.
                notifyHeadsetPlugged(data[0] as Int)
            }
            // data stream message received
            3 -> {
                // The payload bytes are decoded with the platform default charset, which is UTF-8
                // on Android.
                Log.e(TAG, "" + String(data[1] as ByteArray))
                handleDataStreamMessages(data[0] as Int, String(data[1] as ByteArray));
            }
            // remote user muted or unmuted the microphone
            7 -> {
                val enabled = data[1] as Boolean
                onExtraCallbackMute(enabled)
            }
        }

    }

    /**
     * Shows or hides the remote-muted label on the UI thread.
     */
    private fun onExtraCallbackMute(muted: Boolean) {
        runOnUiThread(Runnable {
            // Any commType other than 1102, including a missing invite, uses the audio layout's
            // label.
            val tvCallMutedLabel= if(activeCallInvite?.commType != 1102) binding.tvCallMutedLabel else binding.tvVideoCallMutedLabel
            if (muted) {
                tvCallMutedLabel.text=DCLocale.getInstance().k1313
                tvCallMutedLabel.visibility = View.VISIBLE
            } else {
                tvCallMutedLabel.visibility = View.INVISIBLE
            }
        })
    }

    /**
     * Redraws only the speaker icon, because a route change can turn the speaker on or off.
     */
    private fun notifyHeadsetPlugged(routing: Int) {
        setSpeakerButtonUI()
    }

    /**
     * The other side asked to switch to video, so the answer and decline panel is shown.
     */
    override fun switchCallToVideoRequest() {
        showSwitchToVideoIncomingUI();
    }

    /**
     * The other side accepted this side's request: remote video is rendered if it already arrived,
     * the requesting dialog is closed, and the call is marked as video.
     */
    override fun switchCallToVideoRequestAccepted() {
        if(isFirstRemoteFrameRendered && service?.isSwitchCallRequest()!!)
            doRenderRemoteUi(remoteUserUid)
        dismissRequestingSwitchCallDialog();
        binding.tvIncomingCallLabel.setText(DCLocale.getInstance().k1324);
        // Later checks such as back-press picture-in-picture and the choice of mute label now
        // treat the call as video.
        activeCallInvite?.commType=1102;
        var analytic=DcAnalyticsBModel()
        analytic.screenName = R.string.analytic_screen_calling_screen
        analytic.eventName = R.string.analytic_event_switch_video_click
        analytic.productType = 40
        analytic.productTypeId = activeCallInvite?.Id
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic,true);
    }

    /**
     * The other side withdrew its request: the switch panel goes away, the audio layout returns,
     * and the local preview is torn down.
     */
    override fun switchCallToVideoRequestCancelled() {
        runOnUiThread {
            binding.clCallSwitch.setVisibility(View.INVISIBLE)
            binding.clCallRinging.setVisibility(View.INVISIBLE)
            binding.clCallAccepted.setVisibility(View.VISIBLE)
            binding.videoViewCallParent.setVisibility(View.INVISIBLE)
            binding.clCallVideoAccepted.setVisibility(View.INVISIBLE);
            binding.ivCallProfilePic.setVisibility(View.VISIBLE);
            binding.tvCallerName.setVisibility(View.VISIBLE);
            binding.chronometer.visibility = View.VISIBLE
            binding.tvIncomingCallLabel.setText(DCLocale.getInstance().k1323);
            deInItVideoViewAndEvent();
        }

    }

    /**
     * The other side refused this side's request, so the preview is torn down, the requesting
     * dialog closed and the audio layout restored.
     */
    override fun switchCallToVideoRequestRejected() {
        runOnUiThread {
            deInItVideoViewAndEvent();
            dismissRequestingSwitchCallDialog();
            binding.clCallRinging.setVisibility(View.INVISIBLE)
            binding.clCallAccepted.setVisibility(View.VISIBLE)
            binding.videoViewCallParent.setVisibility(View.INVISIBLE)
            binding.clCallVideoAccepted.setVisibility(View.INVISIBLE);
            binding.ivCallProfilePic.setVisibility(View.VISIBLE);
            binding.tvCallerName.setVisibility(View.VISIBLE);
            binding.chronometer.visibility = View.VISIBLE
            binding.tvIncomingCallLabel.setText(DCLocale.getInstance().k1323);
        }
    }

    /**
     * Reads only messages from the current remote user; the empty branches act on none of them.
     */
    private fun handleDataStreamMessages(uid: Int, msg: String) {
        Log.e(TAG, "handleDataStreamMessages " + uid + " " + msg);
        if (uid == remoteUserUid) {
            // Switch messages are recognised here but trigger no action.
            when (msg) {
                "request-switch-to-video" -> {
                }
                "request-switch-to-video-accepted" -> {
                }
                "request-switch-to-video-cancelled" -> {
                }
                "request-switch-to-video-denied" -> {
                }
            }
        }
    }

    /**
     * Marks that remote video exists. It renders at once unless a switch request is pending, in
     * which case the accept handlers render it. This needs a bound service.
     */
    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        Log.e(TAG,"onFirstRemoteVideoDecoded");
        isFirstRemoteFrameRendered=true;
        // A pending switch defers rendering until the request is accepted.
        if(service?.isSwitchCallRequest()!! == false)
            doRenderRemoteUi(uid);

    }

    /**
     * Marks the call connected even when the activity is finishing, then adds a remote surface to
     * the large view unless one exists for this uid.
     */
    private fun doRenderRemoteUi(uid: Int) {
        Log.e(TAG,"doRenderRemoteUi");
        runOnUiThread {
            mIsCallConnected=true;
            if (isFinishing) {
                return@runOnUiThread
            }
            // For example, a bringCallUIToFront redraw that already stored remoteUserUid makes a
            // later call for that uid return here, so no second surface is added.
            if (!mUidsList.isEmpty() && mUidsList.containsKey(uid)) {
                return@runOnUiThread
            }
            binding.videoViewCall.viewLarge!!.removeAllViews();
            val surface = RtcEngine.CreateRendererView(applicationContext)
            // Stored under remoteUserUid rather than the uid parameter, so the early-return check
            // above matches only when the two are equal.
            mUidsList.put(remoteUserUid, surface)
            surface.setZOrderOnTop(false);
            surface.setZOrderMediaOverlay(false);
            binding.videoViewCall.viewLarge!!.addView(surface);
            service?.setupRemoteVideo(VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, remoteUserUid))
            moveLocalVideoToSmallView()
        }
    }

    /**
     * Removes the surface for uid from the map. If one was there, all video is torn down; if none
     * was, nothing happens.
     */
    private fun doRemoveRemoteUi(uid: Int) {
        runOnUiThread {
            if (isFinishing) {
                return@runOnUiThread
            }
            // 0xFFFFFFFFL.toInt() is -1, and uid and -1 equals uid, so the key looked up is uid
            // itself. endCall passes 0.
            if (mUidsList.remove(uid and 0xFFFFFFFFL.toInt()) == null) return@runOnUiThread

            deInItVideoViewAndEvent();
            DCGlobalUtil.log("doRemoveRemoteUi ${uid.toLong() and 0xFFFFFFFFL}")
        }
    }

    /**
     * Stores the remote uid first, because remoteUserJoined and later redraws branch on it.
     */
    override fun onUserJoined(uid: Int) {

        DCGlobalUtil.log("onUserJoined ${uid.toLong() and 0xFFFFFFFFL}")
        remoteUserUid = uid;
        remoteUserJoined()
    }

    /**
     * For audio, the call timer starts and switching to video is enabled. For video, the caller
     * details are hidden and the video timer starts. Both timers take their base from the service.
     */
    private fun remoteUserJoined() {
        runOnUiThread {
            binding.tvCallStatus.visibility = View.GONE
            if (activeCallInvite?.commType == 1101) {
                binding.chronometer.visibility = View.VISIBLE
                binding.chronometer.base = service?.getCallDuration()!!
                binding.chronometer.start()
                binding.ivCallSwitchVideo.setClickable(true);
                binding.ivCallSwitchVideo.setImageResource(R.drawable.ic_call_switch_video_enable)
            } else if (activeCallInvite?.commType == 1102) {
                binding.ivCallProfilePic.setVisibility(View.INVISIBLE);
                binding.tvCallerName.setVisibility(View.INVISIBLE);
                binding.tvCallStatus.visibility = View.INVISIBLE
                binding.chronometerVideo.base = service?.getCallDuration()!!
                binding.chronometerVideo.start()
            }
        }
    }


    /*----------------------CALL ACTIONS-------------------*/

    private fun answerIncomingCall() {
        // Hands the answer to IncomingCallService with the invite and notification id, rather than
        // joining the channel from here.
        val answerIntent = Intent(applicationContext, IncomingCallService::class.java)
        answerIntent.action = "ACTION_ACCEPT";
        answerIntent.putExtra("INCOMING_CALL_INVITE", activeCallInvite)
        answerIntent.putExtra("INCOMING_CALL_NOTIFICATION_ID", activeCallNotificationId)
        startService(answerIntent)
    }

    /**
     * Joins the channel with the invite's rtc uid, token and channel id. Token and channel id must
     * be non-null once the uid is present.
     */
    private fun answer() {

        // A caller's video preview starts here; a callee's already started in showIncomingCallUI.
        if (activeCallInvite?.commType == 1102 && !mIsCallee) {
            initVideoViewAndEven()
        }
        // Applied before joining so that a mute chosen earlier is in effect from the first audio
        // frame.
        service?.muteLocalAudioStream(mAudioMuted);
        // Without an rtc uid nothing is joined, but the notification is still cancelled below.
        activeCallInvite?.rtc?.uid?.let { uid ->
            service?.joinChannel(uid.toInt(), activeCallInvite?.rtc?.token!!, activeCallInvite?.channelId!!, this, activeCallInvite!!);
        }
        // Cancels id 0 when no notification id came with the intents.
        notificationManager!!.cancel(activeCallNotificationId)
    }

    /**
     * Runs on every redraw; the mute analytics event is sent only on a tap, in onMuteClick.
     */
    private fun setMuteButtonUI() {
        // Both the audio and the video layout mute icons follow the same flag.
        if (mAudioMuted) {
            binding.ivCallMute.setImageResource(R.drawable.ic_call_mute_on)
            binding.ivCallVideoMute.setImageResource(R.drawable.ic_call_mute_on)
        } else {
            binding.ivCallMute.setImageResource(R.drawable.ic_call_mute_off)
            binding.ivCallVideoMute.setImageResource(R.drawable.ic_call_mute_off)
        }
    }

    /**
     * Reads the speaker state from the service, so it needs a bound service.
     */
    private fun setSpeakerButtonUI() {
        DCGlobalUtil.log("setSpeakerButtonUI ${service}?.isSpeakerOn()!!")
        // The icon follows the service's state, not a local flag, so it stays right after route
        // changes.
        if ((service?.isSpeakerOn()!!)) {
            binding.ivCallSpeaker.setImageResource(R.drawable.ic_call_speaker_on)
        } else {
            binding.ivCallSpeaker.setImageResource(R.drawable.ic_call_speaker_off)
        }
    }

    /**
     * Public with a View parameter, the signature an XML onClick attribute calls. It flips the
     * service's speaker state, then redraws the icon from that state.
     */
    fun onTogglePhoneSpeakerClick(view: View) {
        service?.let {

            val enableSpeaker = !it.isSpeakerOn()
            it.setEnableSpeakerPhone(enableSpeaker)
        }
        setSpeakerButtonUI()

    }

    /**
     * Toggles the local camera. Taps are ignored while no video surface exists, and the tapped
     * view's icon is updated directly.
     */
    fun onMuteCameraClick(view: View) {
        DCGlobalUtil.log("onVoiceChatClicked ${view} ${mUidsList.size} video_status: ${mVideoMuted} audio_status: ${mAudioMuted}")
        // An empty map means no local preview or remote surface, so an audio-only call cannot
        // toggle the camera.
        if (mUidsList.size == 0) return
        mVideoMuted = !mVideoMuted;
        service?.onMuteCameraClick(mVideoMuted);
        var muteSelf = view as ImageView;
        muteSelf.setImageResource(if (mVideoMuted) R.drawable.ic_call_mute_camera_on else R.drawable.ic_call_mute_camera_off)
    }

    /**
     * The service reports the call has ended: a hang-up event is sent, then the service is stopped
     * and the screen closed on the UI thread.
     */
    override fun onEndCall() {
        Log.e(TAG, "On End Call");
        var analytic = DcAnalyticsBModel();
        analytic.screenName = R.string.analytic_screen_calling_screen
        analytic.eventName = R.string.analytic_event_call_hangup_click
        analytic.productType = 40
        analytic.productTypeId = activeCallInvite?.Id
        if ((activeCallInvite?.commType ?: -1) == 1101) analytic.data = DcAnalyticDataBuilder.dataForCall("Audio") else analytic.data = DcAnalyticDataBuilder.dataForCall("Video")
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic, true)
        runOnUiThread(Runnable {
            stopService(Intent(this, OnGoingCallService::class.java))
            finish()
        })

    }

    /**
     * Tells the service to end the call and stops the visible timer. For a call that is not audio,
     * it also removes the surface stored under uid. With no invite, only the service is told.
     */
    private fun endCall(uid: Int) {
        service?.endCall()
        runOnUiThread {
            // The timer work is skipped without invite data, since the comm type is unknown.
            if (activeCallInvite != null) {
                if (activeCallInvite?.commType == 1101) {
                    val commType= AVCallConstants.CallCommType.CALL_AUDIO
                    binding.chronometer.stop()
                } else {
                    binding.chronometerVideo.stop()
                    doRemoveRemoteUi(uid)
                    val commType= AVCallConstants.CallCommType.CALL_VIDEO
                }
            }
        }
    }

    /**
     * Stops the ringtone. A callee also rejects the invite through the service, and the screen
     * closes either way.
     */
    private fun declineIncomingCall() {
        DCGlobalUtil.stopCallingRingTone()
        DCGlobalUtil.log("declineIncomingCall ${activeCallInvite}?.channelId")
        service?.let {
            if (mIsCallee)
                // The comm type comes from getIntent() with a default of 1101; channelId must be
                // non-null.
                it.rejectCall(activeCallInvite?.channelId!!, intent.getIntExtra("DATA_INITIATE_CALL_COMM_TYPE", 1101))
        }
        finish()
    }

    /**
     * Releases the shared sound pool when the screen is destroyed.
     */
    override fun onDestroy() {
        SoundPoolManager.getInstance(this)!!.release()
        super.onDestroy()
    }

    /**
     * Sends a flip-camera event, then asks the service to switch cameras.
     */
    fun onSwitchCameraClick(view: View) {
        var analytic = DcAnalyticsBModel();
        analytic.screenName = R.string.analytic_screen_calling_screen
        analytic.eventName = R.string.analytic_event_flip_camera_click
        analytic.productType = 40
        analytic.productTypeId = activeCallInvite?.Id
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic, true)
        service?.onSwitchCameraClick();
    }

    /**
     * Asks for confirmation first. On Yes, the service sends the request, this side shows the
     * video layout with its own preview and waits in the requesting dialog.
     */
    private fun requestToSwitchVideo() {
        AlertDialogUtil.switchToVideoCallDialog(ApplicationLifecycleManager.mActivity, object : OnDialogYesNoListener {
            override fun onYesClick(dialogData: Any?) {
                // The local preview and the requesting dialog open right after the request, before
                // any answer arrives.
                service?.requestToSwitchToVideoCall();
                binding.clCallRinging.setVisibility(View.INVISIBLE);
                binding.clCallAccepted.setVisibility(View.INVISIBLE);
                binding.videoViewCallParent.setVisibility(View.VISIBLE);
                binding.clCallVideoAccepted.setVisibility(View.VISIBLE);
                binding.ivCallProfilePic.setVisibility(View.INVISIBLE);
                binding.tvCallerName.setVisibility(View.INVISIBLE);
                binding.chronometer.visibility = View.INVISIBLE
                binding.tvIncomingCallLabel.setText(DCLocale.getInstance().k1324);
                initVideoViewAndEven();
                showSwitchToVideoRequestingDialog()
                var analytic=DcAnalyticsBModel()
                analytic.screenName = R.string.analytic_screen_calling_screen
                analytic.eventName = R.string.analytic_event_switch_video_popup_click
                analytic.productType = 40
                analytic.productTypeId = activeCallInvite?.Id
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic,true);
            }

            override fun onNoClick(dialogData: Any?) {
            }

        })
    }

    /**
     * Flips the local mute and applies it through the service. An analytics event is sent only
     * when muting, not when unmuting.
     */
    fun onMuteClick(view: View) {
        mAudioMuted = !mAudioMuted;
        service?.muteLocalAudioStream(mAudioMuted)
        // Only the change to muted is reported.
        if (mAudioMuted) {
            var analytic = DcAnalyticsBModel();
            analytic.screenName = R.string.analytic_screen_calling_screen
            analytic.eventName = R.string.analytic_event_mute_click
            analytic.productType = 40
            analytic.productTypeId = activeCallInvite?.Id
            if ((activeCallInvite?.commType ?: -1) == 1101) analytic.data = DcAnalyticDataBuilder.dataForCall("Audio") else analytic.data = DcAnalyticDataBuilder.dataForCall("Video")
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic, true)
        }
        setMuteButtonUI();
    }

    // Handles local broadcasts for incoming and cancelled calls.
    inner class VoiceBroadcastReceiver : BroadcastReceiver() {
        /**
         * Filters again for the two registered actions before handing the intent to the shared
         * dispatcher.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action != null && (
                action == "ACTION_INCOMING_CALL" || action == "ACTION_CANCEL_CALL"
            ))
            {
                handleIncomingCallIntent(intent);
            }
        }
    }

    /**
     * Lets the layout draw under a transparent status bar, keeping the content stable when system
     * bars appear.
     */
    private fun makeActivityContentShownUnderStatusBar() {
        var windowDisplay: View;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            windowDisplay = window.decorView;
            windowDisplay.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;


        }


        // The status bar colour is set from a resource, which the platform supports from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = resources.getColor(R.color.default_background_incoming)
        }
    }

    private fun loadProfileImage(url: String) {
    }
}
