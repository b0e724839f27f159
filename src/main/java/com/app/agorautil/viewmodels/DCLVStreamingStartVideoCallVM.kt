/*
 * Drives the screen shown before a live stream starts. It formats the meeting time, checks
 * microphone and camera permissions, starts the local RTC engine preview and, when the user
 * starts, hands off to the ongoing-stream screen. initData must run first, because it stores the
 * RTC/RTM models, the listener and the permission arrays that the other methods read. When
 * permissions are missing, requests go out with code 112, and onRequestPermissionsResult continues
 * the flow by adjusting flags and initializing the engine. Mic and camera flags are copied into
 * rtcBModel, DCLVAgoraManger and the listener on each change, and a pending start survives
 * onPause/onResume.
 */
package com.app.agorautil.viewmodels

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.app.agorautil.DCLVAgoraManger
import com.app.agorautil.DCLVStreamingActivityCallbacks
import com.app.agorautil.DCLVStreamingManager
import com.app.agorautil.DateUtil
import com.app.agorautil.bmodel.DCLVInviteeModel
import com.app.agorautil.bmodel.DCLVRTCBModel
import com.app.agorautil.bmodel.DCLVRTMBModel
import com.app.agorautil.galaxy.RGLVConstants
import com.app.agorautil.interfaces.OnAgoraRTCListener
import com.app.agorautil.interfaces.OnStartVideoCallListener
import com.quarero.chat.models.DCCHDialogBModel

import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import com.qualetro.utilres.MarsemallowPermission

class DCLVStreamingStartVideoCallVM : DCLVStreamingStartVideoCallPVM() {

    /**
     * Main-thread handler that holds the delayed start runnable, so onPause can cancel it and
     * onResume can post it again.
     */
    private val startHandler = Handler(Looper.getMainLooper())
    /**
     * Pending hand-off to the ongoing screen. It is null before buttonClick and after the runnable
     * has run, which keeps onResume from posting it.
     */
    private var startRunnable: Runnable? = null

    init {

        TAG = DCLVStreamingStartVideoCallVM::class.java.simpleName

        // Labels are looked up by key through the streaming manager's locale listener and stay
        // null if no listener is set.
        buttonText = DCLVStreamingManager.onGetDatListener?.getLocaleTextByKey("K1355")
        timeText = DCLVStreamingManager.onGetDatListener?.getLocaleTextByKey("K1389")
        headerText = DCLVStreamingManager.onGetDatListener?.getLocaleTextByKey("K1324")
    }

    /**
     * Sets textMeetingDatetime. A plain start-end pair with the zone is assigned first and is kept
     * if DateUtil throws. A zero endTime shows only the start as full date and time. A same-day
     * range repeats only hh:mm aa for the end, e.g. 09:00 to 10:30 on one day gives the start date
     * with "09:00 AM - 10:30 AM ,zone". A range over several days prints both ends as full dates.
     */
    private fun setDateInformat(startTime: Long, endTime: Long,timeZone: String) {

        textMeetingDatetime = DateUtil.getTimeFormatWithoutTimezone(startTime,"") + "-" +
                DateUtil.getTimeFormatWithoutTimezone(endTime,"") + "," + timeZone

        try{

            if (DateUtil.isSameDay(startTime, endTime, timeZone)) {
                textMeetingDatetime = if (endTime==0.toLong()){
                    DateUtil.getTimeWithFormatWithTimezone(startTime, "dd MMM yyyy, hh:mm aa", timeZone) + " ," + timeZone
                }else{
                    DateUtil.getTimeWithFormatWithTimezone(startTime, "dd MMM yyyy, hh:mm aa", timeZone) + " - " +
                            DateUtil.getTimeWithFormatWithTimezone(endTime, "hh:mm aa", timeZone) + " ," + timeZone

                }

            } else {

                textMeetingDatetime = if (endTime.equals(0L)) {
                    DateUtil.getTimeWithFormatWithTimezone(startTime, "dd MMM yyyy, hh:mm aa", timeZone) +
                            " ," + timeZone
                } else {
                    DateUtil.getTimeWithFormatWithTimezone(startTime, "dd MMM yyyy, hh:mm aa", timeZone) +
                                " - " + DateUtil.getTimeWithFormatWithTimezone(endTime, "dd MMM yyyy, hh:mm aa", timeZone) + " ," + timeZone
                }

            }
        }catch(ex: Exception){
            Log.e(TAG,"ex",ex)
        }
    }



    override fun backButtonClick() {

        DCLVStreamingActivityCallbacks.mActivity.onBackPressed()
    }

    /**
     * Returns true when both RECORD_AUDIO and CAMERA are held, or on API 22 and below, where
     * runtime grants do not apply. Otherwise it asks the activity for them with code 112 and
     * returns false, and the answer arrives later in onRequestPermissionsResult. The helper is
     * created lazily because it needs the current activity.
     */
    override fun accessPermission(): Boolean {
        if (marsemallowPermission == null) {
            marsemallowPermission = MarsemallowPermission(DCLVStreamingActivityCallbacks.mActivity)
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (!(marsemallowPermission as MarsemallowPermission).hasPermissions(*requiredPermissions)) {
                DCLVStreamingActivityCallbacks.mActivity.requestPermissions(requiredPermissions, 112)



                Log.e(TAG, "accessPermission if")
                return false
            }
        }

        Log.e(TAG, "accessPermission else")
        return true
    }

    /**
     * Same check as accessPermission but for CAMERA alone, so the one-element result is routed to
     * updateVideoUI.
     */
    fun accessCameraPermission(): Boolean {
        if (marsemallowPermission == null) {
            marsemallowPermission = MarsemallowPermission(DCLVStreamingActivityCallbacks.mActivity)
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (!(marsemallowPermission as MarsemallowPermission).hasPermissions(*requiredCameraPermissions)) {
                DCLVStreamingActivityCallbacks.mActivity.requestPermissions(requiredCameraPermissions, 112)



                Log.e(TAG, "accessPermission if")
                return false
            }
        }

        Log.e(TAG, "accessPermission else")
        return true
    }
    /**
     * Microphone-only variant: a one-element RECORD_AUDIO result is routed to updateAudioUI.
     */
    fun accessMicrophonePermission(): Boolean {
        if (marsemallowPermission == null) {
            marsemallowPermission = MarsemallowPermission(DCLVStreamingActivityCallbacks.mActivity)
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (!(marsemallowPermission as MarsemallowPermission).hasPermissions(*requiredMicroPhonePermissions)) {
                DCLVStreamingActivityCallbacks.mActivity.requestPermissions(requiredMicroPhonePermissions, 112)



                Log.e(TAG, "accessPermission if")
                return false
            }
        }

        Log.e(TAG, "accessPermission else")
        return true
    }

    /**
     * Sends the current isMicOn to the engine for this app id and channel, then to the listener.
     * The cast needs initData to have set an OnStartVideoCallListener.
     */
    override fun micWork() {
        super.micWork()
        dcLVAgoraManger?.localAudioMuteUnMute(appIdRtc,channelNameRTC,isMicOn)
        (callBackListener as OnStartVideoCallListener).micUpdate(isMicOn)
    }
    override fun micClick() {
        Log.e(TAG,"micClick called "+isMicOn)
        // The flag flips only when the permission is already held. Otherwise the flip waits for
        // updateAudioUI after the user answers.
        if(accessMicrophonePermission()){
            isMicOn = !isMicOn
            rtcBModel?.isMicOn = isMicOn
            micWork()
        }
    }
    /**
     * Camera counterpart of micWork; it also passes userName to the listener.
     */
    override fun videoWork() {
        super.videoWork()
        dcLVAgoraManger?.localVideoMuteUnmute(appIdRtc,channelNameRTC,isCameraOn)
        Log.e(TAG,"videoWork called "+" udIdRtcAndUserId "+udIdRtcAndUserId+" activeStreamUid "+activeStreamUid)
        (callBackListener as OnStartVideoCallListener).videoCameraUpdate(isCameraOn,userName)
    }
    override fun videoClick() {
        Log.e(TAG,"videoClick called "+isCameraOn)
        // As in micClick, a missing camera grant defers the toggle to updateVideoUI.
        if(accessCameraPermission()){
            isCameraOn = !isCameraOn
            rtcBModel?.isCameraOn = isCameraOn
            videoWork()
        }
    }
    override fun fullScreenClick() {

    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun onResume() {
        super.onResume()
        // Posts a start that onPause cancelled, again with the full 2000 ms delay rather than the
        // time that was left.
        startRunnable?.let { startHandler.postDelayed(it, 2000) }
    }

    override fun onPause() {
        super.onPause()
        // Keeps the hand-off from firing while paused. startRunnable stays set so onResume can
        // restart it.
        startRunnable?.let { startHandler.removeCallbacks(it) }
    }

    /**
     * Handles only code 112 and skips empty arrays, which a cancelled request can deliver. For
     * each denied permission that has no rationale to show, meaning the app can no longer ask in
     * place, a dialog with localized texts points the user to settings.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Log.e(TAG, "onRequestPermissionsResult called")
        if (requestCode == 112 && permissions.isNotEmpty() && grantResults.isNotEmpty()) {
            var isapproved = true
            for (permission in permissions.indices) {
                val permission_name = permissions[permission]
                if (grantResults[permission] == PackageManager.PERMISSION_DENIED) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        if (!DCLVStreamingActivityCallbacks.mActivity.shouldShowRequestPermissionRationale(permission_name)) {
                            (marsemallowPermission as MarsemallowPermission).openDialogForSetting(
                                DCLVStreamingActivityCallbacks.mActivity,
                                DCLVStreamingManager.onGetDatListener?.getLocaleTextByKey("K497"),
                                DCLVStreamingManager.onGetDatListener?.getLocaleTextByKey("K498")
                            )
                        }
                        isapproved = false
                    }
                }
            }
            Log.e(TAG, "onRequestPermissionsResult called isapproved $isapproved")

            // All three requests share code 112, so the array size tells them apart. Two entries
            // come from accessPermission and one from the camera or mic variant; e.g.
            // [RECORD_AUDIO] goes to updateAudioUI and [CAMERA] to updateVideoUI.
            var isTwoPermissions = permissions.size == 2
            if (isTwoPermissions) {
                setPermissionCheck(permissions, grantResults)
            } else {
                if (permissions[0] == Manifest.permission.RECORD_AUDIO) {
                    updateAudioUI(grantResults)

                } else {
                    updateVideoUI(grantResults)
                }
            }
        }
    }

    /**
     * On a grant, turns the camera flag over and applies it. Then, granted or not, it reads ids
     * and names from the models and starts the engine. The !! calls throw if rtcBModel, its uudId
     * or rtmBModel is null.
     */
    private fun updateVideoUI(grantResults: IntArray) {
        if (grantResults[0] != PackageManager.PERMISSION_DENIED) {
            isCameraOn = !isCameraOn
            rtcBModel?.isCameraOn = isCameraOn
            videoWork()
        }
        appIdRtc = rtcBModel?.appId
        appIdRTM = rtmBModel?.appId
        channelNameRTC = rtcBModel?.channelName
        channelNameRtm = rtmBModel?.channelName
        udIdRtcAndUserId = rtcBModel?.uudId!!
        udIdRtm = rtmBModel!!.uudId
        userName = RGLVConstants.currentUserName
        userProfile = RGLVConstants.currentUserProfile
        if (dcLVAgoraManger == null) {
            dcLVAgoraManger = DCLVAgoraManger()
        }
        dcLVAgoraManger?.initRTCEngine(
            DCLVStreamingActivityCallbacks.mActivity,
            appIdRtc,
            rtcBModel?.token,
            channelNameRTC,
            udIdRtcAndUserId,
            isCameraOn,
            isMicOn,
            object : OnAgoraRTCListener() {

            })
        // Preview setup waits 1000 ms after initRTCEngine before the listener binds the engine to
        // its view.
        Handler(Looper.getMainLooper()).postDelayed({
            (callBackListener as OnStartVideoCallListener).setUpPreview(dcLVAgoraManger,appIdRtc)
            Log.e(
                TAG,
                "initRTCEngine appIdRtc " + appIdRtc + "  appTokenRTC " + rtcBModel.toString() + ".token channelNameRTC " + channelNameRTC + " udIdRtcAndUserId " + udIdRtcAndUserId
            )
        }, 1000)
    }

    private fun updateAudioUI(grantResults: IntArray) {
        if (grantResults[0] != PackageManager.PERMISSION_DENIED) {
            isMicOn = !isMicOn
            rtcBModel?.isMicOn = isMicOn
            micWork()
        }
    }

    /**
     * Result of the combined request from initData. After adjusting the flags, it performs the
     * engine start that initData skipped when accessPermission returned false.
     */
    private fun setPermissionCheck(permissions: Array<String>, grantResults: IntArray) {

        for (permission in permissions.indices) {
            if (permissions[permission] == Manifest.permission.RECORD_AUDIO && grantResults[permission] == PackageManager.PERMISSION_DENIED) {
                isMicOn = !isMicOn
                rtcBModel?.isMicOn = isMicOn
                micWork()
            }
            if (permissions[permission] == Manifest.permission.CAMERA && grantResults[permission] == PackageManager.PERMISSION_DENIED) {
                isCameraOn = !isCameraOn
                rtcBModel?.isCameraOn = isCameraOn
                videoWork()
            }
        }
        appIdRtc = rtcBModel?.appId
        appIdRTM = rtmBModel?.appId
        channelNameRTC = rtcBModel?.channelName
        channelNameRtm = rtmBModel?.channelName
        udIdRtcAndUserId = rtcBModel?.uudId!!
        udIdRtm = rtmBModel!!.uudId
        userName = RGLVConstants.currentUserName
        userProfile = RGLVConstants.currentUserProfile

        if (dcLVAgoraManger == null) {
            dcLVAgoraManger = DCLVAgoraManger()
        }
        dcLVAgoraManger?.initRTCEngine(
            DCLVStreamingActivityCallbacks.mActivity,
            appIdRtc,
            rtcBModel?.token,
            channelNameRTC,
            udIdRtcAndUserId,
            isCameraOn,
            isMicOn,
            object : OnAgoraRTCListener() {

            })
        Handler(Looper.getMainLooper()).postDelayed({
            (callBackListener as OnStartVideoCallListener).setUpPreview(dcLVAgoraManger,appIdRtc)
            Log.e(
                TAG,
                "initRTCEngine appIdRtc " + appIdRtc + "  appTokenRTC " + rtcBModel.toString() + ".token channelNameRTC " + channelNameRTC + " udIdRtcAndUserId " + udIdRtcAndUserId
            )
        }, 1000)

    }

    /**
     * Shows loading and reports a "start" status. After 2000 ms it restores content, fires the
     * global back-press listener and opens the ongoing stream with the current camera and mic
     * flags, so toggles made during the delay carry over.
     */
    override fun buttonClick() {

        Log.e(
            TAG,
            "buttonClick called rtmBModel " + rtmBModel.toString() + " rtcBModel " + rtcBModel.toString() + " dcMrDialogBModel " + dcMrDialogBModel.toString() + " dcGroupDialogBModel " + dcGroupDialogBModel.toString()
        )
        mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_LOADING)
        DCLVStreamingManager.onLogAPiListener?.sendStatus(meetingId,speakerId,type, "start")
        startRunnable = Runnable {
            // Cleared first so that a later onResume does not post a hand-off that has already
            // run.
            startRunnable = null
            mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_CONTENT)
            DCGlobalDataHolder.backPressListeneLiveStreaming?.onBackPressed()
            DCLVStreamingManager.openLiveStreamingOnGoing(
                DCLVStreamingActivityCallbacks.mActivity,
                rtmBModel,
                rtcBModel,
                dcMrDialogBModel,
                dcGroupDialogBModel,
                chatId,
                type,
                speakerId,
                meetingIntId,
                meetingId,
                isCameraOn,
                isMicOn,
                inviteeList,
                productType,
                startTime,
                endTime,
                timeZone,
                meetingTitle
                )

        }.also { startHandler.postDelayed(it, 2000) }

    }

    /**
     * Stores the meeting data and the listener and must run before any other call. The !! on
     * productType, meetingTitle, startTime, endTime and timeZone throw if any of them is null. The
     * permission arrays are set before accessPermission because it spreads requiredPermissions.
     */
    override fun initData(
        rtmBModel: DCLVRTMBModel?, rtcBModel: DCLVRTCBModel?, dcMrDialogBModel: DCCHDialogBModel?, dcGroupDialogBModel: DCCHDialogBModel?,
        type: String, chatId:Int, meetingIntId: Int, meetingId: String, speakerId: String, startTime: Long?, endTime: Long?, timeZone: String?, meetingTitle:String?,
        inviteeList: ArrayList<DCLVInviteeModel>,
        productType: Int?
    ,listener: OnStartVideoCallListener) {
        Log.e(TAG,"initData called dcMrDialogBModel "+dcMrDialogBModel+" dcGroupDialogBModel "+dcGroupDialogBModel)
        this.rtcBModel = rtcBModel
        this.rtmBModel = rtmBModel
        this.dcMrDialogBModel = dcMrDialogBModel
        this.dcGroupDialogBModel = dcGroupDialogBModel
        this.type = type
        this.chatId = chatId
        this.meetingId = meetingId
        this.speakerId = speakerId
        this.meetingIntId = meetingIntId
        this.productType = productType!!
        this.inviteeList = inviteeList
        textMeetingtitle = meetingTitle!!
        this.startTime = startTime!!
        this.endTime = endTime!!
        this.timeZone = timeZone!!
        this.meetingTitle = meetingTitle
        setDateInformat(startTime, endTime, timeZone)
        requiredPermissions = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
        )

        requiredCameraPermissions = arrayOf(
            Manifest.permission.CAMERA
        )
        requiredMicroPhonePermissions = arrayOf(
            Manifest.permission.RECORD_AUDIO
        )
        // Set before the engine path below, because the delayed preview casts it.
        callBackListener = listener
        // When permissions are missing, the engine start is deferred to setPermissionCheck through
        // onRequestPermissionsResult.
        if (accessPermission()) {
            appIdRtc = rtcBModel?.appId
            appIdRTM = rtmBModel?.appId
            channelNameRTC = rtcBModel?.channelName
            channelNameRtm = rtmBModel?.channelName
            udIdRtcAndUserId = rtcBModel?.uudId!!
            udIdRtm = rtmBModel!!.uudId
            var appTokenRTC = rtcBModel!!.token
            var appTokenRTM = rtmBModel!!.token
            userName = RGLVConstants.currentUserName
            userProfile = RGLVConstants.currentUserProfile

            if (dcLVAgoraManger == null) {
                dcLVAgoraManger = DCLVAgoraManger()
            }
            dcLVAgoraManger?.initRTCEngine(
                DCLVStreamingActivityCallbacks.mActivity,
                appIdRtc,
                rtcBModel.token,
                channelNameRTC,
                udIdRtcAndUserId,
                isCameraOn,
                isMicOn,
                object : OnAgoraRTCListener() {

                })
            Handler(Looper.getMainLooper()).postDelayed({
                (callBackListener as OnStartVideoCallListener).setUpPreview(dcLVAgoraManger, appIdRtc)
                Log.e(
                    TAG,
                    "initRTCEngine appIdRtc " + appIdRtc + "  appTokenRTC " + rtcBModel.toString() + ".token channelNameRTC " + channelNameRTC + " udIdRtcAndUserId " + udIdRtcAndUserId
                )
            }, 1000)
        }
    }

}
