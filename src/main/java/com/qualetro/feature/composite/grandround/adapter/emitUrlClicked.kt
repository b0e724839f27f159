/*
 * Forwards a URL tapped in a feed post as an OnContentAutoSearchClicked state on the adapter's
 * _uiStates, always with an empty code.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

suspend fun emitUrlClicked(adapter: GRFeedDelegateAdapter, feedId: String, url: String) =
    adapter._uiStates.emit(
        GRFeedAdapterViewState.OnContentAutoSearchClicked(
            feedId = feedId,
            code = "",
            url = url,
        ),
    )
