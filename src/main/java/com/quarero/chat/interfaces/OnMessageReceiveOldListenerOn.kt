/*
 * Receives QuickBlox chat messages, logs each one, and for messages from someone other than the
 * current user posts a main-thread task delayed by 200 ms; throwables are printed, not propagated.
 */
package com.quarero.chat.interfaces

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.quarero.chat.DCCTHelper
import com.quickblox.chat.model.QBChatMessage

open class OnMessageReceiveOldListenerOn : OnQbChatDialogMessageListenerImp() {
    override fun processMessage(dialogId: String?, message: QBChatMessage?, senderId: Int?) {
        Log.e(TAG, "processMessage:quickblox ")

        try {
            val currentUser = DCCTHelper.getCurrentUser()
            // Own messages are skipped, as is everything when getCurrentUser returns null.
            if (currentUser != null && senderId != currentUser.getId()) {
                Handler(Looper.getMainLooper()).postDelayed({
                }, 200)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    companion object {
        private val TAG: String = OnMessageReceiveOldListenerOn::class.java.simpleName
    }
}
