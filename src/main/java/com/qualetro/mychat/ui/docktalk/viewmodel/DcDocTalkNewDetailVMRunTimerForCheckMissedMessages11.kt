/*
 * Receives a fetched comment list through onError, while onSuccess does nothing, and posts it to
 * the main looper for handleMissedComments. For a non-empty list, that method stores it as
 * commentList and refreshes the model copy and the full-screen listener. It sets the "view more"
 * state from commentNextOffSet and rebuilds listData as the items before commentStartingPosition
 * followed by the comments. Finally it clears isAlreadyInProgress, reports the fetch and scrolls
 * to the first comment. An empty list only sets isToShowCommentList to false.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import android.os.Handler
import android.os.Looper
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkNewDetailListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import src.dcapputils.utilities.DCGlobalDataHolder

class DcDocTalkNewDetailVMRunTimerForCheckMissedMessages11(private val viewModel: DcDocTalkNewDetailVM) : OnGlobalCallListener {



    override fun onError(value: Any) {
        // The handler mutates listData and calls view callbacks, so it is posted to the main
        // looper.
        Handler(Looper.getMainLooper()).post { handleMissedComments(viewModel, value) }

    }

    override fun onSuccess(value: Any) {

    }

    companion object{
        fun handleMissedComments(viewModel: DcDocTalkNewDetailVM, response: Any?) {
            try {
                // If the value is not a List, the cast throws before the assignment, so the flag
                // is unchanged and the catch prints the error.
                viewModel.isToShowCommentList = !(response as List<Any>).isEmpty()
                if (viewModel.isToShowCommentList == true) {
                    viewModel.commentList = response as MutableList<Any>
                    if (viewModel.isToAllowInputComment == true) {
                        // These appended rows are what cloneObject and the full-screen listener
                        // see. The rebuild below then keeps only the first commentStartingPosition
                        // items and adds the comments once.
                        viewModel.listData?.addAll(viewModel.commentList!!)
                    }

                    viewModel.cloneObject()
                    DCGlobalDataHolder.webinarFullScreenDataUpdateListener?.onUpdate(viewModel.bModel)
                    // The "view more" link is shown when the offset is null or nonzero. For
                    // example, 20 shows it, 0 hides it and null shows it.
                    if (null == (viewModel.bModel as DcDocTalkBModel).commentNextOffSet || (viewModel.bModel as DcDocTalkBModel).commentNextOffSet != 0) {
                        (viewModel.callBackListener as OnDoctalkNewDetailListener).showViewMoreComment(
                            true
                        )
                    } else {
                        (viewModel.callBackListener as OnDoctalkNewDetailListener).showViewMoreComment(
                            false
                        )
                    }
                    // Rebuild the list: items before the comments, then the fetched comments
                    val tempListModel = arrayListOf<Any>()
                    // subList is a view backed by listData, so it is copied into tempListModel
                    // before listData is cleared. listData must hold at least
                    // commentStartingPosition items, or this throws and the steps below are
                    // skipped.
                    tempListModel.addAll(viewModel.listData?.subList(0, viewModel.commentStartingPosition)!!)

                    if (viewModel.isToAllowInputComment == true) {
                        tempListModel.addAll(viewModel.commentList!!)
                    }

                    // Clearing and refilling replaces the contents while keeping the same list
                    // object.
                    viewModel!!.listData?.clear()
                    viewModel!!.listData?.addAll(tempListModel)


                    // The in-progress flag is cleared only on this non-empty path.
                    viewModel.isAlreadyInProgress = false
                    (viewModel.callBackListener as OnDoctalkNewDetailListener).onDetailFetched()
                    (viewModel.callBackListener as OnDoctalkNewDetailListener).scrollToPosition(viewModel.commentStartingPosition)
                }
            } catch (e: Throwable) {
                // On failure the error is printed and the callback is not notified, so no fetch or
                // scroll event follows.
                e.printStackTrace()
            }
        }
    }
}
