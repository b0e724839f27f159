/*
 * Edits a comment by id through commentApiServiceV2, sending the given request body together with
 * headers from the shared dynamicHeaderMapManager.
 */
package com.qualetro.data.composite.webinar.repository.impl

import com.qualetro.data.composite.webinar.network.model.request.UpdateCommentRequest
import com.qualetro.data.network.model.response.BasePurpleResponse
import retrofit2.Response

suspend fun WebinarRepositoryV2ImplV2.updateComment(
        commentId: String,
        request: UpdateCommentRequest
    ): Response<BasePurpleResponse<Unit>>{
        try {
            // The named argument starts the headers from an empty map.
            val updatedHeaders = dynamicHeaderMapManager.getUpdatedHeaders(existingHashMap= mapOf())
                val commentResponse = commentApiServiceV2.updateComment(updatedHeaders,commentId,request)

            return commentResponse



        }catch(e:Exception){
            // Rethrown as is, so callers handle every failure.
            throw e
        }

    }
