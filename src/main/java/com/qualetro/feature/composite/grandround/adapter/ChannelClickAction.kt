/*
 * Click handler that launches a coroutine in the adapter's delegateScope and emits
 * OnChannelItemClicked through the adapter's _uiStates, carrying the channel id, analytics meta,
 * entity code and the model id as a string.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState

import kotlinx.coroutines.launch

internal class ChannelClickAction constructor(
    private val adapter: GRArticleDelegateAdapterNew,
    private val model: GrArticleUiModel
) : () -> Unit {
    override fun invoke() {
        adapter.delegateScope.launch {
            // A model without a channel emits nothing; the coroutine simply ends.
            val channel = model.channel ?: return@launch
            adapter._uiStates.emit(
                GrArticleAdapterViewState.OnChannelItemClicked(
                    channelId = channel.channelId,
                    analyticsDreMeta = model.toAnalyticsDreMetaOrNull(),
                    parentEntityCode = model.entityCode,
                    parentLegacyId = model.id.toString(),
                )
            )
        }
    }
}
