/*
 * Abstract base view model for a live-streaming meeting screen that holds the shared meeting,
 * call, recording, dialog-text and permission state, while subclasses supply the behavior. Most
 * operations are open hooks with empty bodies, such as initData, the mic, video, camera and
 * speaker handlers and the lifecycle callbacks, so a subclass overrides only what it needs.
 * Recording control, controller visibility, the cross button, full-screen view pager handling,
 * cloud recording info and permission handling are abstract, and every concrete subclass must
 * implement them. Call and recording flags are plain mutable fields, and the recording-text flags
 * and active-speaker mic status are exposed as MutableLiveData for observers.
 */
package com.app.agorautil.viewmodels

import android.annotation.SuppressLint
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.app.agorautil.DCLVAgoraManger
import com.app.agorautil.bmodel.DCLVAgoraVideoBModel
import com.app.agorautil.bmodel.DCLVInviteeModel
import com.app.agorautil.bmodel.DCLVRTCBModel
import com.app.agorautil.bmodel.DCLVRTMBModel
import com.app.agorautil.interfaces.OnLiveStreamingListener
import com.quarero.chat.models.DCCHDialogBModel
import com.qualetro.utilres.MarsemallowPermission
import src.dcapputils.viewmodel.DCParentVM

abstract class DCLVStreamingMainFragmentPVM : DCParentVM() {
    protected var dcGroupDialogBModel: DCCHDialogBModel? = null
    protected var dcMrDialogBModel: DCCHDialogBModel? = null
    /**
     * These permission arrays are lateinit, so reading one before a subclass assigns it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var requiredPermissions: Array<String>
    protected lateinit var requiredCameraPermissions: Array<String>
    protected lateinit var requiredMicroPhonePermissions: Array<String>
    var isAppInBackground = false
    var activeSpeaker: Any? = null
    var mproductType = 0
    var mstartTime: Long = 0
    var mendTime: Long = 0
    var whoStartRecordingUserId = ""
    var mtimeZone = ""
    var mmeetingTitle = ""
    var isRecodingEnded = false
    /**
     * Created without an initial value, so observers receive nothing until a DCLVAgoraVideoBModel
     * is set or posted.
     */
    var updateActiveSpeakerMicStaus = MutableLiveData<DCLVAgoraVideoBModel>()
    var alertPopUp: AlertDialog? = null
    var isRecodingStarted = false


    protected var isControllerShowing: Boolean = false
    var isFullScreenMode: Boolean = false
    protected var rtmBModel: DCLVRTMBModel? = null
    protected var rtcBModel: DCLVRTCBModel? = null
    protected val isSecondTime = false
    protected var dcLVAgoraManger: DCLVAgoraManger? = null
    protected var udIdRtcAndUserId: Long = 0
    protected var udIdRtm = ""
    protected var localUserName: String? = ""
    var localCustomId: String? = ""
    protected var localprofilePicture: String? = ""
    protected var localSpeciality: String? = ""
    protected var isFrontCamera: Boolean = true
    protected var isLocalUserCameraOn: Boolean = true
    var isLocalUserMicOn: Boolean = true
    protected var isSpeakerOn: Boolean = true



    var meetingId: String? = ""
    protected var meetingIntId: Int = 0
    protected var speakerId: String = ""
    protected var type: String = ""
    protected var appId: String? = ""
    var headerText: String = ""

    protected var appIdRTM: String? = ""
    protected var channelNameRtm: String? = ""
    protected var channelNameRTC: String? = ""
    protected var appIdRtc: String? = ""
    /**
     * Starts as an empty list rather than null, but the type is nullable, so callers still need a
     * null check.
     */
    protected var inviteeList: ArrayList<DCLVInviteeModel>? = ArrayList()

    /**
     * The suppression is needed because a view model holding an Android view is flagged by lint.
     * The property must be assigned before it is read, or access throws.
     */
    @SuppressLint("StaticFieldLeak")
    lateinit var localFrameLayout: FrameLayout

    protected var activeStreamUid = 0
    var isIStartRecording = false
    var isViewPagerShowingInFullScreen = false
    var isToShowRecordingInBootomSheet = true

    protected var leaveMeetingHeadingText: String = ""
    protected var leaveMeetingDescriptionText: String = ""
    protected var leaveMeetingYesButtonText: String = ""
    protected var leaveMeetingNoButtonText: String = ""


    protected var marsemallowPermission: MarsemallowPermission? = null

    /**
     * By default no listener is reported, and liveStreamingInterface is null.
     */
    open fun isLiveStreamingListener(): Boolean {
        return false
    }

    open val liveStreamingInterface: OnLiveStreamingListener?
        get() = null



    /**
     * All three recording-text flags start at false, so a newly attached observer receives false
     * immediately instead of waiting for a first value.
     */
    var isToShowRecordingTextTopMutableLiveData = MutableLiveData(false)
    var isToShowRecordingTextBottomMutableLiveData = MutableLiveData(false)
    var isToShowRecordingText = MutableLiveData(false)


    /*-----------------------------Functions -----------------------------*/

    open fun initData(
        rtmBModel: DCLVRTMBModel?,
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

    }

    /**
     * The listener is typed as Any, so an override has to cast it to whatever callback type it
     * expects. The base version ignores it.
     */
    open fun initTabData(
        listener: Any
    ) {

    }

    open fun addLocalStreamInList(streamView: FrameLayout) {

    }

    /**
     * Abstract, so every concrete subclass must decide how the local user's entry reflects the
     * video and audio flags.
     */
    abstract fun updateLocalUserInList(isVideoEnable: Boolean, isAudioEnable: Boolean)

    open fun updateActiveStream(activeStreamId: Int) {

    }

    open fun videoStatusUpdate() {

    }

    open fun micStatusUpdate() {

    }

    open fun micWork() {

    }

    open fun micClick() {

    }

    open fun videoWork() {

    }

    open fun videoClick() {

    }

    open fun cameraWork() {

    }

    open fun cameraClick() {

    }

    open fun speakerWork() {

    }

    open fun cancelCall() {

    }

    /**
     * Abstract with endRecording below, so starting and stopping recording are always implemented
     * together by the subclass.
     */
    abstract fun startRecording()

    abstract fun endRecording(isActivitityfinished: Boolean)

    open fun speakerClick() {

    }


    open fun fullScreenClick() {

    }

    abstract fun hideShowControllers()

    abstract fun onCrossClicked()

    /**
     * The meaning of the returned Boolean is defined entirely by the subclass, since the base
     * class never calls this method.
     */
    abstract fun accessPermission(): Boolean


    open fun moreClick() {

    }

    /**
     * A ViewModel does not receive permission results by itself, so the hosting Activity or
     * Fragment must forward its callback arguments here unchanged.
     */
    abstract fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    )


    abstract fun viewPagerShowingUpInFullScreen()

    abstract fun getCloudRecordingInfo()

    open fun backButtonClick() {

    }

    /**
     * A ViewModel is not given these lifecycle events by the framework, so the hosting screen must
     * call each hook from its own matching callback.
     */
    open fun onPause() {

    }

    open fun onStart() {

    }

    open fun onStop() {

    }

    open fun onDestroy() {

    }


}
