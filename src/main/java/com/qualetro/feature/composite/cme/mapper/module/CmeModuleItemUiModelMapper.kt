package com.qualetro.feature.composite.cme.mapper.module

import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.domain.composite.cme.constants.ModuleCompletionStatus
import com.qualetro.domain.composite.cme.constants.ModuleEntityType
import com.qualetro.domain.composite.cme.model.ModuleItemDataModel
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.model.CmeModuleItemUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

/**
 * One step of a parent module section: the step's title, its allotted minutes, an icon for its
 * entity type and a status label.
 */
class CmeModuleItemUiModelMapper @Inject constructor(
    private val localizationManager: LocalizationManager
) : Mapper<ModuleItemDataModel, CmeModuleItemUiModel> {

    override fun convert(from: ModuleItemDataModel): CmeModuleItemUiModel {
        return CmeModuleItemUiModel(
            entityCode = from.entityCode,
            entityType = from.entityType,
            moduleItemDescription = from.title.toTextUiModel(),
            moduleItemTitle = allottedTimeText(localizationManager, from.allottedTime).toTextUiModel(),
            isLocked = from.isLocked,
            position = from.position,
            status = from.status,
            allottedTime = from.allottedTime,
            moduleItemIcon = moduleItemIcon(from.entityType),
            legacyId = from.entityId,
            totalQuestionCount = from.totalQuestionCount ?: 0,
            correctQuestionAnswer = from.correctQuestionAnswer ?: 0,
            attemptStatus = from.attemptStatus ?: CmeAttemptStatus.DEFAULT,
            statusLabel = statusLabel(localizationManager, from)
        )
    }

    companion object {
        /** "|#X#| minute(s)" for the step's allotted time; empty when no time is given. */
        fun allottedTimeText(localizationManager: LocalizationManager, minutes: Int): String {
            if (minutes <= 0) return ""
            val key = if (minutes == 1) CMELocaleEnum.MINUTE_WITH_COUNT else CMELocaleEnum.MINUTES_WITH_COUNT
            return localizationManager.getLocaleString(key).replace("|#X#|", minutes.toString())
        }

        fun moduleItemIcon(entityType: ModuleEntityType): Int = when (entityType) {
            ModuleEntityType.WEBINAR -> R.drawable.webinar_grey_2_0_icon
            ModuleEntityType.ARTICLE -> R.drawable.ic_article_icon_2_0
            ModuleEntityType.SURVEY -> R.drawable.ic_survey
            ModuleEntityType.CME, ModuleEntityType.DEFAULT -> R.drawable.module_black_2_0_icon
        }

        /**
         * A finished CME step with questions shows its score ("3/5 Answered correctly"); any other
         * finished step shows "Completed"; unfinished steps show nothing.
         */
        fun statusLabel(localizationManager: LocalizationManager, from: ModuleItemDataModel): String {
            if (from.status != ModuleCompletionStatus.COMPLETED) return ""
            val total = from.totalQuestionCount ?: 0
            return if (from.entityType == ModuleEntityType.CME && total > 0) {
                "${from.correctQuestionAnswer ?: 0}/$total " +
                    localizationManager.getLocaleString(CMELocaleEnum.ANSWERED_CORRECTLY)
            } else {
                localizationManager.getLocaleString(CMELocaleEnum.COMPLETED)
            }
        }
    }
}
