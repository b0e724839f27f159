/*
 * Serializable media entry for the new-post flow, with optional empty-default identifiers and
 * codes.
 */
package com.qualetro.mychat.ui.newpost.model

import java.io.Serializable

data class DQMediaListItem(
    val fileUrl: String,
    val previewUrl: String,
    val fileType: String,
    val mediaId: String = "",
    val mediaCode: String = "",
    val thumbnailCode: String = "",
) : Serializable
