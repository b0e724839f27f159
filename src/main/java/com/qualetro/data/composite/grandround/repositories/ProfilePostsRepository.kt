package com.qualetro.data.composite.grandround.repositories

import com.qualetro.data.composite.grandround.network.model.request.ProfilePostRequestParam
import com.qualetro.data.composite.grandround.network.model.response.profile.PostTabResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Declares loading a profile's posts tab from ProfilePostRequestParam, emitting PostTabResponse
 * wrapped in Resource over a Flow.
 */
interface ProfilePostsRepository {
    fun getProfilePosts(param: ProfilePostRequestParam): Flow<Resource<PostTabResponse>>
}
