/*
 * Bundles share content: email body and title, text for other channels, and a link, each nullable.
 */
package com.qualetro.domain.composite.purple.model

data class ShareContentDataModel(
    val emailContent: String?,
    val emailTitle: String?,
    val otherContent: String?,
    val shareLink: String?
)
