/*
 * Maps a media item response to its domain model, copying title and file code across without
 * defaults.
 */
package com.qualetro.domain.composite.purple.extensions

import com.qualetro.data.composite.purple.model.response.MediaItemResponse
import com.qualetro.domain.composite.purple.model.MediaItemDataModel

fun MediaItemResponse.toMediaItemDataModel(): MediaItemDataModel {
    return MediaItemDataModel(
        title= title,
        fileCode= fileCode,
    )
}
