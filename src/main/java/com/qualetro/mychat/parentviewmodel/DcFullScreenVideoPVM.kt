/*
 * Abstract toolbar view model for a full-screen video screen with live comments and polls. Its
 * fields are plain shared state with no logic here. Subclasses implement initData, which takes the
 * player view and a listener, along with the hooks for comment registration, pause, resume, exit,
 * scroll, adding comments, text changes, the unlock condition, and showing comments and polls.
 * Socket, live-user, poll-API and orientation hooks do nothing unless overridden.
 */
package com.qualetro.mychat.parentviewmodel

import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.uicomponent.DcVideoPlayer

import java.util.ArrayList

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DcFullScreenVideoPVM : DCToolBarPVM() {

    var bModel: Any? = null
    var onPauseTime: Long = 0
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and nothing
     * here assigns it, so a subclass must.
     */
    lateinit var modelData: DcDocTalkBModel
    var currentWindow: Int = 0
    var isApiInProgress:Boolean = false
    var isApiReloadInProgress:Boolean = false
    var isReplyClicked:Boolean = false
    var isBackPressed:Boolean = false
    var isResumingFromBackground:Boolean = false
    var isVideoPlayerAgoraType:Boolean = false
    var productTypeId = 0
    var commentModelType:Int? = 5
    var isAlreadyInProgress:Boolean = false
    /**
     * Nothing here copies the mExoPlayerView argument of initData into this field.
     */
    var exoPlayerView: DcVideoPlayer? = null
    abstract fun initData(data: Any?, mExoPlayerView: DcVideoPlayer?, listener: Any?)
    abstract fun registerForLiveComments()
    open fun registerForShowHideComments() {}
    open fun registerForLiveUsers(){}
    open fun initSocket(){}
    abstract fun onPause()
    abstract fun onResume()
    abstract fun onExit()
    abstract fun onScroll()
    open fun addCommentToSocket(){}
    open fun updateDoctalkData(){}
    open fun onOrientationChanged(orientation: Int){}

    var isTouchCalled:Boolean = false

    var isScreenVisitFirstTime: Boolean = true

    var previousStateLandscape: Boolean = true

    var sponsorImageUrl: String? = ""

    var isToShowLiveComments: Boolean? = false

    var isToAllowAddComment: Boolean? = false

    var toolBarTitleText: String? = ""

    var liveTextOnly: String? = ""

    /**
     * liveCount and liveCountOnly are independent fields, and nothing here keeps the number and
     * the string in step.
     */
    var liveCount:Int = 0
    var liveCountOnly: String? = ""

    var commentList: MutableList<Any>? = ArrayList()

    var addingComment: String? = ""
    var roomName: String? = ""

    abstract fun addComment()
    abstract fun onTextChanged(text: CharSequence)
    abstract fun registerHasUnlockCondition()
    open fun checkWebibarIsEnded(){}
    abstract fun showCommentsClick()
    open fun closeComments(){}

    var isRecordedWebinar:Boolean = false
    var textInputCommentHint: String? = ""
    var userProfilePic: String? = ""
    var userName: String? = ""
    var isPollIconShow: Boolean = false
    var isPollListShowing: Boolean = false
    abstract fun showPollClick()
    abstract fun registerPollEmitListner()
    abstract fun registerReloadWebinarlEmitListner()
    var previousPosition: Long? = 0
    open fun callGetPollApi(model: DcDocTalkBModel){}
    open fun updatePollList(){}
    open fun callSubmitPollApi(){}
    /**
     * Mutable, so poll entries can be added in place.
     */
    var pollList: ArrayList<Any>? = ArrayList()
    var isFirstTime: Boolean = true
    /**
     * Starts at -1, while previousPosition starts at 0.
     */
    var runningOffSet: Int? = -1

}
