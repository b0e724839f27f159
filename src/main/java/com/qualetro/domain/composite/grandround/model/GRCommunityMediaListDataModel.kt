/*
 * Holds the optional details of one media item, every field nullable and defaulting to null, and
 * renders all nine fields as text in a fixed order.
 */
package com.qualetro.domain.composite.grandround.model

data class GRCommunityMediaListDataModel(
    val mediaTimeDuration: Int? = null,
    val mediaOriginalUrl: String? = null,
    val mediaType: String? = null,
    val mediaHeight: Int? = null,
    val mediaId: Int? = null,
    val mediaName: String? = null,
    val mediaWidth: Int? = null,
    val mediaUrl: String? = null,
    val mediaThumbnail: String? = null,
) {
    override fun toString(): String
    {
        // Each field appears in declaration order, and a null field prints as the word null rather
        // than being left out.
        var returnString = "GRCommunityMediaListDataModel(mediaTimeDuration=$mediaTimeDuration, mediaOriginalUrl=$mediaOriginalUrl, mediaType=$mediaType, " +
                "mediaHeight=$mediaHeight, mediaId=$mediaId, mediaName=$mediaName, mediaWidth=$mediaWidth," +
                " mediaUrl=$mediaUrl, mediaThumbnail=$mediaThumbnail)"
        return returnString
    }
}
