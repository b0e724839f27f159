/*
 * Backs an event's comment section: it holds a DCEventCommentData, shows its comments and
 * localized labels, posts new comments and keeps the list in step with comment changes reported
 * through DCGlobalDataHolder. initData must run first. It stores data and the listener, then
 * registers two callback objects. Each callback edits a copy of data.commentList, writes the copy
 * back, calls parseListAccordingly(false), points listComments at the result and notifies the
 * OnEventCommentAdapterListener. send, the callbacks and the view share data, listComments,
 * isToShowMoreComments and isToShowNoData.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnEventCommentAdapterListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.parentviewmodel.DCEventEnterCommentAdapterPVM
import com.qualetro.mychat.ui.event.model.DCEventBModel
import com.qualetro.mychat.ui.event.model.DCEventCommentData
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.service.DCLocale
import com.qualetro.utilres.DCValidation
import src.dcapputils.listener.OnEventDetailDiscussionListener
import src.dcapputils.listener.OnGenericCommentListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.viewmodel.DCParentVM

class DCEventEnterCommentAdapterVM : DCEventEnterCommentAdapterPVM() {

    init {
        // Labels are fixed at construction, except textViewMoreComments, which updateCommentCount
        // later swaps between this text and an empty string.
        textTitle = DCLocale.instance.k1474
        textNoCommentTitle = DCLocale.instance.k1475
        textNoCommentDesc = DCLocale.instance.k1476
        textInputPlaceHolder = DCLocale.instance.k283
        textViewMoreComments = DCLocale.instance.k201
    }

    /**
     * This is the same LiveData that send moves through its progress values while a comment is
     * being posted.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any?, parentViewModel: DCParentVM?, listener: Any?, isCommentEnable: Boolean) {
        this.parentViewModel = parentViewModel
        // The cast is unchecked at compile time, so a listener of any other type, or null, makes
        // it throw.
        this.listener = listener as OnEventCommentAdapterListener
        // For any other data type nothing is stored and no receivers are registered.
        if (data is DCEventCommentData) {
            this.data = data
            // The cast does not copy, so listComments starts as the same list object as
            // data.commentList.
            this.listComments = (data.commentList as MutableList<Any>)
            this.isToShowMoreComments = data.isToShowMoreComments
            // The no-data flag is only ever set to true here, never reset to false.
            if (listComments.isEmpty())
                isToShowNoData = true
            initRecevierForViewModel()
        }
    }

    override fun initRecevierForViewModel() {
        // Registering under the event id replaces any listener stored earlier for that id, so the
        // most recently initialized view model for an event gets the updates.
        DCGlobalDataHolder.detailListener[(data as DCEventCommentData).eventId] = object : OnGenericCommentListener {
            override fun onCommentAdded(comment: Any?) {
                val commentList = (data as DCEventCommentData).commentList
                // New comments go to index 0, so the newest comment shows first. If commentList is
                // null, nothing is added.
                commentList?.add(0, comment as DCCommentBModel)
                (data as DCEventCommentData).commentList = commentList
                (data as DCEventCommentData).parseListAccordingly(false)
                // parseListAccordingly may rebuild commentList, so it is read again after that
                // call.
                listComments = (data as DCEventCommentData).commentList as ArrayList<Any>
                (listener as? OnEventCommentAdapterListener)?.commentAdded()
            }

            override fun replyAdded(commentId: Int?, reply: Any?) {
            }

            override fun updateCommentCount(count: Int?) {
                (data as DCEventCommentData).commentCount = count
                (data as DCEventCommentData).updateShowMoreComment()
                // The !! throws if the recalculated flag is null.
                isToShowMoreComments = (data as DCEventCommentData).isToShowMoreComments!!
                // An empty label hides the "view more" text. For example, if the new count leaves
                // isToShowMoreComments false, the adapter gets "".
                textViewMoreComments = if (isToShowMoreComments!!)
                    DCLocale.instance.k201
                else
                    ""
                (listener as? OnEventCommentAdapterListener)?.updateCommentText(textViewMoreComments)
            }


            override fun updateReplyCount(commentId: Int?, count: Int?) {
            }

            override fun updateCommentLikeCount(commentId: Int?, status: Int?, count: Int?) {
                // The work is done on a copy, and the copy is then stored back as
                // data.commentList.
                val listcommentLatest = ArrayList<DCCommentBModel>()
                listcommentLatest.addAll((data as DCEventCommentData).commentList as MutableList<DCCommentBModel>)
                var indexLiked = 0
                // Only the first comment with the given id is considered
                for (fetch in listcommentLatest) {
                    // indexLiked ends at the position of the match. If the third comment matches,
                    // it is 2.
                    if (fetch.commentId != commentId) {
                        indexLiked++
                        continue
                    }
                    // If the status is already the same, nothing changes and the adapter is not
                    // notified.
                    if (fetch.commentLikeStatus != status) {
                        // Removing and re-adding at the same index during the for loop is followed
                        // at once by break, so the iterator never moves past the changed list.
                        listcommentLatest.removeAt(indexLiked)
                        fetch.commentLikeStatus = status
                        fetch.totalCommentLike = count
                        listcommentLatest.add(indexLiked, fetch)
                        (data as DCEventCommentData).commentList = listcommentLatest
                        (data as DCEventCommentData).parseListAccordingly(false)
                        // This clears the old list object, which the new data.commentList no
                        // longer uses.
                        listComments?.clear()
                        listComments = (data as DCEventCommentData).commentList as ArrayList<Any>
                        (listener as? OnEventCommentAdapterListener)?.commentAdded()
                    }
                    break
                }
            }

            override fun updateReplyLikeCount(commentId: Int?, replyId: Int?, status: Int?, count: Int?) {
            }

            override fun onCommentEdit(comment: Any?) {
                val listcommentLatest = ArrayList<DCCommentBModel>()
                listcommentLatest.addAll((data as DCEventCommentData).commentList as MutableList<DCCommentBModel>)
                if (!listcommentLatest.isEmpty()) {
                    var index = 0
                    // The return inside this inline forEach leaves onCommentEdit, so iteration
                    // stops right after the list is changed.
                    listcommentLatest.forEach {
                        if (it.commentId == (comment as DCCommentBModel).commentId) {
                            listcommentLatest.removeAt(index)
                            listcommentLatest.add(index, comment)
                            (data as DCEventCommentData).commentList = listcommentLatest
                            (data as DCEventCommentData).parseListAccordingly(false)
                            listComments = (data as DCEventCommentData).commentList as ArrayList<Any>
                            (listener as? OnEventCommentAdapterListener)?.commentAdded()
                            // This recomputes the "view more" text from the current count after an
                            // edit.
                            updateCommentCount((data as DCEventCommentData).commentCount)
                            return
                        }
                        index++
                    }
                }
            }

            override fun onReplyEdit(commentId: Int?, updatedReply: Any?) {
            }

            // Only the first comment with a matching id is removed.
            override fun onCommentRemoved(comment: Any?) {
                val listcommentLatest = ArrayList<DCCommentBModel>()

                listcommentLatest.addAll((data as DCEventCommentData).commentList as MutableList<DCCommentBModel>)

                var removed = false
                if (!listcommentLatest.isEmpty()) {
                    var index = 0
                    for (item in listcommentLatest) {
                        if (item.commentId == (comment as DCCommentBModel).commentId) {
                            listcommentLatest.removeAt(index)
                            (data as DCEventCommentData).commentList = listcommentLatest
                            (data as DCEventCommentData).parseListAccordingly(false)
                            removed = true
                            break
                        }
                        index++
                    }
                }

                (data as DCEventCommentData).commentCount = (data as DCEventCommentData).commentCount?.let {
                    // commentCount is recalculated through MiscHelpers2.subtractInt whether or not
                    // the comment was found. A null count stays null.
                    MiscHelpers2.subtractInt(1, it)

                }

                // The adapter is notified only when something was removed. In both branches, the
                // no-data state appears only if the list is empty and there are no more comments
                // to load.
                if (removed) {
                    listComments = (data as DCEventCommentData).commentList as ArrayList<Any>
                    if (listComments.isEmpty() && !isToShowMoreComments!!)
                        isToShowNoData = true
                    (listener as? OnEventCommentAdapterListener)?.commentAdded()
                } else if (listComments.isEmpty() && !isToShowMoreComments!!)
                    isToShowNoData = true
            }

            override fun onReplyRemoved(commentId: Int?, updatedReply: Any?) {
            }
        }


        // This is one global slot, not keyed by event, so the last view model to initialize
        // replaces any earlier one.
        DCGlobalDataHolder.eventDetailDiscussionListener = object : OnEventDetailDiscussionListener {
            override fun onCommentRemoved(comment: Any?) {
                TAG
                val listcommentLatest = ArrayList<DCCommentBModel>()


                // This path copies listComments, while the per-event removal path copies
                // data.commentList.
                listcommentLatest.addAll(listComments as Collection<DCCommentBModel>)

                var removed = false
                if (!listcommentLatest.isEmpty()) {
                    var index = 0
                    for (item in listcommentLatest) {
                        if (item.commentId == (comment as DCCommentBModel).commentId) {
                            listcommentLatest.removeAt(index)
                            (data as DCEventCommentData).commentList = listcommentLatest
                            (data as DCEventCommentData).parseListAccordingly(false)
                            removed = true
                            break
                        }
                        index++
                    }

                }

                (data as DCEventCommentData).commentCount = (data as DCEventCommentData).commentCount?.let { MiscHelpers2.subtractInt(1, it) }


                // Unlike the per-event removal path, this path refreshes the text and notifies the
                // adapter even when no comment matched.
                if (removed) {
                    listComments = (data as DCEventCommentData).commentList as ArrayList<Any>
                    if (listComments.isEmpty() && !isToShowMoreComments!!)
                        isToShowNoData = true
                } else if (listComments.isEmpty() && !isToShowMoreComments!!)
                    isToShowNoData = true

                (listener as? OnEventCommentAdapterListener)?.updateCommentText(textViewMoreComments)
                (listener as? OnEventCommentAdapterListener)?.commentAdded()
            }
        }
    }

    override fun onTextChanged(text: CharSequence?) {
        // Blank input disables sending but leaves commentText unchanged.
        if (DCValidation.isInputPurelyEmpty(text.toString())) {
            (listener as? OnEventCommentAdapterListener)?.enableDisableSendButton(false)
        } else {
            commentText = text.toString()
            (listener as? OnEventCommentAdapterListener)?.enableDisableSendButton(true)
        }
    }

    override fun send() {
        // The isAsyncInProgress guard ignores further sends until the current request calls back.
        if (data is DCEventCommentData && !isAsyncInProgress) {
            isAsyncInProgress = true
            mProgressState?.let { CallbackHelper.setEnumValue(it, 1) }
            // The text is captured, then the field and the input are cleared before the request
            // starts. onError does not restore the text.
            val commentTextCurrent = commentText
            commentText = ""
            (listener as? OnEventCommentAdapterListener)?.updateCommentText("")
            (data as DCEventCommentData).postComment(commentTextCurrent, parentViewModel?.getState(), false, object : OnGlobalCallListener {
                override fun onSuccess(value: Any) {
                    // Both branches point listComments at the updated commentList. Only when the
                    // list was empty is the no-data state cleared.
                    if (listComments.isEmpty()) {
                        listComments = (data as DCEventCommentData).commentList as MutableList<Any>
                        isToShowNoData = false
                    } else {
                        listComments = (data as DCEventCommentData).commentList as MutableList<Any>
                    }
                    isToShowMoreComments = (data as DCEventCommentData).isToShowMoreComments
                    (listener as? OnEventCommentAdapterListener)?.commentAdded()
                    isAsyncInProgress = false
                    mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                }

                // On error, the busy flag and progress state are reset so the user can send again.
                override fun onError(value: Any) {
                    isAsyncInProgress = false
                    mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                }
            })
        }
    }

    override fun showAllComments() {
        if(data is DCEventCommentData) {
            // The comment list screen gets a minimal DCEventBModel that carries only eventId and
            // commentCount.
            var eventBModel=DCEventBModel().apply {
                eventId=(data as DCEventCommentData).eventId
                commentCount=(data as DCEventCommentData).commentCount
            }
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_comment_list_event", model=eventBModel, toolBarTitle="")
        }
    }
}
