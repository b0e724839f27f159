/*
 * Sends a like or unlike for one entity and applies it locally only after the server confirms it.
 * run() collects the use case flow. On a successful body it writes the new count into the view
 * model's shared header and detail models, derives the engagement from the header, and rebuilds
 * and emits the whole detail list. Only then does it call onResult and dispatch the event. Failure
 * paths call onResult(false, null) and leave the view model's state unchanged.
 */
package com.qualetro.feature.composite.dxfeed.detail

import com.qualetro.data.composite.webinar.network.model.response.SocialActionResponseV2
import com.qualetro.feature.composite.grandround.extensions.toEngagementActionUiModel
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.domain.composite.webinar.usecase.WebinarLikeUseCase
import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the header-like action arguments and runs the like use case. On success it updates the
 * header and detail models with the new like state and count, emits the rebuilt detail list,
 * reports the result and dispatches a product-like event.
 */
internal class DxCardDetailPerformHeaderLikeAction(
    private val model: DxCardDetailViewModel,
    private val entityCode: String,
    private val entityId: String,
    private val liked: Boolean,
    private val likeCount: Long,
    private val onResult: (Boolean, Long?) -> Unit,
    private val entityType: String?,
    private val entitySubtype: String?,
) {
    /**
     * Suspends until the use case flow completes, and each emission goes through the collector
     * below.
     */
    suspend fun run() {
        // The param carries the desired state in liked rather than a toggle, along with the view
        // model's headerMap.
        model.webinarLikeUseCase
            .execute(
                WebinarLikeUseCase.Param(
                    entityCode,
                    entityId,
                    liked,
                    model.headerMap,
                ),
            ).collect(object : FlowCollector<Resource<SocialActionResponseV2>> {
                override suspend fun emit(resource: Resource<SocialActionResponseV2>) {
                    when (resource) {
                        is Resource.Success -> {
                            // A null body or a failure code counts as failure: it is reported as
                            // an error is, and the local like state is left unchanged.
                            val success = resource.data?.isSuccess() ?: false
                            if (!success) {
                                onResult(false, null)
                                return
                            }
                            // liked is the new state, so the count moves one step in that
                            // direction. For example, likeCount 5 with liked false gives 4.
                            val delta = if (liked) 1L else -1L
                            // The clamp stops an unlike at zero from going negative: likeCount 0
                            // with liked false gives 0, not -1.
                            val newCount = (likeCount + delta).coerceAtLeast(0L)

                            val updatedHeader =
                                when {
                                    // The header is patched only if it still belongs to this
                                    // entity code. A header for another code, or a null one, is
                                    // kept as it is, so this response cannot overwrite another
                                    // entity's counts.
                                    model.currentDetailHeader?.entityCode == entityCode ->
                                        model.currentDetailHeader?.copy(
                                            isLiked = liked,
                                            totalLikes = newCount,
                                        )
                                    else -> model.currentDetailHeader
                                }
                            model.currentDetailHeader = updatedHeader

                            // The same entity-code guard keeps the detail UI model in step with
                            // the header.
                            model.currentDetailUiModel =
                                if (model.currentDetailUiModel?.entityCode == entityCode) {
                                    model.currentDetailUiModel?.copy(
                                        isLiked = liked,
                                        totalLikes = newCount,
                                    )
                                } else {
                                    model.currentDetailUiModel
                                }

                            // The engagement is derived from the header that was just written, so
                            // it must be recomputed after that write and before buildDetailList
                            // reads it.
                            model.currentEngagement = model.currentDetailHeader?.toEngagementActionUiModel()
                            // The list is rebuilt from the view model's current suggestions and
                            // comments as well, so the emitted Content keeps every section and not
                            // just the like change.
                            model._viewStatesFlow.emit(
                                DxCardDetailViewState.Content(
                                    model.buildDetailList(
                                        model.currentDetailHeader,
                                        model.currentEngagement,
                                        model.buildHtmlViewerItem(),
                                        model.getSuggestionSectionTitle(model.suggestionItems),
                                        model.suggestionItems,
                                        model.getCommentUIModel(),
                                    ),
                                ),
                            )
                            // Runs after the new state has been emitted. Here success is always
                            // true and newCount is the clamped count.
                            onResult(success, newCount)
                            EventDispatcher.dispatch {
                                // Uses the entityType and entitySubtype passed in, not
                                // currentEntityInfo, and narrows the Long count to the Int range.
                                // For example, 3,000,000,000 becomes Int.MAX_VALUE.
                                Event.ProductLikeUpdate(
                                    entityCode = entityCode,
                                    entityType = entityType,
                                    entitySubType = entitySubtype,
                                    isLiked = liked,
                                    totalLike = newCount.coerceIn(0L, Int.MAX_VALUE.toLong()),
                                )
                            }
                        }
                        is Resource.Error -> {
                            // A network error is reported the same way as an unsuccessful body,
                            // and no model field is touched.
                            onResult(false, null)
                        }
                        else -> Unit
                    }
                }
            })
    }
}
