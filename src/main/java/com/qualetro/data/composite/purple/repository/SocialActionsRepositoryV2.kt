/*
 * Declares sharing and bookmarking of content, and each returns a Flow of Resource around a
 * BasePurpleResponse.
 */
package com.qualetro.data.composite.purple.repository

import com.qualetro.data.composite.purple.model.response.ShareContentResponse
import com.qualetro.data.composite.purple.network.model.request.BookmarkRequestParam
import com.qualetro.data.composite.purple.network.model.request.ShareRequestParam
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

interface SocialActionsRepositoryV2 {
    fun share(param: ShareRequestParam): Flow<Resource<BasePurpleResponse<ShareContentResponse>>>
    /**
     * The star projection means callers of bookmark can't depend on any particular payload type.
     */
    fun bookmark(param: BookmarkRequestParam): Flow<Resource<BasePurpleResponse<*>>>
}
