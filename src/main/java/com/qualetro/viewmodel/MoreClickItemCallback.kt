/*
 * Handles the outcome of a comment action run through a DCCommentAdapterVM. On success it copies
 * the commenter's connection status into the view model and sets the activity state to 3. It then
 * tells each registered detail listener, looked up by the comment's mainParentId, that the comment
 * was edited; replies also notify the reply-count listener first. On error or exception it sets
 * the state to 3, 7 or 12, depending on the error code and on connectivity.
 */
package com.qualetro.viewmodel

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallWithExceptionListner
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.NetworkUtil
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Callback listener
 */
class MoreClickItemCallback(private val vm: DCCommentAdapterVM) : OnGlobalCallWithExceptionListner {
    /*
    after success
     */
    override fun onSuccess(value: Any) {
        // The cast is unchecked: a bModel that is not a DCCommentBModel throws here, before any
        // state changes.
        val commentModel = vm.bModel as DCCommentBModel
        val senderDetailModel: DCAppUserBModel? = commentModel.userProfile
        // A comment with no userProfile sets connectStatus to null.
        vm.connectStatus = senderDetailModel?.mConnectionStatus
        // 3: close the progress bar
        vm.activityViewModel?.getState()?.let { CallbackHelper.setEnumValue(it, 3) }
        // 2: the comment is a reply
        if (vm.commentType != 2) {
            // Each listener map is looked up by mainParentId; a null map or a missing key skips
            // that notification silently.
            DCGlobalDataHolder.replyDetailListener?.get(commentModel.mainParentId)?.onCommentEdit(vm.bModel as DCCommentBModel)
            DCGlobalDataHolder.commentDetailListener?.get(commentModel.mainParentId)?.onCommentEdit(vm.bModel as DCCommentBModel)
            DCGlobalDataHolder.detailListener?.get(commentModel.mainParentId)?.onCommentEdit(vm.bModel as DCCommentBModel)
            DCGlobalDataHolder.grandRoundItemListener?.get(commentModel.mainParentId)?.onCommentEdit(vm.bModel as DCCommentBModel)
        } else {
            // The safe cast means a model of another type passes null as the parent id instead of
            // throwing. This call is the only step the reply branch adds.
            DCGlobalDataHolder.commentReplyCountUpdateListener?.onReplyRemoved((vm.bModel as? DCCommentBModel)?.parentProductId)
            DCGlobalDataHolder.replyDetailListener?.get(commentModel.mainParentId)?.onCommentEdit(vm.bModel as DCCommentBModel)
            DCGlobalDataHolder.commentDetailListener?.get(commentModel.mainParentId)?.onCommentEdit(vm.bModel as DCCommentBModel)
            DCGlobalDataHolder.detailListener?.get(commentModel.mainParentId)?.onCommentEdit(vm.bModel as DCCommentBModel)
            DCGlobalDataHolder.grandRoundItemListener?.get(commentModel.mainParentId)?.onCommentEdit(vm.bModel as DCCommentBModel)
        }
    }

    /*
    after failed
     */
    override fun onError(value: Any) {
        // value is cast to Int, so a non-Int error value throws. Codes that DCGlobalUtil marks as
        // close-only end the progress state and skip the connectivity check.
        if(DCGlobalUtil.onlyCloseProgressbarNoActionPerform(value as Int)){
            vm.activityViewModel?.getState()?.let { CallbackHelper.setEnumValue(it, 3) }
        } else {
            // 7: request failed while online, 12: no internet connection
            if( NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)){
                vm.activityViewModel?.getState()?.let { CallbackHelper.setEnumValue(it, 7) }
            }else{
                vm.activityViewModel?.getState()?.let { CallbackHelper.setEnumValue(it, 12) }
            }

        }
    }
    /*
    after exception
     */
    override fun onException(value: Any) {
        // Unlike onError, every exception goes straight to the connectivity check. It is tested
        // against the current activity, so state 3 is never set here.
        if( NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)){
            vm.activityViewModel?.getState()?.let { CallbackHelper.setEnumValue(it, 7) }
        }else{
            vm.activityViewModel?.getState()?.let { CallbackHelper.setEnumValue(it, 12) }
        }    }

}
