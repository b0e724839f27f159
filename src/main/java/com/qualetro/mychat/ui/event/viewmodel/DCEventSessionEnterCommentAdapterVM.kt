/*
 * Backs the comment box of an event session as an adapter view model: initData takes a
 * DCEventSessionCommentData, copies its comment list and flags into the inherited fields, then
 * registers handlers so comment changes made on other screens flow back here. Every change
 * rewrites data.commentList, calls parseListAccordingly(false), points listComments at the result
 * and calls commentAdded() on the listener to redraw. send posts new text through the data object,
 * and showAllComments opens the full list screen. initData must run first, since every handler
 * casts data and listener.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnEventCommentAdapterListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.parentviewmodel.DCEventEnterCommentAdapterPVM
import com.qualetro.mychat.ui.event.model.DCEventSessionCommentData
import com.qualetro.mychat.ui.event.model.DCSessionBModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.service.DCLocale
import com.qualetro.utilres.DCValidation
import src.dcapputils.listener.OnGenericCommentListener
import src.dcapputils.listener.OnSessionDetailDiscussionListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.viewmodel.DCParentVM

public class DCEventSessionEnterCommentAdapterVM : DCEventEnterCommentAdapterPVM() {

    /**
     * Labels come from DCLocale; textViewMoreComments starts with the same key that
     * updateCommentCount restores when more comments exist.
     */
    init {
        textTitle = DCLocale.instance.k1474
        textNoCommentTitle = DCLocale.instance.k1475
        textNoCommentDesc = DCLocale.instance.k1476
        textInputPlaceHolder = DCLocale.instance.k283
        textViewMoreComments = DCLocale.instance.k201
    }

    /**
     * Exposes the inherited progress state instead of a separate one.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return super.mProgressState
    }

    /**
     * The listener cast throws if listener is null or is not an OnEventCommentAdapterListener.
     * When data is not DCEventSessionCommentData, the lists stay unset and no handlers are
     * registered.
     */
    override fun initData(data: Any?, parentViewModel: DCParentVM?, listener: Any?, isCommentEnable: Boolean) {
        this.parentViewModel = parentViewModel
        this.listener = listener as OnEventCommentAdapterListener
        if (data is DCEventSessionCommentData) {
            this.data = data
            listComments = data.commentList as MutableList<Any>
            isToShowMoreComments = data.isToShowMoreComments
            // The empty state depends on both inputs: an empty list with comments enabled shows
            // it, but an empty list with comments disabled leaves isToShowNoData false.
            if (listComments.isEmpty()) {
                isToShowNoData = true
            }
            if (!isCommentEnable) {
                isToShowNoData = false
            }
            initRecevierForViewModel()
        }
    }

    /**
     * Registers two handlers. The first is keyed by eventId in DCGlobalDataHolder.detailListener;
     * the second goes into the single sessionDetailDiscussionListener slot. A later instance that
     * assigns that slot replaces this one's handler.
     */
    override fun initRecevierForViewModel() {
        DCGlobalDataHolder.detailListener.put((data as DCEventSessionCommentData).eventId, object : OnGenericCommentListener {
            // New comments go in at index 0, so the newest comment is shown first. If commentList
            // is null, nothing is inserted.
            override fun onCommentAdded(comment: Any?) {
                var commentList = (data as DCEventSessionCommentData).commentList
                commentList?.add(0, comment as DCCommentBModel);
                (data as DCEventSessionCommentData).commentList = commentList

                (data as DCEventSessionCommentData).parseListAccordingly(false)

                listComments = (data as DCEventSessionCommentData).commentList as ArrayList<Any>
                if (listener is OnEventCommentAdapterListener) {
                    (listener as OnEventCommentAdapterListener).commentAdded()

                }
            }

            // Works on a copy and swaps the edited comment in at the index of the first item with
            // the same commentId. Breaking right after the swap stops the loop before its iterator
            // is used on the changed list. It then reruns updateCommentCount with the stored
            // count, which refreshes the view-more flag and label.
            override fun onCommentEdit(comment: Any?) {
                val tempCommentList: ArrayList<Any> = ArrayList()
                tempCommentList.addAll((data as DCEventSessionCommentData).commentList as MutableList<Any>)
                if (tempCommentList.isNotEmpty()) {
                    for ((index, value) in tempCommentList.iterator().withIndex()) {
                        if ((value as DCCommentBModel).commentId == (comment as DCCommentBModel).commentId) {
                            tempCommentList.removeAt(index);
                            tempCommentList.add(index, comment);
                            (data as DCEventSessionCommentData).commentList = tempCommentList as MutableList<com.qualetro.mychat.ui.post.model.DCCommentBModel>?
                            (data as DCEventSessionCommentData).parseListAccordingly(false)
                            listComments = (data as DCEventSessionCommentData).commentList as ArrayList<Any>
                            if (listener is OnEventCommentAdapterListener) {
                                (listener as OnEventCommentAdapterListener).commentAdded()

                            }
                            updateCommentCount((data as DCEventSessionCommentData).commentCount)
                            break
                        }
                    }
                }
            }

            // Stores the count, lets the data object recompute isToShowMoreComments, and picks the
            // label from that result: the localized text when true, cleared when false. The
            // listener is always told the new label.
            override fun updateCommentCount(count: Int?) {
                (data as DCEventSessionCommentData).commentCount = count
                (data as DCEventSessionCommentData).updateShowMoreComment()
                isToShowMoreComments = (data as DCEventSessionCommentData).isToShowMoreComments!!
                if (isToShowMoreComments!!) {
                    textViewMoreComments = DCLocale.instance.k201
                } else {
                    textViewMoreComments = ""
                }
                if (listener is OnEventCommentAdapterListener) {
                    (listener as OnEventCommentAdapterListener).updateCommentText(textViewMoreComments)
                }
            }

            // Changes only the first comment with this commentId, and only when its like status
            // differs. For example, commentId 7 already at status 1 receiving status 1 leaves
            // everything untouched, with no redraw. The matched object is changed in place and put
            // back at the same index.
            override fun updateCommentLikeCount(commentId: Int?, status: Int?, count: Int?) {
                val tempCommentList = ArrayList<Any>()
                tempCommentList.addAll((data as DCEventSessionCommentData).commentList as MutableList<Any>)
                for ((index, value) in tempCommentList.iterator().withIndex()) {
                    if ((value as DCCommentBModel).commentId == commentId) {
                        val currentCommentlikestatus = value.commentLikeStatus
                        if (currentCommentlikestatus != status) {
                            tempCommentList.removeAt(index);
                            value.commentLikeStatus = status
                            value.totalCommentLike = count;
                            tempCommentList.add(index, value)
                            (data as DCEventSessionCommentData).commentList = tempCommentList as MutableList<com.qualetro.mychat.ui.post.model.DCCommentBModel>?;
                            (data as DCEventSessionCommentData).parseListAccordingly(false)
                            listComments?.clear();
                            listComments = (data as DCEventSessionCommentData).commentList as ArrayList<Any>
                            if (listener is OnEventCommentAdapterListener) {
                                (listener as OnEventCommentAdapterListener).commentAdded()

                            }
                        }
                        break
                    }
                }
            }

            // Reply events need no handling in this view model.
            override fun onReplyEdit(commentId: Int?, updatedReply: Any?) {}

            override fun onReplyRemoved(commentId: Int?, updatedReply: Any?) {}

            override fun replyAdded(commentId: Int?, reply: Any?) {}

            override fun updateReplyCount(commentId: Int?, count: Int?) {}

            override fun updateReplyLikeCount(commentId: Int?, replyId: Int?, status: Int?, count: Int?) {}

            // Removes the first comment whose commentId matches. The count goes through
            // MiscHelpers2.subtractInt(1, count) even when nothing matched, and is left null if it
            // was null.
            override fun onCommentRemoved(comment: Any?) {
                var isMyCommentDeleted = false
                val tempCommentList: ArrayList<Any> = ArrayList()
                tempCommentList.addAll((data as DCEventSessionCommentData).commentList as MutableList<Any>)
                if (tempCommentList.isNotEmpty()) {
                    for ((index, value) in tempCommentList.iterator().withIndex()) {
                        if ((value as DCCommentBModel).commentId == (comment as DCCommentBModel).commentId) {
                            tempCommentList.removeAt(index);
                            (data as DCEventSessionCommentData).commentList = tempCommentList as MutableList<com.qualetro.mychat.ui.post.model.DCCommentBModel>?
                            (data as DCEventSessionCommentData).parseListAccordingly(false)
                            isMyCommentDeleted = true
                            break
                        }
                    }
                }

                (data as DCEventSessionCommentData).commentCount = (data as DCEventSessionCommentData).commentCount?.let { MiscHelpers2.subtractInt(1, it) }
                if (isMyCommentDeleted) {
                    listComments = (data as DCEventSessionCommentData).commentList as ArrayList<Any>

                    // The empty state appears only when no comments remain and there are no more
                    // to load. Neither branch ever sets isToShowNoData back to false.
                    if (listComments!!.isEmpty() && !isToShowMoreComments!!) {
                        isToShowNoData = true
                    }


                    if (listener is OnEventCommentAdapterListener) {
                        (listener as OnEventCommentAdapterListener).commentAdded()

                    }
                } else {
                    if (listComments!!.isEmpty() && !isToShowMoreComments!!) {
                        isToShowNoData = true
                    }

                }

            }
        })
        // Unlike the handler above, this one copies listComments rather than data.commentList. It
        // also always sends the current label and calls commentAdded(), whether or not a comment
        // was removed.
        DCGlobalDataHolder.sessionDetailDiscussionListener = object : OnSessionDetailDiscussionListener {
            override fun onCommentRemoved(comment: Any?) {
                var isMyCommentDeleted = false
                val tempCommentList: ArrayList<Any> = ArrayList()
                tempCommentList.addAll(listComments)
                if (tempCommentList.isNotEmpty()) {
                    for ((index, value) in tempCommentList.iterator().withIndex()) {
                        if ((value as DCCommentBModel).commentId == (comment as DCCommentBModel).commentId) {
                            tempCommentList.removeAt(index);
                            (data as DCEventSessionCommentData).commentList = tempCommentList as MutableList<com.qualetro.mychat.ui.post.model.DCCommentBModel>?
                            (data as DCEventSessionCommentData).parseListAccordingly(false)
                            isMyCommentDeleted = true
                            break
                        }
                    }
                }

                (data as DCEventSessionCommentData).commentCount = (data as DCEventSessionCommentData).commentCount?.let { MiscHelpers2.subtractInt(1, it) }
                if (isMyCommentDeleted) {
                    listComments = (data as DCEventSessionCommentData).commentList as ArrayList<Any>

                    if (listComments!!.isEmpty() && !isToShowMoreComments!!) {
                        isToShowNoData = true
                    }


                } else {
                    if (listComments!!.isEmpty() && !isToShowMoreComments!!) {
                        isToShowNoData = true
                    }

                }
                if (listener is OnEventCommentAdapterListener) {
                    (listener as OnEventCommentAdapterListener).updateCommentText(textViewMoreComments)

                }
                if (listener is OnEventCommentAdapterListener) {
                    (listener as OnEventCommentAdapterListener).commentAdded()

                }
            }
        }
    }

    /**
     * Blank input only disables the send button. commentText keeps its last non-blank value.
     */
    override fun onTextChanged(text: CharSequence?) {
        if (DCValidation.isInputPurelyEmpty(text.toString())) {
            if (listener is OnEventCommentAdapterListener) {
                (listener as OnEventCommentAdapterListener).enableDisableSendButton(false)
            }
        } else {
            commentText = text.toString()
            if (listener is OnEventCommentAdapterListener) {
                (listener as OnEventCommentAdapterListener).enableDisableSendButton(true)
            }
        }
    }

    /**
     * isAsyncInProgress allows one post at a time; taps during a request are ignored. The text is
     * captured, then cleared from the field and commentText before the request starts.
     */
    override fun send() {
        if (data is DCEventSessionCommentData && !isAsyncInProgress) {
            isAsyncInProgress = true
            val tempCommentText = commentText
            commentText = ""
            if (listener is OnEventCommentAdapterListener) {
                (listener as OnEventCommentAdapterListener).updateCommentText("")

            }
            (data as DCEventSessionCommentData).postComment(tempCommentText, parentViewModel?.getState(), false, object : OnGlobalCallListener {
                // Reads the list back from data after the post. The no-data state is cleared only
                // if the list was empty before, because a non-empty list never showed it.
                override fun onSuccess(value: Any) {

                    if (listComments!!.isEmpty()) {
                        listComments = (data as DCEventSessionCommentData).commentList as MutableList<Any>
                        isToShowNoData = false
                    } else {
                        listComments = (data as DCEventSessionCommentData).commentList as MutableList<Any>
                    }
                    isToShowMoreComments = (data as DCEventSessionCommentData).isToShowMoreComments
                    if (listener is OnEventCommentAdapterListener) {
                        (listener as OnEventCommentAdapterListener).commentAdded()
                    }
                    isAsyncInProgress = false;
                }

                // Clears the in-progress flag so sending can be tried again. The cleared text is
                // not restored.
                override fun onError(value: Any) {
                    isAsyncInProgress = false;
                }

                override fun onErrorWithCode(o: Any, s: String) {
                    super.onErrorWithCode(o, s)
                }


            })
        }
    }

    /**
     * Opens the full comment list for the session: sessionId goes in as programId and the current
     * count is passed along. Nothing happens unless data is a DCEventSessionCommentData.
     */
    override fun showAllComments() {
        if (data is DCEventSessionCommentData) {
            val moreCommentModel = DCSessionBModel()
            moreCommentModel.programId = (data as DCEventSessionCommentData).sessionId
            moreCommentModel.commentCount = (data as DCEventSessionCommentData).commentCount
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_comment_list_event_session", moreCommentModel, null, null, 0, null, false, null, null, null, null, null, null, null, null, "", null, null, null, null, false, false, null, null, null, null, null, null)

        }
    }
}
