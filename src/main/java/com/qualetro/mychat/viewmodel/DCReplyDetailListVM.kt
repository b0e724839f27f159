/*
 * Shows one comment together with its replies, loads replies page by page and lets the user post a
 * new reply. initData must run first: it stores the comment as bModel, registers a change listener
 * under the comment's mainParentId and starts the first page request. Pages come in through
 * getNextOffsetData and parseListData, while updateList rebuilds listData from bModel.commentReply
 * after local or outside changes. listData always holds bModel first and its replies after it.
 * isAsyncInProgress stops overlapping loads, and destroy removes the listener registered in
 * initData.
 */
package com.qualetro.mychat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnDetailListListener
import com.qualetro.mychat.analytics.CommentListCommentPostedPurpleAnalytics
import com.qualetro.mychat.parentviewmodel.DCDetailListPVM
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCValidation
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import src.dcapputils.listener.OnGenericCommentListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCReplyDetailListVM : DCDetailListPVM() {

    /**
     * Keeps only the DCCommentBModel items whose commentId is not already in listData, so a later
     * page cannot add rows that are already shown. Other item types are dropped. For example, with
     * listData ids [1, 4, 9] and a page with ids [9, 12], the result is [12].
     */
    override fun getFinalList(list: MutableList<Any>): MutableList<Any> {
        val newList: MutableList<Any> = ArrayList()
        list.forEach { child ->
            if (child is DCCommentBModel) {
                val isExist = listData!!.any { it is DCCommentBModel && it.commentId == child.commentId }
                if (!isExist) newList.add(child)
            }
        }
        return newList
    }

    init {
        mToolBarTitle = DCLocale.instance.k219
    }

    override fun getNextOffsetData() {

        // An offset of 0 means there is nothing more to fetch, and the flag blocks a second
        // request while one is running. parseListData clears the flag on every path, so onSuccess
        // does not reset it here.
        if (offset == 0 || isAsyncInProgress)
            return
        isAsyncInProgress = true
        (bModel as DCCommentBModel).getReplies(mProgressState, offset, object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                isAsyncInProgress = false
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                isAsyncInProgress = false
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // The next offset is read back from bModel after the page has been parsed, so the
                // next call continues from where the server stopped.
                parseListData((data as MutableList<Any>))
                offset = (bModel as DCCommentBModel).nextOffSet
            }

        })
    }

    /**
     * The same mProgressState is passed to getReplies and postComment, so observers of this
     * LiveData see the progress of both kinds of request.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }


    override fun goToMyProfile() {
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "profile",
                DCGlobalDataHolder.myCustomId)
    }


    /**
     * Does nothing unless data is a DCCommentBModel. The listener below is keyed by mainParentId
     * and uses !!, so both replyDetailListener and mainParentId must be non-null at this point.
     */
    override fun initData(data: Any?, listener: Any, screenIndentifier: String?) {
        mScreenIdentifier = screenIndentifier
        if (data is DCCommentBModel) {
            bModel = data
            DCGlobalDataHolder.currentSelectedCommentId = data.commentId
            callBackListener = listener as OnDetailListListener
            textInputHint = DCLocale.instance.k218 + " " + data.userProfile?.mName + ".."
            offset = (bModel as DCCommentBModel).nextOffSet
            isToEnableCommentFlag = (DCGlobalUtil.getBooleanValueFromInt(data.isCommentFlagEnabled))
            // Keeps this screen in sync with comment and reply changes made elsewhere
            DCGlobalDataHolder.replyDetailListener!!.put((bModel as DCCommentBModel).mainParentId!!, object : OnGenericCommentListener {
                // If the comment being shown is deleted, the list is emptied, the view is told
                // about it and the screen closes.
                override fun onCommentRemoved(comment: Any?) {
                    if ((bModel as DCCommentBModel).commentId == (comment as DCCommentBModel).commentId) {
                        listData?.clear()
                        (callBackListener as OnDetailListListener).listFetched(listData)
                        ApplicationLifecycleManager.mActivity.onBackPressed()
                    }
                }

                // Only the comment text is copied over, then updateList rebuilds the rows from
                // bModel.
                override fun onCommentEdit(comment: Any?) {
                    if ((bModel as DCCommentBModel).commentId == (comment as DCCommentBModel).commentId) {
                        (bModel as DCCommentBModel).comment = comment.comment
                        updateList()
                    }
                }

                override fun onCommentAdded(comment: Any?) {
                }

                // Changes only the fields on bModel and does not call updateList, so the new
                // values appear on the next rebuild.
                override fun updateCommentLikeCount(commentId: Int?, status: Int?, count: Int?) {
                    if ((bModel as DCCommentBModel).commentId == commentId) {
                        (bModel as DCCommentBModel).commentLikeStatus = status
                        (bModel as DCCommentBModel).totalCommentLike = count
                    }
                }

                override fun updateCommentCount(count: Int?) {

                }

                override fun updateReplyLikeCount(commentId: Int?, replyId: Int?, status: Int?, count: Int?) {
                    if ((bModel as DCCommentBModel).commentId == commentId) {
                        // Works on a copy because commentReply is cleared below. Clearing the same
                        // list that is being scanned would lose every reply. For example, if reply
                        // 12 changes from status 0 to 1 with count 3, it is replaced at its own
                        // index and commentReply becomes the updated copy.
                        val tempList: MutableList<Any> = ArrayList()
                        tempList.addAll((bModel as DCCommentBModel).commentReply!!)
                        for ((index, reply) in tempList.withIndex()) {
                            if ((reply as DCCommentBModel).commentId == replyId
                            ) {
                                // The status already matches, so nothing changes and no refresh
                                // happens.
                                if (reply.commentLikeStatus == status)
                                    break
                                tempList.removeAt(index)
                                reply.totalCommentLike = count
                                reply.commentLikeStatus = status
                                tempList.add(index, reply)
                                (bModel as DCCommentBModel).commentReply?.clear()
                                (bModel as DCCommentBModel).commentReply = (tempList as MutableList<DCCommentBModel>?)
                                updateList()
                                break
                            }
                        }
                    }
                }

                override fun replyAdded(commentId: Int?, reply: Any?) {
                    if ((bModel as DCCommentBModel).commentId == commentId) {
                        (bModel as DCCommentBModel).commentReply?.add(0, reply as DCCommentBModel)
                        updateList()
                    }
                }

                override fun onReplyEdit(commentId: Int?, reply: Any?) {
                    if ((bModel as DCCommentBModel).commentId == commentId) {
                        // Uses the same copy-and-swap approach as updateReplyLikeCount. The edited
                        // reply replaces the old one at the same index, so its position in the
                        // list stays the same.
                        val tempList: MutableList<Any> = ArrayList();
                        tempList.addAll((bModel as DCCommentBModel).commentReply!!)
                        var index = 0
                        for (repl in tempList) {
                            if ((repl as DCCommentBModel).commentId == (reply as DCCommentBModel).commentId) {
                                tempList.removeAt(index)
                                tempList.add(index, reply)
                                (bModel as DCCommentBModel).commentReply?.clear()
                                (bModel as DCCommentBModel).commentReply = (tempList as MutableList<DCCommentBModel>?)
                                updateList()
                                break
                            }
                            index++
                        }
                    }
                }

                override fun updateReplyCount(commentId: Int?, count: Int?) {
                    if ((bModel as DCCommentBModel).commentId == commentId) {
                        (bModel as DCCommentBModel).totalCommentReply = count
                        updateList()
                    }
                }

                override fun onReplyRemoved(commentId: Int?, reply: Any?) {
                    // Lowers totalCommentReply through MiscHelpers2.subtractInt and passes the new
                    // count on. The reply rows are not rebuilt here.
                    if ((bModel as? DCCommentBModel)?.commentId == commentId) {
                        (bModel as? DCCommentBModel)?.totalCommentReply = (bModel as? DCCommentBModel)?.totalCommentReply?.let { MiscHelpers2.subtractInt(1, it) }
                        DCGlobalDataHolder.commentReplyCountUpdateListener?.onCountUpdate((bModel as? DCCommentBModel)?.commentId, (bModel as? DCCommentBModel)?.totalCommentReply, false)
                    }


                }

            })


            // Every first load starts at offset 1, whatever nextOffSet was read above.
            offset = 1
            if (offset == 0)
                offset = 1

            getNextOffsetData()
        }

    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * The send button is enabled only for input that DCValidation does not treat as empty.
     * commentText is stored only in that case.
     */
    override fun onTextChanged(text: CharSequence) {
        if (DCValidation.isInputPurelyEmpty(text.toString())) {
            (callBackListener as OnDetailListListener).enableDisableSendButton(false)
        } else {
            commentText = text.toString()
            (callBackListener as OnDetailListListener).enableDisableSendButton(true)
        }
    }

    override fun parseListData(list: MutableList<Any>) {

        // An empty page still shows the parent comment on its own as a one-item list.
        if (list.isEmpty()) {
            val tempList = java.util.ArrayList<Any>()
            tempList.add(bModel!!)

            (callBackListener as OnDetailListListener).listFetched(tempList)
            isAsyncInProgress = false

        } else {
            // On the first page, listData is rebuilt with bModel ahead of the fetched replies. It
            // is not filtered, since nothing is shown yet.
            if (listData == null || listData!!.isEmpty()) {
                listData = java.util.ArrayList()
                listData?.add(bModel as DCCommentBModel)
                listData?.addAll(list)
                isAsyncInProgress = false

                (callBackListener as OnDetailListListener).listFetched(listData)
            } else {
                // Later pages are filtered on the main thread, like every other use of listData;
                // listData is only changed in onSuccess.
                Single.fromCallable { getFinalList(list) }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : SingleObserver<MutableList<Any>> {
                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onError(e: Throwable) {
                                e.printStackTrace()
                                isAsyncInProgress = false
                            }

                            // The view is told only when the page added at least one new row. The
                            // flag is cleared either way, so the next page can be requested.
                            override fun onSuccess(newList: MutableList<Any>) {
                                TAG
                                if (newList.isNotEmpty()) {
                                    listData?.addAll(newList)
                                    (callBackListener as OnDetailListListener).listFetched(listData)
                                }

                                isAsyncInProgress = false
                            }

                        })
            }
        }
    }

    /**
     * Keeps the first item for each commentId and drops everything that is not a DCCommentBModel.
     * For example, ids [5, 7, 5] become [5, 7]. Each item is checked against the whole result
     * built so far.
     */
    override fun removeDuplicateItem(list: MutableList<Any>): MutableList<Any> {
        val finalList = java.util.ArrayList<Any>()
        for (model in list) {
            if (model is DCCommentBModel) {
                val isExist = finalList.any { it is DCCommentBModel && it.commentId == model.commentId }
                if (!isExist) {
                    finalList.add(model)
                }
            }
        }

        return finalList
    }

    override fun send() {
        TAG
        // Does nothing when commentText is empty or bModel is not a comment. Failed or aborted
        // posts leave commentText as it was, so it can be sent again.
        if (!DCValidation.isInputPurelyEmpty(commentText) && bModel is DCCommentBModel) {
            (bModel as DCCommentBModel).postComment(mProgressState, null, 2, commentText, object : DCNetworkRequest.IOnResponse {
                override fun onException(t: Throwable?) {
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                }

                override fun onSuccess(code: Int?, message: String?, model: Any?, rawResponse: String?) {


                    commentText = ""

                    // After a reply is posted, the count listener is called and the list is
                    // rebuilt. Then the first entry of commentReply is sent as the new reply, with
                    // totalCommentReply as the count, to the grandRoundItemListener,
                    // detailListener and commentDetailListener entries registered under
                    // parentProductId.
                    if (model is DCCommentBModel) {
                        DCGlobalDataHolder.commentReplyCountUpdateListener?.onCountUpdate((bModel as? DCCommentBModel)?.commentId, (bModel as? DCCommentBModel)?.totalCommentReply, false)
                        updateList()
                        DCGlobalDataHolder.grandRoundItemListener?.get((bModel as DCCommentBModel).parentProductId)?.replyAdded((bModel as? DCCommentBModel)?.commentId, (bModel as? DCCommentBModel)?.commentReply?.get(0))
                        DCGlobalDataHolder.grandRoundItemListener?.get((bModel as DCCommentBModel).parentProductId)?.updateReplyCount((bModel as? DCCommentBModel)?.commentId, (bModel as? DCCommentBModel)?.totalCommentReply)
                        DCGlobalDataHolder.detailListener?.get((bModel as DCCommentBModel).parentProductId)?.replyAdded((bModel as? DCCommentBModel)?.commentId, (bModel as? DCCommentBModel)?.commentReply?.get(0))
                        DCGlobalDataHolder.detailListener?.get((bModel as DCCommentBModel).parentProductId)?.updateReplyCount((bModel as? DCCommentBModel)?.commentId, (bModel as? DCCommentBModel)?.totalCommentReply)
                        DCGlobalDataHolder.commentDetailListener?.get((bModel as DCCommentBModel).parentProductId)?.replyAdded((bModel as? DCCommentBModel)?.commentId, (bModel as? DCCommentBModel)?.commentReply?.get(0))
                        DCGlobalDataHolder.commentDetailListener?.get((bModel as DCCommentBModel).parentProductId)?.updateReplyCount((bModel as? DCCommentBModel)?.commentId, (bModel as? DCCommentBModel)?.totalCommentReply)
                    }


                    val parentComment = bModel as? DCCommentBModel
                    // The first entry of commentReply is preferred for analytics. The model
                    // returned by the server is used only when there are no replies.
                    val reply = parentComment?.commentReply?.firstOrNull() ?: model as? DCCommentBModel
                    if (parentComment != null && reply != null)
                        CommentListCommentPostedPurpleAnalytics.logReplyPosted(mScreenIdentifier, parentComment, reply, analyticsUIInfo)

                }

            })
        }
    }

    /**
     * A null position throws inside the try and is only logged. Out-of-range positions are
     * ignored.
     */
    override fun updateItemUpVote(status: Boolean?, position: Int?) {

        try {
            if (position!! >= 0 && position < listData!!.size) {
                val like = listData?.get(position)
                val tempList: MutableList<Any> = ArrayList()
                tempList.addAll(listData!!)
                tempList.removeAt(position)
                (like as DCCommentBModel).commentLikeStatus = DCGlobalUtil.getIntValueFromBoolean(status)
                tempList.add(position, like)
                // listData points to the copy afterwards. Clearing the old list first affects only
                // the old list. commentReply is then rebuilt from every row except bModel itself,
                // compared by identity, so position 0 updates the parent's own like status.
                listData?.clear()
                listData = tempList
                (bModel as DCCommentBModel).commentReply?.clear()
                (bModel as DCCommentBModel).commentReply = listData!!.filterIsInstance<DCCommentBModel>().filter { it !== bModel }.toMutableList()
            }

        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun updateList() {
        try {
            TAG
            // The parent row is added again at once, and the deduplicated replies are appended
            // later on the main thread. If there are no replies, listFetched is not called.
            listData?.clear()
            listData?.add(bModel as DCCommentBModel)
            Single.fromCallable { removeDuplicateItem((bModel as DCCommentBModel).commentReply!! as MutableList<Any>) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<MutableList<Any>> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onSuccess(newList: MutableList<Any>) {
                            TAG
                            if (newList.isNotEmpty()) {
                                listData?.addAll(newList)
                                (callBackListener as OnDetailListListener).listFetched(listData)

                            }
                            isAsyncInProgress = false
                        }
                    })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun destroy() {
        // Removes the listener under the same mainParentId key that initData used, so the global
        // map keeps no reference to this view model.
        DCGlobalDataHolder.replyDetailListener?.remove((bModel as DCCommentBModel).mainParentId)
    }
}
