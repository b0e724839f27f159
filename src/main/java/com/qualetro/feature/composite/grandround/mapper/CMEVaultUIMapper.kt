/*
 * Flattens a MyVaultPointDataModel into the vault UI model and wraps each text in TextUiModel.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.MyVaultPointDataModel
import com.qualetro.feature.composite.grandround.model.ui.MyVaultPointUIModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class CMEVaultUIMapper @Inject constructor(private val localizationManager: LocalizationManager):
    Mapper<MyVaultPointDataModel, MyVaultPointUIModel> {
    override fun convert(from: MyVaultPointDataModel): MyVaultPointUIModel {
        // Missing texts become empty strings, and a missing cmePoint gives score 0 and empty
        // labels, so none of these fields is null; certificate counts pass through unchanged.
        return MyVaultPointUIModel(
            labelAction = TextUiModel(from.cmePoint?.labelAction?: ""), pointLabel = TextUiModel(from.cmePoint?.pointLabel?: ""),
            score = from.cmePoint?.score?: 0,
            offlineCertificateCount = from.offlineCertificateCount, offlineText = TextUiModel(from.offlineText?: ""), onlineCertificateCount = from.onlineCertificateCount,
            onlineText = TextUiModel(from.onlineText?: ""), title = TextUiModel(from.title?: "")
        )
    }
}
