/*
 * Closes the pending dialog when a user lookup finishes, and on success opens the chat message
 * screen for that user if chat is allowed. The dialog is read from a shared reference only when a
 * callback fires, so the reference may be filled in after this listener is built.
 */
package com.qualetro.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.network.chatq.DCChatMessageSendActivity
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import kotlin.jvm.internal.Ref

class DCGlobalUtilOpenChatMessageActivityListener(
    private val dialogRef: Ref.ObjectRef<AlertDialog?>
) : OnGlobalCallListener {
    override fun onError(value: Any) {
        dialogRef.element?.dismiss()
    }

    override fun onSuccess(value: Any) {
        try {
            dialogRef.element?.dismiss()
        } catch (ignored: java.lang.Exception) {
            ignored.printStackTrace()
        }
        if (value is DCAppUserBModel) {
            // Only an exact value of 1 opens chat. A null flag or any other value leaves the user
            // on the current screen.
            if (value.mChatAllowed != null && value.mChatAllowed == 1) {
                DCGlobalUtil.TAG
                // The screen is opened from the activity tracked by the lifecycle manager.
                val mActivity: Activity = ApplicationLifecycleManager.mActivity
                DCChatMessageSendActivity.openDCChatMessageSendActivity(mActivity, value)
            }
        }
    }
}
