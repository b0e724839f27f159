/*
 * Immutable value type for one suggested item: banner, creator, ids, title and view count.
 */
package com.qualetro.mychat.ui.clinical_resources.model

data class DCArticleSuggestionModel(
        val banner: String,
        val created_by: DCCreatedBy,
        val product_id: Int,
        val product_type: Int,
        val title: String,
        val views: Int
)
