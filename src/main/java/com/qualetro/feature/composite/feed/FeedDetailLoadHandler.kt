/*
 * Turns each load result for a feed detail into a view state on the screen's flow. On success it
 * stores the resolved entity info, the feed tagged with analytics metadata, the mapped UI model
 * and its comment count. It then emits content, then the end of loading, and starts suggestions at
 * page 1 when the feed marks them visible. Failures become Error states with a message and code,
 * or NoInternet.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.data.composite.grandround.network.model.response.GRMetaDataResponse
import com.qualetro.domain.composite.feeddetail.model.FeedDetailDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.util.core.network.Resource

/** Handles feed detail load resource updates for the feed detail screen. */
private suspend fun FeedDetailViewModel.handleFeedDetail(
    resource: Resource<FeedDetailDataModel>,
    entityInfo: EntityInfo?,
    analyticsMeta: AnalyticsDreMeta?
) {
    when (resource) {
        is Resource.Loading -> {
            _viewStatesFlow.emit(FeedDetailViewState.Loading(true))
        }

        is Resource.Success -> {
            val detail = resource.data
            if (detail != null) {
                // When entity info is given, it is refreshed from the detail. If that yields null,
                // the passed-in info is still used for the list.
                var resolved = entityInfo
                currentEntityInfo = resolved?.let { updateEntityInfoFromFeedDetail(detail, it) }
                resolved = currentEntityInfo ?: resolved
                val feedModel = detail.feed
                // Keeps a copy of the feed whose metadata response carries the analytics algo,
                // type and ref key. With no analytics meta, all three are null.
                mainFeedDataModel =
                    feedModel?.copy(
                        metaDataResponse =
                            GRMetaDataResponse(
                                analyticsMeta?.algo,
                                analyticsMeta?.type,
                                analyticsMeta?.refKey
                            )
                    )

                val uiModel = feedDetailUiMapper.convert(detail)
                currentUiModel = uiModel
                val feedCard = uiModel.feedCard
                // The count is the size of the loaded comment list. It is 0 when the list is null
                // or the card is neither kind, and three loaded comments give 3.
                mainFeedCommentCount =
                    when (feedCard) {
                        is GRProductFeedUiModel -> feedCard.commentList?.size ?: 0
                        is GRProductRepostUiModel -> feedCard.commentList?.size ?: 0
                        else -> 0
                    }

                suggestionsSectionVisible = detail.feed?.suggestions?.isVisible == true
                val list = buildDetailList(uiModel, resolved)
                _viewStatesFlow.emit(FeedDetailViewState.Content(list, resolved))
                // Loading(false) comes after Content, so loading ends only once the list state is
                // out.
                _viewStatesFlow.emit(FeedDetailViewState.Loading(false))
                if (suggestionsSectionVisible) {
                    hasMoreSuggestions = true
                    loadSuggestions(1)
                } else {
                    hasMoreSuggestions = false
                }
            } else {
                _viewStatesFlow.emit(FeedDetailViewState.Error("Failed to load detail", "ERROR"))
            }
        }

        is Resource.Error -> {
            // Prefers the error message code and falls back to the error's own message.
            val msg =
                resource.errorMsgCode ?: (resource.error as Throwable).message

            _viewStatesFlow.emit(FeedDetailViewState.Error(msg, resource.errorCode.toString()))
        }

        is Resource.NoInternet -> {
            _viewStatesFlow.emit(FeedDetailViewState.NoInternet)
        }

        is Resource.ErrorInSuccess -> {
            _viewStatesFlow.emit(FeedDetailViewState.Error("Failed to load detail", "ERROR"))
        }

        is Resource.MagistrateError -> {
            _viewStatesFlow.emit(FeedDetailViewState.Error("Failed to load detail", "ERROR"))
        }
    }
}
