/*
 * Wraps the view model's channel layout click handler as a no-argument function.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

internal class ChannelLayoutClickFunction(private val receiver: DcDocTalkNewDetailVM) :
    Function0<Unit> {
    override fun invoke() {
        receiver.channelLayoutClick()
    }

}
