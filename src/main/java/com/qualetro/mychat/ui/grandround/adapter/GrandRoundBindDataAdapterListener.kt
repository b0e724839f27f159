/*
 * Implements OnChannelChildAdpLisnter with empty bodies, so view-more clicks, item removals,
 * adapter registration, subscribe updates and terms-layout updates sent to it have no effect.
 */
package com.qualetro.mychat.ui.grandround.adapter

import com.qualetro.listener.OnChannelChildAdpLisnter
import com.qualetro.mychat.ui.channel.adapter.DCChannelChildAdp

class GrandRoundBindDataAdapterListener : OnChannelChildAdpLisnter {
    override fun viewMoreClick(pos: Int) {
    }

    override fun updateTncLayout() {
    }

    override fun removeItem(pos: Int, channelName: String?) {
    }

    override fun registerAdapter(adapter: DCChannelChildAdp) {
    }

    override fun updateSubscribe() {
    }

}
