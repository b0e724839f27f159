/*
 * Sits between a channel child adapter and an optional outer listener. Removals are forwarded to
 * that listener, and subscription updates restyle the fullscreen channel's subscribe button and
 * terms layout from the view model's isSubscribed value. View-more, terms-layout and
 * adapter-registration callbacks do nothing.
 */
package com.qualetro.util

import android.view.View
import com.quarero.resourcelib.R
import com.qualetro.listener.OnChannelChildAdpLisnter
import com.qualetro.mychat.databinding.DcChannelAdpFullScreenBinding
import com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM
import com.qualetro.mychat.ui.channel.adapter.DCChannelChildAdp
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale

class ChannelChildAdapterListener( private val pvm: DCChannelChildAdpPVM,
                                   private val binding: DcChannelAdpFullScreenBinding?,
                                   private val listener: OnChannelChildAdpLisnter?
) : OnChannelChildAdpLisnter {
    override fun removeItem(pos: Int, key: String?) {
        listener?.removeItem(pos,key)
    }

    override fun updateSubscribe() {
        DCGlobalBindable.TAG
        // Only a value of exactly 1 counts as subscribed; null or any other number gets the
        // unsubscribed styling.
        if(pvm.isSubscribed!=null && pvm.isSubscribed==1){
            // The label is stored in the view model before being shown, so the model keeps the
            // text the button displays.
            pvm.subscribeButtonText = DCLocale.getInstance().k591
            // A null binding throws here; after this check the compiler treats binding as non-null
            // for the rest of the branch.
            binding!!.subscribeBtn.text = pvm.subscribeButtonText
            CallbackHelper.updateButtonMode(3, binding.subscribeBtn)
            binding.subscribeBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_white_small,0,0,0)
            // The terms layout is hidden once subscribed and shown again in the unsubscribed
            // branch.
            binding.tncLayout.visibility= View.GONE

        }else{
            pvm.subscribeButtonText = DCLocale.getInstance().k571
            binding!!.subscribeBtn.text = pvm.subscribeButtonText
            CallbackHelper.updateButtonMode(2, binding.subscribeBtn)
            binding.subscribeBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_white_small,0,0,0)
            binding.tncLayout.visibility= View.VISIBLE
        }
    }

    override fun viewMoreClick(pos: Int) {
    }

    override fun updateTncLayout() {
    }

    override fun registerAdapter(adapter: DCChannelChildAdp) {
    }
}
