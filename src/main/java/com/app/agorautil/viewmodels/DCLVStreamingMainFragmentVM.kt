/*
 * Drives a live video meeting screen on Agora: initData logs into an RTM messaging channel and an
 * RTC video channel, and routes their callbacks into shared speaker and presentation lists held in
 * DCLVUtil and onto liveStreamingInterface. Button handlers toggle mic, camera, speaker and layout
 * flags, then push each change to the engine through dcLVAgoraManger before refreshing the UI.
 * Recording starts and ends are confirmed with the server through detailListener, then broadcast
 * as JSON channel messages that other members apply in onMessageReceived. initData must run first,
 * because it sets the app ids, channel names, uids and manager that every other method reads.
 * onFinish leaves both channels and clears the shared static state, so a later session starts from
 * empty lists.
 */
package com.app.agorautil.viewmodels

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.SurfaceView
import android.widget.FrameLayout
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.app.agorautil.DCLVAgoraManger
import com.app.agorautil.DCLVStreamingActivityCallbacks
import com.app.agorautil.DCLVStreamingManager
import com.app.agorautil.DCLVUtil
import com.app.agorautil.bmodel.DCLVAgoraVideoBModel
import com.app.agorautil.bmodel.DCLVCloudRecordingUserBModel
import com.app.agorautil.bmodel.DCLVInviteeModel
import com.app.agorautil.bmodel.DCLVRTCBModel
import com.app.agorautil.bmodel.DCLVRTMBModel
import com.app.agorautil.bmodel.DCLVRtmMessageBModel
import com.app.agorautil.bmodel.DCLVStartRecordingBModel
import com.app.agorautil.bmodel.DCParticipantAudioScoreBModel
import com.app.agorautil.galaxy.RGLVConstants
import com.app.agorautil.galaxy.RGTextConstants
import com.app.agorautil.interfaces.OnAgoraRTCListener
import com.app.agorautil.interfaces.OnAgoraRTMListener
import com.app.agorautil.interfaces.OnLiveStreamingListener
import com.app.agorautil.repo.DCLVAgoraRepo
import com.quarero.chat.models.DCCHDialogBModel
import com.google.gson.Gson

import io.agora.rtc.video.VideoCanvas
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmMessage

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

import src.dcapputils.listener.OnYesNoClickListener
import src.dcapputils.rguicomponent.aleartDialog.RGAlertDialogUtil
import src.dcapputils.rguicomponent.uiclasses.RGCustomApiToast
import src.dcapputils.utilities.DCEnumAnnotation
import com.qualetro.utilres.MarsemallowPermission

/**
 * ViewModel whose state lives partly in DCLVStreamingMainFragmentPVM fields and partly in the
 * static DCLVUtil and DCLVAgoraRepo collections, which other screens also read.
 */
class DCLVStreamingMainFragmentVM : DCLVStreamingMainFragmentPVM() {

    /**
     * Loads the header and leave-dialog texts when the object is built, so
     * DCLVStreamingManager.onGetDatListener must already be set and must return text for every
     * key, or the !! throws.
     */
    init {
        TAG = DCLVStreamingMainFragmentVM::class.java.simpleName
        headerText = DCLVStreamingManager.onGetDatListener?.getLocaleTextByKey("K1324")!!
        leaveMeetingHeadingText =
            DCLVStreamingManager.onGetDatListener?.getLocaleTextByKey("K1448")!!
        leaveMeetingDescriptionText =
            DCLVStreamingManager.onGetDatListener?.getLocaleTextByKey("K1449")!!
        leaveMeetingYesButtonText =
            DCLVStreamingManager.onGetDatListener?.getLocaleTextByKey("K502")!!
        leaveMeetingNoButtonText =
            DCLVStreamingManager.onGetDatListener?.getLocaleTextByKey("K503")!!
    }

    /**
     * Registered with observeForever in initData and removed in onDestroy. A null value, which
     * onFinish posts, is skipped; any non-null value must be a DCLVAgoraVideoBModel, or the cast
     * throws.
     */
    private val presentationObserver = Observer<Any?> {
        it?.let {
            checkAndUpdatePresentationView(
                it as DCLVAgoraVideoBModel
            )
        }
    }

    /**
     * Pairs each permission with the grant at the same index, so grantResults must be at least as
     * long as permissions. It is reached only for the two-entry result of accessPermission.
     */
    private fun setPermissionCheck(permissions: Array<out String>, grantResults: IntArray) {
        for (i in permissions.indices) {

            if (permissions[i] == Manifest.permission.RECORD_AUDIO) {
                val granted = grantResults[i]
            }
            if (permissions[i] == Manifest.permission.CAMERA) {
                val granted = grantResults[i]
            }
        }
    }

    /**
     * Finds the first speaker whose customId equals the recording user's id, sets its isRecording
     * flag, and refreshes that speaker's onRecordingStateChange callback. A null or empty id
     * returns at once, and no match changes nothing. Example: the list is [A, B] and the id is B's
     * with isEnable true, so B.isRecording becomes true, B stays at index 1 and B's viewUId
     * callback fires.
     */
    internal fun showRecordingIconWithUserInList(
        dclvRecordingStartBModel: DCLVStartRecordingBModel?,
        isEnable: Boolean
    ) {
        val customId = dclvRecordingStartBModel?.cloudRecordingUser?.id
        if (customId == null || customId.isEmpty()) {
            return
        } else {
            if (isEnable) {
                // Both branches are identical apart from the flag they write.
                val arrList = DCLVUtil.speakerList
                val count = arrList.size
                for (i in 0 until count) {
                    if (customId == arrList[i].customId) {
                        val data: DCLVAgoraVideoBModel =
                            arrList[i]
                        data.isRecording = true
                        // The same object is removed and reinserted at index i, so list order and
                        // size stay unchanged.
                        arrList.removeAt(i)
                        arrList.add(i, data)
                        // Reads speakerList[i] again after the reinsert, which is the same entry,
                        // to key the callback by its viewUId.
                        DCLVUtil.onRecordingStateChange[DCLVUtil.speakerList[i].viewUId]
                            ?.onRefresh()
                        return
                    }
                }
            } else {
                val arrList = DCLVUtil.speakerList
                val count = arrList.size
                for (i in 0 until count) {
                    if (customId == arrList[i].customId) {
                        val data: DCLVAgoraVideoBModel =
                            arrList[i]
                        data.isRecording = false
                        arrList.removeAt(i)
                        arrList.add(i, data)
                        DCLVUtil.onRecordingStateChange[DCLVUtil.speakerList[i].viewUId]
                            ?.onRefresh()
                        return
                    }
                }
            }
        }
    }

    /**
     * Restores the recording state for a recording that the server reports as already running when
     * this user joins. The model carries an empty name because showRecordingIconWithUserInList
     * reads only the id.
     */
    private fun startPreviousRecording(id: String) {
        val recordingStartBModel =
            DCLVStartRecordingBModel(
                RGLVConstants.MESSAGE_RECEIVED_ACTION_START_RECORDING,
                true,
                DCLVCloudRecordingUserBModel(id, "")
            )
        isRecodingStarted = true
        isRecodingEnded = false
        whoStartRecordingUserId = id
        // True only when the running recording was started by this same user, which makes
        // onDestroy call endRecording for it.
        isIStartRecording = id == RGLVConstants.currentUserCustomId
        // Full-screen mode shows the recording label at the top; otherwise it goes at the bottom.
        // postValue lets this run from the server callback's thread.
        if (isFullScreenMode) {
            isToShowRecordingTextTopMutableLiveData.postValue(true)
        } else {
            isToShowRecordingTextBottomMutableLiveData.postValue(true)
        }
        // The dialog and the list refresh touch views, so they run on the UI thread.
        DCLVStreamingActivityCallbacks.mActivity.runOnUiThread({

            RGAlertDialogUtil.showPopupDialogRecording(
                RGTextConstants.strRecordingPopupHeading,
                RGTextConstants.strRecordingPopupOk
            )
            showRecordingIconWithUserInList(
                recordingStartBModel,
                true
            )
        })

    }

    /**
     * Completes a mic toggle that micClick deferred while the permission prompt was open. A first
     * grant of -1, which is PackageManager.PERMISSION_DENIED, leaves the mic unchanged. The caller
     * guarantees grantResults is not empty.
     */
    private fun updateAudioUI(grantResults: IntArray) {
        if (grantResults[0] != -1) {
            isLocalUserMicOn = !isLocalUserMicOn
            micWork()
        }
    }

    /**
     * On a camera grant, toggles the camera and applies it through videoWork. It then runs the
     * same teardown steps as onFinish on the UI thread and finally posts true to
     * DCLVUtil.permissionBackpressListner.
     */
    private fun updateVideoUI(grantResults: IntArray) {
        if (grantResults[0] != -1) {
            DCLVStreamingActivityCallbacks.mActivity.runOnUiThread(Runnable {
                isLocalUserCameraOn = !isLocalUserCameraOn
                videoWork()
                dcLVAgoraManger?.leaveRTCChannels(appIdRtc, channelNameRTC)
                dcLVAgoraManger?.leaveRTMChannel(appIdRtc, channelNameRTC)
                dcLVAgoraManger?.logoutRTMClient(appIdRTM)
                dcLVAgoraManger?.destoryRTCEngine(appIdRtc)
                DCLVUtil.speakerList.clear()
                DCLVUtil.presentationList.clear()
                DCLVUtil.presentationMutableLiveData.postValue(null)
                DCLVUtil.onLiveStreamingListener?.streamListUpdate()
                liveStreamingInterface?.peopleCountUpdated(DCLVUtil.speakerList.size)
                DCLVUtil.onActiveOrVideoStateChange.clear()
                DCLVUtil.onAudioStateChange.clear()
                DCLVUtil.recordingUserId = ""
                DCLVUtil.onRecordingStateChange.clear()
                activeStreamUid = 0
                activeSpeaker = null
                DCLVAgoraRepo.arrRTMEngineList.clear()
                DCLVAgoraRepo.arrRtcEngineList.clear()
                DCLVUtil.recordingUserId = ""
                DCLVUtil.pendingTask = null
                DCLVUtil.permissionBackpressListner.postValue(true)

            })
        }
    }

    /**
     * Lazily creates marsemallowPermission. On API 23 and above, a missing camera grant triggers a
     * request with code 112 and returns false, so videoClick does not toggle; the answer comes
     * back through onRequestPermissionsResult and then updateVideoUI. On API 22 and below,
     * permissions are granted at install time, so the method returns true.
     */
    fun accessCameraPermission(): Boolean {
        if (marsemallowPermission == null) {
            marsemallowPermission =
                MarsemallowPermission(DCLVStreamingActivityCallbacks.mActivity)
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (!marsemallowPermission!!.hasPermissions(
                    *requiredCameraPermissions
                )
            ) { //If permission is not granted returning false
                DCLVStreamingActivityCallbacks.mActivity.requestPermissions(
                    requiredCameraPermissions,
                    112
                )
                Log.e(TAG, "accessPermission if")
                return false
            }
        }
        Log.e(TAG, "accessPermission else")
        return true
    }
    /**
     * Same flow as accessCameraPermission, but for RECORD_AUDIO alone. A single-entry result whose
     * first permission is RECORD_AUDIO is routed to updateAudioUI.
     */
    fun accessMicrophonePermission(): Boolean {
        if (marsemallowPermission == null) {
            marsemallowPermission =
                MarsemallowPermission(DCLVStreamingActivityCallbacks.mActivity)
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (!marsemallowPermission!!.hasPermissions(
                    *requiredMicroPhonePermissions
                )
            ) { //If permission is not granted returning false
                DCLVStreamingActivityCallbacks.mActivity.requestPermissions(
                    requiredMicroPhonePermissions,
                    112
                )
                Log.e(TAG, "accessPermission if")
                return false
            }
        }
        Log.e(TAG, "accessPermission else")
        return true
    }


    /**
     * Requests mic and camera together. Its two-entry result is the case that
     * onRequestPermissionsResult hands to setPermissionCheck.
     */
    override fun accessPermission(): Boolean {
        if (marsemallowPermission == null) {
            marsemallowPermission =
                MarsemallowPermission(DCLVStreamingActivityCallbacks.mActivity)
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (!marsemallowPermission!!.hasPermissions(
                    *requiredPermissions
                )
            ) { //If permission is not granted returning false
                DCLVStreamingActivityCallbacks.mActivity.requestPermissions(
                    requiredPermissions,
                    112
                )
                Log.e(TAG, "accessPermission if")
                return false
            }
        }
        Log.e(TAG, "accessPermission else")
        return true
    }

    /**
     * Makes the local user the shown stream and builds their list model. udIdRtcAndUserId must
     * hold a numeric string, or toInt throws NumberFormatException.
     */
    override fun addLocalStreamInList(streamView: FrameLayout) {
        super.addLocalStreamInList(streamView)

        activeStreamUid = udIdRtcAndUserId.toInt()

        // Uses the same constructor as remote users in getUserDataSuccess, except that it passes
        // true where remote users get false for the two flags after customId. The presenting slot
        // is false.
        var localstream =
            DCLVAgoraVideoBModel(
                isLocalUserCameraOn,
                isLocalUserMicOn,
                udIdRtcAndUserId.toInt(),
                localUserName,
                localCustomId,
                true,
                true,
                false,
                streamView,
                this.localSpeciality
            )
        activeSpeaker = localstream
     // Handler() binds to the calling thread's looper. The stream is added and the people count
     // refreshed one second (1000 ms) later, not immediately.
     Handler().postDelayed({
        DCLVUtil.onLiveStreamingListener?.streamAdded(localstream)
            liveStreamingInterface?.peopleCountUpdated(DCLVUtil.speakerList.size)

        }, 1000)
        // Asks the server about an existing recording only while none is known locally.
        // getCloudRecordingInfo may then call startPreviousRecording.
        if (!isRecodingStarted) {
            getCloudRecordingInfo()
        }
    }

    /**
     * Does nothing while the app is in the background. Otherwise it stores the dialog in
     * alertPopUp so that onPause can dismiss it.
     */
    override fun backButtonClick() {
        if (isAppInBackground) {
            return
        }
        alertPopUp = RGAlertDialogUtil.showPopupDialog(
            object : OnYesNoClickListener {
                // Reports the "end" status when a log listener exists, then closes the activity.
                // meetingId is set by initData and must not be null here.
                override fun onYesClick(data: Any?) { //  yes click operations here

                    if (DCLVStreamingManager.onLogAPiListener != null) {
                        DCLVStreamingManager.onLogAPiListener?.sendStatus(
                            meetingId!!,
                            speakerId,
                            type,
                            "end"
                        )
                    }
                    DCLVStreamingActivityCallbacks.mActivity.finish()

                    // The success toast is skipped when RGLVConstants.isQuarero is true.
                    if (!RGLVConstants.isQuarero) {
                        RGCustomApiToast.CustomToast(
                            RGTextConstants.strMeetingEndedSuccessfully,
                            0
                        )
                    }
                }

                override fun onNoClick(data: Any?) {
                }

            }, leaveMeetingHeadingText, leaveMeetingDescriptionText,
            leaveMeetingYesButtonText, leaveMeetingNoButtonText
        )
    }

    /**
     * Flips isFrontCamera before cameraWork, so the value sent to switchCameraUpdate is the new
     * side.
     */
    override fun cameraClick() {
        Log.e(TAG, "cameraClick called $isFrontCamera")
        isFrontCamera = !isFrontCamera
        cameraWork()

    }

    /**
     * localSwitchCamera receives no direction, so isFrontCamera matches the real camera only while
     * every switch goes through this method. channelNameRTC must be non-null.
     */
    override fun cameraWork() {
        super.cameraWork()
        dcLVAgoraManger?.localSwitchCamera(appIdRtc, channelNameRTC!!)
        liveStreamingInterface?.switchCameraUpdate(isFrontCamera)
    }

    /**
     * Shows the same leave dialog as backButtonClick and keeps its handle in alertPopUp for
     * onPause.
     */
    override fun cancelCall() {
        Log.e(TAG, "cancel called")
        alertPopUp = RGAlertDialogUtil.showPopupDialog(
            object : OnYesNoClickListener {
                override fun onYesClick(data: Any?) {


                }

                override fun onNoClick(data: Any?) {
                }

            }, leaveMeetingHeadingText, leaveMeetingDescriptionText,
            leaveMeetingYesButtonText, leaveMeetingNoButtonText
        )
    }

    /**
     * Called by presentationObserver. It updates the header's camera state and name first, then
     * the shown stream.
     */
    fun checkAndUpdatePresentationView(stream: DCLVAgoraVideoBModel) {
        Log.e(TAG, "checkAndUpdatePresentationView called")
        liveStreamingInterface?.videoCameraUpdate(stream.isCameraOn, stream.userName)
        liveStreamingInterface?.streamUpdated(stream)
    }

    /**
     * Asks the server to end the recording. Only on confirmed success, and only while this client
     * still sees a running recording, does it flip the flags and broadcast END with the local id
     * and name over the RTM channel. When b is true, a successful send then opens the leave dialog
     * through backButtonClick; onDestroy passes false.
     */
    override fun endRecording(b: Boolean) {
        DCLVStreamingManager.detailListener?.onMeetingRecordingEnd(meetingId!!) { isRecordingendSuccess ->
            if (isRecordingendSuccess == true) {
                DCLVUtil.recordingUserId = ""
                if (isRecodingStarted && !isRecodingEnded) {
                    // Ended for this user too, as the END message's receiver does, so a later
                    // start is broadcast again and onDestroy does not end it a second time.
                    isIStartRecording = false
                    isRecodingStarted = false
                    isRecodingEnded = true
                    val recordingEndBModel =
                        DCLVStartRecordingBModel(
                            RGLVConstants.MESSAGE_RECEIVED_ACTION_END_RECORDING,
                            true,
                            DCLVCloudRecordingUserBModel(
                                localCustomId!!,
                                localUserName!!
                            )
                        )
                    val msgObj = Gson()
                    val jsonString = msgObj.toJson(recordingEndBModel)

                    val message = DCLVUtil.mRtmClient?.createMessage()
                    // createMessage returns null when DCLVUtil.mRtmClient is null, so the RTM
                    // client must exist, or the !! throws.
                    message!!.text = jsonString

                    DCLVUtil.mRtmChannel?.sendMessage(message, object : ResultCallback<Void> {
                        override fun onSuccess(aVoid: Void?) {

                            if (b) {

                                backButtonClick()
                            }
                        }

                        override fun onFailure(errorInfo: ErrorInfo) {}
                    })
                }
            }
        }
    }

    /**
     * Only flips the mode and reports it. The flag is also what later recording updates read to
     * choose the top or bottom label.
     */
    override fun fullScreenClick() {
        Log.e(TAG, "fullScreenClick called")
        isFullScreenMode = !isFullScreenMode
        liveStreamingInterface?.fullScreenMode(isFullScreenMode, isControllerShowing)
    }

    /**
     * Looks up a recording already running on the server for this meeting. isRecodingStarted is
     * checked again inside the callback, because startRecording or a START message may have set it
     * while the request was pending; this keeps the popup from showing twice.
     */
    override fun getCloudRecordingInfo() {
        DCLVStreamingManager.detailListener?.getCloudRecordingInfo(
            meetingId!!,
            localCustomId!!
        ) { isDataFetchSuccess, cloudRecordingUID_Id ->
            if (isDataFetchSuccess == true) {
                if (!isRecodingStarted) {
                    DCLVUtil.recordingUserId = cloudRecordingUID_Id!!
                    startPreviousRecording(cloudRecordingUID_Id!!)
                }
            }
        }
    }

    /**
     * Non-null only when callBackListener implements OnLiveStreamingListener. Otherwise every
     * liveStreamingInterface?. call in this class is skipped.
     */
    override val liveStreamingInterface: OnLiveStreamingListener?
        get() {
            return if (isLiveStreamingListener()) {
                callBackListener as OnLiveStreamingListener
            } else {
                null
            }
        }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * While the view pager fills the screen, a tap only leaves that mode and keeps the controller
     * flag. Example: pager on and controllers hidden, so the first tap turns the pager off with
     * controllers still hidden, and the next tap shows them.
     */
    override fun hideShowControllers() {
        Log.e(
            TAG,
            "hideShowControllers called isViewPagerShowingInFullScreen $isViewPagerShowingInFullScreen"
        )
        if (isViewPagerShowingInFullScreen) {
            isViewPagerShowingInFullScreen = false
            liveStreamingInterface?.hideShowControllers(
                isControllerShowing,
                isFullScreenMode,
                isViewPagerShowingInFullScreen
            )
            return
        } else {
            isControllerShowing = !isControllerShowing
            liveStreamingInterface?.hideShowControllers(
                isControllerShowing,
                isFullScreenMode,
                isViewPagerShowingInFullScreen
            )
        }
    }

    /**
     * Must run before every other method. rtcBModel, b, both uudIds, isCameraOn and isMicOn must
     * all be non-null, or a !! throws. The order is: store inputs, derive ids, create the manager
     * once, register the observer, start RTM, start RTC, then report joinCalled.
     */
    override fun initData(
        b: DCLVRTMBModel?,
        rtcBModel: DCLVRTCBModel?,
        dcMrDialogBModel: DCCHDialogBModel?,
        dcGroupDialogBModel: DCCHDialogBModel?,
        isCameraOn: Boolean?,
        meetingId: String,
        meetingIntId: Int,
        speakerId: String,
        type: String,
        isMicOn: Boolean?,
        inviteeList: ArrayList<DCLVInviteeModel>?,
        listener: Any
    ) {
        this.rtcBModel = rtcBModel
        rtmBModel = b
        this.dcMrDialogBModel = dcMrDialogBModel
        this.dcGroupDialogBModel = dcGroupDialogBModel
        this.inviteeList = inviteeList
        callBackListener = listener
        this.meetingId = meetingId
        this.speakerId = speakerId
        this.meetingIntId = meetingIntId
        this.type = type
        appId = appId
        // The array sizes matter: a two-entry result is routed to setPermissionCheck, while a
        // one-entry result is routed by its first permission.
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
        appIdRtc = rtcBModel?.appId
        appIdRTM = b?.appId
        channelNameRTC = rtcBModel?.channelName
        channelNameRtm = b?.channelName
        // Stored as a string, but every other use parses it with toInt, so the RTC uid must be
        // numeric.
        udIdRtcAndUserId = rtcBModel?.uudId!!
        udIdRtm = b?.uudId!!
        val appTokenRtm = b!!.token
        val appTokenRTC = rtcBModel!!.token
        localUserName = RGLVConstants.currentUserName
        localCustomId = RGLVConstants.currentUserCustomId
        localprofilePicture = RGLVConstants.currentUserProfile
        localSpeciality = RGLVConstants.currentUserSpeciality
        isLocalUserCameraOn = isCameraOn!!
        isLocalUserMicOn = isMicOn!!

        // Reused across calls, so a second initData keeps the same manager.
        if (dcLVAgoraManger == null) {
            dcLVAgoraManger = DCLVAgoraManger()
        }
        // observeForever has no lifecycle owner, so only the removeObserver in onDestroy detaches
        // it.
        DCLVUtil.presentationMutableLiveData.observeForever(presentationObserver)
        dcLVAgoraManger?.initRTMEngine(
            DCLVStreamingActivityCallbacks.mActivity,
            appIdRTM,
            appTokenRtm,
            channelNameRtm,
            udIdRtm,
            object : OnAgoraRTMListener() {
                // Once the RTM channel is joined, sends an empty-text channel message through the
                // manager on the UI thread.
                override fun JoinChanne() {
                    DCLVStreamingActivityCallbacks.mActivity.runOnUiThread({

                        dcLVAgoraManger?.sendChannelMessage(
                            appIdRTM, b?.channelName, ""

                        )
                    })
                }

                // Builds a remote participant from the RTC engine's current video and audio state;
                // isVideoOn and isAudioOn must return non-null for this uid. Then adds the
                // participant to the list and updates the count.
                override fun getUserDataSuccess(
                    uid: Int,
                    isPresenting: Boolean,
                    userName: String?,
                    customId: String?,
                    streamView: FrameLayout,
                    description: String?
                ) {
                    var videoStatus: Boolean = dcLVAgoraManger?.isVideoOn(uid)!!
                    var audioStatus: Boolean = dcLVAgoraManger?.isAudioOn(uid)!!
                    Log.e(
                        TAG,
                        "getUserDataSuccess called uid $uid  customId $customId  videoStatus $videoStatus audioStatus $audioStatus streamView $streamView "
                    )

                    val comui = DCLVAgoraVideoBModel(
                        videoStatus, audioStatus, uid, userName,
                        customId, false, false, isPresenting, streamView, description
                    )
                    DCLVUtil.onLiveStreamingListener?.streamAdded(comui)
                    liveStreamingInterface?.peopleCountUpdated(DCLVUtil.speakerList.size)
                    // A missing name schedules another getUserData for the same uid after
                    // DCLVUtil.RETRY_MAXTIME milliseconds, which calls back into this method.
                    if (comui.userName.isNullOrEmpty()) {
                        val handler = Handler()
                        handler.postDelayed({
                            dcLVAgoraManger!!.DCLVAgoraRTM?.getUserData(uid, streamView)

                        }, DCLVUtil.RETRY_MAXTIME)
                    }
                    // For a presenter, marks every speaker with the same customId as active and
                    // clears the flag on all others. Example: list [A, P] with P presenting, so P
                    // becomes activeSpeaker and A.isActiveSpeaker becomes false. If several
                    // entries share the id, the last one wins.
                    if (isPresenting) {
                        for (i in 0 until DCLVUtil.speakerList.size) {
                            if (DCLVUtil.speakerList[i].customId == customId) {
                                activeStreamUid = DCLVUtil.speakerList[i].viewUId
                                activeSpeaker = DCLVUtil.speakerList[i]
                                val data: DCLVAgoraVideoBModel = DCLVUtil.speakerList[i]
                                data.isActiveSpeaker = true
                                DCLVUtil.speakerList.set(i, data)
                            } else {

                                val data: DCLVAgoraVideoBModel = DCLVUtil.speakerList[i]
                                data.isActiveSpeaker = false
                                DCLVUtil.speakerList.set(i, data)
                            }
                        }

                    }
                }

                // RTM callbacks can arrive off the main thread, so the toast is posted to the UI
                // thread.
                override fun loginFailure() {
                    Log.e(TAG, "loginFailure called uid")
                    DCLVStreamingActivityCallbacks.mActivity.runOnUiThread {
                        Toast.makeText(
                            DCLVStreamingActivityCallbacks.mActivity,
                            "Login Failed",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                }

                // Publishes this user's RTM attributes, including the name, custom id, speciality,
                // picture and udIdRtm.
                override fun loginSuccess() {
                    Log.e(TAG, "loginSuccess called uid")
                    dcLVAgoraManger?.setLocalAttributes(
                        appIdRTM, localCustomId, localUserName, "0", "1",
                        "1234", localSpeciality, localprofilePicture, udIdRtm
                    )
                }

                // Reads the "action" field. Text that is not JSON, or that lacks "action", makes
                // JSONObject throw JSONException. Actions other than score, start and end are
                // ignored.
                @Throws(JSONException::class)
                override fun onMessageReceived(
                    message: RtmMessage,
                    fromMember: RtmChannelMember
                ) {
                    val jsonString = message.text
                    Log.e(TAG, "onMessageReceived:-" + jsonString)
                    val action = JSONObject(jsonString)["action"].toString()
                    // Score messages take effect only when RGLVConstants.is150SupportNeeded is
                    // true. The score is keyed by the sender's RTM userId, and listeners are
                    // notified only when addUpdateRemoteUserList returns true.
                    if (action == RGLVConstants.MESSAGE_RECEIVED_ACTION_SCORE) {
                        if (RGLVConstants.is150SupportNeeded) { // Do the following steps if 150 update is needed.
                            val recevedMsg = Gson().fromJson(
                                jsonString,
                                DCLVRtmMessageBModel::class.java
                            )

                            // Updating score using gson object parsed above
                            val isScoreAdded = DCLVUtil.addUpdateRemoteUserList(
                                DCParticipantAudioScoreBModel(
                                    fromMember.userId,
                                    recevedMsg.score
                                )
                            )

                            // if user with attribute(uid) is added into list , notify in
                            // audio variant layouts
                            if (isScoreAdded) {
                                DCLVUtil.scoreRecived()
                            }
                        }
                    }
                    else if(action==RGLVConstants.MESSAGE_RECEIVED_ACTION_START_RECORDING){
                        // Another member started recording, so this user is marked as not the
                        // starter, and onDestroy will not end the recording on their behalf.
                        isToShowRecordingInBootomSheet = false
                        isRecodingStarted = true
                        isIStartRecording = false

                        val isRecodingStartedMutableLiveData =
                            Gson().fromJson(jsonString, DCLVStartRecordingBModel::class.java)

                        DCLVStreamingActivityCallbacks.mActivity.runOnUiThread(Runnable {
                            // Keeps the starter's id so that a later END can clear the icon on the
                            // same speaker.
                            whoStartRecordingUserId = isRecodingStartedMutableLiveData.cloudRecordingUser.id
                           showRecordingIconWithUserInList(
                                isRecodingStartedMutableLiveData,
                                true
                            )
                            RGAlertDialogUtil.showPopupDialogRecording(
                                RGTextConstants.strRecordingPopupHeading,
                                RGTextConstants.strRecordingPopupOk
                            )
                            if (isFullScreenMode) {
                                isToShowRecordingTextTopMutableLiveData.postValue(true)
                            } else
                                isToShowRecordingTextBottomMutableLiveData.postValue(true)
                        })
                   }
                    else if(action==RGLVConstants.MESSAGE_RECEIVED_ACTION_END_RECORDING){
                        // Another member ended the recording. The flags are cleared here without a
                        // server call.
                        isIStartRecording = false
                        isRecodingStarted = false
                        isRecodingEnded = true
                        val recordingMutableLiveData =
                            Gson().fromJson(jsonString, DCLVStartRecordingBModel::class.java)


                       // END carries the id of whoever ended the recording. It is replaced with
                       // whoStartRecordingUserId so that the icon clears on the speaker that START
                       // marked.
                       recordingMutableLiveData.cloudRecordingUser= DCLVCloudRecordingUserBModel(
                                whoStartRecordingUserId,
                                ""
                            )
                        // Posted to the UI thread, like the start-recording update
                        DCLVStreamingActivityCallbacks.mActivity.runOnUiThread {
                            showRecordingIconWithUserInList(
                                recordingMutableLiveData,
                                false
                            )
                        }
                        // postValue allows this update from the RTM callback thread.
                        isToShowRecordingText.postValue(false)

                    }


                }

            })

        Log.e(
            TAG,
            "initRTCEngine appIdRtc $appIdRtc channelNameRTC $channelNameRTC udIdRtcAndUserId ${udIdRtcAndUserId}"
        )
        // Starts video with the stored camera and mic flags. Its callbacks below keep
        // activeStreamUid and activeSpeaker in step with the engine.
        dcLVAgoraManger?.initRTCEngine(
            DCLVStreamingActivityCallbacks.mActivity,
            appIdRtc,
            appTokenRTC,
            channelNameRTC,
            udIdRtcAndUserId,
            isLocalUserCameraOn, isLocalUserMicOn, object : OnAgoraRTCListener() {
                // After 500 ms, binds the new frame's uid to the first presentation stream when
                // the uids match. The first child of streamLayout must be a SurfaceView or null,
                // or the cast throws.
                override fun drawVideoFrame(uid: Int) {
                    super.drawVideoFrame(uid)
                    Log.e(TAG, "drawVideoFrame called $uid activeStreamUid $activeStreamUid ")
                    val handler = Handler()
                    handler.postDelayed({
                        if (DCLVUtil.presentationList.size > 0) {
                            var stream =
                                DCLVUtil.presentationList[0]
                            if (uid == stream.viewUId) {
                                DCLVUtil.client?.setupRemoteVideo(
                                    VideoCanvas(
                                        stream.streamLayout?.getChildAt(0) as SurfaceView?,
                                        2,
                                        uid
                                    )
                                )
                                liveStreamingInterface?.drawVideoFrame(uid)
                                // Marks the first speaker entry with the presenter's customId as
                                // the presentation layer and refreshes it. return@postDelayed
                                // stops after that one match.
                                for (i in 0 until DCLVUtil.speakerList.size) {

                                    if (stream.customId == DCLVUtil.speakerList[i].customId) {
                                        val data: DCLVAgoraVideoBModel =
                                            DCLVUtil.speakerList[i]
                                        data.isPresentationLayer = true
                                        DCLVUtil.speakerList.set(i, data)
                                        DCLVUtil.onActiveOrVideoStateChange[DCLVUtil.speakerList[i].viewUId]
                                            ?.onRefresh()
                                        return@postDelayed
                                    }
                                }
                            }
                        }
                    }, 500)

                }

                // Pushes the current local mic and camera state once the channel is joined, so the
                // controls and list reflect the engine.
                override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
                    super.onJoinChannelSuccess(channel, uid, elapsed)
                    Log.e(TAG, "onJoinChannelSuccess channel $channel uid $uid")
                    micStatusUpdate()
                    videoStatusUpdate()
                }

                // Removes the uid's stream and refreshes the count. When exactly one entry
                // remains, it becomes the active speaker and takes the local mic and camera flags.
                // Example: two users and the remote one leaves, so speakerList[0] is shown with
                // the local states.
                override fun onUserOffline(uid: Int, reason: Int) {
                    super.onUserOffline(uid, reason)
                    Log.e(TAG, "onUserOffline")
                    DCLVUtil.onLiveStreamingListener?.streamRemovedByUId(uid)
                    liveStreamingInterface?.peopleCountUpdated(DCLVUtil.speakerList.size)
                    if (DCLVUtil.speakerList.size == 1) {
                        activeSpeaker = DCLVUtil.speakerList[0]
                        (activeSpeaker as DCLVAgoraVideoBModel).isAudioOn = isLocalUserMicOn
                        (activeSpeaker as DCLVAgoraVideoBModel).isCameraOn = isLocalUserCameraOn
                        (activeSpeaker as DCLVAgoraVideoBModel).isActiveSpeaker = true
                        activeStreamUid = (activeSpeaker as DCLVAgoraVideoBModel).viewUId

                    }
                }

                // Uid 0 is ignored. The departing speaker is always marked inactive. Only when it
                // was the shown stream does the first list entry (i < 1) replace it. Example:
                // shown 42 is removed from list [7, 9], so 7 becomes active. An empty list leaves
                // activeStreamUid unchanged.
                override fun removeActiveSpeaker(activeSpeakerUid: Int) {
                    super.removeActiveSpeaker(activeSpeakerUid)
                    Log.e(TAG, "removeActiveSpeaker called $activeSpeakerUid")
                    if (activeSpeakerUid != 0) {
                        DCLVUtil.onLiveStreamingListener?.streamActiveSpeakerUpdated(activeSpeakerUid, false)
                        for (i in 0 until DCLVUtil.speakerList.size) {
                            if (activeSpeakerUid == activeStreamUid && i < 1) {
                                var item = DCLVUtil.speakerList[i]
                                activeStreamUid = item.viewUId
                                activeSpeaker = item
                                Log.e(TAG, "removeActiveSpeaker streamUpdated called")
                                liveStreamingInterface?.streamUpdated(activeSpeaker!!)
                                DCLVUtil.onLiveStreamingListener?.streamActiveSpeakerUpdated(
                                    item.viewUId,
                                    true
                                )
                                return
                            }
                        }
                    }
                }

                override fun updateActiveSpeaker(activeSpeakerUid: Int) {
                    super.updateActiveSpeaker(activeSpeakerUid)
                    Log.e(
                        TAG,
                        "updateActiveSpeaker called $activeSpeakerUid activeStreamUid $activeStreamUid"
                    )
                    // While a presentation exists, the shown stream stays pinned to the
                    // presenter's speaker entry, matched by exact, case-sensitive customId. The
                    // method returns without calling streamActiveSpeakerUpdated.
                    if (DCLVUtil.presentationList.size > 0) {
                        if (activeStreamUid == 0 || activeStreamUid != activeSpeakerUid) {
                            for (i in 0 until DCLVUtil.speakerList.size) {

                                if (DCLVUtil.speakerList[i].customId.equals(
                                        DCLVUtil.presentationList[0].customId,
                                        false
                                    )
                                ) {
                                    activeStreamUid =
                                        DCLVUtil.speakerList[i].viewUId
                                    activeSpeaker =
                                        DCLVUtil.speakerList[i]
                                    return
                                }

                            }
                        }
                        return
                    }

                    // Without a presentation, switches to the speaker with this uid and refreshes
                    // the header. Example: activeStreamUid 7 and speaker 9 becomes loud, so 9
                    // becomes active. A uid not in the list leaves the shown stream as it was.
                    if (activeStreamUid == 0 || activeStreamUid != activeSpeakerUid) {
                        for (i in 0 until DCLVUtil.speakerList.size) {
                            var item = DCLVUtil.speakerList[i]
                            if (item.viewUId == activeSpeakerUid) {
                                activeStreamUid =
                                    activeSpeakerUid
                                activeSpeaker =
                                    DCLVUtil.speakerList[i]
                                liveStreamingInterface?.videoCameraUpdate(
                                    (activeSpeaker as DCLVAgoraVideoBModel).isCameraOn,
                                    (activeSpeaker as DCLVAgoraVideoBModel).userName
                                )
                                liveStreamingInterface?.streamUpdated(activeSpeaker!!)
                                break
                            }
                        }
                    }
                    // The list listener is told about the speaker even when no switch happened.
                    DCLVUtil.onLiveStreamingListener?.streamActiveSpeakerUpdated(activeSpeakerUid, true)

                }

                // The active-speaker mic icon updates when the uid is the shown stream, or when it
                // is the presenter's entry. Both can match, in which case micStatusActiveSpeaker
                // runs twice. The list listener is always told.
                override fun updateAudioState(uid: Int, isAudioEnable: Boolean) {
                    super.updateAudioState(uid, isAudioEnable)
                    Log.e(TAG, "updateAudioState called $uid isAudioEnable $isAudioEnable")
                    if (activeStreamUid == uid) {
                        liveStreamingInterface?.micStatusActiveSpeaker(isAudioEnable, uid)
                    }
                    if (DCLVUtil.presentationList.size > 0) {

                        var StreamiId = DCLVUtil.presentationList[0].customId
                        for (i in 0 until DCLVUtil.speakerList.size) {
                            if (StreamiId.equals(DCLVUtil.speakerList[i].customId) && uid == DCLVUtil.speakerList[i].viewUId) {
                                liveStreamingInterface?.micStatusActiveSpeaker(isAudioEnable, uid)
                            }
                        }
                    }
                    DCLVUtil.onLiveStreamingListener?.streamAudioStatusUpdated(uid,isAudioEnable)
                }

                override fun updateVideoState(uid: Int, isVideoEnable: Boolean) {
                    super.updateVideoState(uid, isVideoEnable)
                    Log.e(
                        TAG,
                        "updateVideoState called $uid activeStreamUid $activeStreamUid isVideoEnable $isVideoEnable"
                    )
                    // activeSpeaker is expected to be non-null whenever activeStreamUid matches a
                    // uid, because the cast throws on null.
                    if (activeStreamUid == uid) {
                        var userName = (activeSpeaker as DCLVAgoraVideoBModel).userName
                        (activeSpeaker as DCLVAgoraVideoBModel).isCameraOn = isVideoEnable
                        liveStreamingInterface?.videoCameraUpdate(isVideoEnable, userName)
                    }
                    DCLVUtil.onLiveStreamingListener?.streamVideoStatusUpdated(
                        uid,
                        isVideoEnable
                    )
                    // Refreshes only the per-uid video callback registered for this uid, if any.
                    DCLVUtil.onVideoStateChange[uid]?.onRefresh()
                }
            })

        // Reported after both engines have been set up.
        liveStreamingInterface?.joinCalled(dcLVAgoraManger, appIdRtc)

    }

    override fun isLiveStreamingListener(): Boolean {
        return callBackListener != null && callBackListener is OnLiveStreamingListener
    }

    /**
     * Toggles only when the permission is already held. Otherwise the toggle waits for
     * updateAudioUI after the prompt.
     */
    override fun micClick() {
        Log.e(TAG, "micClick called $isLocalUserMicOn")
        if (accessMicrophonePermission()) {
            isLocalUserMicOn = !isLocalUserMicOn
            micWork()
        }
    }

    /**
     * The header mic icon follows the local mic only while the local user is the shown stream and
     * nothing is being presented. The list listener always gets the local state.
     */
    override fun micStatusUpdate() {
        super.micStatusUpdate()
        liveStreamingInterface?.micUpdate(isLocalUserMicOn)
        if (activeStreamUid == udIdRtcAndUserId.toInt() && DCLVUtil.presentationList.size == 0) {
            liveStreamingInterface?.micStatusActiveSpeaker(
                isLocalUserMicOn,
                udIdRtcAndUserId.toInt()
            )
        }
        DCLVUtil.onLiveStreamingListener?.streamAudioStatusUpdated(udIdRtcAndUserId.toInt(),
            isLocalUserMicOn)
    }

    /**
     * Applies the mute to the engine first, then updates the UI from isLocalUserMicOn.
     */
    override fun micWork() {
        super.micWork()
        dcLVAgoraManger?.localAudioMuteUnMute(appIdRtc, channelNameRTC, isLocalUserMicOn)
        micStatusUpdate()
    }

    override fun onCrossClicked() {
        Log.e(TAG, "onCrossClicked called")
        hideShowControllers()
    }

    /**
     * If this user started the recording, endRecording(false) asks the server to end it first.
     * Teardown runs in both cases.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG, "onDestroy called")
        if (isIStartRecording) {
            endRecording(false)
        }
        onFinish()
        // Detached after onFinish. The null that onFinish posts is skipped by the observer's null
        // check in any case.
        DCLVUtil.presentationMutableLiveData.removeObserver(presentationObserver)
    }

    /**
     * Releases the engine in a fixed order: leave RTC, leave RTM, log out of RTM, destroy RTC. It
     * then empties the shared static lists and callback maps so the next session starts clean. It
     * is reached from onDestroy and from onStop.
     */
    fun onFinish() {
        Log.e(TAG, "onFinish called")
        dcLVAgoraManger?.leaveRTCChannels(appIdRtc, channelNameRTC)
        dcLVAgoraManger?.leaveRTMChannel(appIdRtc, channelNameRTC)
        dcLVAgoraManger?.logoutRTMClient(appIdRTM)
        dcLVAgoraManger?.destoryRTCEngine(appIdRtc)
        DCLVUtil.speakerList.clear()
        DCLVUtil.presentationList.clear()
        DCLVUtil.presentationMutableLiveData.postValue(null)
        DCLVUtil.onLiveStreamingListener?.streamListUpdate()
        liveStreamingInterface?.peopleCountUpdated(DCLVUtil.speakerList.size)
        DCLVUtil.onActiveOrVideoStateChange.clear()
        DCLVUtil.onAudioStateChange.clear()
        DCLVUtil.recordingUserId = ""
        DCLVUtil.onRecordingStateChange.clear()
        activeStreamUid = 0
        activeSpeaker = null
        DCLVAgoraRepo.arrRTMEngineList.clear()
        DCLVAgoraRepo.arrRtcEngineList.clear()
        DCLVUtil.recordingUserId = ""
        DCLVUtil.pendingTask = null
    }

    /**
     * Dismisses any open leave dialog so it does not outlive the paused screen.
     */
    override fun onPause() {
        super.onPause()
        alertPopUp?.dismiss()
    }

    /**
     * Handles only request code 112 with non-empty arrays. On API 23 and above, every denied entry
     * sets isapproved to false, which is only logged.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        Log.e(TAG, "onRequestPermissionsResult called")
        var isapproved = true
        if (requestCode == 112 && permissions.isNotEmpty() && grantResults.isNotEmpty()) {
            for (i in permissions.indices) {
                val permission = permissions[i]
                // Checking the permission is approved by user or not
                if (grantResults[i] == PackageManager.PERMISSION_DENIED
                    && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1
                ) {
                    // Returns false after "don't ask again", so the user is sent to the settings
                    // dialog. marsemallowPermission was created by the access method that made the
                    // request.
                    if (!DCLVStreamingActivityCallbacks.mActivity.shouldShowRequestPermissionRationale(
                            permission
                        )
                    ) { // user has rejected the permission. Show App Details Setting Page
                        marsemallowPermission!!.openDialogForSetting(
                            DCLVStreamingActivityCallbacks.mActivity,
                            DCLVStreamingManager.onGetDatListener?.getLocaleTextByKey("K497"),
                            DCLVStreamingManager.onGetDatListener?.getLocaleTextByKey("K498")
                        )
                    }
                    isapproved = false
                }
            }
            Log.e(TAG, "onRequestPermissionsResult called isapproved $isapproved")
            // Two entries come from accessPermission's combined request. A single entry comes from
            // the mic or camera request, and its first entry picks the path.
            if (permissions.size == 2) {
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
     * Reapplies the stored mic and camera states to the engine on every start.
     */
    override fun onStart() {
        super.onStart()
        Log.e(TAG, "onResume called $isSecondTime")
        micWork()
        videoWork()
    }

    /**
     * Tears down only when this app is not in the foreground and the main app is not visible
     * either. onMainActivityListener must be set, or the !! throws.
     */
    override fun onStop() {
        super.onStop()
        if (!DCLVStreamingActivityCallbacks.isAppInForeground) {
            if (!DCLVStreamingManager.onMainActivityListener?.isMainAppVisible()!!) {
                onFinish()
            }
        }
    }

    /**
     * Flips the flag before speakerWork, so the engine and UI receive the new value.
     */
    override fun speakerClick() {
        Log.e(TAG, "speakerClick called $isSpeakerOn")
        isSpeakerOn = !isSpeakerOn
        speakerWork()
    }

    /**
     * channelNameRTC must be non-null. The engine is updated before speakerUpdate.
     */
    override fun speakerWork() {

        super.speakerWork()
        dcLVAgoraManger?.setEnableSpeakerphone(
            appIdRtc,
            channelNameRTC!!,
            isSpeakerOn
        )
        liveStreamingInterface?.speakerUpdate(isSpeakerOn)
    }

    /**
     * START is broadcast only after the server confirms and while no recording is known. The local
     * recording flags are set at that point.
     */
    override fun startRecording() {
        DCLVStreamingManager.detailListener?.onMeetingRecordingStart(
            meetingId!!,
            localCustomId!!
        ) {
            if (it == true && !isRecodingStarted) {
                isRecodingStarted = true
                isRecodingEnded = false
                isIStartRecording = true
                // Recorded so that an END message can clear the icon on this user's own list
                // entry.
                whoStartRecordingUserId = localCustomId!!
                val recordingStartedBModel =
                    DCLVStartRecordingBModel(
                        RGLVConstants.MESSAGE_RECEIVED_ACTION_START_RECORDING,
                        true,
                        DCLVCloudRecordingUserBModel(
                            localCustomId!!,
                            localUserName!!
                        )
                    )
                val msgObj = Gson()
                val jsonString = msgObj.toJson(recordingStartedBModel)

                // The RTM client must exist, or the !! throws. The send result is not checked, and
                // the flags above are already set before sending.
                val message = DCLVUtil.mRtmClient?.createMessage()
                message!!.text = jsonString
                DCLVUtil.mRtmChannel?.sendMessage(
                    message,
                    object :
                        ResultCallback<Void> {
                        override fun onSuccess(void: Void?) {
                        }

                        override fun onFailure(errorInfo: ErrorInfo?) {}
                    })

            }
        }
    }

    /**
     * Copies the current isLocalUserCameraOn and isLocalUserMicOn into the first entry whose
     * customId matches the local id. It reinserts that entry at the same index and refreshes both
     * its video and audio callbacks. An empty list does nothing.
     */
    override fun updateLocalUserInList(isVideoEnable: Boolean, isAudioEnable: Boolean) {
        Log.e(
            TAG,
            "updateLocalUserInList isVideoEnable" + isVideoEnable + "," +
                    "isAudioEnable" + isAudioEnable
        )
        if (DCLVUtil.speakerList.size > 0) {
            for (i in 0 until DCLVUtil.speakerList.size) {
                if (localCustomId == DCLVUtil.speakerList[i].customId) {
                    var data = DCLVUtil.speakerList[i]

                    data.isCameraOn = isLocalUserCameraOn
                    data.isAudioOn = isLocalUserMicOn


                    DCLVUtil.speakerList.removeAt(i)
                    DCLVUtil.speakerList.add(i, data)
                    DCLVUtil.onActiveOrVideoStateChange[DCLVUtil.speakerList[i].viewUId]
                        ?.onRefresh()
                    DCLVUtil.onAudioStateChange[DCLVUtil.speakerList[i].viewUId]
                        ?.onRefresh()
                    return
                }
            }
        }
    }

    /**
     * Toggles only with the camera permission. Otherwise the toggle waits for updateVideoUI after
     * the prompt.
     */
    override fun videoClick() {
        Log.e(TAG, "videoClick called $isLocalUserCameraOn")
    if(accessCameraPermission()) {
        isLocalUserCameraOn = !isLocalUserCameraOn
        videoWork()
    }
    }

    /**
     * The header updates only when the local uid is the shown stream; the camera icon and list
     * listener always update. When the local user is alone, all three run again regardless of
     * activeStreamUid. Example: activeStreamUid 0 with one entry, so the header still shows the
     * local state.
     */
    override fun videoStatusUpdate() {
        super.videoStatusUpdate()
        Log.e(TAG, "videoStatusUpdate called  udIdRtcAndUserId $udIdRtcAndUserId activeStreamUid $activeStreamUid")
        if (udIdRtcAndUserId.toInt() == activeStreamUid) {
            liveStreamingInterface?.videoCameraUpdate(isLocalUserCameraOn, localUserName)
        }
        liveStreamingInterface?.videoCameraIconUpdate(isLocalUserCameraOn, localUserName)
        DCLVUtil.onLiveStreamingListener?.streamVideoStatusUpdated(udIdRtcAndUserId.toInt(),
            isLocalUserCameraOn)
        if (DCLVUtil.speakerList.size == 1) {
            liveStreamingInterface?.videoCameraUpdate(isLocalUserCameraOn, localUserName)
            liveStreamingInterface?.videoCameraIconUpdate(isLocalUserCameraOn, localUserName)
            DCLVUtil.onLiveStreamingListener?.streamVideoStatusUpdated(
                udIdRtcAndUserId.toInt(),
                isLocalUserCameraOn
            )
        }

    }

    /**
     * Applies the camera mute to the engine first, then refreshes the UI through
     * videoStatusUpdate.
     */
    override fun videoWork() {
        super.videoWork()
        dcLVAgoraManger?.localVideoMuteUnmute(appIdRtc, channelNameRTC, isLocalUserCameraOn)
        videoStatusUpdate()
    }

    /**
     * Takes effect only in full-screen mode and only once. It hides the controllers; the next
     * hideShowControllers call clears the pager flag again.
     */
    override fun viewPagerShowingUpInFullScreen() {
        Log.e(
            TAG,
            "viewPagerShowingUpInFullScreen called isFullScreenMode $isFullScreenMode isViewPagerShowingInFullScreen $isViewPagerShowingInFullScreen"
        )

        if (isFullScreenMode && !isViewPagerShowingInFullScreen) {
            isViewPagerShowingInFullScreen = true
            isControllerShowing = false

            liveStreamingInterface?.hideShowControllers(
                isControllerShowing,
                isFullScreenMode,
                isViewPagerShowingInFullScreen
            )
        }
    }

    fun updateUI() {

    }

}
