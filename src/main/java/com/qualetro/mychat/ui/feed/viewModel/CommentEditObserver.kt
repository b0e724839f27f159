/*
 * Handles the result of an edit-comment request like an added comment, except that the view
 * model's previous comment list is emptied before the returned comments replace it.
 */
package com.qualetro.mychat.ui.feed.viewModel

import com.qualetro.mychat.ui.feed.listener.OnFeedAdapterListener
import com.qualetro.mychat.ui.post.model.DCFeedBModel

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class CommentEditObserver(val vm: DCFeedAdapterVM) : SingleObserver<DCFeedBModel> {
    override fun onSuccess(response: DCFeedBModel) {
        vm.apply {
            bModel = response
            // Clears the old list object in place, so any other holder of that same list also sees
            // it empty.
            listComment?.clear()
            listComment = (bModel as? DCFeedBModel)?.commentsArray as ArrayList<Any>
            (callBackListener as OnFeedAdapterListener).commentListFetched(listComment as ArrayList<Any>)
        }
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
    }

}
