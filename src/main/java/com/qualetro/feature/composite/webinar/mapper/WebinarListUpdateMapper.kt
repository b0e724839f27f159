package com.qualetro.feature.composite.webinar.mapper

import com.qualetro.domain.composite.grandround.model.GRWebinarDataModel
import com.qualetro.domain.composite.webinar.extensions.updateAllChannelWithIdentifier
import com.qualetro.domain.composite.webinar.extensions.updateItemWithIdentifier
import com.qualetro.domain.composite.webinar.extensions.updateWithPosition
import com.qualetro.domain.composite.webinar.model.WebinarRecordsDataModel
import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

/**
 * Applies a card's view state (channel follow, like, registration, title) to the webinar
 * records list. Any other state leaves the records as they are.
 */
class WebinarListUpdateMapper @Inject constructor() :
    Mapper<WebinarListUpdateMapper.Param, WebinarRecordsDataModel?> {

    data class Param(val viewState: ViewState, val oldDataModel: WebinarRecordsDataModel?)

    override fun convert(from: Param): WebinarRecordsDataModel? {
        val model = from.oldDataModel ?: return null
        if (model.list.isEmpty()) return model
        return when (val state = from.viewState) {
            is GRWebinarViewState.UpdateChannelFollowed ->
                model.updateAllChannelWithIdentifier(state.channelId, state.isFollowed)
            is GRWebinarViewState.UpdateWebinarLikeState ->
                model.updateItemWithIdentifier<GRWebinarDataModel>(state.webinarId) {
                    it.copy(isLike = if (state.isLiked) 1 else 0)
                }
            is GRWebinarViewState.UpdateWebinarRegisteredState ->
                model.updateItemWithIdentifier<GRWebinarDataModel>(state.webinarId) {
                    it.copy(isNotify = if (state.isRegistered) 1 else 0)
                }
            is GRWebinarViewState.UpdateWebinarTitle ->
                model.updateWithPosition<GRWebinarDataModel>(state.cardPosition) {
                    it.copy(title = state.title)
                }
            else -> model
        }
    }
}
