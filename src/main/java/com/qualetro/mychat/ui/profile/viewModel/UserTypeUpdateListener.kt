/*
 * Acts on broadcast updates only for key 36. An Int value that differs from the stored user type
 * is saved and pushed to the fragment listener together with the chat-allow flag. A repeated value
 * or a non-Int value is ignored.
 */
package com.qualetro.mychat.ui.profile.viewModel

import com.qualetro.listener.OnProfileFragmentListner
import com.qualetro.listener.OnValueUpdateViaBroadcastListener

class UserTypeUpdateListener(private val viewModel: DCProfileFragmentVM) : OnValueUpdateViaBroadcastListener {
    override fun valueUpdated(key: Int?, value: Any?) {
        if (key != null && key == 36) {
            if (value != viewModel.userTypeView && value is Int) {
                viewModel.userTypeView = value
                (viewModel.callBackListener as OnProfileFragmentListner).updateTypeOfView(
                    viewModel.userTypeView!!, viewModel.mChatAllow
                )
            }
        }
        return
    }
}
