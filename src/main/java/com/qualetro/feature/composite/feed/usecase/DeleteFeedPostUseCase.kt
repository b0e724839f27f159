/*
 * Deletes a feed post and maps the repository's Loading, Success and Error states onto its own
 * Resource<String> stream. On success it notifies the broadcast interactor, then dispatches a
 * FeedDelete event with the repost-source fields, and only afterwards emits the success message.
 * This order means both notifications are issued before this flow's collector sees Success.
 */
package com.qualetro.feature.composite.feed.usecase

import com.qualetro.data.composite.purple.repository.FeedPostRepository
import com.qualetro.feature.composite.feed.interactor.FeedPostDeletedBroadcastInteractor
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class DeleteFeedPostUseCase @Inject constructor(
    private val feedPostRepository: FeedPostRepository,
    private val feedPostDeletedBroadcastInteractor: FeedPostDeletedBroadcastInteractor
) : QueryUseCase<DeleteFeedPostParam, Resource<String>>() {

    override fun start(param: DeleteFeedPostParam): Flow<Resource<String>> {
        return flow {
            // Each onEach stage reacts to one Resource subtype, and collect() runs the repository
            // flow to completion inside this builder, so every emit happens on the outer flow's
            // coroutine.
            feedPostRepository.deleteFeed(param.feedId)
                .onEach { if (it is Resource.Loading) emit(Resource.Loading) }
                .onEach { response ->
                    if (response is Resource.Success) {
                        val payload = response.data
                        feedPostDeletedBroadcastInteractor.notifyFeedPostRemoved(param.feedId)
                        // Notify other observers of this feed that the post is gone,
                        // including the repost-source identity.
                        EventDispatcher.dispatch {
                            Event.FeedDelete(
                                param.feedId,
                                param.repostSourceProductId,
                                param.repostSourceProductType,
                                param.repostSourceEntityCode,
                                param.repostSourceEntitySubType
                            )
                        }
                        // A null payload or a null msg yields an empty success message instead of
                        // failing.
                        emit(Resource.Success(payload?.msg.orEmpty()))
                    }
                }
                .onEach { if (it is Resource.Error) emit(Resource.Error(it.error)) }
                .collect()
        }
    }
}
