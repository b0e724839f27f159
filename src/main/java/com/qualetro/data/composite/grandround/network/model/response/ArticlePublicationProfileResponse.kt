/*
 * Gson model of an article's publication id, logo and name, mapped from snake_case JSON keys; each
 * field stays null when its key is absent.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class ArticlePublicationProfileResponse(
    @SerializedName("publication_id") val publicationId: Int? = null,
    @SerializedName("publication_logo")val publicationLogo: String? = null,
    @SerializedName("publication_name")val publicationName: String? = null,
)
