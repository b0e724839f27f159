/*
 * Builds the therapeutic-area UI model, turning each therapeutic channel into a pharma channel
 * card and passing each therapeutic drug to GrTherapeuticDrugsUiMapper. Null lists become empty
 * lists, and null scalar fields become 0 or empty text.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.GRTherapeuticDataModel
import com.qualetro.feature.composite.toGrProductType
import com.qualetro.feature.composite.grandround.model.ui.GRPharmaUIModel
import com.qualetro.feature.composite.grandround.model.ui.GRTherapeuticUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRTherapeuticUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,private val grTherapeuticDrugsUiMapper: GrTherapeuticDrugsUiMapper ): Mapper<GRTherapeuticDataModel, GRTherapeuticUiModel> {
    override fun convert(from: GRTherapeuticDataModel): GRTherapeuticUiModel {
        from.optionFlagOptionKeys
        val listPharmaChannel = from.therapeuticChannels?.map {
            // A null entry in therapeuticChannels is not dropped; it still yields a card with
            // channel id 0, empty texts and a null logo. The title fills two text slots, and the
            // fifth slot is always empty text.
            GRPharmaUIModel(
                it?.channelId ?: 0,
                BackgroundUiModel(it?.banner ?:""),
                TextUiModel(it?.noOfMembers ?: ""),
                BackgroundUiModel(it?.channelLogo),
                TextUiModel(""),
                TextUiModel(it?.title ?: ""),
                TextUiModel(it?.title ?: ""),
                TextUiModel(it?.poweredName ?: ""),
                TextUiModel(localizationManager.getString("K1253")),
                it?.productType.toGrProductType()
            )
        }
        // etpmId fills both id and etmpId, and each becomes 0 when etpmId is null.
        return GRTherapeuticUiModel(
            id = from.etpmId ?: 0,
            etmpId = from.etpmId ?: 0,
            title = TextUiModel(from.title ?: ""),
            channelList = listPharmaChannel ?: emptyList(),
            drugList = from.therapeuticDrugs?.map { grTherapeuticDrugsUiMapper.convert(it) } ?: emptyList(),
            dreMetaAlgo = from.metaDataResponse?.algo,
            dreMetaType = from.metaDataResponse?.type ,
            entityCode = from.entityCode
        )
    }
}
