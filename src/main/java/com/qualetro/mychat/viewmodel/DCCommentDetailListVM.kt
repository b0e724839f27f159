/*
 * Runs a comment list screen for one parent item, which may be a DCClinicalResourcesBModel,
 * DCEventBModel, DCSessionBModel, DCFeedBModel, DcDocTalkBModel or NcpProduct, chosen by a screen
 * identifier string. initData builds or casts the parent model and stores its id as parentId. It
 * then registers a listener in a global map under that id, so other screens can push edits into
 * this list, and requests the first page. getNextOffsetData pages further and hands each page to
 * parseListData, which either replaces the list or appends only comments not yet shown. send posts
 * the typed text through the parent model and passes the new comment to the view callback and the
 * global listener maps. All these methods share listData, bModel, parentId, offset and the
 * isAsyncInProgress flag, which stops a fetch and a post from overlapping; destroy removes the
 * global listener again.
 */
package com.qualetro.mychat.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnDetailListListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.R
import com.qualetro.mychat.analytics.CommentListCommentPostedPurpleAnalytics
import com.qualetro.mychat.parentviewmodel.DCDetailListPVM
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.event.model.DCEventBModel
import com.qualetro.mychat.ui.event.model.DCSessionBModel
import com.qualetro.mychat.ui.game.models.NcpProduct
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.MathHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import src.dcapputils.listener.OnGenericCommentListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Fills in the hooks of DCDetailListPVM. The fields used here, such as listData, bModel, parentId,
 * offset, mScreenIdentifier, callBackListener, isAsyncInProgress, commentText, noDataState and
 * mProgressState, are not declared in this class, so their starting values come from
 * DCDetailListPVM.
 */
class DCCommentDetailListVM : DCDetailListPVM() {

    // Keeps only the fetched comments that are not already in the list.
    override fun getFinalList(list: MutableList<Any>): MutableList<Any> {
        // Items that are not DCCommentBModel are dropped. The check runs only against listData and
        // not within the fetched page, so two copies of one commentId inside the same page both
        // survive. Example: shown ids [5, 6] and fetched [6, 7, 7] give [7, 7].
        val newComments: MutableList<Any> = ArrayList()
        label@ for (fetchedItem in list) {
            if (fetchedItem is DCCommentBModel) {
                // listData!! throws if listData is null; parseListData calls this only after
                // checking that listData is non-empty. Each fetched comment is compared with every
                // shown item.
                val shownItems = listData!!
                for (shownItem in shownItems) {
                    if ((shownItem is DCCommentBModel) && shownItem.commentId == fetchedItem.commentId) {
                        // Jumps to the next fetched item at the first match, so a fetched comment
                        // is added at most once.
                        continue@label
                    }
                }
                newComments.add(fetchedItem)
            }
        }
        return newComments
    }

    /**
     * data is either a bare Int id, in which case a new model is made and only its id field is
     * set, or an already-built model of the type the identifier expects. The order matters: bModel
     * and parentId first, then the listener registration that needs parentId, then the first fetch
     * that needs bModel and mScreenIdentifier.
     */
    override fun initData(data: Any?, listener: Any, screenIdentifier: String?) {
        mScreenIdentifier = screenIdentifier
        // mScreenIdentifier!! throws if screenIdentifier is null, and nothing here catches it. The
        // same fixed strings choose the branches in getNextOffsetData and send, so all three
        // places must stay in step.
        if (mScreenIdentifier!! == "intent_comment_list_clinical_resource") {
            if (data is Int) {
                bModel = DCClinicalResourcesBModel()
                (bModel as DCClinicalResourcesBModel).id = data
            } else {
                // Any other type of data makes this cast throw ClassCastException out of initData,
                // because this branch has no try.
                bModel = data as DCClinicalResourcesBModel
            }
            // parentId is read back from the model, so it equals either the passed Int or the
            // given model's id. It keys both the global listener map and the removal in destroy.
            parentId = (bModel as DCClinicalResourcesBModel).id
            callBackListener = listener as OnDetailListListener
            // A model built from a bare Int has commentFlag at whatever value a new
            // DCClinicalResourcesBModel holds.
            isToEnableCommentFlag =
                DCGlobalUtil.getBooleanValueFromInt((bModel as DCClinicalResourcesBModel).commentFlag)
        } else if (mScreenIdentifier!! == "intent_comment_list_event") {
            if (data is Int) {
                bModel = DCEventBModel()
                (bModel as DCEventBModel).eventId = data
            } else {
                bModel = data as DCEventBModel
            }
            parentId = (bModel as DCEventBModel).eventId
            callBackListener = listener as OnDetailListListener
            // Events and event sessions always set isToEnableCommentFlag to true, whatever the
            // model holds.
            isToEnableCommentFlag = true
        } else if (mScreenIdentifier!! == "intent_comment_list_event_session") {
            if (data is Int) {
                bModel = DCSessionBModel()
                (bModel as DCSessionBModel).programId = (data)
            } else {
                bModel = data as DCSessionBModel
            }
            // For DCSessionBModel the parent id is programId.
            parentId = (bModel as DCSessionBModel).programId
            callBackListener = listener as OnDetailListListener
            isToEnableCommentFlag =
                true
        } else if (mScreenIdentifier!! == "intent_comment_list_feed") {
            if (data is Int) {
                bModel = DCFeedBModel()
                (bModel as DCFeedBModel).feedId = (data)
            } else {
                // Feed is the only branch that checks the type of non-Int data instead of casting
                // it.
                if (data is DCFeedBModel) {
                    bModel = data
                } else {
                    // For unexpected data the screen shows the generic error toast and goes back.
                    // The return skips the listener registration and the first fetch.
                    ToastD.displayToast(
                        ApplicationLifecycleManager.mActivity,
                        DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG
                    )
                    ApplicationLifecycleManager.mActivity.onBackPressed()
                    return
                }
            }
            // For feeds, isToEnableCommentFlag follows isCommentEnable; a model built from an Int
            // has that field at its default.
            parentId = (bModel as DCFeedBModel).feedId
            callBackListener = listener as OnDetailListListener
            isToEnableCommentFlag =
                DCGlobalUtil.getBooleanValueFromInt((bModel as DCFeedBModel).isCommentEnable)
        } else if (mScreenIdentifier!! == "intent_comment_list_doctalk") {
            // A failed cast here is caught and printed, and execution still goes on to the
            // registration below with parentId at whatever it held before.
            try {
                if (data is Int) {
                    bModel = DcDocTalkBModel()
                    (bModel as DcDocTalkBModel).id = data
                } else {
                    bModel = data as DcDocTalkBModel
                }
                parentId = (bModel as DcDocTalkBModel).id
                callBackListener = listener as OnDetailListListener
                isToEnableCommentFlag =
                    DCGlobalUtil.getBooleanValueFromInt((bModel as DcDocTalkBModel).commentFlag)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (mScreenIdentifier!! == "intent_comment_ncp_product") {
            try {
                if (data is Int) {
                    // The Int is copied into product_type_id of the new NcpProduct, which
                    // parentId then reads.
                    bModel = NcpProduct()
                    (bModel as NcpProduct).product_type_id = data
                } else {
                    bModel = data as NcpProduct
                }
                // Even when a full model is passed, parentId for NcpProduct comes from
                // product_type_id, and comment_flag sets isToEnableCommentFlag.
                parentId = (bModel as NcpProduct).product_type_id
                callBackListener = listener as OnDetailListListener
                isToEnableCommentFlag =
                    DCGlobalUtil.getBooleanValueFromInt((bModel as NcpProduct).comment_flag)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // An unknown identifier leaves bModel unset, registers nothing and fetches nothing.
            return
        }
        try {
            // parentId!! throws if no branch assigned it. The outer catch prints that, and the
            // exception also skips getNextOffsetData. A parentId of 0 or below skips registration
            // but still fetches.
            if (parentId!! > 0) {
                // Other screens find this listener under the same parent id to push changes made
                // elsewhere into this list, and destroy removes it by the same key.
                // commentDetailListener!! throws if the global map is null, which the catch
                // absorbs, and the fetch is then skipped.
                DCGlobalDataHolder.commentDetailListener!!
                    .put(parentId!!, object : OnGenericCommentListener {
                        override fun onCommentAdded(comment: Any?) {
                        }

                        override fun onCommentEdit(comment: Any?) {
                            // Each handler below copies listData, finds the comment by commentId,
                            // replaces it at the same index and points listData at the copy. Every
                            // item in listData must be a DCCommentBModel, or the cast throws.
                            // These callbacks run later, outside the try that surrounds the
                            // registration.
                            val arrayList = ArrayList<Any>()
                            arrayList.addAll(listData!!)
                            var i = 0
                            val iterator = arrayList.iterator()
                            while (iterator.hasNext()) {
                                val next = iterator.next()
                                // Example: list ids [10, 11, 12] and an edited comment 11 replace
                                // the object at index 1, and the whole list is pushed again
                                // through listFetched.
                                if ((next as DCCommentBModel).commentId == (comment as DCCommentBModel).commentId) {
                                    arrayList.removeAt(i)
                                    arrayList.add(i, comment)
                                    // Clearing empties the previous list object after its items
                                    // were copied, so anything still holding that old reference
                                    // sees an empty list. The copy is not affected.
                                    listData?.clear()
                                    listData = arrayList
                                    (callBackListener as OnDetailListListener).listFetched(listData)
                                    // Returns after the first match; if no comment matches,
                                    // listData and the view stay as they were.
                                    return
                                }
                                ++i
                            }
                        }

                        // Adds a reply pushed from elsewhere to the comment with commentId, then
                        // sends the whole list again.
                        override fun replyAdded(commentId: Int?, reply: Any?) {
                            val arrayList = ArrayList<Any>()
                            arrayList.addAll(listData!!)
                            var i = 0
                            val iterator = arrayList.iterator()
                            while (iterator.hasNext()) {
                                val next = iterator.next()
                                if ((next as DCCommentBModel).commentId == commentId) {
                                    arrayList.removeAt(i)
                                    // The reply goes to index 0 of the comment's reply list; if
                                    // commentReply is null, the comment is put back without it.
                                    // reply must be a DCCommentBModel.
                                    next.commentReply?.add(0, (reply) as DCCommentBModel)
                                    arrayList.add(i, next)
                                    listData = arrayList
                                    (callBackListener as OnDetailListListener).listFetched(listData)
                                    return
                                }
                                ++i
                            }
                        }

                        override fun updateCommentCount(count: Int?) {
                        }

                        // Removes the comment whose commentId matches the given comment and sends
                        // the list again.
                        override fun onCommentRemoved(comment: Any?) {
                            val arrayList = ArrayList<Any>()
                            arrayList.addAll(listData!!)
                            var i = 0
                            val iterator = arrayList.iterator()
                            while (iterator.hasNext()) {
                                val next = iterator.next()
                                if ((next as DCCommentBModel).commentId == (comment as DCCommentBModel).commentId) {
                                    arrayList.removeAt(i)
                                    listData?.clear()
                                    listData = arrayList
                                    (callBackListener as OnDetailListListener).listFetched(listData)
                                    // break rather than return, so the empty-list check below
                                    // still runs after a removal.
                                    break
                                }
                                ++i
                            }
                            // Runs whether or not a comment matched. Removing the last comment
                            // (one item removed leaves size 0) switches the screen to the
                            // no-comments image and the not-found message, and passes 4 to
                            // CallbackHelper for the progress state.
                            if (listData != null && listData!!.isEmpty()) {
                                noDataState.image = R.drawable.ic_no_comments
                                noDataState.msg =
                                    DCGlobalDataHolder.globalMessageForNotFound
                                CallbackHelper.setEnumValue(mProgressState, 4)
                            }
                        }

                        // Replaces one reply, matched by the updated reply's commentId, inside the
                        // comment with commentId.
                        override fun onReplyEdit(
                            commentId: Int?,
                            updatedReply: Any?
                        ) {
                            val arrayList = ArrayList<Any>()
                            arrayList.addAll(listData!!)
                            var i = 0
                            val iterator = arrayList.iterator()
                            while (iterator.hasNext()) {
                                val next = iterator.next()
                                if ((next as DCCommentBModel).commentId == commentId) {
                                    val replies: MutableList<DCCommentBModel> =
                                        ArrayList()
                                    // commentReply!! throws if the matched comment has no reply
                                    // list.
                                    replies.addAll(next.commentReply!!)
                                    var replyIndex = 0
                                    val replyIterator = replies.iterator()
                                    while (replyIterator.hasNext()) {
                                        val reply = replyIterator.next()
                                        if ((reply).commentId == (updatedReply as DCCommentBModel).commentId) {
                                            replies.removeAt(replyIndex)
                                            // Example: replies with ids [3, 4, 5] and an updated
                                            // reply 4 replace index 1. commentReply is switched to
                                            // the copied list, and the parent comment goes back at
                                            // index i.
                                            replies.add(replyIndex, updatedReply)
                                            next.commentReply?.clear()
                                            next.commentReply = replies
                                            arrayList.removeAt(i)
                                            arrayList.add(i, next)
                                            listData = arrayList
                                            (callBackListener as OnDetailListListener).listFetched(listData)
                                            return
                                        }
                                        replyIndex++
                                    }
                                }
                                // If the comment matches but none of its replies does, the loop
                                // moves on to later comments and ends without any callback.
                                ++i
                            }
                        }

                        // Removes one reply from the comment with commentId, then updates that
                        // comment's reply total and view-more state.
                        override fun onReplyRemoved(
                            commentId: Int?,
                            updatedReply: Any?
                        ) {
                            val arrayList = ArrayList<Any>()
                            arrayList.addAll(listData!!)
                            // replyIndex counts positions among the matched comment's replies;
                            // commentIndex counts positions in listData.
                            var replyIndex = 0
                            var commentIndex = 0
                            val iterator = arrayList.iterator()
                            while (iterator.hasNext()) {
                                val next = iterator.next()
                                if ((next as DCCommentBModel).commentId == commentId) {
                                    val replies: MutableList<DCCommentBModel> = ArrayList()
                                    replies.addAll(next.commentReply!!)
                                    val replyIterator = replies.iterator()
                                    while (replyIterator.hasNext()) {
                                        val reply = replyIterator.next()
                                        if ((reply).commentId == (updatedReply as DCCommentBModel).commentId) {
                                            replies.removeAt(replyIndex)
                                            next.commentReply?.clear()
                                            next.commentReply = replies
                                            // Stops at the first reply whose commentId matches;
                                            // later duplicates stay.
                                            break
                                        }
                                        replyIndex++
                                    }
                                    // totalCommentReply is recomputed with MathHelper.subtractInt
                                    // from 1 and the current value, and a null total stays null.
                                    // This line and updateReplyViewMore run after the scan,
                                    // whether or not a reply was removed.
                                    next.totalCommentReply =
                                        next.totalCommentReply?.let { MathHelper.subtractInt(1, it) }

                                    next.updateReplyViewMore()
                                    // listData and arrayList are the same object from here on, so
                                    // the replacement on the next two lines shows through listData
                                    // even though the assignment comes first.
                                    listData = arrayList
                                    arrayList.removeAt(commentIndex)
                                    arrayList.add(commentIndex, next)
                                    (callBackListener as OnDetailListListener).listFetched(listData)
                                    return
                                }
                                commentIndex++
                            }
                        }

                        // Applies a like change pushed from elsewhere to one comment.
                        override fun updateCommentLikeCount(
                            commentId: Int?,
                            status: Int?,
                            count: Int?
                        ) {
                            val arrayList = ArrayList<Any>()
                            arrayList.addAll(listData!!)
                            var i = 0
                            val iterator = arrayList.iterator()
                            while (iterator.hasNext()) {
                                val next = iterator.next()
                                if ((next as DCCommentBModel).commentId == commentId) {
                                    // Only a changed status updates the item and notifies the
                                    // view; a status equal to the current one stops the scan with
                                    // no callback. Example: stored 1 and incoming 1 do nothing,
                                    // while incoming 0 writes status and count and calls
                                    // commentUpdated(i, next).
                                    if (next.commentLikeStatus != status) {
                                        arrayList.removeAt(i)
                                        next.commentLikeStatus = status
                                        next.totalCommentLike = count
                                        arrayList.add(i, next)
                                        listData = arrayList
                                        (callBackListener as OnDetailListListener).commentUpdated(i, next)
                                        return
                                    }
                                    break
                                }
                                ++i
                            }
                        }

                        // Sets the reply total of one comment to count.
                        override fun updateReplyCount(commentId: Int?, count: Int?) {
                            val arrayList = ArrayList<Any>()
                            arrayList.addAll(listData!!)
                            var i = 0
                            val iterator = arrayList.iterator()
                            while (iterator.hasNext()) {
                                val next = iterator.next()
                                if ((next as DCCommentBModel).commentId == commentId) {
                                    arrayList.removeAt(i)
                                    // Unlike the like handlers, this writes and reports the count
                                    // even when it has not changed.
                                    next.totalCommentReply = count
                                    arrayList.add(i, next)
                                    listData = arrayList
                                    (callBackListener as OnDetailListListener).commentUpdated(i, next)
                                    return
                                }
                                ++i
                            }
                        }

                        // Applies a like change to one reply, found by replyId inside the comment
                        // with commentId.
                        override fun updateReplyLikeCount(
                            commentId: Int?,
                            replyId: Int?,
                            status: Int?,
                            count: Int?
                        ) {
                            val arrayList = ArrayList<Any>()
                            arrayList.addAll(listData!!)
                            var i = 0
                            val iterator = arrayList.iterator()
                            while (iterator.hasNext()) {
                                val next = iterator.next()
                                if ((next as DCCommentBModel).commentId == commentId) {
                                    val replies: MutableList<DCCommentBModel> =
                                        ArrayList()
                                    replies.addAll(next.commentReply!!)
                                    var replyIndex = 0
                                    val replyIterator = replies.iterator()
                                    while (replyIterator.hasNext()) {
                                        val reply = replyIterator.next()
                                        if ((reply).commentId == replyId) {
                                            // Same check as for comments: an unchanged reply
                                            // status returns at once and leaves the list alone.
                                            if (reply.commentLikeStatus == status) {
                                                return
                                            }
                                            replies.removeAt(replyIndex)
                                            // The reply and its parent comment are each replaced
                                            // at their own index, and the parent is reported
                                            // through commentUpdated at its listData index i.
                                            reply.totalCommentLike = count
                                            reply.commentLikeStatus = status
                                            replies.add(replyIndex, reply)
                                            next.commentReply?.clear()
                                            next.commentReply = replies
                                            arrayList.removeAt(i)
                                            arrayList.add(i, next)
                                            listData = arrayList
                                            (callBackListener as OnDetailListListener).commentUpdated(i, next)
                                            return
                                        }
                                        replyIndex++
                                    }
                                }
                                ++i
                            }
                        }
                    })
            }
            // First page request; it runs whether or not a listener was registered.
            getNextOffsetData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Requests the next page for the current parent. An offset of 0 ends paging: each success
     * stores the model's next-offset field, so once that is 0 later calls do nothing, and the
     * first call needs a non-zero offset from the parent's starting state. isAsyncInProgress
     * blocks a second request while one is running; it is cleared on error, and through
     * parseListData on success.
     */
    override fun getNextOffsetData() {
        if (offset != 0 && !isAsyncInProgress) {
            isAsyncInProgress = true
            // Each branch casts bModel to the type chosen in initData, so an identifier that does
            // not match the model throws ClassCastException. The number literal passed in several
            // branches goes to the model's getComments as it stands.
            if (mScreenIdentifier!! == "intent_comment_list_clinical_resource") {
                (bModel as DCClinicalResourcesBModel).getComments(
                    mProgressState,
                    (bModel as DCClinicalResourcesBModel).id,
                    true,
                    offset,
                    3,
                    object : OnGlobalCallListener {
                        override fun onError(value: Any) {
                            // On error offset stays unchanged, so the next call asks for the same
                            // page again.
                            isAsyncInProgress = false
                        }

                        override fun onSuccess(value: Any) {

                            // parseListData runs before offset is updated, so the page is merged
                            // first and the next-offset field is read afterwards.
                            parseListData(value as MutableList<Any>)
                            offset = (bModel as DCClinicalResourcesBModel).commentOffset
                        }
                    },
                    (subtypeIdentifier),
                    (subtypeTarget),
                    (subtypeUrl)
                )

            } else if (mScreenIdentifier!! == "intent_comment_list_event") {
                (bModel as DCEventBModel).getComments(
                    mProgressState,
                    (bModel as DCEventBModel).eventId,
                    true,
                    offset,
                    7,
                    object : OnGlobalCallListener {
                        override fun onError(value: Any) {
                            isAsyncInProgress = false
                        }

                        override fun onSuccess(value: Any) {

                            parseListData(value as MutableList<Any>)
                            offset = (bModel as DCEventBModel).commentOffset
                        }
                    },
                    (subtypeIdentifier),
                    (subtypeTarget),
                    (subtypeUrl)
                )

            } else if (mScreenIdentifier!! == "intent_comment_list_event_session") {
                (bModel as DCSessionBModel).getComments(
                    mProgressState,
                    (bModel as DCSessionBModel).programId,
                    true,
                    offset,
                    21,
                    object : OnGlobalCallListener {
                        override fun onError(value: Any) {
                            isAsyncInProgress = false
                        }

                        override fun onSuccess(value: Any) {

                            parseListData(value as MutableList<Any>)
                            offset = (bModel as DCSessionBModel).commentOffset
                        }
                    },
                    (subtypeIdentifier),
                    (subtypeTarget),
                    (subtypeUrl)
                )

            } else if (mScreenIdentifier!! == "intent_comment_list_feed") {
                (bModel as DCFeedBModel).getComments(
                    mProgressState,
                    offset,
                    1,
                    object : OnGlobalCallListener {
                        override fun onError(value: Any) {
                            // Feed is the only branch that sets the progress state here, passing 3
                            // on both error and success.
                            mProgressState?.let {
                                CallbackHelper.setEnumValue(
                                    it,
                                    3
                                )
                            }
                            isAsyncInProgress = false
                        }

                        override fun onSuccess(value: Any) {
                            mProgressState?.let {
                                CallbackHelper.setEnumValue(
                                    it,
                                    3
                                )
                            }
                            parseListData(value as MutableList<Any>)
                            // The feed and doctalk models give their next offset through
                            // commentNextOffSet; the other models use commentOffset.
                            offset = (bModel as DCFeedBModel).commentNextOffSet
                        }
                    },
                    (subtypeIdentifier),
                    (subtypeTarget),
                    (subtypeUrl)
                )

            } else if (mScreenIdentifier!! == "intent_comment_list_doctalk") {
                (bModel as DcDocTalkBModel).getComments(
                    mProgressState,
                    offset,
                    (bModel as DcDocTalkBModel).productType,
                    false,
                    object : OnGlobalCallListener {
                        override fun onError(value: Any) {
                            isAsyncInProgress = false
                        }

                        override fun onSuccess(value: Any) {

                            parseListData(value as MutableList<Any>)
                            offset = (bModel as DcDocTalkBModel).commentNextOffSet
                        }
                    },
                    (subtypeIdentifier),
                    (subtypeTarget),
                    (subtypeUrl)
                )

            } else if (mScreenIdentifier!! == "intent_comment_ncp_product") {
                (bModel as NcpProduct).getComments(
                    mProgressState,
                    (bModel as NcpProduct).product_type_id,
                    true,
                    offset,
                    (bModel as NcpProduct).product_type,
                    object : OnGlobalCallListener {
                        override fun onError(value: Any) {
                            isAsyncInProgress = false
                        }

                        override fun onSuccess(value: Any) {
                            parseListData(value as MutableList<Any>)
                            offset = (bModel as NcpProduct).commentOffset
                        }
                    },
                    (subtypeIdentifier),
                    (subtypeTarget),
                    (subtypeUrl)
                )
            }
        }
    }

    /**
     * Opens the "profile" route for DCGlobalDataHolder.myCustomId on the activity held by
     * ApplicationLifecycleManager.
     */
    override fun goToMyProfile() {
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "profile",
            DCGlobalDataHolder.myCustomId
        )
    }

    /**
     * Passes back navigation to the activity held by ApplicationLifecycleManager.
     */
    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * Runs when the object is built, so before initData: the input hint and the toolbar title come
     * from the DCLocale entries k283 and k220.
     */
    init {
        textInputHint = DCLocale.getInstance().k283
        mToolBarTitle = DCLocale.getInstance().k220
        TAG = "DCCommentDetailListVM"
    }

    /**
     * Keeps commentText and the send button in step. Input that DCValidation treats as purely
     * empty clears commentText and disables sending; any other text is stored as typed and enables
     * it.
     */
    override fun onTextChanged(text: CharSequence) {
        if (DCValidation.isInputPurelyEmpty(text.toString())) {
            commentText = ""
            (callBackListener as OnDetailListListener).enableDisableSendButton(false)
            return
        }
        commentText = text.toString()
        (callBackListener as OnDetailListListener).enableDisableSendButton(true)
    }

    /**
     * Posts commentText for the current parent. Nothing happens when the text is purely empty, or
     * when a page fetch or another post is running, since both share isAsyncInProgress. On failure
     * only the flag is cleared and commentText is kept, so sending again retries the same text.
     */
    override fun send() {
        if (!DCValidation.isInputPurelyEmpty(commentText)) {
            if (!isAsyncInProgress) {
                isAsyncInProgress = true
                // The branches match those of initData and getNextOffsetData, so the identifier
                // must still agree with the type of bModel.
                if (mScreenIdentifier!! == "intent_comment_list_clinical_resource") {
                    (bModel as DCClinicalResourcesBModel).postComment(
                        commentText,
                        mProgressState,
                        true,
                        object : OnGlobalCallListener {
                            override fun onError(value: Any) {
                                isAsyncInProgress = false
                            }

                            override fun onSuccess(value: Any) {
                                // On success the text is cleared, analytics is logged, the comment
                                // goes to the view through itemAdded, and any listeners stored
                                // under this parent's id in grandRoundItemListener and
                                // detailListener get the comment and then a count.
                                commentText = ""
                                logPurpleCommentPostedIfApplicable(value)
                                (callBackListener as OnDetailListListener).itemAdded(value)
                                if (DCGlobalDataHolder.grandRoundItemListener != null) {
                                    val data1 =
                                        DCGlobalDataHolder.grandRoundItemListener?.get((bModel as DCClinicalResourcesBModel).id)
                                    data1?.onCommentAdded(value)
                                }
                                if (DCGlobalDataHolder.grandRoundItemListener != null) {
                                    val data1 =
                                        DCGlobalDataHolder.grandRoundItemListener?.get((bModel as DCClinicalResourcesBModel).id)
                                    // The count passed is whatever commentCount holds on the model
                                    // at this moment.
                                    data1?.updateCommentCount((bModel as DCClinicalResourcesBModel).commentCount)
                                }
                                if (DCGlobalDataHolder.detailListener != null) {
                                    val data1 =
                                        DCGlobalDataHolder.detailListener?.get((bModel as DCClinicalResourcesBModel).id)
                                    data1?.onCommentAdded(value)
                                }
                                if (DCGlobalDataHolder.detailListener != null) {
                                    val data1 =
                                        DCGlobalDataHolder.detailListener?.get((bModel as DCClinicalResourcesBModel).id)
                                    data1?.updateCommentCount((bModel as DCClinicalResourcesBModel).commentCount)
                                }
                                isAsyncInProgress = false
                            }
                        })

                } else if (mScreenIdentifier!! == "intent_comment_list_event") {
                    (bModel as DCEventBModel).postComment(
                        commentText, mProgressState, true, object : OnGlobalCallListener {
                            override fun onError(value: Any) {
                                isAsyncInProgress = false
                            }

                            override fun onSuccess(value: Any) {
                                commentText = ""
                                logPurpleCommentPostedIfApplicable(value)
                                (callBackListener as OnDetailListListener).itemAdded(value)
                                if (DCGlobalDataHolder.detailListener != null) {
                                    val data1 =
                                        DCGlobalDataHolder.detailListener?.get((bModel as DCEventBModel).eventId)
                                    data1?.onCommentAdded(value)
                                }
                                if (DCGlobalDataHolder.detailListener != null) {
                                    val data1 =
                                        DCGlobalDataHolder.detailListener?.get((bModel as DCEventBModel).eventId)
                                    data1?.updateCommentCount((bModel as DCEventBModel).commentCount)
                                }
                                isAsyncInProgress = false
                            }
                        })
                } else if (mScreenIdentifier!! == "intent_comment_list_event_session") {
                    (bModel as DCSessionBModel).postComment(
                        commentText, mProgressState, true, object : OnGlobalCallListener {
                            override fun onError(value: Any) {
                                isAsyncInProgress = false
                            }

                            override fun onSuccess(value: Any) {
                                commentText = ""
                                logPurpleCommentPostedIfApplicable(value)
                                // Only this session branch puts the new comment into listData
                                // itself, at index 0, before itemAdded.
                                listData?.add(0, value)
                                (callBackListener as OnDetailListListener).itemAdded(value)

                                if (DCGlobalDataHolder.detailListener != null) {
                                    val data1 =
                                        DCGlobalDataHolder.detailListener?.get((bModel as DCSessionBModel).programId)
                                    data1?.onCommentAdded(value)
                                }
                                if (DCGlobalDataHolder.detailListener != null) {
                                    val data1 =
                                        DCGlobalDataHolder.detailListener?.get((bModel as DCSessionBModel).programId)
                                    data1?.updateCommentCount((bModel as DCSessionBModel).commentCount)
                                }
                                isAsyncInProgress = false
                            }
                        })

                } else if (mScreenIdentifier!! == "intent_comment_list_feed") {
                    (bModel as DCFeedBModel)!!.postComment(
                        commentText, mProgressState, object : DCNetworkRequest.IOnResponse {
                            override fun onException(t: Throwable?) {
                                isAsyncInProgress = false
                            }

                            override fun onFailed(
                                code: Int?,
                                message: String?,
                                data: Any?,
                                rawResponse: String?
                            ) {
                                isAsyncInProgress = false
                            }

                            override fun onSuccess(
                                code: Int?,
                                message: String?,
                                data: Any?,
                                rawResponse: String?
                            ) {
                                // Here the posted comment arrives as data, which may be null;
                                // logPurpleCommentPostedIfApplicable skips anything that is not a
                                // comment.
                                logPurpleCommentPostedIfApplicable(data)
                                (callBackListener as OnDetailListListener).itemAdded(data)
                                commentText = ""
                                if (DCGlobalDataHolder.grandRoundItemListener != null) {
                                    val data1 =
                                        DCGlobalDataHolder.grandRoundItemListener?.get((bModel as DCFeedBModel).feedId)
                                    data1?.onCommentAdded(data)
                                }
                                if (DCGlobalDataHolder.grandRoundItemListener != null) {
                                    val data1 =
                                        DCGlobalDataHolder.grandRoundItemListener?.get((bModel as DCFeedBModel).feedId)
                                    // The feed model gives its count through totalComments.
                                    data1?.updateCommentCount((bModel as DCFeedBModel).totalComments)
                                }
                                if (DCGlobalDataHolder.detailListener != null) {
                                    val data1 =
                                        DCGlobalDataHolder.detailListener?.get((bModel as DCFeedBModel).feedId)
                                    data1?.onCommentAdded(data)
                                }
                                if (DCGlobalDataHolder.detailListener != null) {
                                    val data1 =
                                        DCGlobalDataHolder.detailListener?.get((bModel as DCFeedBModel).feedId)
                                    data1?.updateCommentCount((bModel as DCFeedBModel).totalComments)
                                }
                                // Feed posts also go out as the local broadcast
                                // "broadcastItemAddedToArraylist", carrying the comment and
                                // feedId, with 5 and an empty string as the other arguments.
                                DCLocalBroadcastManager.sendBroadcast(
                                    "broadcastItemAddedToArraylist",
                                    5,
                                    "",
                                    data,
                                    (bModel as DCFeedBModel).feedId
                                )
                                isAsyncInProgress = false
                            }
                        })

                } else if (mScreenIdentifier!! == "intent_comment_list_doctalk") {
                    (bModel as DcDocTalkBModel)!!.postComment(
                        commentText, mProgressState, object : DCNetworkRequest.IOnResponse {
                            override fun onException(t: Throwable?) {
                                isAsyncInProgress = false
                            }

                            override fun onFailed(
                                code: Int?,
                                message: String?,
                                data: Any?,
                                rawResponse: String?
                            ) {
                                isAsyncInProgress = false
                            }

                            override fun onSuccess(
                                code: Int?,
                                message: String?,
                                data: Any?,
                                rawResponse: String?
                            ) {
                                commentText = ""
                                logPurpleCommentPostedIfApplicable(data)
                                (callBackListener as OnDetailListListener).itemAdded(data)
                                (bModel as? DcDocTalkBModel)?.let {
                                    // The grandRoundItemListener entries for this id are notified
                                    // only when productType equals 24; other doctalk types skip
                                    // that map.
                                    if (it.productType == 24) {
                                        val postId = it.id
                                        DCGlobalDataHolder.grandRoundItemListener?.get(postId)
                                            ?.onCommentAdded(data)
                                        DCGlobalDataHolder.grandRoundItemListener?.get(postId)
                                            ?.updateCommentCount(it.totalComments)
                                    }
                                }
                                if (DCGlobalDataHolder.detailListener != null) {
                                    val data1 =
                                        DCGlobalDataHolder.detailListener?.get((bModel as DcDocTalkBModel).id)
                                    data1?.onCommentAdded(data)
                                }

                                if (DCGlobalDataHolder.detailListener != null) {
                                    val data1 =
                                        DCGlobalDataHolder.detailListener?.get((bModel as DcDocTalkBModel).id)
                                    data1?.updateCommentCount((bModel as DcDocTalkBModel).totalComments)
                                }
                                isAsyncInProgress = false
                            }
                        })

                } else if (mScreenIdentifier!! == "intent_comment_ncp_product") {
                    (bModel as NcpProduct).postComment(
                        commentText, mProgressState, true, object : OnGlobalCallListener {
                            override fun onError(value: Any) {
                                isAsyncInProgress = false
                            }

                            override fun onSuccess(value: Any) {
                                commentText = ""
                                logPurpleCommentPostedIfApplicable(value)
                                (callBackListener as OnDetailListListener).itemAdded(value)
                                if (DCGlobalDataHolder.detailListener != null) {
                                    val data1 =
                                        DCGlobalDataHolder.detailListener?.get((bModel as NcpProduct).product_type_id)
                                    data1?.onCommentAdded(value)
                                }
                                if (DCGlobalDataHolder.detailListener != null) {
                                    val data1 =
                                        DCGlobalDataHolder.detailListener?.get((bModel as NcpProduct).product_type_id)
                                    // The NcpProduct count is read from count?.comment, so a null
                                    // count object passes null.
                                    data1?.updateCommentCount((bModel as NcpProduct).count?.comment)
                                }
                                isAsyncInProgress = false
                            }
                        })
                }
            }
        }

    }

    /**
     * Logs only for a DCCommentBModel payload; null or any other type returns without logging. The
     * screen identifier, parent model and analyticsUIInfo are passed along unchanged.
     */
    private fun logPurpleCommentPostedIfApplicable(payload: Any?) {
        val createdComment = payload as? DCCommentBModel ?: return
        CommentListCommentPostedPurpleAnalytics.logMainCommentPosted(
            screenIdentifier = mScreenIdentifier,
            parentModel = bModel,
            postedComment = createdComment,
            analyticsUIInfo = analyticsUIInfo
        )
    }

    /**
     * The listener registered in initData is removed here by the same parentId key. Any exception
     * while unregistering the receiver, including a null receiver, is swallowed, so the map
     * cleanup still runs.
     */
    override fun destroy() {
        try {

            LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(receiver!!)
        } catch (e: Exception) {
        }
        val detailListener = DCGlobalDataHolder.commentDetailListener
        // parentId is whatever initData left; if it was never set, the removal is called with
        // null.
        detailListener?.remove(parentId)
    }

    /**
     * Merges one fetched page. A null or empty listData means a first page or a list that has
     * emptied, so the page replaces it; otherwise only comments not yet shown are appended.
     */
    override fun parseListData(list: MutableList<Any>) {
        if (listData != null && listData!!.isNotEmpty()) {
            // Non-null here because listData was just checked.
            val previousSize = listData?.size
            // The list size is read before the filtering step, so listItemsInserted reports where
            // the new items start even though they are appended later on the main thread.
            Single.fromCallable { getFinalList(list) }.subscribeOn(
                AndroidSchedulers.mainThread()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                SingleObserver<List<Any>> {
                // The busy flag is cleared as soon as the filtering step subscribes, before the
                // filtered result arrives, so another page request can start meanwhile.
                // getFinalList compares against listData as it is when it runs.
                override fun onSubscribe(d: Disposable) {
                    isAsyncInProgress = false
                }

                override fun onSuccess(newList: List<Any>) {
                    // When every fetched comment is already shown, nothing is appended or
                    // reported.
                    if (newList.isNotEmpty()) {
                        // Example: with 10 comments shown, a page of 10 in which 2 are already
                        // shown appends 8 and calls listItemsInserted(10, those 8).
                        listData?.addAll(newList)
                        (callBackListener as OnDetailListListener).listItemsInserted(
                            previousSize,
                            newList
                        )
                        isAsyncInProgress = false
                    }
                }

                override fun onError(e: Throwable) {
                }
            })
        } else {
            listData = java.util.ArrayList()
            // The page list itself becomes listData, so later handlers copy from it and later
            // appends change this same object.
            this.listData = list
            listData?.let {
                // An empty first page shows the no-comments image and the not-found message and
                // passes 4 to CallbackHelper for the progress state; listFetched below is still
                // called with the empty list.
                if (it.isEmpty()) {
                    noDataState.image = R.drawable.ic_no_comments
                    noDataState.msg = DCGlobalDataHolder.globalMessageForNotFound
                    CallbackHelper.setEnumValue(mProgressState, 4)
                }
            } ?: run {
                noDataState.image = R.drawable.ic_no_comments
                noDataState.msg = DCGlobalDataHolder.globalMessageForNotFound
                CallbackHelper.setEnumValue(mProgressState, 4)
            }

            isAsyncInProgress = false
            (callBackListener as OnDetailListListener).listFetched(list)
        }
    }
    override fun updateList() {

    }

    override fun updateItemUpVote(status: Boolean?, position: Int?) {

    }

    /**
     * Returns mProgressState, the same LiveData that the fetch callbacks and the empty-list paths
     * write through CallbackHelper.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
}
