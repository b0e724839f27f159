/*
 * Applies show/hide updates for a single comment to the fullscreen video view model's comment
 * list. updateCommentState only forwards its arguments to ShowHideCommentsRunnable on the current
 * activity's UI thread. runUpdateCommentState does the work: it checks that the update belongs to
 * the current product, finds the comment, sets its isReported flag and tells the
 * OnMediaFullScreenListener callback.
 */
package com.qualetro.mychat.ui.video_componet.viewmodel

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.video_componet.listener.OnMediaFullScreenListener
import com.qualetro.obfuscated.ShowHideCommentsRunnable
import src.dcapputils.listener.OnCommentShowHideListener

class CommentShowHideListener(private val viewModel: DcFullScreenVideoVM) : OnCommentShowHideListener {
    override fun updateCommentState(productId: Int, productType: Int, commentUniqueCode: String?, action: String?) {
        ApplicationLifecycleManager.mActivity.runOnUiThread(ShowHideCommentsRunnable(viewModel, productId, productType, commentUniqueCode, action, 1))

    }

    companion object {
        fun runUpdateCommentState(viewModel: DcFullScreenVideoVM, productId: Int, productType: Int, commentUniqueCode: String?, action: String?) {

            viewModel.TAG
            // An update is ignored unless both the id and the productType of the current
            // DcDocTalkBModel match. The casts throw if bModel or callBackListener is another
            // type.
            if ((viewModel.bModel as DcDocTalkBModel).id == productId && productType == (viewModel.bModel as DcDocTalkBModel).productType) {
                for (i in viewModel.commentList!!.indices) {
                    if (viewModel.commentList?.get(i) is DCCommentBModel && (viewModel.commentList!![i] as DCCommentBModel).commentUniqueId.equals(commentUniqueCode)) {
                        viewModel.TAG
                        (viewModel.commentList!![i] as DCCommentBModel).comment
                        viewModel.commentList?.size
                        // Any action other than "show" or "hide", including null, leaves
                        // isReported unchanged, but the listener is still notified with that
                        // action.
                        if (action.equals("show")) {
                            (viewModel.commentList?.get(i) as DCCommentBModel).isReported = false
                        } else if (action.equals("hide")) {
                            (viewModel.commentList?.get(i) as DCCommentBModel).isReported = true
                        }
                        (viewModel.callBackListener as OnMediaFullScreenListener).updateHideComment(action, commentUniqueCode)
                        // Only the first comment with a matching unique id is updated.
                        return
                    }
                }
            }

        }
    }
}
