/*
 * Relays subscribe, unsubscribe and popup clicks to the view model in a Ref.ObjectRef, reading
 * ref.element on each call, so the model the ref holds at click time receives them.
 */
package com.qualetro.util

import com.qualetro.listener.OnChannelDetailAdpListner
import com.qualetro.mychat.ui.channel.viewmodel.DCChannelDetailAdapterVM
import kotlin.jvm.internal.Ref

class ChannelDetailAdpListener(private val ref: Ref.ObjectRef<DCChannelDetailAdapterVM>) : OnChannelDetailAdpListner {

    override fun subscribeClick() {
        ref.element.subscribeButtonClick(true)
    }

    override fun unSubscribeClick() {
        ref.element.subscribeButtonClick()
    }

    override fun showSubscribePopup() {
        ref.element.showAlertBox()
    }
}
