/*
 * On confirmation, opens the feed detail through the adapter view model; on error it does nothing
 * beyond reading the view model's TAG.
 */
package com.qualetro.mychat.ui.feed.viewModel

import com.qualetro.listener.OnGlobalCallListener

class ItemClickConfirmListener(val vm: DCFeedAdapterVM) : OnGlobalCallListener{
    override fun onSuccess(value: Any) {
        vm.TAG
        vm.goToFeedDetail()
    }

    override fun onError(value: Any) {
        vm.TAG
    }

}
