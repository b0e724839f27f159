/*
 * Applies a confirmed channel subscription: records the channel id in the global subscribed set,
 * sets the button to subscribed and notifies the registered item listeners. On error the button is
 * reset, and only this feed's listener is told the channel is not subscribed.
 */
package com.qualetro.mychat.ui.feed.viewModel

import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.post.model.DCFeedBModel

import src.dcapputils.utilities.DCGlobalDataHolder

class SubscribeConfirmListener(val vm: DCFeedAdapterVM) : OnGlobalCallListener{
    override fun onSuccess(value: Any) {
        // The !! requires bModel to be a DCFeedBModel with a channel id, or this throws before any
        // UI update.
        DCGlobalDataHolder.subscribedIds.add((vm.bModel as? DCFeedBModel)?.channel?.channelId!!)
        vm.updateSubscribeBtnUI(true)
        var data=DCGlobalDataHolder.grandRoundItemListener[(vm.bModel as? DCFeedBModel)?.feedId]
             data?.channelSubscribed(true)
        // Every registered listener is then notified, not only the one for this feed.
        DCGlobalDataHolder.grandRoundItemListener.values.forEach {
            it.channelSubscribed(true)
        }
    }

    override fun onError(value: Any) {
        vm.updateSubscribeBtnUI(false)
        DCGlobalDataHolder.grandRoundItemListener[(vm.bModel as? DCFeedBModel)?.feedId]?.channelSubscribed(false)

    }

}
