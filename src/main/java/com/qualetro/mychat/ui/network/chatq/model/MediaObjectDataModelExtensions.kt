/*
 * Converts a MediaObjectDataModel into a DCMediaBModel. The type is trimmed and lowercased, and
 * missing strings and sizes become empty or zero.
 */
package com.qualetro.mychat.ui.network.chatq.model

import com.qualetro.domain.composite.grandround.model.MediaObjectDataModel

fun MediaObjectDataModel.toDCMediaBModel(): DCMediaBModel {
    val mediaType = type?.trim()?.lowercase().orEmpty()
    val mediaCode = code.orEmpty()
    val thumbnailCode = thumbnailCode.orEmpty()

    return DCMediaBModel().apply {
        fileType = mediaType
        fileUrl = mediaCode
        preview_url = thumbnailCode
        fileWidth = this@toDCMediaBModel.width ?: 0
        fileHeight = this@toDCMediaBModel.height ?: 0
        // A non-null desc must be a whole-number string, or toLong throws NumberFormatException.
        file_time_duration = this@toDCMediaBModel.desc?.toLong() ?: 0L
        this.mediaCode = mediaCode
        this.thumbnailCode = thumbnailCode
        id = mediaCode
        media_original_url = this@toDCMediaBModel.code
    }
}
