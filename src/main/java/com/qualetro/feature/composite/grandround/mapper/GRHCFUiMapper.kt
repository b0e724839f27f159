/*
 * Converts an HCF section record into its UI model. Each list item is converted through
 * hcfTemplateMapper, and a target model is assembled from the target's id, type, url and text. The
 * drawPattern value alone picks the background drawable and decides whether the dots indicator is
 * shown. A missing title or subtitle becomes empty text.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.composite.grandround.constants.TargetType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.GRHCFDataModel
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.grandround.model.ui.GRHCFUiModel
import com.qualetro.feature.composite.grandround.model.ui.GrTargetUIModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRHCFUiMapper @Inject constructor(
    private val hcfTemplateMapper: GrHCFTemplateUiMapper,
    private val localizationManager: LocalizationManager
): Mapper<GRHCFDataModel, GRHCFUiModel> {
    override fun convert(from: GRHCFDataModel): GRHCFUiModel {
        // A null source list stays null rather than becoming empty.
        val list = from.list?.map { hcfTemplateMapper.convert(it) }?.toMutableList()
        // CONNECT targets always show the localized K106 label, replacing any text the record
        // carries.
        val targetTextDataModel = if(from.target?.type == TargetType.CONNECT) localizationManager.getString("K106")else from.target?.text
        // A missing type id is passed to TargetType.from as an empty string.
        val grTargetDataModel = GrTargetUIModel(from.target?.id,
            TargetType.from(from.target?.type?.id?:""),
            from.target?.url,text = targetTextDataModel)
        // Only draw pattern "5" gets the continue-watch background and hides the dots indicator. Any
        // other value, including null, gets the generic background with the dots indicator.
        return GRHCFUiModel(
            classification = from.classification,
            background = if(from.drawPattern == "5") BackgroundUiModel(res = R.drawable.gr_hcf_bg_continue_watch) else BackgroundUiModel(res = R.drawable.gr_hcf_bg_generic),
            drawPattern = from.drawPattern,
            list = list,
            productType = from.productType,
            productTypeId = from.productTypeId,
            subtitle = TextUiModel(from.subtitle ?: ""),
            target = grTargetDataModel,
            showDotsIndicatorDecorator = from.drawPattern != "5",
            title = TextUiModel(from.title ?: "")
        )
    }
}
