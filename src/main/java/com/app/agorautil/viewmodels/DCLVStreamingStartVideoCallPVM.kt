/*
 * Abstract base view model for the screen that starts or joins a video call. Subclasses implement
 * initData to take the RTM and RTC models, dialogs, meeting details and listener, and they
 * implement the click and permission handlers. Lifecycle, video and mic hooks do nothing by
 * default. Meeting state, user identity, channel settings and display strings are kept in fields
 * that subclasses fill in and the view reads.
 */
package com.app.agorautil.viewmodels

import com.app.agorautil.DCLVAgoraManger
import com.app.agorautil.bmodel.DCLVInviteeModel
import com.app.agorautil.bmodel.DCLVRTCBModel
import com.app.agorautil.bmodel.DCLVRTMBModel
import com.app.agorautil.galaxy.RGTextConstants
import com.app.agorautil.interfaces.OnStartVideoCallListener
import com.quarero.chat.models.DCCHDialogBModel
import com.qualetro.utilres.MarsemallowPermission
import src.dcapputils.viewmodel.DCParentVM

abstract class DCLVStreamingStartVideoCallPVM : DCParentVM() {

    protected var isControllerShowing: Boolean = false
    private var isFullScreenMode = false
    protected var chatId: Int = 0
    protected var isSecondTime = false
    var isViewPagerShowingInFullScreen = false
    var productType : Int= 0

    var joinMeetingBtnBg = 0
    /**
     * A subclass must assign this before it is first read, because an earlier read throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var requiredPermissions: Array<String>
    /**
     * Subclasses copy these arguments into the protected fields below. The defaults declared here
     * apply to every caller, since overrides cannot redeclare them. productType is nullable but
     * has no default, so callers must pass it, even if only as null.
     */
    abstract fun initData(
        rtmBModel: DCLVRTMBModel?,
        rtcBModel: DCLVRTCBModel?,
        dcMrDialogBModel: DCCHDialogBModel?,
        dcGroupDialogBModel: DCCHDialogBModel?,
        type: String,
        chatId:Int,
        meetingIntId :Int,
        meetingId :String,
        speakerId :String,
        startTime: Long? =0,
        endTime: Long? =0,
        timeZone: String? ="",
        meetingTitle: String? ="",
        inviteeList:ArrayList<DCLVInviteeModel> = ArrayList<DCLVInviteeModel>(),
        productType : Int?,
        listener: OnStartVideoCallListener
            )

    abstract fun backButtonClick()
    abstract fun micClick()
    /**
     * The open hooks here do nothing by default, so a subclass overrides only the ones it needs.
     * It must implement the abstract ones.
     */
    open fun videoClick() {}
    open fun micWork() {}
    abstract fun buttonClick()
    open fun videoWork() {}
    abstract fun fullScreenClick()
    open fun onResume() {}
    open fun onPause() {}
    open fun onStart() {}
    open fun onStop() {}
    open fun onDestroy() {}
    abstract fun accessPermission(): Boolean
    abstract fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    )


    protected var udIdRtcAndUserId: Long = 0
        protected set
    protected var udIdRtm: String = ""
        protected set
    protected var userName: String = ""
        protected set
    protected var userProfile: String = ""
        protected set
    private var customId: String = ""

    private var activeSpeaker: Any? = null
    private var isFrontCamera = true
    protected var isCameraOn = true
    /**
     * These strings are copied from RGTextConstants once, when the view model is built, so later
     * reassignments of those constants do not reach them. The title and date-time texts start
     * empty.
     */
    var textCheckAudioVideo = RGTextConstants.strCheckAudioOrVideo
    var textmakeSureAudio = RGTextConstants.strMakeSureYourAudioIsOnBeforeTalking
    var textJoinedUsers = RGTextConstants.strOthersJoinedThisMeeting
    var textMeetingDetail = RGTextConstants.strMeetingDetails
    var textMeetingtitle = ""
    var textMeetingDatetime = ""
    var textJoinMeeting =RGTextConstants.strJoinMeeting
    var inviteeList= ArrayList<DCLVInviteeModel>()

    protected var isMicOn = true
    private var isSpeakerOn = true
    protected var meetingId: String =""
    protected var speakerId: String = ""
    protected var type: String=""
    protected var timeZone: String = ""
    protected var meetingTitle: String = ""

    var headerText: String? = ""
    var timeText: String? = ""
    var buttonText: String? = ""
    protected var marsemallowPermission: MarsemallowPermission? = null
    /**
     * The same rule as requiredPermissions applies: a subclass must assign both arrays before they
     * are read.
     */
    protected lateinit var requiredMicroPhonePermissions: Array<String>

    protected lateinit var requiredCameraPermissions: Array<String>

    /**
     * These ids start as empty strings but are nullable, so readers can receive either null or "".
     */
    protected var appIdRTM: String? =""
    protected var channelNameRtm: String?=""

     protected var channelNameRTC:String?=""
     protected var appIdRtc:String?=""
    protected var dcLVAgoraManger: DCLVAgoraManger? = null
     protected var rtmBModel: DCLVRTMBModel? = null
     protected var rtcBModel: DCLVRTCBModel? = null
     protected var dcMrDialogBModel: DCCHDialogBModel? = null
     protected var dcGroupDialogBModel: DCCHDialogBModel? = null
     protected var activeStreamUid: Int = 0
    /**
     * These are non-null, but initData takes nullable Long values, so a subclass must turn a null
     * start or end time into a number before storing it.
     */
    protected var startTime : Long=0
    protected var endTime: Long=0
    protected var meetingIntId: Int=0


}
