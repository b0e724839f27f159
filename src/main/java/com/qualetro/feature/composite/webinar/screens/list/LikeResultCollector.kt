/*
 * Turns each result of a like request into a webinar like event keyed by list position. A success
 * confirms the requested state. An error dispatches the opposite state, so listeners can return
 * the item to its previous look. Loading and the other outcomes dispatch nothing.
 */
package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.data.composite.webinar.network.model.response.SocialActionResponseV2
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

class LikeResultCollector(
    id: String,
    private val position: Int,
    private val like:Boolean
) : FlowCollector<Resource<SocialActionResponseV2>> {

    override suspend fun emit(result: Resource<SocialActionResponseV2>) {
        when (result) {
            is Resource.Success -> {
                EventDispatcher.dispatch {
                    Event.WebinarLikeEvent(
                        id = position,
                        isLiked = like
                    )
                }
            }
            is Resource.Error -> {
                val error = result.error
                error.message
                // Dispatch the reverted like state
                EventDispatcher.dispatch {
                    // Example: a request with like = true that fails dispatches isLiked = false
                    // for the same position.
                    Event.WebinarLikeEvent(
                        id = position,
                        isLiked = !like
                    )
                }
            }
            is Resource.Loading -> {

            }
            is Resource.ErrorInSuccess -> {
            }
            is Resource.MagistrateError -> {

            }
            is Resource.NoInternet -> {

            }
        }
    }
}
