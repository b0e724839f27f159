/*
 * Reacts to the Boolean result of an RxJava Single about a new comment, and a false result adds
 * that comment to the detail screen. It first tells the global live comment listener that the
 * comment was viewed, then stores the model held in commentRef on the business model. Next it puts
 * the comment into the view model's comment list and notifies the screen listener. cloneObject
 * runs last.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkNewDetailListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import src.dcapputils.utilities.DCGlobalDataHolder

public class CommentViewedObserver(
    private val viewModel: DcDocTalkNewDetailVM,
    private val comment: Any,
    private val commentRef: Ref.ObjectRef<DCCommentBModel>
) : SingleObserver<Boolean> {
    /**
     * The disposable is not kept, so this observer cannot cancel the subscription.
     */
    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(t: Boolean) {
        // Only a false result acts, and true leaves everything unchanged.
        if (!t) {
            DCGlobalDataHolder.liveCommentCallBackListener?.onCommentViewed(
                comment
            )

            (viewModel.bModel as DcDocTalkBModel).addStaticComment(commentRef.element as DCCommentBModel)

            // For a non-empty list, onNewCommentAdded is called with the position, but the list
            // itself is not changed here. A null or empty list is replaced by a new list holding
            // only this comment, and that whole list goes to onCommentListAdded.
            viewModel.commentList?.let {
                if (it.isNotEmpty()) {
                    (viewModel.callBackListener as OnDoctalkNewDetailListener).onNewCommentAdded(
                        viewModel.commentStartingPosition, commentRef.element
                    )
                } else {
                    viewModel.commentList = ArrayList()
                    viewModel.commentList?.add(0, commentRef.element)
                    (viewModel.callBackListener as OnDoctalkNewDetailListener).onCommentListAdded(
                        viewModel.commentStartingPosition, viewModel.commentList
                    )
                }
            } ?: kotlin.run {
                viewModel.commentList = ArrayList()
                viewModel.commentList?.add(0, commentRef.element)
                (viewModel.callBackListener as OnDoctalkNewDetailListener).onCommentListAdded(
                    viewModel.commentStartingPosition, viewModel.commentList
                )
            }
            viewModel.cloneObject()
        }
    }

    override fun onError(e: Throwable) {
        // Errors are only printed, and the screen is not updated.
        e.printStackTrace()
    }
}
