/*
 * Handles live-comment socket events for the fullscreen video screen. Only onCommentViewed acts,
 * by handing the raw payload to ActionRunnable on the activity's UI thread; the other socket
 * callbacks are empty. runCommentViewed parses the payload into a DCCommentBModel and keeps it
 * only if it belongs to the current product. It then either starts a new comment list or appends
 * the comment when its id is new, telling OnMediaFullScreenListener in each case.
 */
package com.qualetro.mychat.ui.video_componet.viewmodel

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.video_componet.listener.OnMediaFullScreenListener
import com.qualetro.obfuscated.ActionRunnable
import org.json.JSONObject
import src.dcapputils.listener.OnSocketListener

class LiveCommentsSocketListener(private val viewModel: DcFullScreenVideoVM) : OnSocketListener{
    override fun onCommentViewed(comment: Any?) {
        ApplicationLifecycleManager.mActivity.runOnUiThread(ActionRunnable(viewModel, comment, 25))

    }

    override fun onConnect(isConnected: Boolean?) {

    }

    override fun onCommentReceived(comment: Any?) {

    }

    override fun onRoomJoined(isJoined: Boolean?) {

    }

    companion object {

        fun runCommentViewed(viewModel: DcFullScreenVideoVM, comment: Any?) {
            try {
                viewModel.TAG
                // The payload's string form must be a JSON object. optString gives an empty string
                // when "data" is missing, and any parse or cast failure is caught below and only
                // printed.
                val obj = JSONObject(comment.toString())
                val data = obj.optString("data")
                val commentModel = DCCommentBModel()
                commentModel.parseComment(data.toString(), -1, "add", true)
                viewModel.TAG
                commentModel.parentProductId

                viewModel.TAG
                (viewModel.bModel as DcDocTalkBModel).id
                if (commentModel.parentProductId == (viewModel.bModel as DcDocTalkBModel).id) {
                    viewModel.TAG
                    // The size is taken before any add, so it is the index an appended comment
                    // lands at; for example, 4 existing comments give index 4.
                    val oldProductSize = viewModel.commentList?.size ?: 0
                    oldProductSize
                    // A null or empty list is replaced by a new list holding only this comment. A
                    // copy of that list is then reported as a full fetch rather than as a single
                    // insertion.
                    if (viewModel.commentList == null || viewModel.commentList!!.isEmpty()) {
                        viewModel.commentList = ArrayList()
                        viewModel.TAG
                        viewModel.commentList?.add(0, commentModel)
                        val cmList = ArrayList<Any>()
                        cmList.addAll(viewModel.commentList as List<Any>)
                        viewModel.TAG
                        cmList.size
                        (viewModel.callBackListener as OnMediaFullScreenListener).onCommentListFetched(cmList)
                        (viewModel.callBackListener as OnMediaFullScreenListener).newCommentReceived()
                        return
                    }

                    // Duplicates are matched by commentId, so a repeated socket event does not add
                    // the comment twice. newCommentReceived is still called for a duplicate.
                    var isCommentPresent = false
                    for (i in viewModel.commentList!!.indices) {
                        if (viewModel.commentList?.get(i) is DCCommentBModel && (viewModel.commentList!![i] as DCCommentBModel).commentId == commentModel.commentId) {
                            isCommentPresent = true
                            break
                        }
                    }
                    viewModel.TAG
                    if (!isCommentPresent) {
                        // Newest comments go to the end, where the adapter adds them.
                        viewModel.commentList?.add(commentModel)
                        viewModel.TAG
                        (viewModel.callBackListener as OnMediaFullScreenListener).onNewCommentAdded(oldProductSize, commentModel)

                    }
                    (viewModel.callBackListener as OnMediaFullScreenListener).newCommentReceived()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }
    }
}
