/*
 * Holds a fixed description plus a file code and file URL, both nullable and reassignable.
 */
package com.qualetro.mychat.ui.story.data.models

data class DefaultContent(
    val description: String,
    var fileCode: String?,
    var fileUrl: String?
)
