/*
 * On success, hides the channel-subscribe layout and the publisher button on the adapter view
 * model, then notifies data binding so the view rebinds; errors are ignored.
 */
package com.qualetro.mychat.ui.clinical_resources.viewmodel

import androidx.databinding.library.baseAdapters.BR
import com.qualetro.listener.OnGlobalCallListener

class AlertBoxYesClickListener(private val vm: DCClinicalResourcesDetailAdpVM) : OnGlobalCallListener {

    override fun onSuccess(value: Any) {
        vm.showChannelSubscribeLayout = false
        vm.publisherDataModel?.isButtonVisible?.set(false)
        vm.notifyPropertyChanged(BR.showChannelSubscribeLayout)
    }

    override fun onError(value: Any) = Unit
}
