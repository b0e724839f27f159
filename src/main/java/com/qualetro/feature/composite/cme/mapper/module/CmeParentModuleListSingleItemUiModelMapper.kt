package com.qualetro.feature.composite.cme.mapper.module

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.cme.model.ModuleItemDataModel
import com.qualetro.feature.composite.cme.model.CmeParentModulesListSingleItemUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

/**
 * A step of a course that has a single parent section: the steps are listed directly, without the
 * section header, so each row carries the section's code.
 */
class CmeParentModuleListSingleItemUiModelMapper @Inject constructor(
    private val localizationManager: LocalizationManager
) : Mapper<CmeParentModuleListSingleItemUiModelMapper.Param, CmeParentModulesListSingleItemUiModel> {

    data class Param(val parentModuleCode: String, val item: ModuleItemDataModel)

    override fun convert(from: Param): CmeParentModulesListSingleItemUiModel {
        val item = from.item
        return CmeParentModulesListSingleItemUiModel(
            entityCode = item.entityCode,
            stepCountTitle = CmeModuleItemUiModelMapper.statusLabel(localizationManager, item).toTextUiModel(),
            title = item.title.toTextUiModel(),
            entityType = item.entityType,
            moduleItemDescription = item.title.toTextUiModel(),
            moduleItemTitle = CmeModuleItemUiModelMapper.allottedTimeText(localizationManager, item.allottedTime).toTextUiModel(),
            isLocked = item.isLocked,
            status = item.status,
            allottedTime = item.allottedTime,
            moduleItemIcon = CmeModuleItemUiModelMapper.moduleItemIcon(item.entityType),
            parentModuleCode = from.parentModuleCode,
            legacyId = item.entityId,
            totalQuestionCount = item.totalQuestionCount,
            correctQuestionAnswer = item.correctQuestionAnswer,
            attemptStatus = item.attemptStatus
        )
    }
}
