/*
 * Drives the call screen for one-to-one audio and video calls over the Agora RTC engine, acting as
 * the visible front of OnGoingCallService. onStart starts and binds that service; once it is
 * bound, onServiceBound either restores a call already in progress from the service or processes
 * the launching Intent, whose action selects incoming, accept, cancel, dial or bring-to-front
 * handling. Call events come back through the DuringCallEventHandler callbacks, which the service
 * reaches through setActivityListener or through the listener passed to initiateCall and
 * joinChannel, and through a local broadcast receiver registered in onCreate and onResume and
 * removed in onPause. Fields such as activeCallInvite, remoteUserUid, the mute flags and mUidsList
 * mirror the call state, and the layout code reads them to decide which panel is visible. Camera
 * and microphone access gates answering and dialing; when a request has to be made,
 * onRequestPermissionsResult resumes the deferred step.
 */
package com.qualetro.mychat.ui.call

import android.Manifest
import android.app.Dialog
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.media.AudioManager
import android.os.Build
import android.os.Build.VERSION
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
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
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.MarsemallowPermission

import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas

import java.util.Calendar

import src.dcapputils.utilities.DCEnumAnnotation

class DCECallActivity : DCEBaseCallActivity(), DuringCallEventHandler {
    /**
     * Current call as delivered by an intent extra, by the service, or by onInitiateCallSuccess;
     * most UI branches pick audio or video from its commType and the caller name from
     * occupants[0].
     */
    private var activeCallInvite: NewCallEntity? = null
    /**
     * Notification shown for the incoming call, read from every handled intent (default 0);
     * answer() cancels it and answerIncomingCall forwards it to IncomingCallService.
     */
    private var activeCallNotificationId = 0
    /**
     * Last cancel payload; its state string ("cancel", "rejected", "end", "busy") chooses the
     * status text in handleCancel.
     */
    private var cancelCallInvite: CallState? = null
    private var binding: ActivityIncomingCallBinding? = null
    /**
     * Set by the connection callbacks and cleared in onStop, because onServiceDisconnected only
     * fires when the connection is lost, not on a normal unbind.
     */
    private var bound = false
    /**
     * Set once the first remote video frame is decoded; the switch-to-video accept paths use it to
     * render remote video that onFirstRemoteVideoDecoded skipped while a switch request was
     * pending.
     */
    private var isFirstRemoteFrameRendered = false
    /**
     * Guards registerReceiver and unregisterReceiver so the receiver is never registered twice or
     * removed when it is not registered, since onCreate and onResume both register it.
     */
    private var isReceiverRegistered = false
    /**
     * Latest launching intent, kept so onServiceBound can process it after the asynchronous bind
     * and so a deferred dial can read its extras once permission is granted.
     */
    private var mActivityIntent: Intent? = null

    /**
     * Volatile so a toggle made on one thread is seen by engine callbacks and UI code running on
     * another.
     */
    @Volatile
    private var mAudioMuted = false
    /**
     * True when this side receives the call; it decides between answer and dial after a permission
     * grant and whether declining or a permission denial rejects the call on the server.
     */
    private var mIsCallee = false
    /**
     * Mirrors the remote user's audio mute status from the service; when true, bringCallUIToFront
     * shows the muted label.
     */
    private var mRemoteAudio = false
    /**
     * Mirrors the remote camera state from the service; when true, the large video view is cleared
     * and the camera-muted label is shown instead.
     */
    private var mRemoteVideo = false

    @Volatile
    private var mVideoMuted = false
    private var notificationManager: NotificationManager? = null
    /**
     * Holds the dialog shown while this side waits for the remote user to answer a switch-to-video
     * request, so accept, reject and bring-to-front can dismiss it.
     */
    private var pipView: View? = null
    private var requestingSwitchCallDialog: Dialog? = null
    private var service: OnGoingCallServiceAPI? = null
    private var voiceBroadcastReceiver: VoiceBroadcastReceiver? = null
    private val TAG = DCECallActivity::class.java.simpleName
    private val CAMERA_MIC_PERMISSION_REQUEST_CODE = 1
    /**
     * Maps RTC uids to their renderer surfaces: the local preview is stored under this side's rtc
     * uid and the remote view under remoteUserUid. An empty map means no video surface is set up,
     * which makes onMuteCameraClick do nothing.
     */
    private val mUidsList = HashMap<Int, SurfaceView>()
    /**
     * -1 means no remote user has joined yet; bringCallUIToFront checks this to choose between the
     * ringing or connecting layouts and the in-call layouts.
     */
    private var remoteUserUid = -1

    /**
     * Reused screen-visit record: onResume stamps its start time and sends it, and onPause
     * refreshes its id and data and sends it again.
     */
    private var analytic: DcAnalyticsBModel = DcAnalyticsBModel()

    /**
     * The binder is cast to OnGoingCallService.LocalBinder, so this connection only works with
     * that service running in the same process; onServiceBound runs only after service is set.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, v: IBinder) {
            val binder = v as OnGoingCallService.LocalBinder
            service = binder.getService()
            bound = true
            onServiceBound()
        }

        override fun onServiceDisconnected(className: ComponentName?) {
            bound = false
        }
    }

    /**
     * Joins the RTC channel for activeCallInvite. The callee's video preview was already started
     * by showIncomingCallUI while ringing, so only a caller on a video call starts it here. The
     * current mute state is applied before joining, and the join is skipped when the invite has no
     * rtc uid.
     */
    private fun answer() {
        if (activeCallInvite?.commType == AVCallConstants.CALL_COMM_TYPE_VIDEO && mIsCallee.not()) {
            initVideoViewAndEven()
        }
        service?.muteLocalAudioStream(mAudioMuted)

        if (activeCallInvite?.rtc?.uid != null) {
            // Passes this activity as the event listener, so join, user and video callbacks for
            // the call arrive in the overrides below.
            service?.joinChannel(activeCallInvite?.rtc?.uid!!.toInt(), activeCallInvite?.rtc?.token!!, activeCallInvite?.channelId!!, this, activeCallInvite!!)
        }
        // Clears the incoming-call notification once the call is answered or dialed; this throws
        // if onCreate has not set notificationManager.
        notificationManager!!.cancel(activeCallNotificationId)
    }

    /**
     * Does not join the channel itself: it sends ACTION_ACCEPT with the invite and notification id
     * to IncomingCallService, which handles the acceptance from there.
     */
    private fun answerIncomingCall() {
        val acceptIntent = Intent(getApplicationContext(), IncomingCallService::class.java)
        acceptIntent.action = "ACTION_ACCEPT"
        acceptIntent.putExtra("INCOMING_CALL_INVITE", activeCallInvite)
        acceptIntent.putExtra("INCOMING_CALL_NOTIFICATION_ID", activeCallNotificationId)
        startService(acceptIntent)
    }

    /**
     * Rebuilds the whole screen from the fields restored by onServiceBound or changed by engine
     * events. With remoteUserUid still -1 it shows ringing (callee) or connecting (caller);
     * otherwise it shows the in-call layout for the current commType, restoring the chronometer,
     * mute labels and any pending video switch.
     */
    private fun bringCallUIToFront() {
        this.runOnUiThread {
            binding?.tvCallerName?.visibility = View.VISIBLE
            binding?.tvCallerName?.text = activeCallInvite?.occupants?.get(0)?.name

            binding?.ivCallProfilePic?.visibility = View.VISIBLE
            binding?.ivCallProfilePic?.processView(activeCallInvite?.occupants?.get(0)?.profilePic
                    ?: "", activeCallInvite?.occupants?.get(0)?.name, -1, R.drawable.ic_caller_profile_pic)
            binding?.ivCallProfilePic?.processView(activeCallInvite?.occupants?.get(0)?.profilePic
                    ?: "", activeCallInvite?.occupants?.get(0)?.name, -1, R.drawable.ic_caller_profile_pic)


            dismissRequestingSwitchCallDialog()
            // Camera-muted icon, chosen below when mVideoMuted is true.
            val i = R.drawable.ic_call_mute_camera_on
            val locale = DCLocale.instance
            when (activeCallInvite?.commType) {
                AVCallConstants.CALL_COMM_TYPE_AUDIO -> {
                    // No remote user yet: a callee still sees the ringing screen, while a caller
                    // sees "Connecting.." or its localized text.
                    if (remoteUserUid == -1) {
                        if (mIsCallee) {
                            showIncomingCallUI()
                        } else {
                            binding?.tvCallStatus?.text = if (locale.getK1304().isNullOrEmpty()) "Connecting.." else locale.getK1304()
                            binding?.tvIncomingCallLabel?.text = locale.getK1323()
                            binding?.clCallRinging?.visibility = View.INVISIBLE
                            binding?.clCallAccepted?.visibility = View.VISIBLE
                            binding?.clCallVideoAccepted?.visibility = View.INVISIBLE
                            binding?.ivCallProfilePic?.visibility = View.VISIBLE
                            binding?.tvCallerName?.visibility = View.VISIBLE
                            setMuteButtonUI()
                            setSpeakerButtonUI()
                        }
                    } else {
                        // A remote user is present, so switch-to-video is enabled; resetUI
                        // disables it until then.
                        binding?.ivCallSwitchVideo?.isClickable = true
                        binding?.ivCallSwitchVideo?.setImageResource(R.drawable.ic_call_switch_video_enable)
                        binding?.tvIncomingCallLabel?.text = locale.getK1323()
                        binding?.clCallRinging?.visibility = View.INVISIBLE
                        binding?.clCallAccepted?.visibility = View.VISIBLE
                        binding?.clCallVideoAccepted?.visibility = View.INVISIBLE
                        binding?.clCallSwitch?.visibility = View.INVISIBLE
                        binding?.videoViewCallParent?.visibility = View.INVISIBLE
                        binding?.tvCallStatus?.visibility = View.GONE
                        binding?.chronometer?.visibility = View.VISIBLE
                        binding?.ivCallProfilePic?.visibility = View.VISIBLE
                        binding?.tvCallerName?.visibility = View.VISIBLE
                        // Chronometer shows now minus base, so taking the base from the service
                        // keeps the displayed time continuous across activity instances instead of
                        // restarting at zero; this throws if service is null.
                        binding?.chronometer?.base = service?.getCallDuration()!!
                        binding?.chronometer?.start()
                        setMuteButtonUI()
                        setSpeakerButtonUI()

                        if (mRemoteAudio) {
                            binding?.tvCallMutedLabel?.visibility = View.VISIBLE
                            binding?.tvCallMutedLabel?.text = locale.getK1313()
                        } else {
                            binding?.tvCallMutedLabel?.visibility = View.INVISIBLE
                        }

                        // A switch request is pending: if the service did not generate it, the
                        // remote side asked and the incoming switch panel is shown; if it did,
                        // this side asked, so the video layout with local preview and the waiting
                        // dialog come back.
                        if (service?.isSwitchCallRequest()!!) {
                            if (!service?.isSwitchRequestGenerated()!!) {
                                showSwitchToVideoIncomingUI()
                            } else {
                                binding?.clCallRinging?.visibility = View.INVISIBLE
                                binding?.clCallAccepted?.visibility = View.INVISIBLE
                                binding?.videoViewCallParent?.visibility = View.VISIBLE
                                binding?.clCallVideoAccepted?.visibility = View.VISIBLE
                                binding?.ivCallProfilePic?.visibility = View.INVISIBLE
                                binding?.tvCallerName?.visibility = View.INVISIBLE
                                binding?.chronometer?.visibility = View.INVISIBLE
                                binding?.tvIncomingCallLabel?.text = locale.getK1324()
                                initVideoViewAndEven()
                                showSwitchToVideoRequestingDialog()
                            }
                        }
                    }
                }

                AVCallConstants.CALL_COMM_TYPE_VIDEO -> {
                    // Same pre-join split as audio, but a caller also gets the video layout and a
                    // local preview.
                    if (remoteUserUid == -1) {
                        if (mIsCallee) {
                            showIncomingCallUI()
                        } else {
                            binding?.tvCallStatus?.text = if (locale.getK1304().isNullOrEmpty()) "Connecting.." else locale.getK1304()
                            binding?.tvIncomingCallLabel?.text = locale.getK1324()
                            binding?.clCallRinging?.visibility = View.INVISIBLE
                            binding?.clCallAccepted?.visibility = View.INVISIBLE
                            binding?.videoViewCallParent?.visibility = View.VISIBLE
                            binding?.clCallVideoAccepted?.visibility = View.VISIBLE
                            binding?.ivCallMuteCamera?.setImageResource(if (mVideoMuted) i else R.drawable.ic_call_mute_camera_off)
                            activeCallInvite?.also {
                                initVideoViewAndEven()
                            }
                        }
                    } else {
                        binding?.videoViewCallParent?.visibility = View.VISIBLE
                        initVideoViewAndEven()
                        binding?.clCallRinging?.visibility = View.INVISIBLE
                        binding?.clCallAccepted?.visibility = View.INVISIBLE
                        binding?.clCallVideoAccepted?.visibility = View.VISIBLE
                        binding?.clCallSwitch?.visibility = View.INVISIBLE
                        binding?.ivCallProfilePic?.visibility = View.INVISIBLE
                        binding?.tvCallerName?.visibility = View.INVISIBLE
                        binding?.ivCallAnswer?.setImageResource(R.drawable.ic_call_answer_video)
                        binding?.tvIncomingCallLabel?.text = locale.getK1324()
                        binding?.tvCallStatus?.visibility = View.GONE
                        binding?.chronometerVideo?.base = service?.getCallDuration()!!
                        binding?.chronometerVideo?.start()
                        binding?.ivCallMuteCamera?.setImageResource(if (mVideoMuted) i else R.drawable.ic_call_mute_camera_off)

                        if (mRemoteAudio) {
                            binding?.tvVideoCallMutedLabel?.visibility = View.VISIBLE
                        } else {
                            binding?.tvVideoCallMutedLabel?.visibility = View.INVISIBLE
                        }

                        // Remote camera off: the large view is emptied and the camera-muted label
                        // names the caller, using getK1314 with the name filled in by
                        // replaceAllStaticTextWithDynamicText.
                        if (mRemoteVideo) {
                            binding?.videoViewCall?.viewLarge!!.removeAllViews()
                            binding?.tvVideoCallCameraMutedLabel?.text = DCGlobalUtil.replaceAllStaticTextWithDynamicText(locale.getK1314(), activeCallInvite?.occupants?.get(0)?.name)
                            binding?.tvVideoCallCameraMutedLabel?.visibility = View.VISIBLE
                        } else {
                            binding?.tvVideoCallCameraMutedLabel?.visibility = View.INVISIBLE
                        }

                        // Creates a fresh remote surface under remoteUserUid, drawn below the
                        // local preview (Z-order off), then shrinks the local view to the corner.
                        val surface = RtcEngine.CreateRendererView(getApplicationContext())
                        mUidsList[remoteUserUid] = surface
                        surface.setZOrderOnTop(false)
                        surface.setZOrderMediaOverlay(false)
                        binding?.videoViewCall?.viewLarge!!.removeAllViews()
                        binding?.videoViewCall?.viewLarge!!.addView(surface)
                        service?.setupRemoteVideo(VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, remoteUserUid))
                        moveLocalVideoToSmallView()
                    }
                }
            }
        }

    }

    /**
     * Undoes initVideoViewAndEven: stops the local preview, empties both video containers and
     * mUidsList, then disables video in the engine. Afterwards onMuteCameraClick returns early
     * until video is set up again.
     */
    private fun deInItVideoViewAndEvent() {
        preview(false, null, 0)

        binding?.videoViewCall?.viewLarge?.removeAllViews()
        binding?.videoViewCall?.viewSmall?.removeAllViews()
        mUidsList.clear()
        service?.enableVideo(false)
    }

    /**
     * Stops the ringtone and, only for a callee with a bound service, rejects on the server using
     * the channel id and the comm type from the launching intent (audio by default); the activity
     * finishes in every case.
     */
    private fun declineIncomingCall() {
        DCGlobalUtil.stopCallingRingTone()
        if (mIsCallee) {
            if (service != null) {
                service?.rejectCall(activeCallInvite?.channelId!!, intent.getIntExtra("DATA_INITIATE_CALL_COMM_TYPE", AVCallConstants.CALL_COMM_TYPE_AUDIO))
            }
        }
        finish()
    }

    /**
     * Starts an outgoing call from the launching intent extras: shows the callee's name and
     * picture, asks the service to initiate an audio or video call to that single uid, and shows
     * the connecting layout. Success comes back through onInitiateCallSuccess, which plays ringing
     * and joins via answer().
     */
    private fun dial(it: Intent) {
        val uid = it.getStringExtra("DATA_INITIATE_CALL_UID")
        val name = it.getStringExtra("DATA_INITIATE_CALL_USER_NAME")
        val profilePic = it.getStringExtra("DATA_INITIATE_CALL_PROFILE_PIC")
        binding?.ivCallProfilePic?.processView(profilePic, name, -1, R.drawable.ic_caller_profile_pic)
        binding?.tvCallerName?.text = name
        val commType = it.getIntExtra("DATA_INITIATE_CALL_COMM_TYPE", AVCallConstants.CALL_COMM_TYPE_AUDIO)
        val locale = DCLocale.instance
        when (commType) {
            AVCallConstants.CALL_COMM_TYPE_AUDIO -> {
                // A comm type other than audio or video matches neither branch, so no call is
                // initiated.
                service?.initiateCall(arrayListOf(uid.toString()), commType = AVCallConstants.CallCommType.CALL_AUDIO, callListener = this)
                binding?.tvCallStatus?.text = if (locale.getK1304().isNullOrEmpty()) "Connecting.." else locale.getK1304()
                binding?.tvIncomingCallLabel?.text = locale.getK1323()
                binding?.clCallRinging?.visibility = View.INVISIBLE
                binding?.clCallAccepted?.visibility = View.VISIBLE
                binding?.clCallVideoAccepted?.visibility = View.INVISIBLE
                binding?.ivCallProfilePic?.visibility = View.VISIBLE
                binding?.tvCallerName?.visibility = View.VISIBLE
            }

            AVCallConstants.CALL_COMM_TYPE_VIDEO -> {
                service?.initiateCall(arrayListOf(uid.toString()), commType = AVCallConstants.CallCommType.CALL_VIDEO, callListener = this)
                binding?.tvCallStatus?.text = if (locale.getK1304().isNullOrEmpty()) "Connecting.." else locale.getK1304()
                binding?.tvIncomingCallLabel?.text = locale.getK1324()
                binding?.clCallRinging?.visibility = View.INVISIBLE
                binding?.clCallAccepted?.visibility = View.INVISIBLE
                binding?.videoViewCallParent?.visibility = View.VISIBLE
                binding?.clCallVideoAccepted?.visibility = View.VISIBLE
            }
        }
    }

    private fun dismissRequestingSwitchCallDialog() {
        this.runOnUiThread {
            requestingSwitchCallDialog?.dismiss()
        }
    }

    /**
     * Only when a surface was registered under uid does it tear down all video; a missing key, or
     * a finishing activity, leaves the views untouched.
     */
    private fun doRemoveRemoteUi(uid: Int) {
        this.runOnUiThread {
            if (isFinishing) {
                return@runOnUiThread
            }
            mUidsList.remove(uid) ?: return@runOnUiThread
            deInItVideoViewAndEvent()
        }
    }

    /**
     * Attaches the remote stream to a new surface in the large view when uid has no surface yet.
     * Note that the surface is stored and bound under remoteUserUid, not under the uid argument.
     */
    private fun doRenderRemoteUi(uid: Int) {
        Log.e(TAG, "doRenderRemoteUi")
        this.runOnUiThread(Runnable {
            if (isFinishing) {
                return@Runnable
            }
            if (mUidsList.isEmpty() || !mUidsList.containsKey(uid)) {
                binding?.videoViewCall?.viewLarge!!.removeAllViews()
                val surface = RtcEngine.CreateRendererView(getApplicationContext())
                mUidsList[remoteUserUid] = surface
                surface.setZOrderOnTop(false)
                surface.setZOrderMediaOverlay(false)
                binding?.videoViewCall?.viewLarge!!.addView(surface)
                service?.setupRemoteVideo(VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, remoteUserUid))
                moveLocalVideoToSmallView()
            }
        })
    }

    /**
     * Same as endCall, but tells the service the call ended because the other side is busy; chosen
     * by handleCancel for the "busy" state.
     */
    private fun endBusyCall(uid: Int = 0) {
        service?.endBusyCall()
        this.runOnUiThread {
            if (activeCallInvite != null) {
                if (activeCallInvite?.commType == AVCallConstants.CALL_COMM_TYPE_AUDIO) {
                    binding?.chronometer?.stop()
                } else {
                    binding?.chronometerVideo?.stop()
                    doRemoveRemoteUi(uid)
                }
            }
        }
    }

    /**
     * Ends the call in the service, then on the UI thread stops the chronometer for the current
     * mode; for video it also removes the remote UI for uid. The default uid 0 only removes views
     * when a surface is keyed under 0.
     */
    private fun endCall(uid: Int = 0) {
        service?.endCall()
        this.runOnUiThread {
            if (activeCallInvite != null) {
                if (activeCallInvite?.commType == AVCallConstants.CALL_COMM_TYPE_AUDIO) {
                    binding?.chronometer?.stop()
                } else {
                    binding?.chronometerVideo?.stop()
                    doRemoveRemoteUi(uid)
                }
            }
        }
    }

    /**
     * Returns false without starting anything when no call is in progress; otherwise starts the
     * service, as a foreground service on API 26 and above, where background starts are
     * restricted.
     */
    private fun ensureServiceStartedDuringCall(service: OnGoingCallServiceAPI): Boolean {
        if (!service.isCallInProgress()) return false
        if (VERSION.SDK_INT >= 26) {
            startForegroundService(Intent(this, OnGoingCallService::class.java))
        } else {
            startService(Intent(this, OnGoingCallService::class.java))
        }
        return true
    }

    /**
     * With no cancel payload the call is torn down immediately. With one, the status text for its
     * state is shown first, and teardown runs 500 ms later so the text stays visible briefly.
     * Example: state "busy" sets isCallBusy, shows "User is Busy" or getK1308, and after 500 ms
     * endBusyCall(0) runs instead of endCall(0).
     */
    private fun handleCancel(it: Intent?) {
        cancelCallInvite = it?.getSerializableExtra("CANCELLED_CALL_INVITE") as CallState?
        var isCallBusy = false
        if (cancelCallInvite == null) {
            stopService(Intent(this, IncomingCallService::class.java))
            SoundPoolManager.getInstance(this)!!.stopRinging()
            endCall(0)
            finish()
        } else {
            this.runOnUiThread {
                val locale = DCLocale.instance
                binding?.tvCallStatus?.text = when (cancelCallInvite?.state) {
                    "cancel" -> {
                        if (locale.getK1311().isNullOrEmpty()) "Call Canceled" else locale.getK1311()
                    }
                    "rejected" -> {
                        if (locale.getK1306().isNullOrEmpty()) "Call Rejected" else locale.getK1306()
                    }
                    "end" -> {
                        if (locale.getK1312().isNullOrEmpty()) "Call Ended" else locale.getK1312()
                    }
                    "busy" -> {
                        isCallBusy = true
                        if (locale.getK1308().isNullOrEmpty()) "User is Busy" else locale.getK1308()
                    }
                    else -> {
                        "Call Ended"
                    }
                }
            }
            Handler().postDelayed({
                stopService(Intent(this, IncomingCallService::class.java))
                SoundPoolManager.getInstance(this)!!.stopRinging()
                if (isCallBusy)
                    endBusyCall(0)
                else
                    endCall(0)
                finish()
            }, 500)
        }
    }

    private fun handleDataStreamMessages(uId: Int, msg: String) {
        Log.e(TAG, "handleDataStreamMessages $uId $msg")
        // Messages from any uid other than the joined remote user are ignored.
        if (uId != remoteUserUid) {
            return
        }

        when (msg) {
            "request-switch-to-video" -> {

            }
            "request-switch-to-video-cancelled" -> {

            }
            "request-switch-to-video-accepted" -> {

            }
            "request-switch-to-video-denied" -> {

            }
        }
    }

    /**
     * Marks this side as callee both locally and in the service, then shows the ringing UI. On API
     * 26 and above it is only shown while the app process is at least STARTED; otherwise the
     * screen is left as it is.
     */
    private fun handleIncomingCall() {
        runOnUiThread {
            mIsCallee = true
            service?.setIsCallee(true)
            if (VERSION.SDK_INT < 26) {
                showIncomingCallUI()
            } else if (isAppVisible()) {
                showIncomingCallUI()
            }
        }
    }

    /**
     * Dispatches on the intent action; a null intent or action is ignored, and unknown actions
     * fall through with only the notification id updated.
     */
    private fun handleIncomingCallIntent(intent: Intent?) {
        if (intent == null || intent.action == null) {
            return
        }
        val action = intent.action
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

            "ACTION_CANCEL_CALL" -> {
                handleCancel(intent)
            }

            "ACTION_BRING_CALL_TO_FRONT" -> {
                bringCallUIToFront()
            }

            "ACTION_INITIATEL_CALL" -> {
                // When permission has to be requested, the dial is deferred: a grant leads to
                // performAuthorizedOperation, which dials mActivityIntent because mIsCallee is
                // false.
                if (this.accessPermission())
                    dial(intent)
            }

            "ACTION_ACCEPT" -> {
                // The activity may be opened directly by the accept action without a prior
                // incoming intent, so the invite is loaded and callee state set first; answering
                // then waits for permission the same way as dialing.
                if (activeCallInvite == null) {
                    activeCallInvite = intent.getSerializableExtra("INCOMING_CALL_INVITE") as NewCallEntity?
                    handleIncomingCall()
                }
                if (this.accessPermission()) {
                    answer()
                }
            }
        }
    }

    private fun initActionButtonClickListener() {
        binding?.ivBackCall?.setOnClickListener {
            onBackPressed()
        }
        binding?.ivChatCall?.setOnClickListener {
            // Opens the chat with the caller's custom id, then leaves this screen the same way as
            // the back button.
            DCGlobalUtil.openChatMessageActivity(activeCallInvite?.occupants?.get(0)?.customId)
            onBackPressed()
        }
    }

    private fun initCallEndClickListener() {
        binding?.ivCallEnd?.setOnClickListener {
            endCall(0)
        }
        binding?.ivCallEndVideo?.setOnClickListener {
            endCall(0)
        }
    }

    private fun initCallRingingClickListener() {
        binding?.ivCallAnswer?.setOnClickListener {

            // Logs the accept tap with the call type before handing acceptance to
            // IncomingCallService.
            DcAnalyticsBModel().also {
                it.screenName = R.string.analytic_screen_calling_screen
                it.eventName = R.string.analytic_event_swipe_accept_click
                it.productType = 40
                it.productTypeId = activeCallInvite?.Id
                if (activeCallInvite?.commType == AVCallConstants.CALL_COMM_TYPE_AUDIO) {
                    it.data = DcAnalyticDataBuilder.dataForCall("Audio")

                } else {
                    it.data = DcAnalyticDataBuilder.dataForCall("Video")
                }
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, it, true)
            }
            answerIncomingCall()
        }
        binding?.ivCallDecline?.setOnClickListener {
            declineIncomingCall()
        }
    }

    private fun initReqCallSwitchClickListener() {
        binding?.ivCallSwitchVideo?.setOnClickListener {
            requestToSwitchVideo()
        }
    }

    /**
     * Wires the accept and decline buttons of the incoming switch-to-video panel; it is called
     * each time that panel is shown, so the listeners are replaced rather than added.
     */
    private fun initSwitchCallClickListener() {
        val locale = DCLocale.instance
        binding?.apply {
            // Declining tells the service, drops the local preview started for the panel and
            // returns to the audio layout, using the string resource when getK1323 is blank.
            ivCallSwitchDecline.setOnClickListener {
                service?.switchToVideoCallRejected()
                deInItVideoViewAndEvent()
                videoViewCallParent?.visibility = View.INVISIBLE
                clCallAccepted?.visibility = View.VISIBLE
                clCallRinging?.visibility = View.INVISIBLE
                clCallSwitch?.visibility = View.INVISIBLE
                clCallVideoAccepted?.visibility = View.INVISIBLE
                ivCallProfilePic?.visibility = View.VISIBLE
                tvCallerName?.visibility = View.VISIBLE
                chronometer?.visibility = View.VISIBLE
                if (DCValidation.isInputPurelyEmpty(locale.getK1323())) {
                    tvIncomingCallLabel?.text = getString(R.string.call_type_audio_status)
                } else {
                    tvIncomingCallLabel?.text = locale.getK1323()
                }
            }

            ivCallSwitchAnswer.setOnClickListener {

                // Frames decoded while the switch was pending were not rendered by
                // onFirstRemoteVideoDecoded, so they are rendered now.
                if (isFirstRemoteFrameRendered && service?.isSwitchCallRequest()!!) {
                    doRenderRemoteUi(remoteUserUid)
                }
                service?.switchToVideoCallAccepted()
                // From here on the call is handled as video by every commType branch, including
                // endCall and bringCallUIToFront.
                activeCallInvite?.commType = AVCallConstants.CALL_COMM_TYPE_VIDEO
                videoViewCallParent?.visibility = View.VISIBLE
                clCallVideoAccepted?.visibility = View.VISIBLE
                clCallRinging?.visibility = View.INVISIBLE
                clCallSwitch?.visibility = View.INVISIBLE

                tvCallSwitchMsg?.text = ""
                tvCallSwitchMsg?.visibility = View.GONE

                ivCallProfilePic?.visibility = View.INVISIBLE
                tvCallerName?.visibility = View.INVISIBLE
                chronometer?.visibility = View.INVISIBLE
                tvIncomingCallLabel?.text = locale.getK1324()

                DcAnalyticsBModel().also {
                    it.screenName = R.string.analytic_screen_calling_screen
                    it.eventName = R.string.analytic_event_switch_video_click
                    it.productType = 40
                    it.productTypeId = activeCallInvite?.Id

                    DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, it, true)
                }

            }
        }
    }

    /**
     * Starts the local camera preview in the small view. The engine is configured through the
     * service on the calling thread; views are created on the UI thread. The preview surface is
     * set on top so it draws above the remote surface in the large view. It requires
     * activeCallInvite with a non-null rtc uid.
     */
    private fun initVideoViewAndEven() {
        service?.doConfigEngine()
        this.runOnUiThread {
            service?.enableVideo(true)
            binding?.videoViewCall?.viewSmall?.removeAllViews()

            val s = RtcEngine.CreateRendererView(getApplicationContext())
            s.setZOrderOnTop(true)
            s.setZOrderMediaOverlay(true)
            binding?.videoViewCall?.viewSmall?.addView(s)
            preview(true, s, activeCallInvite?.rtc?.uid!!.toInt())
            mUidsList[activeCallInvite?.rtc?.uid!!.toInt()] = s
        }
    }

    /**
     * Checks the whole app process rather than this activity: STARTED means some activity of the
     * app is visible.
     */
    private fun isAppVisible(): Boolean {
        return ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    private fun isCallInProgress(): Boolean {
        return service?.isCallInProgress() ?: false
    }

    private fun loadProfileImage(profileUrl: String) {
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun pictureInPictureMode() {
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onUserLeaveHint() {
    }

    /**
     * Lets content draw behind the status bar (from API 16) and colours the status bar to match
     * the incoming-call background (from API 21).
     */
    private fun makeActivityContentShownUnderStatusBar() {
        val sdkVersion = VERSION.SDK_INT
        if (sdkVersion >= 16) {
            val windowContent: View = getWindow().getDecorView()
            windowContent.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
        if (sdkVersion >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.default_background_incoming))
        }
    }

    /**
     * If no call is in progress, the service is stopped and the screen closed; otherwise the
     * service is told to minimize and the screen closes with the call still running.
     */
    private fun minimizeOngoingCall() {
        if (service != null) {
            if (!service!!.isCallInProgress()) {
                stopService(Intent(this, OnGoingCallService::class.java))
                super.onBackPressed()
                return
            }
            service!!.minimize()
        }
        super.onBackPressed()
    }

    /**
     * Resizes the local preview container to a small box pinned to the top-right corner with top
     * and end margins, so the remote video in the large view is seen around it.
     */
    private fun moveLocalVideoToSmallView() {

        val params = RelativeLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen._76dp), resources.getDimensionPixelSize(R.dimen._130dp))

        params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.marginEnd = resources.getDimensionPixelSize(R.dimen._16dp)
        params.topMargin = resources.getDimensionPixelSize(R.dimen._40dp)

        binding?.videoViewCall?.viewSmall!!.layoutParams = params
        (binding?.videoViewCall?.viewSmall!!.parent as ViewGroup).invalidate()
    }

    private fun notifyHeadsetPlugged(routing: Int) {
        setSpeakerButtonUI()
    }

    /**
     * Runs after each bind. With a call in progress it registers this activity for service events
     * and copies call state from the service before bringCallUIToFront, which reads those fields.
     * Without a call it processes the stored launching intent. If permission is missing, a later
     * grant calls this again.
     */
    private fun onServiceBound() {
        if (service != null) {
            if (service!!.isCallInProgress()) {
                if (this.accessPermission()) {
                    service!!.setActivityListener(this)
                    activeCallInvite = service?.getActiveCallInvite()
                    mAudioMuted = service!!.isLocalAudioMuted()
                    mRemoteAudio = service!!.getRemoteAudioStatus()
                    mRemoteVideo = service!!.getRemoteVideoStatus()
                    mVideoMuted = service!!.isLocalVideoMuted()
                    remoteUserUid = service!!.getRemoteUserId()
                    mIsCallee = service!!.isCallee()
                    bringCallUIToFront()
                }
            } else {
                handleIncomingCallIntent(mActivityIntent)
            }
        }
    }

    /**
     * Resumes the step held back by the permission request: a callee answers, a caller dials from
     * the stored intent.
     */
    private fun performAuthorizedOperation() {
        if (mIsCallee) {
            answer()
        } else {
            dial(mActivityIntent!!)
        }
    }

    /**
     * On denial a callee rejects with the no-permission variant so the other side is informed;
     * both callee and caller then finish.
     */
    private fun performUnAuthorizedOperation() {
        if (mIsCallee) {
            if (service != null) {
                service?.rejectCallNoPermission(activeCallInvite?.channelId!!, intent.getIntExtra("DATA_INITIATE_CALL_COMM_TYPE", AVCallConstants.CALL_COMM_TYPE_AUDIO))
            }
        }
        finish()
    }

    /**
     * Talks to the application's shared RTC engine directly. Starting binds the local camera to
     * view under uid before the preview begins; stopping only stops the preview and leaves the
     * view binding in place.
     */
    private fun preview(start: Boolean, view: SurfaceView?, uid: Int) {
        if (start) {
            DocApplication.getInstance().rtcEngine()!!.setupLocalVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid))
            DocApplication.getInstance().rtcEngine()!!.startPreview()
        } else {
            DocApplication.getInstance().rtcEngine()!!.stopPreview()
        }
    }

    /**
     * Listens only for local broadcasts of incoming and cancel actions; does nothing if the
     * receiver was not created or is already registered.
     */
    private fun registerReceiver() {
        if (!isReceiverRegistered) {
            val intentFilter = IntentFilter()
            intentFilter.addAction("ACTION_INCOMING_CALL")
            intentFilter.addAction("ACTION_CANCEL_CALL")
            voiceBroadcastReceiver?.let {
                LocalBroadcastManager.getInstance(this).registerReceiver(
                        it, intentFilter)
            }
            isReceiverRegistered = true
        }
    }

    /**
     * Called after remoteUserUid is set. Audio calls start the chronometer and enable
     * switch-to-video; video calls hide the caller identity so the video shows.
     */
    private fun remoteUserJoined() {
        this.runOnUiThread {
            binding?.tvCallStatus?.visibility = View.GONE
            when (activeCallInvite?.commType) {
                AVCallConstants.CALL_COMM_TYPE_AUDIO -> {
                    binding?.chronometer?.visibility = View.VISIBLE
                    binding?.chronometer?.base = service?.getCallDuration()!!
                    binding?.chronometer?.start()
                    binding?.ivCallSwitchVideo?.isClickable = true
                    binding?.ivCallSwitchVideo?.setImageResource(R.drawable.ic_call_switch_video_enable)
                }
                AVCallConstants.CALL_COMM_TYPE_VIDEO -> {
                    binding?.ivCallProfilePic?.visibility = View.INVISIBLE
                    binding?.tvCallerName?.visibility = View.INVISIBLE
                    binding?.tvCallStatus?.visibility = View.INVISIBLE
                    binding?.chronometerVideo?.base = service?.getCallDuration()!!
                    binding?.chronometerVideo?.start()
                }
            }
        }
    }

    /**
     * Requests camera and microphone together only when neither permission needs a rationale;
     * otherwise it just shows a toast.
     */
    private fun requestPermissionForCameraAndMicrophone() {
        val shouldProvideRationale1 = ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.CAMERA)
        val shouldProvideRationale2 = ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.RECORD_AUDIO)
        if ((!shouldProvideRationale1
                        && !shouldProvideRationale2)) {
            ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                    CAMERA_MIC_PERMISSION_REQUEST_CODE)
        } else {
            Toast.makeText(this,
                    R.string.permissions_needed, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Asks the user to confirm before requesting the switch. On yes, this side shows its video
     * layout and local preview right away and waits in the requesting dialog; No does nothing.
     */
    private fun requestToSwitchVideo() {
        AlertDialogUtil.switchToVideoCallDialog(ApplicationLifecycleManager.mActivity, object : OnDialogYesNoListener {
            override fun onYesClick(dialogData: Any?) {
                service?.requestToSwitchToVideoCall()
                binding?.clCallRinging?.visibility = View.INVISIBLE
                binding?.clCallAccepted?.visibility = View.INVISIBLE
                binding?.videoViewCallParent?.visibility = View.VISIBLE
                binding?.clCallVideoAccepted?.visibility = View.VISIBLE
                binding?.ivCallProfilePic?.visibility = View.INVISIBLE
                binding?.tvCallerName?.visibility = View.INVISIBLE
                binding?.chronometer?.visibility = View.INVISIBLE
                val locale = DCLocale.instance
                binding?.tvIncomingCallLabel?.text = locale.getK1324()

                initVideoViewAndEven()
                showSwitchToVideoRequestingDialog()

                DcAnalyticsBModel().also {
                    it.screenName = R.string.analytic_screen_calling_screen
                    it.eventName = R.string.analytic_event_switch_video_popup_click
                    it.productType = 40
                    it.productTypeId = activeCallInvite?.Id

                    DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, it, true)
                }
            }

            override fun onNoClick(dialogData: Any?) {
            }
        })
    }

    /**
     * Puts the screen into its idle state before any intent is handled: no remote user, unmuted,
     * no invite, every panel hidden and switch-to-video disabled until remoteUserJoined enables
     * it.
     */
    private fun resetUI() {
        binding?.apply {
            remoteUserUid = -1
            mAudioMuted = false
            activeCallInvite = null
            clCallRinging?.visibility = View.INVISIBLE
            videoViewCallParent?.visibility = View.INVISIBLE
            clCallAccepted?.visibility = View.INVISIBLE
            chronometer?.visibility = View.INVISIBLE
            chronometer?.stop()
            ivCallSwitchVideo?.isClickable = false
            ivCallSwitchVideo?.setImageResource(R.drawable.ic_call_switch_video_disable)
        }
    }

    /**
     * Used only for the callee after joining; it brings back the back and chat buttons that
     * showIncomingCallUI hid while ringing.
     */
    private fun setCallAcceptedUI() {
        this.runOnUiThread {
            binding?.ivBackCall?.visibility = View.VISIBLE
            binding?.ivChatCall?.visibility = View.VISIBLE
            when (activeCallInvite?.commType) {
                AVCallConstants.CALL_COMM_TYPE_AUDIO -> {
                    binding?.clCallRinging?.visibility = View.INVISIBLE
                    binding?.clCallAccepted?.visibility = View.VISIBLE
                    binding?.clCallVideoAccepted?.visibility = View.INVISIBLE
                    binding?.tvCallStatus?.visibility = View.GONE
                }

                AVCallConstants.CALL_COMM_TYPE_VIDEO -> {
                    binding?.clCallRinging?.visibility = View.INVISIBLE
                    binding?.clCallAccepted?.visibility = View.INVISIBLE
                    binding?.clCallVideoAccepted?.visibility = View.VISIBLE
                    binding?.videoViewCallParent?.visibility = View.VISIBLE
                    binding?.tvCallStatus?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Updates both the audio and video mute buttons, so the icon is right in whichever layout is
     * shown.
     */
    private fun setMuteButtonUI() {
        if (mAudioMuted) {
            binding?.ivCallMute?.setImageResource(R.drawable.ic_call_mute_on)
            binding?.ivCallVideoMute?.setImageResource(R.drawable.ic_call_mute_on)
        } else {
            binding?.ivCallMute?.setImageResource(R.drawable.ic_call_mute_off)
            binding?.ivCallVideoMute?.setImageResource(R.drawable.ic_call_mute_off)
        }
    }

    private fun setSpeakerButtonUI() {
        // Reads the state from the service instead of keeping a local flag; this throws if service
        // is null.
        if (service?.isSpeakerOn()!!) {
            binding?.ivCallSpeaker?.setImageResource(R.drawable.ic_call_speaker_on)
        } else {
            binding?.ivCallSpeaker?.setImageResource(R.drawable.ic_call_speaker_off)
        }
    }

    /**
     * Shows the ringing layout for activeCallInvite, using the string resources whenever the
     * localized texts are blank. For video, the local camera preview is started while ringing, so
     * answer() does not start it again for a callee.
     */
    private fun showIncomingCallUI() {
        val locale = DCLocale.instance
        binding?.ivBackCall?.visibility = View.INVISIBLE
        binding?.ivChatCall?.visibility = View.INVISIBLE
        binding?.ivCallProfilePic?.processView(activeCallInvite?.occupants?.get(0)?.profilePic
                ?: "", activeCallInvite?.occupants?.get(0)?.name, -1, R.drawable.ic_caller_profile_pic)
        binding?.tvCallerName?.text = activeCallInvite?.occupants?.get(0)?.name
        when (activeCallInvite?.commType) {
            AVCallConstants.CALL_COMM_TYPE_AUDIO -> {
                binding?.ivCallAnswer?.setImageResource(R.drawable.ic_call_answer_audio)
                if (DCValidation.isInputPurelyEmpty(locale.getK1323())) {
                    binding?.tvIncomingCallLabel?.text = getString(R.string.call_type_audio_status)
                } else {
                    binding?.tvIncomingCallLabel?.text = locale.getK1323()
                }
                if (DCValidation.isInputPurelyEmpty(locale.getK1271())) {
                    binding?.tvCallStatus?.text = getString(R.string.call_type_audio_under_name)
                } else {
                    binding?.tvCallStatus?.text = locale.getK1271()
                }
                binding?.clCallRinging?.visibility = View.VISIBLE
                binding?.clCallAccepted?.visibility = View.INVISIBLE
                binding?.clCallSwitch?.visibility = View.INVISIBLE
                binding?.clCallVideoAccepted?.visibility = View.INVISIBLE
                binding?.videoViewCallParent?.visibility = View.INVISIBLE
            }
            AVCallConstants.CALL_COMM_TYPE_VIDEO -> {
                initVideoViewAndEven()
                binding?.clCallRinging?.visibility = View.VISIBLE
                binding?.clCallAccepted?.visibility = View.INVISIBLE
                binding?.clCallVideoAccepted?.visibility = View.INVISIBLE
                binding?.videoViewCallParent?.visibility = View.VISIBLE
                binding?.clCallSwitch?.visibility = View.INVISIBLE
                binding?.ivCallAnswer?.setImageResource(R.drawable.ic_call_answer_video)
                if (DCValidation.isInputPurelyEmpty(locale.getK1324())) {
                    binding?.tvIncomingCallLabel?.text = getString(R.string.call_type_video_status)
                } else {
                    binding?.tvIncomingCallLabel?.text = locale.getK1324()
                }
                if (DCValidation.isInputPurelyEmpty(locale.getK1321())) {
                    binding?.tvCallStatus?.text = getString(R.string.call_type_video_under_name)
                } else {
                    binding?.tvCallStatus?.text = locale.getK1321()
                }
            }
        }
    }

    /**
     * Shown when the remote side asks to switch to video: the switch panel appears over the video
     * area, the local preview starts, and the message names the caller with getK1279.
     */
    private fun showSwitchToVideoIncomingUI() {
        this.runOnUiThread {
            binding?.videoViewCallParent?.visibility = View.VISIBLE
            binding?.clCallAccepted?.visibility = View.INVISIBLE
            binding?.clCallRinging?.visibility = View.INVISIBLE
            binding?.clCallVideoAccepted?.visibility = View.INVISIBLE
            binding?.clCallSwitch?.visibility = View.VISIBLE
            binding?.ivCallProfilePic?.visibility = View.INVISIBLE
            binding?.tvCallerName?.visibility = View.INVISIBLE
            binding?.chronometer?.visibility = View.INVISIBLE

            val locale = DCLocale.instance
            if (DCValidation.isInputPurelyEmpty(locale.getK1324())) {
                binding?.tvIncomingCallLabel?.text = getString(R.string.call_type_video_status)
            } else {
                binding?.tvIncomingCallLabel?.text = locale.getK1324()
            }
            initVideoViewAndEven()
            binding?.tvCallSwitchMsg?.text = DCGlobalUtil.replaceAllStaticTextWithDynamicText(locale.getK1279(), activeCallInvite?.occupants?.get(0)?.name)
            initSwitchCallClickListener()
        }
    }

    /**
     * Keeps the dialog so accept, reject or bring-to-front can dismiss it. Its yes action cancels
     * this side's request and returns to the audio layout.
     */
    private fun showSwitchToVideoRequestingDialog() {
        requestingSwitchCallDialog = AlertDialogUtil.requestingToVideoCallDialog(ApplicationLifecycleManager.mActivity, object : OnDialogYesNoListener {
            override fun onYesClick(dialogData: Any?) {
                service?.switchToVideoCallCancelled()
                binding?.clCallRinging?.visibility = View.INVISIBLE
                binding?.clCallAccepted?.visibility = View.VISIBLE
                binding?.videoViewCallParent?.visibility = View.INVISIBLE
                binding?.clCallVideoAccepted?.visibility = View.INVISIBLE
                binding?.ivCallProfilePic?.visibility = View.VISIBLE
                binding?.tvCallerName?.visibility = View.VISIBLE
                binding?.chronometer?.visibility = View.VISIBLE
                val locale = DCLocale.instance
                binding?.tvIncomingCallLabel?.text = locale.getK1323()

                deInItVideoViewAndEvent()
            }

            override fun onNoClick(dialogData: Any?) {
            }
        })
    }

    private fun unregisterReceiver() {
        if (isReceiverRegistered) {
            voiceBroadcastReceiver?.let {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
            }
            isReceiverRegistered = false
        }
    }

    /**
     * Content and binding must exist before the listeners and resetUI touch the views. The window
     * flags let an incoming call show over the lock screen and wake the display. Binding to the
     * service happens later in onStart, which then handles mActivityIntent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeActivityContentShownUnderStatusBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_incoming_call)
        binding?.ivCallProfilePic?.updateTextMode(DCEnumAnnotation(18))

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        this.notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        voiceBroadcastReceiver = VoiceBroadcastReceiver()
        registerReceiver()

        // Hardware volume keys adjust the voice-call stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL)

        initCallRingingClickListener()
        initCallEndClickListener()
        initActionButtonClickListener()
        initReqCallSwitchClickListener()
        resetUI()
        mActivityIntent = intent
    }

    override fun onDestroy() {
        SoundPoolManager.getInstance(this)!!.release()
        super.onDestroy()
    }

    /**
     * Logs the hang-up with the call type, then stops the ongoing-call service and closes the
     * screen on the UI thread.
     */
    override fun onEndCall() {
        Log.e(TAG, "On End Call")
        DcAnalyticsBModel().also {
            it.screenName = R.string.analytic_screen_calling_screen
            it.eventName = R.string.analytic_event_call_hangup_click
            it.productType = 40
            it.productTypeId = activeCallInvite?.Id
            if (activeCallInvite?.commType == AVCallConstants.CALL_COMM_TYPE_AUDIO) {
                it.data = DcAnalyticDataBuilder.dataForCall("Audio")

            } else {
                it.data = DcAnalyticDataBuilder.dataForCall("Video")
            }
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, it, true)
        }
        this.runOnUiThread {
            stopService(Intent(this, OnGoingCallService::class.java))
            finish()
        }
    }

    override fun onExtraCallback(type: Int, vararg data: Any?) {
        when (type) {
            // data stream message from the remote user
            3 -> {
                // For data stream messages data[0] is the sender uid and data[1] the raw bytes,
                // decoded with the platform default charset.
                val uid = data[0] as Int
                val bytes = data[1] as ByteArray
                Log.e(TAG, "" + String(bytes))
                handleDataStreamMessages(uid, String(bytes))
            }

            // audio route changed
            18 -> {
                val routing = data[0] as Int
                notifyHeadsetPlugged(routing)
            }

            // audio mute state
            7 -> {
                // Only data[1] is read, as the muted flag; data[0] is not used. The label is
                // picked by the current comm type so it shows in the visible layout.
                val muted = data[1] as Boolean
                this.runOnUiThread {
                    val tvCallMutedLabel: TextView = if (activeCallInvite?.commType == AVCallConstants.CALL_COMM_TYPE_VIDEO) {
                        (binding?.tvVideoCallMutedLabel)!!
                    } else {
                        (binding?.tvCallMutedLabel)!!
                    }
                    if (muted) {
                        tvCallMutedLabel.text = DCLocale.instance.getK1313()
                        tvCallMutedLabel.visibility = View.VISIBLE
                    } else {
                        tvCallMutedLabel.visibility = View.INVISIBLE
                    }
                }
            }

            // video mute state
            6 -> {
                val muted = data[1] as Boolean
                this.runOnUiThread {
                    if (muted) {
                        binding?.videoViewCall?.viewLarge!!.removeAllViews()
                        binding?.tvVideoCallCameraMutedLabel?.text = DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.instance.getK1314(), activeCallInvite?.occupants?.get(0)?.name)
                        binding?.tvVideoCallCameraMutedLabel?.visibility = View.VISIBLE
                    } else {
                        // Camera back on: bringCallUIToFront rebuilds the remote surface, then the
                        // label is hidden.
                        bringCallUIToFront()
                        binding?.tvVideoCallCameraMutedLabel?.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * Rendering is skipped while a switch request is pending; the flag lets the accept paths
     * render those frames once the switch is accepted.
     */
    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        Log.e(TAG, "onFirstRemoteVideoDecoded")
        isFirstRemoteFrameRendered = true
        if (!service?.isSwitchCallRequest()!!) {
            doRenderRemoteUi(uid)
        }
    }

    /**
     * Shows an error status in place of the chronometer, then ends the call through the normal
     * endCall path.
     */
    override fun onInitiateCallError() {
        Log.e(TAG, "Error while initiating new call")
        this.runOnUiThread {
            binding?.tvCallStatus?.visibility = View.VISIBLE
            binding?.chronometer?.visibility = View.INVISIBLE
            binding?.tvCallStatus?.text = "Error Connecting"
        }
        Toast.makeText(this, "Error while connecting call", Toast.LENGTH_LONG).show()
        endCall(0)
    }

    /**
     * The caller joins the channel only after the service has created the call, using the returned
     * entity in answer().
     */
    override fun onInitiateCallSuccess(newCallEntity: NewCallEntity) {
        SoundPoolManager.getInstance(applicationContext)!!.playRinging()
        this.activeCallInvite = newCallEntity
        answer()
    }

    /**
     * Only the callee changes layout here; the caller's layout changes when the remote user joins.
     */
    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        if (mIsCallee) {
            setCallAcceptedUI()
        }
        this.runOnUiThread {
            if (isFinishing) {
                return@runOnUiThread
            }
        }
    }

    /**
     * Ignored until a video surface exists. Otherwise the flag is flipped, passed to the service,
     * and the tapped button's icon updated.
     */
    fun onMuteCameraClick(view: View) {
        if (mUidsList.size == 0) {
            return
        }

        mVideoMuted = !mVideoMuted
        service?.onMuteCameraClick(mVideoMuted)
        (view as ImageView).setImageResource(if (mVideoMuted) R.drawable.ic_call_mute_camera_on else R.drawable.ic_call_mute_camera_off)
    }

    /**
     * Toggles and applies the local mute; analytics are sent only when muting, not when unmuting.
     */
    fun onMuteClick(view: View) {
        mAudioMuted = !mAudioMuted
        service?.muteLocalAudioStream(mAudioMuted)
        if (mAudioMuted) {
            DcAnalyticsBModel().also {
                it.screenName = R.string.analytic_screen_calling_screen
                it.eventName = R.string.analytic_event_mute_click
                it.productType = 40
                it.productTypeId = activeCallInvite?.Id

                if (activeCallInvite?.commType == AVCallConstants.CALL_COMM_TYPE_AUDIO) {
                    it.data = DcAnalyticDataBuilder.dataForCall("Audio")

                } else {
                    it.data = DcAnalyticDataBuilder.dataForCall("Video")
                }
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, it, true)
            }
        }
        setMuteButtonUI()
    }

    /**
     * Stored first so a later permission grant dials with the newest extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mActivityIntent = intent
        handleIncomingCallIntent(intent)
    }

    /**
     * Stops listening for call broadcasts while in the background, and sends the visit record that
     * onResume started, refreshed with the current call id and type.
     */
    override fun onPause() {
        super.onPause()
        unregisterReceiver()
        analytic.productTypeId = activeCallInvite?.Id
        if (activeCallInvite?.commType == AVCallConstants.CALL_COMM_TYPE_AUDIO) {
            analytic.data = DcAnalyticDataBuilder.dataForCall("Audio")
        } else {
            analytic.data = DcAnalyticDataBuilder.dataForCall("Video")
        }
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic)
    }

    /**
     * A result of -1 (PERMISSION_DENIED) for any permission means denial. Example: CAMERA 0 and
     * RECORD_AUDIO -1 set granted to false, so performUnAuthorizedOperation runs and a callee
     * rejects and finishes.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_MIC_PERMISSION_REQUEST_CODE) {
            var granted = true
            for ((index, permission) in permissions.withIndex()) {
                if (grantResults[index] == -1) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        ApplicationLifecycleManager.mActivity.shouldShowRequestPermissionRationale(permission)
                    }
                    granted = false
                }
            }
            if (granted) {
                // If a call is already in progress when the grant arrives, that call's state is
                // restored and shown, and neither answer nor dial runs.
                if (service != null && service!!.isCallInProgress()) {
                    onServiceBound()
                    return
                }
                performAuthorizedOperation()
            } else {
                performUnAuthorizedOperation()
            }
        }
    }

    /**
     * Registers again after onPause, and stamps the shared analytic record with the start time and
     * current call before sending the visit event.
     */
    override fun onResume() {
        super.onResume()
        registerReceiver()

        analytic.also {
            it.screenName = R.string.analytic_screen_calling_screen
            it.eventName = R.string.analytic_event_calling_screen_visit
            it.productType = 40
            it.productTypeId = activeCallInvite?.Id
            it.startTime = Calendar.getInstance().timeInMillis
            if (activeCallInvite?.commType == AVCallConstants.CALL_COMM_TYPE_AUDIO) {
                it.data = DcAnalyticDataBuilder.dataForCall("Audio")

            } else {
                it.data = DcAnalyticDataBuilder.dataForCall("Video")
            }
            DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, it)

        }

    }

    /**
     * The service is started before binding so it keeps running past onStop's unbind; on API 26
     * and above it has to start as a foreground service.
     */
    override fun onStart() {
        super.onStart()
        val intent = Intent(this, OnGoingCallService::class.java)
        if (VERSION.SDK_INT >= 26) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
        bindService(intent, serviceConnection, BIND_AUTO_CREATE)
    }

    /**
     * Tells the service first, while service still points at it, then unbinds; onServiceBound runs
     * again on the next onStart.
     */
    override fun onStop() {
        if (service != null) {
            service?.onActivityIsStopping()
        }
        unbindService(serviceConnection)
        bound = false
        super.onStop()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun onSwitchCameraClick(view: View) {

        DcAnalyticsBModel().also {
            it.screenName = R.string.analytic_screen_calling_screen
            it.eventName = R.string.analytic_event_flip_camera_click
            it.productType = 40
            it.productTypeId = activeCallInvite?.Id

            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, it, true)

        }
        service?.onSwitchCameraClick()
    }

    /**
     * Flips the speaker state held by the service, then redraws the button from that state.
     */
    fun onTogglePhoneSpeakerClick(view: View) {
        if (service != null) {
            service?.setEnableSpeakerPhone(service?.isSpeakerOn()!! == false)
        }
        setSpeakerButtonUI()
    }

    /**
     * remoteUserUid must be set before the UI update, since later layout code keys remote views
     * and branches on it.
     */
    override fun onUserJoined(uid: Int) {
        remoteUserUid = uid
        remoteUserJoined()
    }

    /**
     * Shows "Call Ended" or getK1312 in place of the chronometer; the disconnect reason is not
     * used and the screen stays open.
     */
    override fun onUserOffline(uid: Int, reason: Int) {
        this.runOnUiThread {
            val locale = DCLocale.instance
            binding?.tvCallStatus?.visibility = View.VISIBLE
            binding?.chronometer?.visibility = View.INVISIBLE
            binding?.tvCallStatus?.text = if (locale.getK1312().isNullOrEmpty()) "Call Ended" else locale.getK1312()
        }
    }

    override fun switchCallToVideoRequest() {
        showSwitchToVideoIncomingUI()
    }

    /**
     * The remote side accepted this side's request: pending frames are rendered, the waiting
     * dialog is closed, and the call is handled as video from now on.
     */
    override fun switchCallToVideoRequestAccepted() {
        if (isFirstRemoteFrameRendered && service?.isSwitchCallRequest()!!) {
            doRenderRemoteUi(remoteUserUid)
        }
        dismissRequestingSwitchCallDialog()
        val locale = DCLocale.instance
        binding?.tvIncomingCallLabel?.text = locale.getK1324()
        activeCallInvite?.commType = AVCallConstants.CALL_COMM_TYPE_VIDEO
        DcAnalyticsBModel().also {
            it.screenName = R.string.analytic_screen_calling_screen
            it.eventName = R.string.analytic_event_switch_video_click
            it.productType = 40
            it.productTypeId = activeCallInvite?.Id

            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, it, true)
        }
    }

    /**
     * The remote side withdrew its request: the switch panel closes, the audio layout returns and
     * the local preview started for the panel is torn down.
     */
    override fun switchCallToVideoRequestCancelled() {
        this.runOnUiThread {
            binding?.clCallSwitch?.visibility = View.INVISIBLE
            binding?.clCallRinging?.visibility = View.INVISIBLE
            binding?.clCallAccepted?.visibility = View.VISIBLE
            binding?.videoViewCallParent?.visibility = View.INVISIBLE
            binding?.clCallVideoAccepted?.visibility = View.INVISIBLE
            binding?.ivCallProfilePic?.visibility = View.VISIBLE
            binding?.tvCallerName?.visibility = View.VISIBLE
            binding?.chronometer?.visibility = View.VISIBLE
            binding?.tvIncomingCallLabel?.text = DCLocale.instance.getK1323()
            deInItVideoViewAndEvent()
        }
    }

    /**
     * The remote side refused this side's request: the preview is torn down, the waiting dialog
     * closed and the audio layout restored.
     */
    override fun switchCallToVideoRequestRejected() {
        this.runOnUiThread {
            deInItVideoViewAndEvent()
            dismissRequestingSwitchCallDialog()
            binding?.clCallRinging?.visibility = View.INVISIBLE
            binding?.clCallAccepted?.visibility = View.VISIBLE
            binding?.videoViewCallParent?.visibility = View.INVISIBLE
            binding?.clCallVideoAccepted?.visibility = View.INVISIBLE
            binding?.ivCallProfilePic?.visibility = View.VISIBLE
            binding?.tvCallerName?.visibility = View.VISIBLE
            binding?.chronometer?.visibility = View.VISIBLE
            binding?.tvIncomingCallLabel?.text = DCLocale.instance.getK1323()
        }
    }

    /**
     * Inner class so it can call the activity's intent handler directly; it passes on only the two
     * actions the registered filter listens for.
     */
    inner class VoiceBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action != null && (action == "ACTION_INCOMING_CALL" || action == "ACTION_CANCEL_CALL")) {
                handleIncomingCallIntent(intent)
            }
        }
    }

    /**
     * Returns true right away below API 23, where permissions are granted at install. Otherwise,
     * if camera or microphone is missing, it requests both through
     * ApplicationLifecycleManager.mActivity under CAMERA_MIC_PERMISSION_REQUEST_CODE and returns
     * false, so the caller defers and the result is handled in onRequestPermissionsResult.
     */
    fun accessPermission(): Boolean {
        if (Build.VERSION.SDK_INT > 22) {
            if (!permissioChkObj.hasPermissions(*requiredPermissions)) {
                ApplicationLifecycleManager.mActivity.requestPermissions(requiredPermissions, CAMERA_MIC_PERMISSION_REQUEST_CODE)
                return false
            }
        }
        return true
    }

    /**
     * Initialized during construction with this activity; accessPermission uses it to check both
     * entries of requiredPermissions.
     */
    val permissioChkObj = MarsemallowPermission(this)
    val requiredPermissions = arrayOf<String>(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
}
