/*
 * Copies handler data into HandlerUiModel and replaces each null: text fields become empty
 * strings, topicCommunityFlag becomes 0, and maskingContent is true only when the source is
 * exactly true.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.GRHandlerDataModel
import com.qualetro.feature.composite.grandround.model.ui.HandlerUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRHandlerUiMapper @Inject constructor(
) : Mapper<GRHandlerDataModel, HandlerUiModel> {

     override fun convert(from: GRHandlerDataModel): HandlerUiModel {
        return HandlerUiModel(
            code=from.code ?:  "",
            logo=from.logo ?: "",
            maskingContent=from.maskingContent == true,
            name=from.name ?: "" ,
            typeOfProduct=from.typeOfProduct ?: "",
            legacyId = from.legacyId ?: "",
            topicCommunityFlag = from.topicCommunityFlag ?: 0
        )
    }
}
