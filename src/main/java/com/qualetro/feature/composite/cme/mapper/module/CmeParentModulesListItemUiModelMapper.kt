package com.qualetro.feature.composite.cme.mapper.module

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.domain.composite.cme.model.ParentModuleItemDataModel
import com.qualetro.feature.composite.cme.model.CmeParentModulesListItemUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

/**
 * One parent section header. Its steps (moduleListItemUiModel) are filled in by
 * CmeParentModuleListUiModelMapper once the section's detail has been loaded; an open (preview)
 * section shows them with its arrow turned.
 */
class CmeParentModulesListItemUiModelMapper @Inject constructor(
    private val localizationManager: LocalizationManager
) : Mapper<ParentModuleItemDataModel, CmeParentModulesListItemUiModel> {

    override fun convert(from: ParentModuleItemDataModel): CmeParentModulesListItemUiModel {
        val countKey = if (from.stepsCount == 1) CMELocaleEnum.MODULE_WITH_COUNT else CMELocaleEnum.MODULES_WITH_COUNT
        return CmeParentModulesListItemUiModel(
            code = from.code,
            title = from.title.toTextUiModel(),
            stepsCount = from.stepsCount,
            sessionsCountText = localizationManager.getLocaleString(countKey)
                .replace("|#X#|", from.stepsCount.toString()).toTextUiModel(),
            isLocked = from.isLocked,
            preview = from.preview,
            isToShowModuleDetail = from.preview && !from.moduleItems.isNullOrEmpty(),
            rotationAngle = if (from.preview) 180f else 0f
        )
    }
}
