package com.qualetro.mychat.ui.docktalk.viewmodel

import android.os.Handler
import android.util.Log
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.parentviewmodel.DcDocTalkNewDetailPVM
import com.qualetro.mychat.ui.docktalk.adapter.DcDocDetailAdapter
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkNewDetailListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.utils.CommentType
import com.qualetro.mychat.ui.docktalk.utils.DoctalkCommentUtil
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.obfuscated.DocTalkRunnable
import com.qualetro.obfuscated.StaticRunnable
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCValidation
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder

class DcDocTalkNewDetailVM : DcDocTalkNewDetailPVM() {
    
    /**
     * Method used to perform onResume operation.
     * @param adapter of type [DcDocDetailAdapter]
     */
    override fun onResume(adapter: DcDocDetailAdapter?) {
        Log.e(TAG, "status_onResume: true")
        // An unsubscribed channel whose product view is 0 skips the whole resume path, including
        // the mini player and the ended-webinar check.
        if (bModel !=null && bModel is DcDocTalkBModel && (bModel as DcDocTalkBModel)?.channelBModel !=null &&
            (bModel as DcDocTalkBModel)?.channelBModel?.isProductView == 0 && (bModel as DcDocTalkBModel)?.channelBModel?.isSubscribed == 0) {
            // Product channel without subscription: nothing to resume.
        }else {
            if (bModel != null && bModel is DcDocTalkBModel) {
                when ((bModel as DcDocTalkBModel).videoStatus) {
                    "live" -> {
                        initSocket()
                        registerForLiveUsers()
                        registerForShowHideComments()
                        checkWebibarIsEnded()
                    }
                    "end" -> {
                        checkSurveyCMEAvaibleInEndCase()
                        // After the webinar ends, the socket is reopened only when exactly one
                        // linked product restriction exists.
                        if((bModel as DcDocTalkBModel).linkedProductRestriction?.products?.size==1){
                            initSocket()
                        }
                    }
                }

                // Live comments are reloaded only when online; offline, the current list and rows
                // are left as they are.
                if ((bModel as DcDocTalkBModel).isLiveComment == 1) {
                    Log.e(TAG, "status_inside_comments:1 ${NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)}")
                    if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        commentModelType = 4
                        try {
                            val newList = ArrayList<Any>()
                            // Keeps only the rows above the comment section so the reload below
                            // rebuilds the comments without duplicates. With 10 rows and
                            // commentStartingPosition 4, rows 0 to 3 survive. If the position
                            // exceeds the list size, subList throws, the catch swallows it and
                            // listData stays unchanged.
                            newList.addAll(listData?.subList(0, commentStartingPosition)!!)
                            listData?.clear()
                            listData?.addAll(newList)
                        }catch (ex:Throwable){
                            ex.printStackTrace()
                        }

                        commentList?.clear()
                        loadLiveComments(true)
                    }
                }
            }

            // Runs for every video status once the unsubscribed-product case is excluded.
            resumeMiniPlayer(isClickedFromMiniPlayerNotification())
            Log.e(TAG, "status_onResume: true")

            if(isAgoraWebinarEnded!!){
                Handler().postDelayed(StaticRunnable(0), 1000)
            }
        }
    }

    /**
     * Method used to perform onScroll operation.
     */
    override fun onScroll() {
        Log.i(TAG, "status_onScroll: true")
        //Implementation of pagination here in this below if block.
        if ((bModel as DcDocTalkBModel)?.videoModuleType == 27
            && ((bModel as DcDocTalkBModel)?.commentNextOffSet!=0)) {
            if (isLiveWebinar!! && !isAlreadyInProgress) {
                if ((bModel as DcDocTalkBModel).isLiveComment == 1) {
                    // Set before the request and cleared in every callback, so scroll events
                    // cannot start overlapping page loads.
                    isAlreadyInProgress = true
                    (bModel as DcDocTalkBModel).getLiveComments(mProgressState , (bModel as DcDocTalkBModel).commentNextOffSet, 27, object: DCNetworkRequest.IOnResponse
                    {
                        override fun onException(t: Throwable?) {
                            Log.e(TAG, "status_liveWebinar_recall_comments_API_onException_$t")
                            isAlreadyInProgress = false
                        }
                        override fun onFailed(actionCode: Int?, message: String?, data: Any?, userData: String?) {
                            Log.e(TAG, "status_liveWebinar_recall_comments_API_onFailed_$actionCode")
                            isAlreadyInProgress = false
                        }
                        override fun onSuccess(actionCode: Int?, message: String?, data: Any?, userData: String?) {
                            Log.e(TAG, "status_liveWebinar_recall_comments_API_onSuccess_$actionCode")
                            if (data != null) {
                                try {
                                    // With comment type NONE, input is disabled and the page is
                                    // treated as empty, so nothing is appended.
                                    val hasComments = if (DoctalkCommentUtil.getCommentType(bModel as DcDocTalkBModel) == CommentType.NONE) {
                                        isToAllowInputComment = false
                                        false
                                    } else (data as List<Any>).isNotEmpty()
                                    if(hasComments){
                                        val commentsTemp: ArrayList<DCCommentBModel> = ArrayList<DCCommentBModel>()

                                        // Rebuilds commentList without equal duplicates before the
                                        // new page is merged in.
                                        commentList?.forEach {
                                            if (!commentsTemp.contains(it)) {
                                                commentsTemp.add(it as DCCommentBModel)
                                            }
                                        }

                                        commentList?.clear()
                                        commentList = commentsTemp as MutableList<Any>

                                        // This is the size before the new page is appended, so the
                                        // listener gets the first position of the new rows. With 5
                                        // existing comments and 3 new ones, index is 5.
                                        val index = commentList?.size

                                        (data as MutableList<DCCommentBModel>).forEach {
                                            if (!commentList!!.contains(it)) {
                                                commentList?.add(it)
                                            }

                                            // Rows are added to listData only while comment input
                                            // is allowed. commentList still receives every new
                                            // comment.
                                            if(!listData!!.contains(it) && isToAllowInputComment == true){
                                                listData?.add(it)
                                            }
                                        }
                                        (callBackListener as OnDoctalkNewDetailListener).onCommentListAdded(index, data as MutableList<Any>)
                                        cloneObject()
                                        DCGlobalDataHolder.liveCommentTwoListener?.onCommentListAdded(data as MutableList<Any>)
                                    }

                                } catch (th: Throwable) {
                                    th.printStackTrace()
                                }
                            }
                            // Cleared even when data is null or parsing threw, so pagination can
                            // retry.
                            isAlreadyInProgress = false
                        }

                    })
                }

            }
        }
    }

    /**
     * Method used to perform onTextChanged operation.
     * @param text of type [CharSequence]
     */
    override fun onTextChanged(text: CharSequence) {
        addingComment=(text.toString())
        // Send stays disabled while the input is purely empty.
        if (DCValidation.isInputPurelyEmpty(addingComment)) {
            (callBackListener as OnDoctalkNewDetailListener).enableSendButton(false)
        } else {
            (callBackListener as OnDoctalkNewDetailListener).enableSendButton(true)
        }
    }

    /**
     * Method used to perform onUpdateComment operation.
     * @param commentuniqueid of type [String]
     * @param status of type [Int]
     */
    override fun onUpdateComment(commentuniqueid: String?, status: Int?) {
        // Statuses 1 and 3 mean delivered, and the comment leaves the failed list. Status 2 marks
        // it failed. Any other status leaves the failed list untouched.
        if(  status == 1 || status==3 ) {   // message succcess to send in live webinar
            val it1 = DCGlobalDataHolder.listFailedWebinarComments?.iterator()
            while (it1?.hasNext()!!) {
                val oCurCommentModel: DCCommentBModel = it1.next() as DCCommentBModel
                if(commentuniqueid.equals(oCurCommentModel.commentUniqueId)){
                    it1.remove()
                }
            }
        }else if(status == 2){ //message failed to send in live webinar
            val it1 = DCGlobalDataHolder.listFailedWebinarComments?.iterator()
            while (it1?.hasNext()!!) {
                val oCurCommentModel: DCCommentBModel = it1.next() as DCCommentBModel
                if(commentuniqueid.equals(oCurCommentModel.commentUniqueId)){
                    oCurCommentModel.isFailed = true
                }
            }
        }

        val commentsArray = (bModel as DcDocTalkBModel).commentsArray
        for ((index, dcCommentBModel) in commentsArray?.withIndex()!!) {
            val commentId = dcCommentBModel?.commentUniqueId
            // Comments with blank ids never match.
            if(!DCValidation.isInputPurelyEmpty(commentId) && commentId?.equals(commentuniqueid)!!){
                when (status) {
                    1 -> {
                        dcCommentBModel?.isFailed = false
                    }
                    3 -> {
                        dcCommentBModel?.isFailed = false
                    }
                    2 -> {
                        dcCommentBModel?.isFailed = true
                    }
                    else -> {

                    }
                }
                // Removing and re-inserting at the same index replaces the entry in place. The
                // break is required, since resuming the withIndex iteration after a structural
                // change would throw ConcurrentModificationException. Only the first comment with
                // a matching id is updated.
                commentsArray.removeAt(index)
                commentsArray.add(index, dcCommentBModel)
                break
            }
        }
        (bModel as DcDocTalkBModel).commentsArray = commentsArray
        // commentList now refers to the same list instance as the model's commentsArray.
        commentList = (bModel as DcDocTalkBModel)?.commentsArray as ArrayList<Any>
        cloneObject()

    }

    /**
     * Method used to perform pingForSocket operation.
     */
    override fun pingForSocket() {
        playerHandlerSocket = Handler()
        playerRunnableSocket = DocTalkRunnable(this, 2)
        if (playerRunnableSocket != null) {
            // A zero delay still posts the runnable to the looper, so it runs after the current
            // call returns, not synchronously.
            val delyForPlayerRunnable = 0 * 1000.toLong()
            playerHandlerSocket?.postDelayed(playerRunnableSocket!!, delyForPlayerRunnable)
        }
    }

    fun priorityCmeModule() {
        //High priority for lock module status.
        if (bModel is DcDocTalkBModel) {
            val model = (bModel as DcDocTalkBModel)
            if (model.productType == 27 && model.hasParent == 1) {
                // The lock has high priority unless the video is upcoming. The dialog appears only
                // when a module validation is also present. Without one, the flag is reset to
                // false.
                isCmePriorityHigh = model.videoStatus != "upcoming"
                val moduleValidation = (bModel as DcDocTalkBModel).moduleValidation
                if (moduleValidation != null) {
                    if (isCmePriorityHigh) {
                        AlertDialogUtil.showCmeModuleLockDialog(ApplicationLifecycleManager.mActivity, moduleValidation)
                    }
                } else {
                    isCmePriorityHigh = false
                }
            }
        }
    }

    companion object {
        private var model: DcDocTalkBModel = DcDocTalkBModel()
    }
}
