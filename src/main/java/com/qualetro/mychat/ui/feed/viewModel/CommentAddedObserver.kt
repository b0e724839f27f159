/*
 * Handles the single result of an add-comment request: stores the returned feed model and its
 * comments on the adapter view model, then passes that list to the view model's callback listener,
 * ignoring subscription and errors.
 */
package com.qualetro.mychat.ui.feed.viewModel

import com.qualetro.mychat.ui.feed.listener.OnFeedAdapterListener
import com.qualetro.mychat.ui.post.model.DCFeedBModel

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class CommentAddedObserver(val vm: DCFeedAdapterVM) : SingleObserver<DCFeedBModel> {
    override fun onSuccess(response: DCFeedBModel) {
        vm.apply {
            // bModel is set first because the comment list is read back from it on the next line.
            bModel = response
            listComment = (bModel as? DCFeedBModel)?.commentsArray as ArrayList<Any>
            (callBackListener as OnFeedAdapterListener).commentListFetched(listComment as ArrayList<Any>)
        }
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
    }

}
