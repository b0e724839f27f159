/*
 * Handles the result of a remove-comment request: stores the returned feed model, replaces the
 * view model's comment list with its comments array, reports the new total to the supplied count
 * listener, then passes the list to the view model's callback listener.
 */
package com.qualetro.mychat.ui.feed.viewModel

import com.qualetro.mychat.ui.feed.listener.OnFeedAdapterListener
import com.qualetro.mychat.ui.post.model.DCFeedBModel

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class CommentRemovedObserver(val vm: DCFeedAdapterVM,val countListener:CommentCountListener) : SingleObserver<DCFeedBModel> {
    override fun onSuccess(response: DCFeedBModel) {
        vm.apply {
            bModel = response
            listComment = (bModel as? DCFeedBModel)?.commentsArray as ArrayList<Any>
            var totalComment= (bModel as? DCFeedBModel)?.totalComments
            // The count listener is notified before the adapter callback receives the refreshed
            // list.
            countListener.updateCommentCount(totalComment)
            (callBackListener as OnFeedAdapterListener).commentListFetched(listComment as ArrayList<Any>)
        }
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
    }

}
