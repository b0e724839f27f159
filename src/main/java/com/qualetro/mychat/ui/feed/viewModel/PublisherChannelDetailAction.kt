/*
 * Adapts the view model's channel-detail navigation to a () -> Unit callback.
 */
package com.qualetro.mychat.ui.feed.viewModel

class PublisherChannelDetailAction(val receiver: DCFeedAdapterVM) : () -> Unit {
    override fun invoke() {
        receiver.gotToChannelDetailPage()
    }
}
