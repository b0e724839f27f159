/*
 * Builds the JSON body for liking or unliking a webinar or comment; Gson writes each field under
 * its snake_case key, and companion helpers fix the action and entity type strings.
 */
package com.qualetro.data.composite.webinar.network.model.request

import com.google.gson.annotations.SerializedName

data class SocialActionRequestV2(
    @SerializedName("action")
    val action: String, // "LIKE" or "UNLIKE"

    @SerializedName("entity_type")
    val entityType: String, // "WEBINAR" or "COMMENT"

    @SerializedName("entity_code")
    val entityCode: String // Webinar code or Comment ID
) {
    companion object {
        /**
         * Every shortcut below goes through this; it checks nothing, so any action or entity type
         * string is sent as given.
         */
        fun createRequest(action: String, entityType: String, entityCode: String): SocialActionRequestV2 {
            return SocialActionRequestV2(
                action = action,
                entityType = entityType,
                entityCode = entityCode
            )
        }

        /**
         * Entity type is fixed to WEBINAR; comment likes use the comment variants.
         */
        fun createLikeRequest(entityCode: String): SocialActionRequestV2 {
            return createRequest("LIKE", "WEBINAR", entityCode)
        }

        fun createUnlikeRequest(entityCode: String): SocialActionRequestV2 {
            return createRequest("UNLIKE", "WEBINAR", entityCode)
        }

        fun createCommentLikeRequest(commentId: String): SocialActionRequestV2 {
            return createRequest("LIKE", "COMMENT", commentId)
        }

        fun createCommentUnlikeRequest(commentId: String): SocialActionRequestV2 {
            return createRequest("UNLIKE", "COMMENT", commentId)
        }
    }
}
