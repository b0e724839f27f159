/*
 * Holds optional hashtag and link strings, both null unless supplied.
 */
package com.qualetro.domain.composite.grandround.model

data class GRFeedUserProfileDetailsDataModel(
    val hashTags: String? = null,
    val link: String? = null
)
