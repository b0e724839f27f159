/*
 * Two handlers take a social action response and read its data only when the resource is a
 * Success; error and other resource states are ignored.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.webinar.network.model.response.SocialActionResponseV2
import com.qualetro.util.core.network.Resource

private suspend fun GRArticleAdapterClickUseCase.toggleCommentLikeOnSuccess(
    resource: Resource<out SocialActionResponseV2>,
) {
    if (resource is Resource.Success) {
        resource.data
    }
}

/**
 * The class implements a suspend function type, so an instance can be passed wherever a suspend
 * (Resource<SocialActionResponseV2>) -> Unit is expected.
 */
internal class ToggleCommentLikeOnSuccess : suspend (Resource<SocialActionResponseV2>) -> Unit {
    override suspend fun invoke(resource: Resource<SocialActionResponseV2>) {
        if (resource is Resource.Success) {
            val socialActionResponseV2 = resource.data
        }
    }
}
