/*
 * Handles the server response after a comment is removed. Every outcome first sets the activity
 * state to 3, and only a DCCommentBModel body triggers further work. For that body, the adapter
 * listener gets onRemoved(-1), then detail listeners keyed by mainParentId are told of the
 * removal. Top-level comments use onCommentRemoved, notify discussion listeners on screen type 3
 * and send a local broadcast. Replies decrement the reply count and use onReplyRemoved with the
 * parent id.
 */
package com.qualetro.viewmodel

import com.qualetro.listener.OnCommentAdapterListener
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCLocalBroadcastManager
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Response listener
 */
class MoreClickItemResponse(private val vm: DCCommentAdapterVM) : DCNetworkRequest.IOnResponse {
    /*
    on success
     */
    override fun onSuccess(code: Int?, msg: String?, responseModel: Any?, raw: String?) {
        // 3: close the progress bar
        vm.activityViewModel?.getState()?.let { CallbackHelper.setEnumValue(it, 3) }
        // Any other response type, including null, leaves only the progress state closed.
        if (responseModel is DCCommentBModel) {
            // callBackListener is cast unchecked, so a listener of another type throws; onRemoved
            // always receives the fixed value -1.
            if (vm.callBackListener != null)
                (vm.callBackListener as OnCommentAdapterListener).onRemoved(-1)


            // 2: the comment is a reply
            if (vm.commentType != 2) {
                // These maps are dereferenced with !!, so a null map throws and stops the
                // remaining notifications; a missing key is still skipped.
                DCGlobalDataHolder.replyDetailListener!!.get((responseModel as DCCommentBModel).mainParentId)?.onCommentRemoved(responseModel)
                DCGlobalDataHolder.commentDetailListener!!.get(responseModel.mainParentId)?.onCommentRemoved(responseModel)
                DCGlobalDataHolder.detailListener!!.get(responseModel.mainParentId)?.onCommentRemoved(responseModel)
                DCGlobalDataHolder.grandRoundItemListener!!.get(responseModel.mainParentId)?.onCommentRemoved(responseModel)
                // 3: event discussion screen
                if(vm.typeOfCommentScreen == 3) {
                    DCGlobalDataHolder.eventDetailDiscussionListener?.onCommentRemoved(responseModel)
                    DCGlobalDataHolder.sessionDetailDiscussionListener?.onCommentRemoved(responseModel)
                }
                // Only top-level removals send this broadcast; the reply branch sends none.
                DCLocalBroadcastManager.sendBroadcast("broadcastItemAddedToArraylist", 22, "", responseModel, responseModel.mainParentId)
            } else {
                //subtract reply key
                DCGlobalDataHolder.commentReplyCountUpdateListener?.onReplyRemoved((vm.bModel as? DCCommentBModel)?.parentProductId)
                //inject event
                DCGlobalDataHolder.replyDetailListener!!.get((responseModel as DCCommentBModel).mainParentId)?.onReplyRemoved((responseModel).parentProductId, responseModel)
                DCGlobalDataHolder.commentDetailListener!!.get(responseModel.mainParentId)?.onReplyRemoved((responseModel).parentProductId, responseModel)
                DCGlobalDataHolder.detailListener!!.get(responseModel.mainParentId)?.onReplyRemoved((responseModel).parentProductId, responseModel)
                DCGlobalDataHolder.grandRoundItemListener!!.get(responseModel.mainParentId)?.onReplyRemoved((responseModel).parentProductId, responseModel)
            }
        }
    }

    /*
    after api failed
     */
    override fun onFailed(code: Int?, msg: String?, data: Any?, raw: String?) {
        // Failures and exceptions close the progress state only; no listener hears about them.
        vm.activityViewModel?.getState()?.let { CallbackHelper.setEnumValue(it, 3) }
    }

    /*
    after api exception
     */
    override fun onException(t: Throwable?) {
        vm.activityViewModel?.getState()?.let { CallbackHelper.setEnumValue(it, 3) }
    }
}
