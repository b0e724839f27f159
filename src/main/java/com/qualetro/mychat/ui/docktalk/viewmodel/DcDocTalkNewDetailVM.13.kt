package com.qualetro.mychat.ui.docktalk.viewmodel

import android.os.Handler
import com.qualetro.mychat.parentviewmodel.DcDocTalkNewDetailPVM
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkNewDetailListener
import com.qualetro.mychat.ui.docktalk.model.DCPollParentBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import src.dcapputils.listener.OnCommentShowHideListener
import src.dcapputils.listener.OnGlobalDataHolderListener
import src.dcapputils.listener.OnGlobalDataUpdatedLisnter
import src.dcapputils.listener.OnGrandRoundUpdateListener
import src.dcapputils.listener.OnLiveCommentListener
import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.listener.OnSocketCallBackListener
import src.dcapputils.listener.OnSocketCommentStatusListener
import src.dcapputils.listener.OnSocketHasUnlockConditionListener
import src.dcapputils.listener.OnSocketLiveUserListener
import src.dcapputils.listener.OnSocketMessageStatusListener
import src.dcapputils.network.DCNFSocket
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DcDocTalkNewDetailVM : DcDocTalkNewDetailPVM() {

    companion object {
        private var model = DcDocTalkBModel()
    }

    private var socket = DCNFSocket

    override fun refreshComments() {
        super.refreshComments()
        TAG
        commentModelType = 4
        try {
            val tempList = ArrayList<Any>()
            // Keeps only the rows above commentStartingPosition and drops every comment row. If
            // listData is null or the position is past its end, the exception is caught and the
            // list stays as it was.
            tempList.addAll(listData?.subList(0, commentStartingPosition) !!)
            listData?.clear()
            listData?.addAll(tempList)
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
        // Failed comments are collected into failedComments before commentList is cleared, so they
        // are not lost with the rest.
        commentList?.forEach {
            if (it is DCCommentBModel && it.isFailed) {
                TAG
                it.comment
                failedComments.add(it)
            }
        }
        commentList?.clear()
        (callBackListener as OnDoctalkNewDetailListener).onCommentListAdded(commentStartingPosition, commentList)
        // Comments are reloaded after the comment rows are cleared, so the listener first sees an
        // empty list at commentStartingPosition.
        loadLiveComments(true)
    }

    override fun registerForLikeCount() {
        socket.getLikeCount()
    }
    override fun registerForLiveComments()
    {
        runTimerForCheckMissedMessages()
        DCGlobalDataHolder.setCurrentLiveWebinarSelected((bModel as DcDocTalkBModel).id)

        DCGlobalDataHolder.setSocketCallBackListener(object : OnSocketCallBackListener {
            override fun onRoomCreated(roomId: String?) {
                super.onRoomCreated(roomId)
                TAG
                // Registration only happens while the view is resumed. A room created while paused
                // registers nothing on this callback.
                if (isViewResumed) {
                    updateCountsAfterSocketConnect()
                    registerForLikeCount()
                    registerForWebinarReload()
                    registerForShowHideComments()
                    registerHasUnlockCondition()
                    registerForPoll()
                    addComment()
                    this@DcDocTalkNewDetailVM.roomName = roomId
                    registerForLiveUsers()
                }
            }
        })
        DCGlobalDataHolder.setListScrollAgainListener(object : OnGrandRoundUpdateListener {
            override fun updateList() {
                onScroll()
            }
        })

        DCGlobalDataHolder.setLiveCommentListener(object : OnLiveCommentListener {
            override fun onCommentAdded(data: Any?) {
                if (data is DCCommentBModel) {
                    (bModel as DcDocTalkBModel).addStaticComment(data)
                }
                commentList = (bModel as DcDocTalkBModel).commentsArray as MutableList<Any>
                (callBackListener as OnDoctalkNewDetailListener).onNewCommentAdded(commentStartingPosition, data)
                cloneObject()
            }

            override fun onCommentListAdded(listComments: List<Any>?) {
                try {
                    // A null listComments throws here and is caught, so nothing is added and the
                    // listener is not told.
                    commentList?.addAll(listComments!!)
                    cloneObject()
                    (callBackListener as OnDoctalkNewDetailListener).onCommentListAdded(commentStartingPosition, listComments)
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                }
            }
        })
        DCGlobalDataHolder.setLiveCommentStatusCallbackListener(object : OnSocketCommentStatusListener {
            override fun onCommentAlreadySent(commentId: String?, productId: Int) {
                (bModel as DcDocTalkBModel).id?.toInt()?.apply {
                    // Only events whose productId matches this item's id are handled, and all
                    // others are dropped. onUpdateComment gets 3 here, 2 on failure and 1 on
                    // success.
                    if (productId == this) {
                        (DCGlobalDataHolder.getLiveSocketMessageListener().get(commentId) as OnSocketMessageStatusListener?)?.onCommentAlreadySent(
                            commentId
                        )
                        (DCGlobalDataHolder.getLiveSocketMessageFullscreenListener().get(commentId) as OnSocketMessageStatusListener?)?.onCommentAlreadySent(
                            commentId
                        )
                        onUpdateComment(commentId, 3)
                    }
                }

            }

            override fun onCommentFailed(commentId: String?, productId: Int) {
                (bModel as DcDocTalkBModel).id?.toInt()?.apply {
                    if (productId == this) {
                        (DCGlobalDataHolder.getLiveSocketMessageListener().get(commentId) as OnSocketMessageStatusListener?)?.onCommentFailed(
                            commentId
                        )
                        (DCGlobalDataHolder.getLiveSocketMessageFullscreenListener().get(commentId) as OnSocketMessageStatusListener?)?.onCommentFailed(
                            commentId
                        )
                        onUpdateComment(commentId, 2)
                    }
                }

            }

            override fun onCommentSuccess(commentId: String?, productId: Int) {
                (bModel as DcDocTalkBModel).id?.toInt()?.apply {
                    if (productId == this) {
                        (DCGlobalDataHolder.getLiveSocketMessageListener().get(commentId) as OnSocketMessageStatusListener?)?.onCommentSuccess(
                            commentId
                        )
                        (DCGlobalDataHolder.getLiveSocketMessageFullscreenListener().get(commentId) as OnSocketMessageStatusListener?)?.onCommentSuccess(
                            commentId
                        )
                        onUpdateComment(commentId, 1)
                    }
                }

            }

            override fun onResendComment(data: Any?, productId: Int) {
                TAG
                data.toString()
                (bModel as DcDocTalkBModel).id?.toInt()?.apply {
                    if (productId == this) {
                        if (data != null && data is DCCommentBModel) {
                            TAG
                            // The comment is re-emitted with its existing commentUniqueId, so
                            // later status callbacks keyed by that id still reach the same row.
                            DCNFSocket.addComment(
                                roomName,
                                data.comment?.trim()?.toString(),
                                data.commentUniqueId,
                                data.parentProductType,
                                (bModel as DcDocTalkBModel).id
                            )
                        }
                    }
                }
            }

        })

    }

    override fun registerForLiveUsers()
    {
        (bModel as DcDocTalkBModel).isToShowLiveUsers?.apply {
            if (this.toInt() == 1) {

                DCGlobalDataHolder.setLiveUserCallBackListener(object :OnSocketLiveUserListener
                {
                    override fun onLiveUser(data: String?, productId: Int, dcLiveCount:Int) {
                        (bModel as DcDocTalkBModel).id?.toInt()?.apply {
                            if (productId == this) {
                                TAG
                                liveCount
                                // The live count only moves upward. With liveCount 10, an event
                                // carrying 8 is ignored, and one carrying 12 stores 12 and updates
                                // the view.
                                if(dcLiveCount >=liveCount) {
                                    liveCount=dcLiveCount
                                    (callBackListener as OnDoctalkNewDetailListener).updateLiveUsers(data)
                                }
                            }
                        }
                    }

                })

            }
        }

    }

    override fun registerForPoll() {
        socket.getPoll()
    }

    override fun registerForShowHideComments() {

        DCGlobalDataHolder.setOnCommentShowHideListener(object : OnCommentShowHideListener {

            override fun onCommentHide() {
                    showLoadingForCommentSection()
                // isCommentReachLimit makes this run once per hide. Comments are searched again
                // only if an error has already occurred.
                if (!isCommentReachLimit) {
                    isCommentReachLimit = true
                    if (isErrorOccured) {
                        searchComments()
                    }
                }
            }

            override fun onCommentUnhide() {
                // Unhiding rebuilds the comment section from scratch instead of restoring the
                // hidden rows.
                refreshComments()
            }

        })
    }

    override fun registerForWebinarReload() {
        socket.getWebinarReload()
    }
    override fun registerHasUnlockCondition()
    {

        DCGlobalDataHolder.setSocketHasUnlockConditionCallBackListener(object :OnSocketHasUnlockConditionListener
        {
            override fun onHasUnlockCondition(data: Any?) {
            }

        })

    }

    override fun registerPollEmitListner() {
        super.registerPollEmitListner()
        TAG
        DCGlobalDataHolder.setPollwebinarApiListner(object: OnGlobalDataHolderListener{
            override fun onChange(data: Any?) {
                TAG
                data.toString()
                // Only an Int equal to this item's id triggers onApiError. Ids of other items and
                // non-Int data are ignored.
                if(data is Int&&data == (bModel as DcDocTalkBModel).id?.toInt()){
                    onApiError()
                }

            }

        }
        )
    }


    override fun registerPollRemoveListerner() {
        super.registerPollRemoveListerner()
        DCGlobalDataHolder.setOnPollRemoveListner(object : OnRemoveOrRefreshListener {
            override fun onRemove(data: Any?) {

                try {
                    TAG
                    (bModel as DcDocTalkBModel).poll.toString()
                    TAG
                    data.toString()
                    val myindex = listData?.indexOf(data)
                    TAG
                    // A poll that is not in listData leaves the list, model and listener
                    // untouched.
                    if(myindex==-1)
                    {
                        return
                    }
                    listData?.removeAt(myindex!!)
                    if (bModel is DcDocTalkBModel) {
                        (bModel as DcDocTalkBModel).poll= null
                        cloneObject()
                    }
                    TAG
                    (callBackListener as OnDoctalkNewDetailListener).onItemRemovedRange(myindex,1)
                    // Once the poll row is gone, comments are taken to start at index 1.
                    this@DcDocTalkNewDetailVM.commentStartingPosition = 1
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onRefresh() {
            }

            override fun onRefreshData(data: Any?) {
                super.onRefreshData(data)
            }
        })
    }
    override fun registerPollUpdateListener() {
        super.registerPollUpdateListener()
        DCGlobalDataHolder.setOnPollListUpdateListner(object : OnGlobalDataUpdatedLisnter {
            override fun onDataUpdated(data: Any?) {
                try {
                    TAG
                    data.toString()
                    if (data !=null && data is DCPollParentBModel) {

                        var check = false
                        var index = -1
                        // If several poll rows exist, index ends at the last one. If there are
                        // none, check stays false and the poll is inserted at position 1.
                        for (i in 0 until listData!!.count())
                        {
                            if (listData?.get(i) is DCPollParentBModel)
                            {
                                check=true
                                index=i
                            }

                        }
                        TAG
                        TAG
                        (bModel as DcDocTalkBModel).poll = data
                        cloneObject()
                        if(check)
                        {
                            (callBackListener as OnDoctalkNewDetailListener).onListItemupdated(index,data)

                        }
                        else
                        {
                            (callBackListener as OnDoctalkNewDetailListener).onListItemAdded(1,data)

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
    }
    override fun registerWebinarReloadEmitListner() {
        super.registerWebinarReloadEmitListner()
        TAG
        DCGlobalDataHolder.setReloadWebinarApiListner(object: OnGlobalDataHolderListener{
            override fun onChange(data: Any?) {
                TAG
                data.toString()
                // Same id check as the poll listener. Reloads for other items are ignored.
                if(data is Int&&data == (bModel as DcDocTalkBModel).id?.toInt()){
                    onApiError()
                }

            }

        })
    }


    override fun reloadPlayer() {
        super.reloadPlayer()
        TAG
        releasePlayerResources()
        initializePlayer()
    }

    /**
     * The interval comes from preferences in milliseconds. The default 240000 is 4 minutes.
     */
    override fun runTimerForCheckMissedMessages() {
        var timerToMissedMessageCheck: Long =
            DCSharedPrefUtils.getInstance().getFromPreferencesLongval(
                "pref_key_webinar_live_comment_timer",
                240000L
            )
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one.
        var handler = Handler()
        runnable = Runnable {
            TAG
            try {
                loadLiveComments(true)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // schedule the next check for missed messages
            runnable?.let { handler.postDelayed(it, timerToMissedMessageCheck) }
        }
        // The first check runs after one full interval, not immediately. Each run then schedules
        // the next one.
        if (runnable != null)
            handler.postDelayed(runnable!!, timerToMissedMessageCheck)
    }


}
