/*
 * Four nullable tag lists with no defaults, so each must be passed, whether null or empty.
 */
package com.qualetro.domain.composite.grandround.model

data class DxFeedTagsDataModel(
    val users: List<String>?,
    val specialities: List<String>?,
    val engagementTags : List<String>?,
    val topics : List<String>?
)
