/*
 * Plain data holder for a handler: identifiers, logo, name, product type, masking and community
 * flags.
 */
package com.qualetro.feature.composite.grandround.model.ui

data class HandlerUiModel(
    val code: String,
    val logo: String,
    val maskingContent: Boolean,
    val name: String,
    val typeOfProduct: String,
    val legacyId: String,
    val topicCommunityFlag: Int
)
