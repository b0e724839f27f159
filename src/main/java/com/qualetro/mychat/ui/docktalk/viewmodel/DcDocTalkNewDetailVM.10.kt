package com.qualetro.mychat.ui.docktalk.viewmodel

import com.qualetro.mychat.parentviewmodel.DcDocTalkNewDetailPVM
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkNewDetailListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.network.chatq.model.DCFooterModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import src.dcapputils.listener.OnGenericCommentListener
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Detail view model for a doctalk. It keeps bModel's commentsArray, the commentList property and
 * the rows in listData aligned when comment events arrive.
 */
class DcDocTalkNewDetailVM : DcDocTalkNewDetailPVM() {

    companion object {
        private var model: DcDocTalkBModel = DcDocTalkBModel()
    }

    /**
     * The listener is registered only when bModel is a DcDocTalkBModel.
     */
    override fun initRecevierForViewModel() {
        if (bModel != null && bModel is DcDocTalkBModel) {
            (DCGlobalDataHolder.detailListener).put((bModel as DcDocTalkBModel).id, object : OnGenericCommentListener {
                override fun onCommentEdit(comment: Any?, ) {
                    val commentList = ArrayList<Any>()
                    // A null commentsArray throws here. An empty one skips the update.
                    commentList.addAll((bModel as DcDocTalkBModel).commentsArray!!)
                    if (commentList.isNotEmpty()) {
                        for (i in commentList.indices) {
                            val dataModel = commentList[i]
                            if ((dataModel as DCCommentBModel).commentId == (comment as DCCommentBModel).commentId) {
                                // The edited comment replaces the old one at the same index, so
                                // order is kept. Only the first match is replaced.
                                commentList.removeAt(i)
                                commentList.add(i, comment)

                                (bModel as DcDocTalkBModel).commentsArray = commentList as MutableList<DCCommentBModel>
                                break
                            }
                        }
                        this@DcDocTalkNewDetailVM.commentList?.clear()
                        this@DcDocTalkNewDetailVM.commentList =
                            (bModel as DcDocTalkBModel).commentsArray as ArrayList<Any>
                        // The header rows are copied into tempList before listData is cleared.
                        // subList is a view of listData, so clearing first would leave nothing to
                        // copy.
                        val tempList = ArrayList<Any>().apply {
                            // subList needs listData to hold at least commentStartingPosition
                            // rows. Otherwise it throws.
                            addAll(listData!!.subList(0, commentStartingPosition))
                            addAll(this@DcDocTalkNewDetailVM.commentList!!)
                        }
                        this@DcDocTalkNewDetailVM.listData?.clear()
                        // When comment input is not allowed, listData stays empty after the clear
                        // above.
                        if (isToAllowInputComment == true) {
                            this@DcDocTalkNewDetailVM.listData?.addAll(tempList)
                            checkForCommentFooter()
                        }
                        (callBackListener as OnDoctalkNewDetailListener).onDetailFetched()
                        (callBackListener as OnDoctalkNewDetailListener).scrollToPosition(commentStartingPosition)
                    }
                }

                override fun onCommentAdded(comment: Any?) {
                    // New comments go to index 0, newest first. A null commentsArray drops the new
                    // comment.
                    val commentList = (bModel as DcDocTalkBModel).commentsArray as MutableList<DCCommentBModel>?
                    commentList?.add(0, comment as DCCommentBModel)

                    (bModel as DcDocTalkBModel).commentsArray = commentList
                    this@DcDocTalkNewDetailVM.commentList =
                        (bModel as DcDocTalkBModel).commentsArray as ArrayList<Any>
                    val tempList = ArrayList<Any>().apply {
                        addAll(listData!!.subList(0, commentStartingPosition))
                        addAll(this@DcDocTalkNewDetailVM.commentList!!)
                    }
                    this@DcDocTalkNewDetailVM.listData?.clear()
                    if (isToAllowInputComment == true) {
                        this@DcDocTalkNewDetailVM.listData?.addAll(tempList)
                        (callBackListener as OnDoctalkNewDetailListener).loadCommentList(tempList)
                        checkForCommentFooter()
                    }
                    (callBackListener as OnDoctalkNewDetailListener).scrollToPosition(commentStartingPosition)
                }

                override fun replyAdded(commentId: Int?, reply: Any?) {
                    val commentList = ArrayList<Any>()
                    commentList.addAll((bModel as DcDocTalkBModel).commentsArray!!)
                    if (commentList.isNotEmpty()) {
                        for (i in commentList.indices) {
                            val dataModel = commentList[i]
                            if ((dataModel as DCCommentBModel).commentId == commentId) {
                                // The reply is prepended to its parent comment's replies. The
                                // parent keeps its place in the list.
                                commentList.removeAt(i)
                                (dataModel as DCCommentBModel).commentReply?.add(0, reply as DCCommentBModel)
                                commentList.add(i, dataModel)

                                (bModel as DcDocTalkBModel).commentsArray?.clear()
                                (bModel as DcDocTalkBModel).commentsArray = commentList as MutableList<DCCommentBModel>
                                this@DcDocTalkNewDetailVM.commentList?.clear()
                                this@DcDocTalkNewDetailVM.commentList = commentList
                                val tempList = ArrayList<Any>().apply {
                                    addAll(listData!!.subList(0, commentStartingPosition))
                                    addAll(this@DcDocTalkNewDetailVM.commentList!!)
                                }
                                this@DcDocTalkNewDetailVM.listData?.clear()
                                if (isToAllowInputComment == true) {
                                    this@DcDocTalkNewDetailVM.listData?.addAll(tempList)
                                    checkForCommentFooter()
                                }
                                (callBackListener as OnDoctalkNewDetailListener).onDetailFetched()
                                (callBackListener as OnDoctalkNewDetailListener).scrollToPosition(commentStartingPosition)
                                // Only the first comment with this id is updated.
                                return
                            }
                        }
                    }
                }

                override fun onReplyEdit(commentId: Int?, updatedReply: Any?) {
                    val commentList = ArrayList<Any>()
                    commentList.addAll((bModel as DcDocTalkBModel).commentsArray!!)
                    // Items are replaced while forEachIndexed iterates. The return right after
                    // each replacement ends the loop before the iterator can see the change.
                    commentList.forEachIndexed { index, dataModel ->
                        if ((dataModel as DCCommentBModel).commentId == commentId) {
                            val replyList = ArrayList<Any>()
                            replyList.addAll(dataModel.commentReply!!)
                            replyList.forEachIndexed { replyIndex, replyModel ->
                                if ((replyModel as DCCommentBModel).commentId == (updatedReply as DCCommentBModel).commentId) {
                                    replyList.removeAt(replyIndex)
                                    replyList.add(replyIndex, updatedReply)

                                    dataModel.commentReply = replyList as MutableList<DCCommentBModel>
                                    // The view-more state is recomputed from the replaced reply
                                    // list.
                                    dataModel.updateReplyViewMore()
                                    commentList.removeAt(index)
                                    commentList.add(index, dataModel)
                                    this@DcDocTalkNewDetailVM.commentList?.clear()
                                    this@DcDocTalkNewDetailVM.commentList = commentList
                                    (callBackListener as OnDoctalkNewDetailListener).onCommentListAdded(
                                        commentStartingPosition,
                                        this@DcDocTalkNewDetailVM.commentList as ArrayList<Any>
                                    )
                                    return
                                }
                            }
                        }
                    }
                }

                override fun onReplyRemoved(commentId: Int?, updatedReply: Any?) {
                    // Removing a reply rebuilds the list through onCommentRemoved(null). The
                    // filter then keeps every comment, and removeComment is not called because the
                    // comment is null.
                    onCommentRemoved(null)
                }

                override fun onCommentRemoved(comment: Any?) {
                    val updatedCommentList: MutableList<DCCommentBModel>? = (bModel as? DcDocTalkBModel)?.commentsArray?.let { it ->
                        it.filter { it != comment }.toMutableList()
                    }
                    updatedCommentList?.let { commentList ->
                        (bModel as? DcDocTalkBModel)?.commentsArray = commentList as MutableList<DCCommentBModel>
                        // Only the first two comments are shown in the detail list
                        val tempList = ArrayList<Any>().apply {
                            listData?.let { addAll(it.subList(0, commentStartingPosition)) }
                            // The rebuilt list shows at most two comments, even if more remain in
                            // commentsArray.
                            addAll(commentList.take(2))
                        }
                        val listingBModel = (bModel as? DcDocTalkBModel)
                        val commentOffset = listingBModel?.commentNextOffSet
                        // The footer is kept only while more comments can be loaded: a non-zero
                        // next offset, or more than the two comments shown.
                        if (listingBModel != null && (commentOffset != 0 || commentList.size > 2)) {
                            // The footer is taken before listData is cleared, so it can be
                            // appended after the rebuilt rows.
                            val footerModel = listData?.findLast { it is DCFooterModel } as? DCFooterModel
                            listData?.clear()
                            listData?.addAll(tempList)
                            footerModel?.let { listData?.add(it) }
                        } else {
                            listData?.clear()
                            listData?.addAll(tempList)
                        }
                        if (comment != null) (callBackListener as? OnDoctalkNewDetailListener)?.removeComment(comment, commentStartingPosition, listData!!)
                    }
                }

                // Comment count updates are ignored.
                override fun updateCommentCount(count: Int?) {
                }

                override fun updateReplyCount(commentId: Int?, count: Int?) {
                    val commentList = ArrayList<Any>()
                    commentList.addAll((bModel as DcDocTalkBModel).commentsArray!!)
                    if (commentList.isNotEmpty()) {
                        for (i in commentList.indices) {
                            val dataModel = commentList[i]
                            if ((dataModel as DCCommentBModel).commentId == commentId) {
                                (dataModel as DCCommentBModel).totalCommentReply = count
                                commentList.removeAt(i)
                                commentList.add(i, dataModel)

                                (bModel as DcDocTalkBModel).commentsArray?.clear()
                                (bModel as DcDocTalkBModel).commentsArray = commentList as MutableList<DCCommentBModel>
                                this@DcDocTalkNewDetailVM.commentList?.clear()
                                this@DcDocTalkNewDetailVM.commentList = commentList
                                val tempList = ArrayList<Any>().apply {
                                    addAll(listData!!.subList(0, commentStartingPosition))
                                    addAll(this@DcDocTalkNewDetailVM.commentList!!)
                                }
                                this@DcDocTalkNewDetailVM.listData?.clear()
                                this@DcDocTalkNewDetailVM.listData?.addAll(tempList)
                                // Unlike edit and add, listData is refilled here whether or not
                                // comment input is allowed.
                                checkForCommentFooter()
                                (callBackListener as OnDoctalkNewDetailListener).onDetailFetched()
                                (callBackListener as OnDoctalkNewDetailListener).scrollToPosition(commentStartingPosition)
                                return
                            }
                        }
                    }
                }

                override fun updateCommentLikeCount(commentId: Int?, status: Int?, count: Int?) {
                    val commentList = ArrayList<Any>()
                    // This reads comments from the rows shown in listData, not from commentsArray,
                    // and leaves out a trailing footer. Example: commentStartingPosition 3, size
                    // 8, footer added gives rows 3..6, four comments.
                    commentList.addAll(
                        this@DcDocTalkNewDetailVM.listData!!.subList(
                            commentStartingPosition,
                            if (isFooterAdded) this@DcDocTalkNewDetailVM.listData!!.size - 1 else this@DcDocTalkNewDetailVM.listData!!.size
                        )
                    )
                    commentList.forEachIndexed { index, dataModel ->
                        if (dataModel is DCCommentBModel) {
                            if (dataModel.commentId == commentId) {
                                // An unchanged like status returns without touching the list or
                                // the screen.
                                if (dataModel.commentLikeStatus == status) {
                                    return
                                }
                                commentList.removeAt(index)
                                dataModel.commentLikeStatus = status
                                dataModel.totalCommentLike = count
                                commentList.add(index, dataModel)

                                this@DcDocTalkNewDetailVM.commentList?.clear()
                                // Only the shown rows are updated here. bModel's commentsArray is
                                // not reassigned.
                                this@DcDocTalkNewDetailVM.commentList = commentList as ArrayList<Any>
                                val tempList = ArrayList<Any>().apply {
                                    addAll(listData!!.subList(0, commentStartingPosition))
                                    addAll(this@DcDocTalkNewDetailVM.commentList!!)
                                }
                                this@DcDocTalkNewDetailVM.listData?.clear()
                                this@DcDocTalkNewDetailVM.listData?.addAll(tempList)
                                checkForCommentFooter()
                                (callBackListener as OnDoctalkNewDetailListener).onDetailFetched()
                                (callBackListener as OnDoctalkNewDetailListener).scrollToPosition(commentStartingPosition)
                                return
                            }
                        }
                    }
                }

                override fun updateReplyLikeCount(commentId: Int?, replyId: Int?, status: Int?, count: Int?) {
                    val commentList = ArrayList<Any>()
                    commentList.addAll((bModel as DcDocTalkBModel).commentsArray!!)

                    commentList.forEachIndexed { index, dataModel ->
                        if ((dataModel as DCCommentBModel).commentId == commentId) {
                            val replyList = ArrayList<Any>()
                            replyList.addAll(dataModel.commentReply!!)
                            replyList.forEachIndexed { replyIndex, commentRModel ->
                                if ((commentRModel as DCCommentBModel).commentId == replyId) {
                                    // An unchanged reply like status returns without rebuilding
                                    // anything.
                                    if (commentRModel.commentLikeStatus == status) {
                                        return
                                    }
                                    replyList.removeAt(replyIndex)
                                    commentRModel.totalCommentLike = count
                                    commentRModel.commentLikeStatus = status
                                    replyList.add(replyIndex, commentRModel)

                                    dataModel.commentReply = replyList as MutableList<DCCommentBModel>
                                    dataModel.updateReplyViewMore()
                                    commentList.removeAt(index)
                                    commentList.add(index, dataModel)
                                    this@DcDocTalkNewDetailVM.commentList?.clear()
                                    this@DcDocTalkNewDetailVM.commentList = commentList as ArrayList<Any>
                                    val tempList = ArrayList<Any>().apply {
                                        addAll(listData!!.subList(0, commentStartingPosition))
                                        addAll(this@DcDocTalkNewDetailVM.commentList!!)
                                    }
                                    this@DcDocTalkNewDetailVM.listData?.clear()
                                    this@DcDocTalkNewDetailVM.listData?.addAll(tempList)
                                    (callBackListener as OnDoctalkNewDetailListener).onDetailFetched()
                                    return
                                }
                            }
                            // A matched comment with no matching reply does not stop the loop.
                            // Iteration goes on with later comments.
                            return@forEachIndexed
                        }
                    }
                }

            })
        }
    }
}
