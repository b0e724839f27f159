/*
 * Copies a media data model into the chat media model field by field, so the UI layer gets the
 * same file, preview, size and code details.
 */
package com.qualetro.mappers.legacy

import com.qualetro.domain.composite.grandround.model.GRMediaDataModel
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class LegacyMediaDataModelMapper @Inject constructor() : Mapper<GRMediaDataModel, DCMediaBModel> {
    override fun convert(from: GRMediaDataModel): DCMediaBModel {
        var to = DCMediaBModel()
        // apply returns the receiver, so the reassignment keeps the same object that was created
        // above.
        to = (to.apply {
            id = from.id
            file_name = from.fileName
            // A missing duration becomes 0 instead of null.
            file_time_duration = from.fileTimeDuration ?: 0
            resumeDuration = from.resumeDuration ?: 0
            preview_url = from.previewUrl
            media_original_url = from.mediaOriginalUrl
            isDefault = from.isDefault
            this.fileUrl = from.fileUrl
            this.caption = from.caption
            this.fileType = from.fileType
            this.fileWidth = from.fileWidth
            this.fileHeight = from.fileHeight
            this.mediaOptimizeUrl = from.mediaOriginalUrl
            mediaCode = from.mediaCode
            thumbnailCode = from.thumbnailCode
            keeperMediaDataModel = from.keeperMediaDataModel
        })
        return to
    }
}
