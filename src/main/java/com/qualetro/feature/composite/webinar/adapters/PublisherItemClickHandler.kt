/*
 * Handles a tap on the publisher item by emitting OnPublisherItemClicked with the publisher id
 * from the adapter's delegateScope.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarDetailAdapterViewState
import kotlinx.coroutines.launch

internal class PublisherItemClickHandler(
    private val adapter: WebinarDetailInfoItemDelegateAdapter,
    private val model: WebinarUiModel,
) : () -> Unit {

    override fun invoke() {
        // Without a publisher model the tap is dropped; unlike the follow handler, follow state is
        // not checked.
        val publisherId = model.publisherUiModel?.publisherId ?: return
        adapter.delegateScope.launch {
            adapter._uiStates.emit(WebinarDetailAdapterViewState.OnPublisherItemClicked(publisherId))
        }
    }
}
