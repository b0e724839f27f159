/*
 * Receives the fetched comments for the detail screen and decides what is shown. The business
 * model's comment type and whether the data is empty set isToShowCommentList. When the list is
 * shown, it becomes commentList. If input is also allowed, the first two comments go to listData
 * and to the listener before the footer check. cloneObject runs, and then commentNextOffSet
 * toggles the view more button. Any exception is printed and swallowed, and an error reply only
 * calls onDetailFetched.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkNewDetailListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.utils.CommentType
import com.qualetro.mychat.ui.docktalk.utils.DoctalkCommentUtil

internal class CommentsListCallback(val viewModel: DcDocTalkNewDetailVM) :
    OnGlobalCallListener {
    override fun onSuccess(data: Any) {
        viewModel.apply {
            try {
                val commentType =
                    DoctalkCommentUtil.getCommentType(bModel as DcDocTalkBModel)
                // With no comment type, both the list and the input are hidden. Otherwise
                // isToAllowInputComment keeps whatever value it had before.
                if (commentType == CommentType.NONE) {
                    isToShowCommentList = false
                    isToAllowInputComment = false
                } else {

                    // data must be a List, because any other type throws a ClassCastException that
                    // the catch below absorbs.
                    isToShowCommentList = (data as List<*>).isNotEmpty()
                }
                if (isToShowCommentList == true) {

                    // This is an unchecked cast, so commentList refers to the same list object
                    // that was received.
                    commentList = data as MutableList<Any>

                    if (isToAllowInputComment == true) {
                        commentList?.let {
                            // take(2) yields at most two items: five comments give the first two,
                            // and one comment gives just that one.
                            val list = it.take(2)
                            listData?.addAll(list)
                            (viewModel.callBackListener as? OnDoctalkNewDetailListener)?.loadCommentList(
                                list.toMutableList()
                            )
                        } ?: kotlin.run {
                            (viewModel.callBackListener as? OnDoctalkNewDetailListener)?.loadCommentList(
                                ArrayList()
                            )
                        }
                        // The footer check only runs when input is allowed.
                        viewModel.checkForCommentFooter()
                    }
                    val tempList = ArrayList<Any>()
                    tempList.addAll(commentList as List<Any>)
                    cloneObject()


                    //handle view more
                    val commentNextOffSet = (bModel as DcDocTalkBModel).commentNextOffSet
                    // View more is shown when the offset is null or non-zero: an offset of 10
                    // shows it, and 0 hides it.
                    if (commentNextOffSet == null || commentNextOffSet != 0) {
                        (viewModel.callBackListener as OnDoctalkNewDetailListener).showViewMoreComment(
                            true
                        )
                    } else {
                        (viewModel.callBackListener as OnDoctalkNewDetailListener).showViewMoreComment(
                            false
                        )
                    }

                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A failed fetch leaves the comment flags and list unchanged.
     */
    override fun onError(value: Any) {
        (viewModel.callBackListener as OnDoctalkNewDetailListener).onDetailFetched()
    }

}
