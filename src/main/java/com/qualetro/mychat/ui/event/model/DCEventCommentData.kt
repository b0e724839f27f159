/*
 * Keeps the comments of one event and can cut them down to an inline preview of the first two.
 * getComments loads a page through DCCommentBModel and stores the total count, the offset and the
 * comments, then keeps either all of them or only two. postComment sends a new comment and, on
 * success, puts it at the head of the list. When the list is cut down,
 * totalRemainingCommentsToShow and isToShowMoreComments are derived from commentCount, so
 * commentCount must be set first. eventId must be set before posting, because it is stamped on
 * each new comment.
 */
package com.qualetro.mychat.ui.event.model

import androidx.lifecycle.MutableLiveData
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.post.model.DcMainCommentBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.ListenerHelper
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCEventCommentData {
    private val TAG = "DCEventCommentData"
    var eventId = 0
    var commentList: MutableList<DCCommentBModel>? = ArrayList()
    var commentCount: Int? = 0
    /**
     * Starts at 1 and is replaced by the response's currentOffset after each successful
     * getComments.
     */
    var commentOffset: Int? = 1
    var totalRemainingCommentsToShow: Int? = 0
    var isToShowMoreComments: Boolean? = false

    /**
     * Only a DCCommentBModel is handled; any other data is ignored. A copy of the list is built
     * with the new comment at index 0, so that it is among the two kept when the list is trimmed.
     * commentList must not be null.
     */
    fun commentPosting(data: Any?, isToShowAllItems: Boolean) {
        if (data is DCCommentBModel) {
            data.mainParentId = eventId
            data.mainParentProductType = DQProductType.EVENT.numVal
            data.parentModel = this
            val temp: ArrayList<DCCommentBModel> = ArrayList<DCCommentBModel>()
            temp.addAll(commentList!!)
            temp.add(0,data)
            parseListAfterPostComment(temp, isToShowAllItems)
        }
    }

    /**
     * When isToShowAllItems is true the list is left as it is. Otherwise, with four stored
     * comments, indices 0 and 1 are kept in a new ArrayList.
     */
    fun parseListAccordingly(isToShowAllItems: Boolean) {
        val temp: ArrayList<DCCommentBModel> = ArrayList<DCCommentBModel>()
        temp.addAll(commentList!!)
        if (!isToShowAllItems) {
            commentList?.clear()
            val size: Int = if((temp!!.size>2)) 2 else temp!!.size
            commentList?.size
            commentList = ArrayList<DCCommentBModel>()
            commentList?.size
            for(i in 0 until size){
                commentList?.add(temp.get(i))
                if(i==(size-1))
                    break;
            }
            updateShowMoreComment()
        }
    }

    /**
     * On the trimmed path the new comment is added to commentCount and the show-more state is
     * recomputed. The show-all path copies the list without touching the count.
     */
    fun parseListAfterPostComment(arrayList: ArrayList<DCCommentBModel>?, isToShowAllItems: Boolean) {
        if (!isToShowAllItems) {
            val size = if (arrayList != null && arrayList.size > 2) 2 else arrayList?.size ?: 0
            commentList?.size
            commentList = ArrayList<DCCommentBModel>()
            commentList?.size
            if (arrayList != null && size > 0) {
                for (i in 0 until size) {
                    commentList?.add(arrayList.get(i))
                    if (i == (size - 1))
                        break
                }
            }
            commentCount = commentCount?.let { ListenerHelper.plusBoxed(1, it) }
            updateShowMoreComment()
        } else {
            // arrayList must be a different list from commentList, because clearing first would
            // otherwise empty the source. commentPosting passes a copy for this reason.
            commentList?.clear()
            commentList?.addAll(arrayList!!)
        }

    }

    /**
     * Example: count 5 with two shown gives 3 remaining and shows more, while count 2 with two
     * shown gives 0 and hides it. An empty list with count 4 gives 4 and shows more. A count of 0
     * or below only clears the flag, and a null count throws.
     */
    fun updateShowMoreComment() {
        // Up to two comments are shown inline; the rest count as remaining
        if (commentCount != 0 && commentCount!! >= 0) {
            if (commentList != null && commentList!!.isNotEmpty()) {
                val size = if ((commentList!!.size >= 2)) 2 else commentList!!.size
                totalRemainingCommentsToShow = commentCount!!-size
                if (totalRemainingCommentsToShow!! <= 0) {
                    isToShowMoreComments=false
                } else if (totalRemainingCommentsToShow!! > 0) {
                    isToShowMoreComments=true
                }
            } else {
                totalRemainingCommentsToShow = commentCount
                isToShowMoreComments = true
            }
        } else {
            isToShowMoreComments=false
        }
    }

    /**
     * Builds a new comment carrying the text, eventId and the EVENT product type, then routes the
     * network outcome to listener.
     */
    fun postComment(comment: String?, mProgressState: MutableLiveData<DCEnumAnnotation>?, isToShowAllItems:Boolean,listener: OnGlobalCallListener?) {
        val postModel: DCCommentBModel = DCCommentBModel()
        postModel.comment = comment
        postModel.parentProductId  = eventId
        postModel.parentProductType = DQProductType.EVENT.numVal
        postModel.postComment(mProgressState, comment = comment, refCallback = object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                listener?.onError(t!!)
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener?.let { it1 -> CallbackHelper.notifyError(listener) }
            }

            // In trimmed mode the comment goes through commentPosting, which re-slices the list
            // and updates the flag. In show-all mode it is prepended and counted, but the
            // show-more fields are not recomputed.
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                if (!isToShowAllItems) {
                    commentPosting(data, isToShowAllItems)
                } else if (data is DCCommentBModel) {
                    data.mainParentId = eventId
                    data.mainParentProductType = DQProductType.EVENT.numVal
                    data.parentModel = this@DCEventCommentData
                    commentList?.add(0, data)
                    commentCount = commentCount?.let { ListenerHelper.plusBoxed(1, it) }
                }
                // listener receives the raw response data, whether or not it was a
                // DCCommentBModel; null data throws.
                listener?.onSuccess(data!!)
            }

        })
    }

    /**
     * enumAnnotation is set to 1 before the request and to 3 when it ends, whichever way it ends.
     */
    fun getComments(enumAnnotation: MutableLiveData<DCEnumAnnotation>? = null, id: Int? = 0, isToShowAllItems: Boolean = true, offset: Int? = 1, productType: Int?, listener: OnGlobalCallListener, subtypeIdentifier: String ="", subtypeTarget:String ="", subtypeUrl:String =""){
        enumAnnotation?.let { CallbackHelper.setEnumValue(it, 1) }

        val commentModel = DCCommentBModel()
        commentModel.getComments(null, id, offset, productType, 1,
                listener = object : OnGlobalCallListener {
                    override fun onError(data: Any) {
                        enumAnnotation?.let { CallbackHelper.setEnumValue(it, 3) }
                        listener.onError(data)
                    }
                    override fun onSuccess(model: Any) {
                        enumAnnotation?.let { CallbackHelper.setEnumValue(it, 3) }

                        if (model is DcMainCommentBModel) {
                                commentCount = model.totalComment
                                // The page is appended to whatever commentList already holds, so
                                // repeated show-all calls accumulate pages.
                                commentList?.addAll(model.commentList!!)
                                commentOffset = model.currentOffset
                                if (isToShowAllItems) {
                                    updateShowMoreComment()

                                } else {
                                    // Trimmed mode keeps at most the first two comments of this
                                    // response only and drops any comments held earlier.
                                    val temp: ArrayList<DCCommentBModel> = ArrayList<DCCommentBModel>()
                                    val commentlist = model.commentList
                                    if (commentlist != null && commentlist.isNotEmpty()) {
                                        if (commentlist.size <= 2) {
                                            temp.addAll(commentlist)
                                        } else {
                                            temp.addAll(commentlist.subList(0, 2))
                                        }
                                    }
                                    commentList?.clear()
                                    commentList?.run {
                                        addAll(temp)
                                    }
                                    // Example: totalComment 7 gives 5 and sets the flag.
                                    // totalComment 1 gives -1, and the flag keeps its earlier
                                    // value.
                                    totalRemainingCommentsToShow = (commentCount!! - 2)
                                    if ((totalRemainingCommentsToShow!! > 0)) {
                                        isToShowMoreComments=true
                                    }
                                }
                                // listener gets only this response's page, not the accumulated
                                // list. A model that is not a DcMainCommentBModel produces no
                                // callback at all.
                                listener?.onSuccess(model.commentList!!)
                        }
                        }


                }, postProductReference = subtypeIdentifier, postProductProject = subtypeTarget, postSpeciality = subtypeUrl)
    }


}
