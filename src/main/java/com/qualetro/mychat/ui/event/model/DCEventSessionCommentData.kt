/*
 * Holds the comment state of one event session: the server's total count, the loaded comment
 * models, the paging offset, and whether a "show more" prompt applies with how many comments stay
 * hidden. getComments loads a page through DCCommentBModel and either keeps every loaded comment
 * or cuts the list to the first two. postComment sends a new comment tied to the session, then
 * either prepends it directly or rebuilds the two-item preview through commentPosting and
 * parseListAfterPostComment. updateShowMoreComment derives the flag from commentCount and the list
 * size, so it must run after either changes.
 */
package com.qualetro.mychat.ui.event.model

import androidx.lifecycle.MutableLiveData
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.post.model.DcMainCommentBModel
import com.qualetro.obfuscated.addIntegers
import com.qualetro.obfuscated.reportError
import com.qualetro.obfuscated.setEnumValue
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCEventSessionCommentData {
    private val TAG = "DCEventSessionCommentData"
    /**
     * The total reported by the server, which can be larger than commentList.
     */
    var commentCount: Int? = 0
    var eventId: Int = 0
    var sessionId: Int = 0
    /**
     * Paging offset taken from the last loaded page.
     */
    var commentOffset: Int? = 1
    var commentList: MutableList<DCCommentBModel>? = arrayListOf()
    var isToShowMoreComments: Boolean? = false
    var totalRemainingCommentsToShow: Int? = 0

    /**
     * Counts the comments beyond a preview of at most two. Example: count 7 with 5 loaded gives a
     * preview of 2, so 5 remain and the flag is true. Count 1 with 1 loaded gives 0, so the flag
     * is false. With no loaded comments, the whole count remains and the flag is true.
     */
    fun updateShowMoreComment() {
        if (commentCount == 0) {
            isToShowMoreComments = false
            return
        }

        // A negative count clears the flag but leaves totalRemainingCommentsToShow as it was.
        if (commentCount!! >= 0) {
            if (commentList != null && commentList!!.isNotEmpty()) {
                var MAX_COMMENT_LIST_SIZE_SHOW = 2
                if (commentList!!.size < MAX_COMMENT_LIST_SIZE_SHOW) {
                    MAX_COMMENT_LIST_SIZE_SHOW = commentList!!.size
                }
                totalRemainingCommentsToShow = (commentCount!! - MAX_COMMENT_LIST_SIZE_SHOW)
                if (totalRemainingCommentsToShow!! <= 0) {
                    isToShowMoreComments = false
                } else {
                    if (totalRemainingCommentsToShow!! > 0) {
                        isToShowMoreComments = true
                    }
                }
            } else {
                totalRemainingCommentsToShow = commentCount
                isToShowMoreComments = true
            }
        } else {
            isToShowMoreComments = false
        }
    }

    /**
     * Builds a comment whose parent is this session, typed as an event program. On success in
     * preview mode, commentPosting rebuilds the two-item list. Otherwise the returned comment is
     * linked here, put first and counted. Either way the listener then gets the response data.
     * Failures go through reportError and exceptions go to onError.
     */
    fun postComment(comment: String?, mProgressState: MutableLiveData<DCEnumAnnotation>?, isToShowAllItems: Boolean, listener: OnGlobalCallListener?) {
        val postDcCommentBModel = DCCommentBModel()
        postDcCommentBModel.comment = comment
        postDcCommentBModel.parentProductId = sessionId
        postDcCommentBModel.parentProductType = DQProductType.EVENT_PROGRAM.numVal
        postDcCommentBModel.postComment(mProgressState, "add", 21, comment, object : DCNetworkRequest.IOnResponse {
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                if (listener != null) {
                    reportError(listener)
                }
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                if (!isToShowAllItems) {
                    commentPosting(data, isToShowAllItems)
                } else {
                    if (data is DCCommentBModel) {
                        data.mainParentId = sessionId
                        data.mainParentProductType = DQProductType.EVENT_PROGRAM.numVal
                        data.parentModel = this@DCEventSessionCommentData
                        commentList?.add(0, data!!)
                        // The count is raised once per post, here or in parseListAfterPostComment,
                        // and stays null if it was null.
                        commentCount = if (commentCount!= null) addIntegers(1, commentCount) else null
                    }
                }
                listener?.onSuccess(data!!)
            }

            override fun onException(t: Throwable?) {
                listener?.onError(t!!)
            }

        })
    }

    /**
     * Acts only on a DCCommentBModel: it links the comment to this session and puts it ahead of a
     * copy of the current comments.
     */
    fun commentPosting(data: Any?, isToShowAllItems: Boolean){
        if (data is DCCommentBModel) {
            data.mainParentId = sessionId
            data.mainParentProductType = DQProductType.EVENT_PROGRAM.numVal
            data.parentModel = this@DCEventSessionCommentData
            val list: ArrayList<DCCommentBModel> = arrayListOf()
            list.addAll(commentList!!)
            list.add(0, data)
            parseListAfterPostComment(list, isToShowAllItems)
        }
    }

    /**
     * In preview mode, keeps the first two of the given list, adds one to the count and recomputes
     * the flag. Example: new plus two old with count 10 keeps the new and first old, and the count
     * becomes 11 with 9 remaining. In all-items mode, it copies the given list in and leaves the
     * count unchanged.
     */
    fun parseListAfterPostComment(commentList: ArrayList<DCCommentBModel>?, isToShowAllItems: Boolean) {
        if (!isToShowAllItems) {
            val MAX_COMMENT_LIST_SIZE_SHOW = if (commentList!=null && commentList.size > 2) 2 else commentList?.size ?: 0
            this.commentList?.size
            this.commentList = arrayListOf()
            this.commentList?.size
            if (commentList != null && MAX_COMMENT_LIST_SIZE_SHOW > 0) for (i in 0..MAX_COMMENT_LIST_SIZE_SHOW - 1) {
                this.commentList?.add(commentList[i])
            }

            this.commentCount = if (this.commentCount != null) addIntegers(1, this.commentCount) else null
            updateShowMoreComment()

        } else {
            this.commentList?.clear()
            this.commentList?.addAll(commentList!!)
        }
    }

    /**
     * Sets progress state 1 before the request and 3 on success or error. The listener is called
     * only on success, with the page's full list rather than the trimmed one.
     */
    fun getComments(enumAnnotation: MutableLiveData<DCEnumAnnotation>? = null, id: Int? = 0, isToShowAllItems: Boolean = true, offset: Int?= 1, productType: Int?, listener: OnGlobalCallListener, subtypeIdentifier:String = "", subtypeTarget:String = "",  subtypeUrl: String = "") {
        enumAnnotation?.setEnumValue(1)
        val commentBModel = DCCommentBModel()
        commentBModel.getComments(null, id, offset, productType, 1, "", object : OnGlobalCallListener {
            override fun onSuccess(`object`: Any) {
                enumAnnotation?.setEnumValue(3)
                if (`object` is DcMainCommentBModel) {
                    `object`.let {
                        commentCount = `object`.totalComment
                        // The page is appended, so repeated calls in all-items mode build up the
                        // list.
                        commentList?.addAll(`object`.commentList!!)
                        commentOffset = `object`.currentOffset

                        if (isToShowAllItems) {
                            updateShowMoreComment()
                        } else {
                            val tempCommentBModelList: MutableList<DCCommentBModel> = arrayListOf()
                            val fulCmntlst: MutableList<DCCommentBModel>? = `object`.commentList

                            if (`object`.commentList!= null && fulCmntlst != null && fulCmntlst.isNotEmpty()) {
                                if (fulCmntlst.size > 2) {
                                    tempCommentBModelList.addAll(fulCmntlst.subList(0, 2))
                                } else {
                                    tempCommentBModelList.addAll(fulCmntlst)
                                }
                            }

                            // In preview mode the built-up list is replaced, so comments loaded
                            // earlier are dropped.
                            commentList?.clear()
                            commentList?.addAll(tempCommentBModelList)
                            // Example: 7 total gives 5 remaining. The flag follows whether any
                            // remain.
                            totalRemainingCommentsToShow = (commentCount!! - 2)

                            isToShowMoreComments = totalRemainingCommentsToShow!! > 0

                        }
                    }
                    listener.onSuccess(`object`.commentList!!)

                }
            }

            override fun onError(`object`: Any) {
                if (enumAnnotation == null) return
                enumAnnotation.setEnumValue(3)
            }
        }, subtypeIdentifier, subtypeTarget, subtypeUrl, false)
    }
    /**
     * Switches to preview by keeping the first two current comments and recomputing the flag. In
     * all-items mode it changes nothing, so dropped comments are not restored.
     */
    fun parseListAccordingly(isToShowAllItems: Boolean) {
        val fullList: ArrayList<DCCommentBModel> = arrayListOf()
        // A copy is needed because the list is cleared before items are copied back.
        fullList.addAll(commentList!!)

        if (!isToShowAllItems) {
            commentList?.clear()
            var MAX_COMMENT_LIST_SIZE_SHOW = if (fullList.size > 2) 2 else fullList.size
            commentList?.size
            commentList = arrayListOf()
            commentList?.size
            for (i in 0..MAX_COMMENT_LIST_SIZE_SHOW - 1) {
                commentList?.add(fullList[i])
            }
            updateShowMoreComment()
        }
    }

}
