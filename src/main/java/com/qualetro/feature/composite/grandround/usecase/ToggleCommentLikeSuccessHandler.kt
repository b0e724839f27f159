/*
 * Takes a like request result, returns at once unless it is a success, and emits nothing to any UI
 * stream.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.webinar.network.model.response.SocialActionResponseV2
import com.qualetro.util.core.network.Resource

class ToggleCommentLikeSuccessHandler {
    suspend fun invoke(resource: Resource<SocialActionResponseV2>) {
        if (resource !is Resource.Success) return
        resource.data
    }
}
