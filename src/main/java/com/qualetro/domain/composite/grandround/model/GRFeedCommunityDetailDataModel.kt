/*
 * Holds a community's nullable details for a feed entry, compared and copied as a data class.
 */
package com.qualetro.domain.composite.grandround.model

data class GRFeedCommunityDetailDataModel(
    val communityId: String?,
    val title: String?,
    val description: String?,
    val productType: String?,
    val productId: Int?
) {
    /**
     * Separates fields with comma and space, with nothing after the last field.
     */
    override fun toString(): String = buildString {
        append("GRFeedCommunityDetailDataModel(")
        append("communityId=$communityId, ")
        append("title=$title, ")
        append("description=$description, ")
        append("productType=$productType, ")
        append("productId=$productId")
        append(")")
    }
}
