/*
 * Wraps the view model's channel layout click as a no-argument function value.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

class ChannelLayoutClickRef(private val receiver: DcDoctalkVideoAdapterVM) : () -> Unit {
    override fun invoke() {
        receiver.channelLayoutClick()
    }
}
