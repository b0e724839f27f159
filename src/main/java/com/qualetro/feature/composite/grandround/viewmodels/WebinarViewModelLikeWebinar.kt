/*
 * Sends a like request for one piece of content and collects the resulting flow in the caller's
 * scope. Each emitted result goes first to a newly built WebinarLikeResultHandler and then to
 * onLikeWebinarError, in that order.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.obfuscated.versionMapOf
import com.qualetro.data.composite.grandround.constants.LikeActionType
import com.qualetro.data.composite.grandround.network.model.request.LikeRequestBody
import com.qualetro.data.composite.grandround.network.model.request.LikeRequestParam
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun WebinarViewModel.likeWebinar(
    scope: CoroutineScope, contentType: String, contentId: String, position: Int
) {
    // The body pairs the LIKE action id with the content's type and id, and the second argument
    // builds the version header map for the 4.3 API version.
    val requestParam = LikeRequestParam(
        LikeRequestBody(LikeActionType.LIKE.id, contentType, contentId),
        versionMapOf(
            NetworkApiVersionType.GENERIC_API_VERSION_4_3,
            NetworkHeaders.HEADER_VER.value
        )
    )

    // The Job returned by launchIn is dropped, so this collection stops only when the scope is
    // cancelled.
    socialActionsRepository.like(requestParam)
        .onEach { WebinarLikeResultHandler(this, contentId, position)(it) }
        .onEach {
            // onLikeWebinarError acts only on Resource.Error, so every other emission passes
            // through it untouched.
            onLikeWebinarError(it, contentId, position)
        }
        .launchIn(scope)
}
