/*
 * Runs a fullscreen player screen for a DcDocTalkBModel, covering live comments, polls, live-user
 * counts and webinar socket events. initData must run first: it stores the model and the
 * OnMediaFullScreenListener that every later method casts to, and it places the player in the
 * frame. For module type 27 it joins a socket room and puts listener objects into
 * DCGlobalDataHolder slots. Those global slots are the shared state through which sockets, poll
 * submissions, retries and other screens call back into this instance, and onExit nulls most of
 * them. onPause leaves the room and saves the playback position; onResume rejoins, seeks forward
 * and rechecks status through getStatus.
 */
package com.qualetro.mychat.ui.video_componet.viewmodel

import android.view.View
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.listener.OnNetworkConnected
import com.qualetro.mychat.parentviewmodel.DcFullScreenVideoPVM
import com.qualetro.mychat.ui.docktalk.DocTalkRepo
import com.qualetro.mychat.ui.docktalk.model.DCPollParentBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollSubmitModel
import com.qualetro.mychat.ui.docktalk.utils.CommentType
import com.qualetro.mychat.ui.docktalk.utils.DoctalkCommentUtil
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.video_componet.listener.OnMediaFullScreenListener
import com.qualetro.service.DCLocale
import com.qualetro.uicomponent.DcVideoPlayer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCValidation
import java.util.Calendar
import src.dcapputils.listener.DCPipMediaControlListener
import src.dcapputils.listener.LivePollCallBackListener
import com.qualetro.listener.OnGlobalCallListener
import src.dcapputils.listener.OnGenericUpdateListener
import src.dcapputils.listener.OnGlobalDataUpdatedLisnter
import src.dcapputils.listener.OnLiveCommentListener
import src.dcapputils.listener.OnPlayerControllerVisiblityListener
import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.listener.OnSocketLiveUserListener
import src.dcapputils.network.DCNFSocket
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Fields such as bModel, commentList, pollList, roomName and the progress flags come from
 * DcFullScreenVideoPVM. The methods here read and replace them from UI calls, socket callbacks and
 * network callbacks.
 */
class DcFullScreenVideoVM :DcFullScreenVideoPVM() {

    /**
     * Holds the DCNFSocket object itself, so room joins, comment sends and leaveRoom calls from
     * this screen go through that single object.
     */
    var socket: DCNFSocket = DCNFSocket


    init {
        TAG = DcFullScreenVideoVM::class.java.simpleName
        // The hint and toolbar title are read from the current DCLocale instance when the view
        // model is created, not when initData runs.
        textInputCommentHint = DCLocale.getInstance().k545
        toolBarTitleText = DCLocale.getInstance().k1318

    }

    /**
     * The listener must be an OnMediaFullScreenListener or the cast below throws. If data is null
     * or not a DcDocTalkBModel, the else branch only adds the player to the frame and skips all
     * comment, poll and socket setup.
     */
    override fun initData(data: Any?,mExoPlayerView : DcVideoPlayer?,listener : Any?) {
        callBackListener = listener as OnMediaFullScreenListener
        userProfilePic = DCSharedPrefUtils.getInstance().getFromPreferences("pimage")
        userName = DCGlobalDataHolder.myName
        val globalDataHolder = DCGlobalDataHolder
        if (data!=null && data is DcDocTalkBModel){
            bModel = data
            liveTextOnly  = data.liveCountPrefix
            // liveuser is force-unwrapped, so a model without a live-user count throws here.
            liveCount = data.liveuser!!

            // True when the first media item has both mediaOptimizeUrl and fileUrl empty by
            // DCValidation.isInputPurelyEmpty, or when mediaList is null or empty. For example,
            // one item with a fileUrl gives false, and no items at all gives true. This flag later
            // picks whether the player controller starts shown or hidden.
            isVideoPlayerAgoraType = ((data.mediaList != null && data.mediaList?.isNotEmpty() == true)&&(DCValidation.isInputPurelyEmpty(data.mediaList?.get(0)?.mediaOptimizeUrl) && DCValidation.isInputPurelyEmpty(data.mediaList?.get(0)?.fileUrl))) || data.mediaList.isNullOrEmpty()

            // The check needs videoType "recorded" (force-unwrapped, so a null type throws) and a
            // first media item that carries both resumeDuration and file_time_duration.
            if(data.videoType!! =="recorded" && data.mediaList!=null && data.mediaList?.size?:0 >0 && data.mediaList?.get(0)?.resumeDuration!=null && data.mediaList?.get(0)?.file_time_duration!=null){

                // Only a non-zero resume point that is still inside the file counts. For example,
                // resume 30000 with duration 60000 sets the flag, while resume 0 or resume 60000
                // does not. The flag switches on the pause-time seeking in onPause and onResume.
                if((data.mediaList?.get(0)?.resumeDuration!=0L) && data.mediaList?.get(0)?.resumeDuration!!<data.mediaList?.get(0)?.file_time_duration!!){
                    isRecordedWebinar = true
                }
            }

            try {
                // Only a poll in state "live" that the user has not submitted is added. Both
                // branches push pollList to the listener, so the poll UI is always refreshed. A
                // poll without a state throws on the force-unwrap and is caught below.
                if(data.poll!=null &&data.poll!!.pollState!! =="live" && !DCGlobalUtil.getBooleanValueFromInt(data.isPollSubmit)){
                    pollList?.add(data.poll!!)
                    (callBackListener as OnMediaFullScreenListener).updatePollList(pollList)
                }else{
                    (callBackListener as OnMediaFullScreenListener).updatePollList(pollList)
                }

                // After a successful poll submission this clears pollList and hides the poll by
                // sending an empty list. The submitted poll is ignored.
                DCGlobalDataHolder.onPollFullScreenRemoveListner = object : OnRemoveOrRefreshListener{
                    override fun onRemove(data: Any?) {
                        try{
                            pollList?.clear()
                            (callBackListener as OnMediaFullScreenListener).updatePollList(ArrayList())
                        }catch (e : Exception){
                            e.printStackTrace()
                        }
                    }
                    override fun onRefresh() {

                    }

                }

            }catch (e : Exception){
                e.printStackTrace()
            }

            // The player is attached after poll setup in both branches of the type check, so the
            // frame always receives the view passed in.
            exoPlayerView = mExoPlayerView
            (callBackListener as OnMediaFullScreenListener).addPlayerToFrame(exoPlayerView)

            // Module type 27 marks the global holder as a webinar, and nothing in this view model
            // sets that flag back to false.
            if(data.videoModuleType!=null && data.videoModuleType == 27){
                globalDataHolder.isWebinarType = true
                // Only a live webinar shows the PIP button, joins the socket room, reacts to
                // reconnects and registers every socket listener.
                if(data.videoStatus == "live"){
                    if (callBackListener is OnMediaFullScreenListener){
                        (callBackListener as OnMediaFullScreenListener).isToShowPIPFullscreenBtn(true)
                    }

                    initSocket()
                    // After the network comes back, the local comment list is cleared and page 1
                    // is fetched again, so comments that arrived while offline are picked up.
                    // onNetworkEnabled is only forwarded to the player's network listener.
                    SingleInstace.getInstace().setOnNetworkConnectedListener(object : OnNetworkConnected{
                        override fun onConnected() {
                            if(commentList!=null){
                                commentList?.clear()
                            }

                            loadLiveComments()
                        }

                        override fun onNetworkEnabled() {
                            SingleInstace.getInstace().onNetworkConnectedPlayerListener?.onNetworkEnabled()
                        }

                    })
                    // A count of 0 is shown as "1+". Otherwise liveCount was just copied from the
                    // same field, so the comparison holds and the text becomes the count with a
                    // plus, for example 42 gives "42+".
                    if(data.liveuser==0){
                        (callBackListener as OnMediaFullScreenListener).updateLiveUsers("1+")
                    }else{
                        if(liveCount <= data.liveuser!!){
                            liveCount = data.liveuser!!
                            (callBackListener as OnMediaFullScreenListener).updateLiveUsers("$liveCount+")
                        }
                    }

                    registerPollEmitListner()
                    registerForLiveUsers()
                    registerForShowHideComments()
                    registerReloadWebinarlEmitListner()
                    registerHasUnlockCondition()
                }else if(data.videoStatus == "end"){
                    if ((bModel as DcDocTalkBModel).linkedProductRestriction != null){
                        initSocket()
                        registerHasUnlockCondition()
                    }
                }
                when(DoctalkCommentUtil.getCommentType(data)){
                    CommentType.LIVE_COMMENTS->{
                        // Live comments open right away unless the poll list is covering the
                        // screen.
                        isTouchCalled = true
                        if(!isPollListShowing){
                            (callBackListener as OnMediaFullScreenListener).showComments()
                        }

                        registerForLiveComments()
                        // The cast does not copy, so commentList and the model's commentsArray are
                        // the same list object.
                        commentList = data.commentsArray as MutableList<Any>
                        // The listener gets a copy, so later changes to commentList do not change
                        // the list the adapter already holds.
                        val list = java.util.ArrayList<Any>()
                        list.addAll(commentList!!)
                        (callBackListener as OnMediaFullScreenListener).onCommentListFetched(
                            list
                        )
                        // A retry from the comment UI refetches page 1 through loadLiveComments.
                        globalDataHolder.onRetryClicked = object : OnGenericUpdateListener{
                            override fun onUpdate(data: Any?) {
                                loadLiveComments()
                            }

                            override fun onUpdateList() {
                            }
                        }
                        globalDataHolder.onResumeCommentReload = object : OnGlobalDataUpdatedLisnter{
                            override fun onDataUpdated(data: Any?) {
                                // The list handed in on resume replaces commentList wholesale, and
                                // the listener again gets a copy.
                                commentList = data as MutableList<Any>
                                val list1 = ArrayList<Any>()
                                list1.addAll(commentList!!)
                                (callBackListener as OnMediaFullScreenListener).onCommentListFetched(list1)
                            }

                        }
                        // Single added comments are ignored here; only batches are handled.
                        globalDataHolder.liveCommentTwoListener = object : OnLiveCommentListener{
                            override fun onCommentAdded(comment: Any?) {

                            }

                            override fun onCommentListAdded(listComments: List<Any?>?) {
                                try{
                                    // Null entries are dropped and the batch is reversed. The
                                    // current size is reported as the insert position before the
                                    // items are appended. For example, with 10 comments and an
                                    // incoming [a, b, null, c], the listener gets index 10 and [c,
                                    // b, a].
                                    val listData = listComments?.filterNotNull()?.asReversed()
                                    val count = commentList?.size
                                    (callBackListener as OnMediaFullScreenListener).onCommentListAdded(count,listData)
                                    commentList?.addAll(listData!!)
                                }catch (t: Throwable){
                                    t.printStackTrace()
                                }


                            }

                        }

                        // This flag makes onResume reload page 1 of live comments.
                        isToShowLiveComments = true
                    }
                    CommentType.NORMAL_COMMENTS,CommentType.NONE->{
                        isToShowLiveComments = false
                    }
                }

            }else{
                // Modules other than 27 never use live comments.
                isToShowLiveComments = false
            }
            // Writing comments is allowed for live and normal comments only; CommentType.NONE and
            // any other type disable it.
            isToAllowAddComment = when(DoctalkCommentUtil.getCommentType(data)){
                CommentType.LIVE_COMMENTS->{
                    true
                }
                CommentType.NORMAL_COMMENTS->{
                    true
                }
                else->{
                    false
                }
            }


        }else{
            exoPlayerView = mExoPlayerView
            (callBackListener as OnMediaFullScreenListener).addPlayerToFrame(exoPlayerView)
        }
        // The controller visibility listener is created for every model type and is cleared again
        // in onExit.
        globalDataHolder.controllerVisiblityListener = PlayerControllerVisibilityListener(this)

        // For an Agora-type player, the controller follows the poll list: shown while the poll
        // list is showing and hidden otherwise. Other players start with the controller hidden.
        if (isVideoPlayerAgoraType){
            if(isPollListShowing){
                globalDataHolder.controllerVisiblityListener?.controllerShown()
            }else{
                globalDataHolder.controllerVisiblityListener?.controllerHidden()
            }
        }else{
            globalDataHolder.controllerVisiblityListener?.controllerHidden()
        }

        // With PIP allowed by both global flags on a webinar, an Agora-type player always gets its
        // controller shown. This overrides the choice made just above.
        if (isVideoPlayerAgoraType && globalDataHolder.isToEnablePIPMode && globalDataHolder.isToEnablePipModeGlobal && globalDataHolder.isWebinarType) {
            globalDataHolder.controllerVisiblityListener?.controllerShown()
        }

        // Poll answers from the fullscreen poll UI reach callSubmitPollApi only when they are a
        // LivePollSubmitModel. Socket poll callbacks on this listener do nothing.
        DCGlobalDataHolder.livePollSubmitListenerFullscreen = object  :LivePollCallBackListener{
            override fun livePollSubmit(data: Any) {
                if(data is LivePollSubmitModel){
                    callSubmitPollApi(data)
                }
            }

            override fun livePollCallBackSocket(livePollList: Any?, isStart:Int) {

            }



        }

        // Cleared at the end of the first initData, so later code can tell a first visit from a
        // return.
        isScreenVisitFirstTime = false

    }

    /**
     * Builds the room name and event keys from the model id, productType and the current language
     * code. For example, id 15, productType 3 and code "en" give room "webinar-15-en", poll key
     * "3_poll_state_15", reload key "3_api_recall_request_15", switch key "switch_3_stream_15" and
     * unlock key "unlock_attach_product_3_15_" followed by myTrackId. roomName is kept in the
     * field because addComment sends to it.
     */
    override fun initSocket() {
        val tempRoomName = "${(bModel as DcDocTalkBModel).id}-${DCGlobalUtil.getCurrentLanguageCode()}"
        roomName = "webinar-$tempRoomName"
        val pollwebEmitKey = "${(bModel as DcDocTalkBModel).productType}_poll_state_${(bModel as DcDocTalkBModel).id}"
        val reloadWebinarEmitKey = "${(bModel as DcDocTalkBModel).productType}_api_recall_request_${(bModel as DcDocTalkBModel).id}"
        val repeatCommentKey = "${(bModel as DcDocTalkBModel).productType}_comment_screening_${(bModel as DcDocTalkBModel).id}"
        val switchVideoSocketKey = "switch_${(bModel as DcDocTalkBModel).productType}_stream_${(bModel as DcDocTalkBModel).id}"
        val shouldUnlockAttachKey = "unlock_attach_product_${(bModel as DcDocTalkBModel).productType}_${(bModel as DcDocTalkBModel).id}_${DCGlobalDataHolder.myTrackId}"
        // Restriction handling is on only for an ended video with linkedProductRestriction. A live
        // video joins with it off even when a restriction exists.
        val isRestrictionEnabled = if ((bModel as DcDocTalkBModel).linkedProductRestriction != null) (bModel as DcDocTalkBModel).videoStatus == "end" else false

        socket.joinRoom(
            roomName = roomName,
            userToken = DCGlobalDataHolder.myAuthKey,
            productType = (bModel as DcDocTalkBModel).productType,
            productId = (bModel as DcDocTalkBModel).id,
            likeChngEmitKey = "like_global",
            pollwebEmitKey = pollwebEmitKey,
            reloadWebinarEmitKey = reloadWebinarEmitKey,
            repeatCommentKey = repeatCommentKey,
            switchVideoEmitKey = switchVideoSocketKey,
            isRestrictionEnabled = isRestrictionEnabled,
            shouldUnlockAttachKey = shouldUnlockAttachKey
        )
    }

    override fun onOrientationChanged(orientation: Int) {
        super.onOrientationChanged(orientation)

        // After the parent's handling, the orientation is passed to the global fullscreen
        // orientation listener, if one is set.
        DCGlobalDataHolder.onOrientationChangeListnerFullScreen?.orientationChanged(orientation)

    }

    /**
     * The same mProgressState is passed to getLiveComments and DocTalkRepo, so the screen sees the
     * progress of those requests.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState


    /**
     * Re-sends the current pollList to the listener without fetching anything.
     */
    override fun showPollClick() {
        (callBackListener as OnMediaFullScreenListener).updatePollList(pollList)
    }

    override fun showCommentsClick() {
        (callBackListener as OnMediaFullScreenListener).showHideComments()
        // The comments toggle clears isTouchCalled, which initData set when live comments opened
        // by themselves.
        isTouchCalled = false
    }

    /**
     * Uses the same showHideComments toggle as showCommentsClick, then brings the player
     * controller back.
     */
    override fun closeComments() {
        super.closeComments()
        (callBackListener as OnMediaFullScreenListener).showHideComments()
        DCGlobalDataHolder.controllerVisiblityListener?.controllerShown()
    }

    /**
     * The keyboard is hidden before the guard, so it also closes when nothing is sent.
     */
    override fun addComment() {
        if (callBackListener is OnMediaFullScreenListener){
            (callBackListener as OnMediaFullScreenListener).hideKeyboard()
        }
        // Stops double sends while one is marked in progress, and blank input. This flag is shared
        // with onScroll paging.
        if(isAlreadyInProgress || DCValidation.isInputPurelyEmpty(addingComment))
            return


        isAlreadyInProgress = true
        if(bModel is DcDocTalkBModel){
            // The value sent as productId and stored as parentProductType is 27 for module 27 and
            // 24 for every other module type.
            val productId = when((((bModel) as DcDocTalkBModel).videoModuleType)){
                27 ->{
                    27
                }else->{
                    24
                }
            }
            val myTokenId = DCGlobalDataHolder.myTokenId
            // The id joins the token id, the current time in milliseconds, a dash and the model
            // id. For example, token "T1", time 5000 and id 15 give "T15000-15". The socket
            // message and the local copy carry this same id.
            val commentUniqueId = "$myTokenId" + "${Calendar.getInstance().timeInMillis}" +"-"+"${(bModel as DcDocTalkBModel).id}"

            // The socket gets the trimmed text, while the local copy keeps addingComment as typed.
            socket.addComment(roomName, addingComment?.trim(), commentUniqueId, productId,(bModel as DcDocTalkBModel).id)
            val commentUpdateBmodel = DCCommentBModel()
            commentUpdateBmodel.comment = addingComment
            // The local copy has commentId 0; the only link to the sent message is
            // commentUniqueId.
            commentUpdateBmodel.commentId = 0
            commentUpdateBmodel.commentUniqueId = commentUniqueId
            commentUpdateBmodel.parentProductType = productId
            val dcAppUserBModel = com.qualetro.mychat.ui.profile.model.DCAppUserBModel()
            dcAppUserBModel.mName = DCGlobalDataHolder.myName
            dcAppUserBModel.mCustomId = DCGlobalDataHolder.myCustomId
            dcAppUserBModel.mPhoto = DCSharedPrefUtils.getInstance().getFromPreferences("pimage")
            dcAppUserBModel.mSpeciaityName = DCSharedPrefUtils.getInstance().getFromPreferences("primary_speciality")
            dcAppUserBModel.mPermission = DCSharedPrefUtils.getInstance().getFromPreferences("user_permission")
            commentUpdateBmodel.userProfile = dcAppUserBModel

            // Read before the insert, so it is the index the new comment will take. The
            // force-unwrap requires commentList to exist, which initData sets only for live
            // comments.
            val lastCommentPosition = commentList!!.size
            // When the socket is disconnected, the comment is still shown locally but flagged as
            // failed.
            if(socket.isDisconnected){
                commentUpdateBmodel.isFailed = true
            }
            (bModel as DcDocTalkBModel).addStaticComment(commentUpdateBmodel)
            // The comment is also stored in the model and passed to the other screen's live
            // comment listener.
            DCGlobalDataHolder.liveCommentListener?.onCommentAdded(commentUpdateBmodel)


            // an empty list is sent whole; otherwise the new comment is inserted and scrolled to
            if(commentList.isNullOrEmpty()){
                // With 7 comments, the new one is announced at index 7, appended, and the list is
                // scrolled to 7.
                commentList?.add(0,commentUpdateBmodel)

                val list: ArrayList<Any> = ArrayList()
                list.addAll(commentList!!)
                (callBackListener as OnMediaFullScreenListener).onCommentListFetched(list)
            }else{
                (callBackListener as OnMediaFullScreenListener).onNewCommentAdded(lastCommentPosition,commentUpdateBmodel)
                commentList?.add(commentUpdateBmodel)

                (callBackListener as OnMediaFullScreenListener).scrollToPositiion(lastCommentPosition)
            }


            (callBackListener as OnMediaFullScreenListener).clearInputedText()
        }
        // Cleared again after the synchronous send.
        isAlreadyInProgress = false
    }

    override fun onTextChanged(text: CharSequence) {
        // Every edit replaces addingComment, and the send button is enabled only for non-blank
        // text.
        addingComment = text.toString()
        if(DCValidation.isInputPurelyEmpty(addingComment)){
            (callBackListener as OnMediaFullScreenListener).enableSendButton(false)
        }else{
            (callBackListener as OnMediaFullScreenListener).enableSendButton(true)
        }
    }
    /**
     * Registers a listener for model refreshes from the socket. A refresh for the same id replaces
     * bModel and commentList, pushes a copy and scrolls to the old last index. For example, 10
     * comments before the refresh scroll to index 9. commentList is force-unwrapped, so it must
     * already exist.
     */
    override fun registerForLiveComments() {
        val globalDataHolder = DCGlobalDataHolder
        globalDataHolder.webinarFullScreenDataUpdateListener = object : OnGenericUpdateListener {
            override fun onUpdate(data: Any?) {
                if (data != null && data is DcDocTalkBModel&& bModel is DcDocTalkBModel  &&
                    data.id == (bModel as DcDocTalkBModel).id
                ) {
                    var lastComentPosition = commentList!!.size-1
                    bModel = data
                    commentList = data.commentsArray as MutableList<Any>
                    // asReversed returns a reversed view over the model's list, so writes through
                    // commentList also land in commentsArray, at the opposite end.
                    commentList = commentList?.asReversed()

                    val list: ArrayList<Any> = ArrayList()
                    list.addAll(commentList!!)
                    (callBackListener as OnMediaFullScreenListener).onCommentListFetched(
                        list
                    )
                    (callBackListener as OnMediaFullScreenListener).scrollToPositiion(lastComentPosition)

                }
            }

            override fun onUpdateList() {
            }

        }
        // Socket comment events are handled by LiveCommentsSocketListener, which holds this view
        // model.
        globalDataHolder.liveCommentCallBackListener = LiveCommentsSocketListener(this)
    }
    /**
     * Fetches page 1 of webinar live comments. A non-empty result replaces commentList with a
     * reversed view of the response. An empty result, a failure or an exception leaves the current
     * list untouched. Unlike onScroll, this does not check or set isAlreadyInProgress.
     */
    fun loadLiveComments(){
        if (bModel is DcDocTalkBModel){
            (bModel as DcDocTalkBModel).getLiveComments(
                progressState = mProgressState,
                offset =  1 ,
                productType = GRProductType.WEBINAR.id,
                iOnResponse = object : DCNetworkRequest.IOnResponse {
                    override fun onSuccess(
                        code: Int?,
                        message: String?,
                        data: Any?,
                        rawResponse: String?
                    ) {
                        try{
                            if (data != null && (data as MutableList<Any>?)?.isNotEmpty() == true) {
                                val listNew =
                                    (data as MutableList<Any>).asReversed()
                                commentList = (listNew)
                                val list = ArrayList<Any>()
                                list.addAll(commentList!!)
                                // Comments that failed to send are put only into the copy for
                                // display, each at index 0, so [f1, f2] ends up as f2, f1, then
                                // the fetched comments. They are not added to commentList.
                                val listFailed = DCGlobalDataHolder.listFailedWebinarComments
                                if (listFailed != null && DCGlobalDataHolder.listFailedWebinarComments != null && DCGlobalDataHolder.listFailedWebinarComments?.isNotEmpty() == true) {
                                    for (failedPost in DCGlobalDataHolder.listFailedWebinarComments!!) {
                                        list.add(0, failedPost!!)
                                    }
                                }
                                (callBackListener as OnMediaFullScreenListener).onCommentListFetched(
                                    list
                                )
                                // Counts reported comments in the fetched page.
                                var repeatedCommentCount  = 0

                                data.forEach { dataItem->
                                    if(dataItem is DCCommentBModel && dataItem.isReported){
                                        repeatedCommentCount++
                                    }
                                }
                                // many reported comments in this page: fetch the next page as well
                                if(repeatedCommentCount>5){
                                    onScroll()
                                }

                            }
                        }catch (t : Throwable){
                            t.printStackTrace()
                        }
                    }

                    override fun onFailed(
                        code: Int?,
                        message: String?,
                        data: Any?,
                        rawResponse: String?
                    ) {

                    }

                    override fun onException(t: Throwable?) {

                    }

                })
        }
    }
    override fun registerForShowHideComments() {
        // After the parent's registration, the global show/hide slot gets a
        // CommentShowHideListener for this screen, and the socket is asked to start sending
        // show/hide state.
        super.registerForShowHideComments()
        DCGlobalDataHolder.onCommentShowHideListener2 = CommentShowHideListener(this)
        socket.getShowHideComment()
    }

    override fun registerForLiveUsers() {
        // The live-user callback is set only when the model has isToShowLiveUsers 1, but the
        // socket subscription below is made either way.
        if((bModel as DcDocTalkBModel).isToShowLiveUsers==1) {
            DCGlobalDataHolder.setLiveUserCallBack2Listener(object : OnSocketLiveUserListener {
                override fun onLiveUser(liveUsers: String?, productId: Int, liveCountVar: Int) {
                    if ((bModel as DcDocTalkBModel).id != null && productId == (bModel as DcDocTalkBModel).id) {
                        // Events for another product id are ignored, and the count only goes up.
                        // For example, with liveCount 40, an event of 38 is dropped and an event
                        // of 45 updates the text.
                        if (liveCountVar > liveCount) {
                            liveCount = liveCountVar
                            (callBackListener as OnMediaFullScreenListener).updateLiveUsers(liveUsers)
                        }
                    }
                }

            })
        }
        socket.getLiveUser()
    }
    override fun registerPollEmitListner() {
        // Each register method sets the global slot before asking the socket to subscribe, so the
        // first event finds a listener.
        DCGlobalDataHolder.pollwebinarFullScreenApiListner = DcFullScreenVideoVMPollEmitListener(this)
        socket.getPoll()
    }
    override fun registerReloadWebinarlEmitListner() {
        DCGlobalDataHolder.reloadWebinarFullScreenApiListner = DcFullScreenVideoVMReloadWebinarEmitListener(this)
        socket.getWebinarReload()
    }
    override fun registerHasUnlockCondition() {

        // The unlock listener is created without a reference to this view model.
        DCGlobalDataHolder.socketHasUnlockConditionCallBackListener = HasUnlockConditionListener()
    }
    /**
     * Fills productId and productType from the current model, when it is a DcDocTalkBModel, then
     * submits. On success the fullscreen remove listener clears the poll; an error does nothing.
     * After onExit that slot is null and nothing happens.
     */
    fun callSubmitPollApi(dataReq: LivePollSubmitModel) {
        if (bModel is DcDocTalkBModel){
            dataReq.productId = (bModel as DcDocTalkBModel).id
            dataReq.productType = (bModel as DcDocTalkBModel).productType

        }
        val docTalkRepo = DocTalkRepo(mProgressState)
        docTalkRepo.submitUserdataLivePoll(dataReq, object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                DCGlobalDataHolder.onPollFullScreenRemoveListner?.onRemove(dataReq)
            }

            override fun onError(value: Any) {

            }
        })
    }

    /**
     * Only stores the fetched poll on the given model; no list or UI update follows here.
     */
    override fun callGetPollApi(model: DcDocTalkBModel) {
        val docTalkRepo = DocTalkRepo()
        val productType = "${model.productType}"
        val productId = "${model.id}"
        docTalkRepo.getPollApi(productType, productId, object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                if (value is DCPollParentBModel) {
                    model.poll = value
                }
            }

            override fun onError(value: Any) {

            }
        })
    }

    /**
     * Loads the next page of live comments. The conditions are module 27, a non-zero
     * commentNextOffSet, status "live" and isLiveComment 1. The page is reversed and placed before
     * the existing list, and the listener is told to insert at 0. For example, existing [c1, c2,
     * c3] with page [n1, n2] becomes [n2, n1, c1, c2, c3].
     */
    override fun onScroll() {
        if(bModel is DcDocTalkBModel) {
            val isVideoLive: Boolean = (bModel as DcDocTalkBModel).videoStatus == "live"
            if ((bModel as DcDocTalkBModel).videoModuleType == 27 && (bModel as DcDocTalkBModel).commentNextOffSet != 0 && isVideoLive) {
                // Skips only when a load is running for the same offset; a different offset still
                // starts while the flag is set.
                if (!(isAlreadyInProgress && runningOffSet == (bModel as DcDocTalkBModel).commentNextOffSet)) {
                    if ((bModel as DcDocTalkBModel).isLiveComment == 1) {
                        isAlreadyInProgress = true

                        // Remembers the offset being fetched, for the duplicate check above.
                        runningOffSet = (bModel as DcDocTalkBModel).commentNextOffSet
                        (bModel as DcDocTalkBModel).getLiveComments(
                            progressState = mProgressState,
                            offset = (bModel as DcDocTalkBModel).commentNextOffSet,
                            productType = GRProductType.WEBINAR.id,
                            iOnResponse = object :DCNetworkRequest.IOnResponse{
                                override fun onSuccess(
                                    code: Int?,
                                    message: String?,
                                    data: Any?,
                                    rawResponse: String?
                                ) {
                                    try{
                                        if (data != null && (data as MutableList<Any>?)?.isNotEmpty() == true) {
                                            var repeatedCommentCount  = 0
                                            data.forEach { dataItem->
                                                if(dataItem is DCCommentBModel && dataItem.isReported){
                                                    repeatedCommentCount++
                                                }
                                            }
                                            val listNew =
                                                (data as MutableList<Any>).asReversed()
                                            val list = ArrayList<Any>()
                                            list.addAll(listNew)
                                            list.addAll(commentList!!)
                                            val startPos = commentList!!.size
                                            // commentList becomes a new ArrayList here, so it no
                                            // longer shares storage with the model's
                                            // commentsArray.
                                            commentList = (list)


                                            (callBackListener as OnMediaFullScreenListener).onCommentListAdded(0,listNew)

                                            // many reported comments in this page: fetch the next page as well
                                            if(repeatedCommentCount>5){
                                                onScroll()
                                            }



                                        }
                                    }catch (t : Throwable){
                                        t.printStackTrace()
                                    }
                                    // The in-progress flag is cleared in all three callbacks, so a
                                    // failed page does not block later scrolls.
                                    isAlreadyInProgress = false
                                }

                                override fun onFailed(
                                    code: Int?,
                                    message: String?,
                                    data: Any?,
                                    rawResponse: String?
                                ) {
                                    // On failure an empty batch goes through
                                    // liveCommentTwoListener, so the listener gets an insert
                                    // position with no items.
                                    DCGlobalDataHolder.liveCommentTwoListener?.onCommentListAdded(ArrayList())
                                    isAlreadyInProgress = false
                                }

                                override fun onException(t: Throwable?) {
                                    isAlreadyInProgress = false
                                }

                            })
                    }
                }
            }
        }
    }

    override fun onResume() {
        val onPipFullscreenMediaControlListener: DCPipMediaControlListener? = DCGlobalDataHolder.onPipFullscreenMediaControlListener
        // Tells the PIP media control to play (1) and resumes the player.
        onPipFullscreenMediaControlListener?.isToPlayVideo(1)

        exoPlayerView?.player?.playWhenReady = true
        // Only a return after a pause that was not caused by exit forwards onResume to the
        // detail-pause listener.
        if(isResumingFromBackground){
            isResumingFromBackground = false
            val docDetailPauseListener = DCGlobalDataHolder.docDetailPauseListener
            docDetailPauseListener?.onResume()
        }

        if(isRecordedWebinar){
            // A recorded webinar seeks ahead by the wall-clock time spent paused, so it resumes
            // where it would be had it kept playing. For example, paused at 120000 ms and away
            // 30000 ms seeks to 150000. Any failure, including a missing saved position, is
            // caught.
            if(onPauseTime>0){
                val afterPauseTime = System.currentTimeMillis()
                val durationFromPause = afterPauseTime - onPauseTime
                previousPosition = previousPosition?.plus(durationFromPause)
                try {
                    if(exoPlayerView?.player!=null){
                        exoPlayerView?.player?.seekTo(currentWindow,previousPosition!!)
                    }
                }catch (t : Throwable){
                    t.printStackTrace()
                }

            }
        }

        val exoPlayerFullScreenCallBackListner = DCGlobalDataHolder.exoPlayerFullScreenCallBackListner
        exoPlayerFullScreenCallBackListner?.onResume()

        if (bModel is DcDocTalkBModel){
            if ((bModel as DcDocTalkBModel).videoModuleType!=null&&(bModel as DcDocTalkBModel).videoModuleType == 27){
                if ((bModel as DcDocTalkBModel).videoStatus == "live"){
                    // onPause left the room for a live webinar, so resuming rejoins, registers
                    // again and checks whether the webinar ended meanwhile.
                    initSocket()
                    registerForLiveUsers()
                    registerForShowHideComments()
                    registerPollEmitListner()
                    registerReloadWebinarlEmitListner()
                    checkWebibarIsEnded()
                    registerHasUnlockCondition()
                }else if((bModel as DcDocTalkBModel).videoStatus == "end"){
                    if ((bModel as DcDocTalkBModel).linkedProductRestriction != null){
                        initSocket()
                        registerHasUnlockCondition()
                    }
                }
                // Compared with true, so a null value does not trigger the reload.
                if(isToShowLiveComments == true){
                    loadLiveComments()
                }
            }
        }

    }

    /**
     * Asks for the current status, guarded by isApiInProgress, which updatePollList also uses, so
     * only one status request runs at a time. An ended webinar leaves the room. Agora videos
     * always notify both webinar-state listeners. Other videos notify them only when they have no
     * media. The poll list is then rebuilt from the returned poll.
     */
    override fun checkWebibarIsEnded() {
        super.checkWebibarIsEnded()

        val isApiGoingOn = isApiInProgress
        if(bModel is DcDocTalkBModel && !isApiGoingOn) {
            isApiInProgress = true

            (bModel as DcDocTalkBModel).getStatus(null,
                object : DCNetworkRequest.IOnResponse {
                    override fun onSuccess(
                        code: Int?,
                        message: String?,
                        data: Any?,
                        rawResponse: String?
                    ) {
                        if (data is DcDocTalkBModel) {
                            if (data.videoStatus == "end") {
                                socket.leaveRoom()
                                if (data.videoType != "agora" ) {
                                    if(data.mediaList.isNullOrEmpty()){
                                        DCGlobalDataHolder.onWebinarStateCallbackListner?.onWebinarEnded()
                                        DCGlobalDataHolder.onWebinarStateFullScreenCallbackListner?.onWebinarEnded()
                                    }
                                }else{
                                    DCGlobalDataHolder.onWebinarStateCallbackListner?.onWebinarEnded()
                                    DCGlobalDataHolder.onWebinarStateFullScreenCallbackListner?.onWebinarEnded()
                                }
                            }

                            try{
                                // With no poll list yet, the poll icon is hidden and a live,
                                // unsubmitted poll is added and announced. With an existing list,
                                // a live poll replaces it; otherwise the remove listener clears
                                // the list and sends an empty list.
                                if(pollList==null || pollList?.size==0){
                                    isPollIconShow = false
                                    pollList = ArrayList()
                                    if(data.poll!=null &&data.poll!!.pollState!! =="live" && !DCGlobalUtil.getBooleanValueFromInt(data.isPollSubmit)){
                                        pollList?.add(data.poll!!)
                                        (callBackListener as OnMediaFullScreenListener).updatePollList(pollList)

                                        try{
                                            DCGlobalDataHolder.onPollListUpdateListner?.onDataUpdated(data.poll)
                                        }catch (e : Exception){
                                            e.printStackTrace()
                                        }

                                    }
                                }else{
                                    pollList = ArrayList()
                                    if(data.poll!=null &&data.poll!!.pollState!! =="live" && !DCGlobalUtil.getBooleanValueFromInt(data.isPollSubmit)){
                                        pollList?.add(data.poll!!)
                                        (callBackListener as OnMediaFullScreenListener).updatePollList(pollList)
                                        try{
                                            DCGlobalDataHolder.onPollListUpdateListner?.onDataUpdated(data.poll)
                                        }catch (e : Exception){
                                            e.printStackTrace()
                                        }
                                    }else{
                                        try{
                                            DCGlobalDataHolder.onPollFullScreenRemoveListner?.onRemove((bModel as DcDocTalkBModel).poll)
                                        }catch (e : Exception){
                                            e.printStackTrace()
                                        }
                                    }
                                }
                                (bModel as DcDocTalkBModel).poll = data.poll

                            }catch (e : Exception){
                                e.printStackTrace()
                            }



                        }
                        // The guard flag is cleared on success, failure and exception alike.
                        isApiInProgress = false
                    }

                    override fun onFailed(
                        code: Int?,
                        message: String?,
                        data: Any?,
                        rawResponse: String?
                    ) {
                        isApiInProgress = false
                    }

                    override fun onException(t: Throwable?) {
                        isApiInProgress = false
                    }

                })
        }

    }

    /**
     * After the parent's update, refreshes the poll through getStatus and returns early while
     * another status request is running. The model's poll is replaced first. When pollList already
     * has items, it is replaced by a new list that holds the live poll, or stays empty. In that
     * empty case the listener is not sent the list. onPollListUpdateListner is told about
     * data.poll in every case, even when it is null.
     */
    override fun updatePollList() {
        super.updatePollList()
        if(isApiInProgress){
            return
        }
        isApiInProgress = true

        (bModel as DcDocTalkBModel).getStatus(null,
            object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    if (data is DcDocTalkBModel) {
                        try{
                            (bModel as DcDocTalkBModel).poll = data.poll
                            if(pollList==null || pollList?.size==0){
                                if(data.poll!=null &&data.poll!!.pollState!! =="live" && !DCGlobalUtil.getBooleanValueFromInt(data.isPollSubmit)){
                                    // pollList?.add does nothing when pollList is null, so nothing
                                    // is added or announced in that case.
                                    pollList?.add(data.poll!!)
                                    (callBackListener as OnMediaFullScreenListener).updatePollList(pollList)
                                }
                            }else{
                                pollList = ArrayList()
                                if(data.poll!=null &&data.poll!!.pollState!! =="live" && !DCGlobalUtil.getBooleanValueFromInt(data.isPollSubmit)){
                                    pollList?.add(data.poll!!)
                                    (callBackListener as OnMediaFullScreenListener).updatePollList(pollList)
                                }
                            }
                            try{
                                DCGlobalDataHolder.onPollListUpdateListner?.onDataUpdated(data.poll)
                            }catch (e : Exception){
                                e.printStackTrace()
                            }
                        }catch (e : Exception){
                            e.printStackTrace()
                        }
                    }
                    isApiInProgress = false
                }

                override fun onFailed(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    isApiInProgress = false
                }

                override fun onException(t: Throwable?) {
                    isApiInProgress = false
                }

            })
    }

    override fun onPause() {
        val listener: DCPipMediaControlListener? = DCGlobalDataHolder.onPipFullscreenMediaControlListener
        // Tells the PIP media control to stop (0) and forwards onPause to the fullscreen player
        // callback before the back-press check.
        listener?.isToPlayVideo(0)

        val fullScreenCallBackListner = DCGlobalDataHolder.exoPlayerFullScreenCallBackListner
        fullScreenCallBackListner?.onPause()

        // onExit sets isBackPressed, so a pause that follows exit skips pausing playback, saving
        // the position and leaving the room.
        if(!isBackPressed){
            isResumingFromBackground = true
            exoPlayerView?.player?.playWhenReady = false
            if(isRecordedWebinar){
                onPauseTime = System.currentTimeMillis()
                // The force-unwraps require a player; a recorded webinar without one throws here.
                // The saved position and window are used for the seek in onResume.
                previousPosition = exoPlayerView!!.player!!.currentPosition
                currentWindow = exoPlayerView!!.player!!.currentWindowIndex
            }
            val docDetailPauseListener =
                DCGlobalDataHolder.docDetailPauseListener
            docDetailPauseListener?.onPause()

        }


        if(!isBackPressed){
            if (bModel is DcDocTalkBModel){

                if ((bModel as DcDocTalkBModel).videoStatus == "live"){
                    // Only a live webinar leaves the room, and onResume joins it again.
                    socket.leaveRoom()
                }
            }
            DCGlobalDataHolder.webinarOnPauseListener?.onBackPressed()
        }
    }


    /**
     * Clears the global callbacks this screen set, so other screens stop calling into it, then
     * takes the window out of fullscreen. The unlock-condition listener holds nothing of this
     * screen and stays, as the detail screen below registers the same kind in that slot.
     */
    override fun onExit() {
        DCGlobalDataHolder.onResumeCommentReload = null
        DCGlobalDataHolder.onCommentShowHideListener2 = null
        DCGlobalDataHolder.livePollReceiveBackPressPortrait?.onRefresh()
        // Set before the other cleanup, so the onPause that follows exit skips its background
        // handling.
        isBackPressed = true
        DCGlobalDataHolder.onRetryClicked = null
        DCGlobalDataHolder.liveCommentCallBackListener = null
        DCGlobalDataHolder.controllerVisiblityListener = null
        DCGlobalDataHolder.liveCommentTwoListener = null
        DCGlobalDataHolder.webinarFullScreenDataUpdateListener = null
        DCGlobalDataHolder.pollwebinarFullScreenApiListner = null
        DCGlobalDataHolder.reloadWebinarFullScreenApiListner = null
        DCGlobalDataHolder.onPollFullScreenRemoveListner = null
        DCGlobalDataHolder.livePollSubmitListenerFullscreen = null
        // Sends a local broadcast on the "broadcastVideoPlayer" action with the values 4, false
        // and 0.
        DCLocalBroadcastManager.sendBroadCast(DCLocalBroadcastManager.getBroadcastIntent("broadcastVideoPlayer",4,false,0))

        ApplicationLifecycleManager.mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Assigning systemUiVisibility replaces every previous UI visibility flag with the light
        // status bar flag alone.
        ApplicationLifecycleManager.mActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

}
