/*
 * Reacts to the answer of a subscribe alert: confirming marks the subscribe button as subscribed,
 * while an error tells this feed's globally registered listener the channel is unsubscribed and
 * resets the button.
 */
package com.qualetro.mychat.ui.feed.viewModel

import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.post.model.DCFeedBModel

import src.dcapputils.utilities.DCGlobalDataHolder

class ShowAlertConfirmListener(val vm: DCFeedAdapterVM) : OnGlobalCallListener{
    override fun onSuccess(value: Any) {
         vm.updateSubscribeBtnUI(true)
    }

    override fun onError(value: Any) {
        // If no listener is registered for this feedId, the safe call skips notification.
        DCGlobalDataHolder.grandRoundItemListener[(vm.bModel as? DCFeedBModel)?.feedId]?.channelSubscribed(false)
        vm.updateSubscribeBtnUI(false)
    }

}
