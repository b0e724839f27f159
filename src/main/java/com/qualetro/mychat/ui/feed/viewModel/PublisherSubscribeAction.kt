/*
 * Adapts the view model's subscribe call to a () -> Unit callback.
 */
package com.qualetro.mychat.ui.feed.viewModel

class PublisherSubscribeAction(val receiver: DCFeedAdapterVM) : () -> Unit {
    override fun invoke() {
        receiver.subscribe()
    }
}
