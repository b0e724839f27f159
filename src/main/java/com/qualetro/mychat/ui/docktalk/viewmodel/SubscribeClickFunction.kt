package com.qualetro.mychat.ui.docktalk.viewmodel

/**
 * Adapts subscribeButtonClick to a no-argument callback that holds the view model.
 */
internal class SubscribeClickFunction(private val receiver: DcDocTalkNewDetailVM) :
    Function0<Unit> {
    override fun invoke() {
        receiver.subscribeButtonClick()
    }

}
