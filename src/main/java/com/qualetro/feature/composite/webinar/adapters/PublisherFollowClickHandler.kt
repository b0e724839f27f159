/*
 * Handles a follow tap on the webinar's publisher by emitting OnPublisherFollowClicked from the
 * adapter's delegateScope.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarDetailAdapterViewState
import kotlinx.coroutines.launch

internal class PublisherFollowClickHandler(
    private val adapter: WebinarDetailInfoItemDelegateAdapter,
    private val model: WebinarUiModel,
) : () -> Unit {

    override fun invoke() {
        // Without a publisher model there is nothing to follow, so the tap is ignored.
        val publisherId = model.publisherUiModel?.publisherId ?: return
        // An already followed publisher emits nothing, so repeated taps send no follow events.
        if (model.publisherUiModel!!.isFollowed) return

        adapter.delegateScope.launch {
            adapter._uiStates.emit(WebinarDetailAdapterViewState.OnPublisherFollowClicked(publisherId))
        }
    }
}
