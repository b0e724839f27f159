/*
 * On success, ignores the received value and reads the comments from `vm.mData`, which must be a
 * DCEventBModel. It stores the comment list and the show-more flag on the view model. When the
 * flag is true, it builds the view-more label from the remaining-comment count, then pushes that
 * label and the comment list to the OnEventDetailLisnter.
 */
package com.qualetro.mychat.ui.event.viewmodel

import com.qualetro.listener.OnEventDetailLisnter
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.event.model.DCEventBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil

class CommentListCallListener(private val vm: DCEventDetailVM) : OnGlobalCallListener {
    override fun onSuccess(value: Any) {
        vm.mCommentArray = (vm.mData as DCEventBModel).commentList as ArrayList<Any>
        // `isToShowMoreComments` must be non-null, since `!!` throws otherwise.
        vm.isShowViewMoreComment = (vm.mData as DCEventBModel).isToShowMoreComments!!
        if (vm.isShowViewMoreComment) {
            vm.textViewMoreCommentsButton = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance.k201, (vm.mData as DCEventBModel).totalRemainingCommentsToShow)
            vm.TAG.plus(" -- ").plus(vm.textViewMoreCommentsButton)
            (vm.callBackListener as OnEventDetailLisnter).updateViewMoreUI(vm.textViewMoreCommentsButton)
        }
        vm.TAG.plus(" -- ").plus(vm.isShowViewMoreComment)
        (vm.callBackListener as OnEventDetailLisnter).updateCommentList(vm.mCommentArray)
    }

    /**
     * Errors are ignored and the comment UI stays as it was.
     */
    override fun onError(value: Any) {

    }

}
