/*
 * Updates the channel subscribe button after a subscription change and reports it outward. The
 * state comes from the view model in the Ref.ObjectRef rather than the callback argument: the
 * outer listener is told first, then the button text, mode, icon and subscribe layout visibility
 * are set to match, and on subscription every grand round listener in the global holder is
 * notified.
 */
package com.qualetro.util

import android.view.View
import com.quarero.resourcelib.R
import com.qualetro.listener.OnChannelPharmaDetailListner
import com.qualetro.mychat.databinding.DcChannelDetailAdapterBinding
import com.qualetro.mychat.ui.channel.listener.OnChannelDetailAdapterListener
import com.qualetro.mychat.ui.channel.viewmodel.DCChannelDetailAdapterVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import kotlin.jvm.internal.Ref
import src.dcapputils.utilities.DCGlobalDataHolder

class ChannelDetailSubscribeListener(private val listener: OnChannelPharmaDetailListner?, private val ref: Ref.ObjectRef<DCChannelDetailAdapterVM>, private val binding: DcChannelDetailAdapterBinding) : OnChannelDetailAdapterListener {
    override fun subscribed(isSubscribed: Int?) {
        // The view model's isSubscribed must be non-null here, since !! throws before any view is
        // touched.
        listener?.subscribeChannel(ref.element.isSubscribed!!)
        // Any value other than 1, such as 0, takes the unsubscribed branch and returns early, so
        // grand round listeners are told only on subscribe.
        if (ref.element.isSubscribed != 1) {
            ref.element.subscribeButtonText = DCLocale.getInstance().k571
            binding.subscribeBtn.text = ref.element.subscribeButtonText
            CallbackHelper.updateButtonMode(2, binding.subscribeBtn)
            binding.subscribeBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_white_small, 0, 0, 0)
            binding.subscribeLayout.visibility = View.VISIBLE
            return
        }
        ref.element.subscribeButtonText = DCLocale.getInstance().k591
        binding.subscribeBtn.text = ref.element.subscribeButtonText
        CallbackHelper.updateButtonMode(3, binding.subscribeBtn)
        binding.subscribeBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_white_small, 0, 0, 0)
        binding.subscribeLayout.visibility = View.GONE
        // Tell every registered grand round item that the channel is now subscribed
        for (entry in DCGlobalDataHolder.grandRoundItemListener.entries) {
            entry.value.channelSubscribed(true)
        }
    }
}
