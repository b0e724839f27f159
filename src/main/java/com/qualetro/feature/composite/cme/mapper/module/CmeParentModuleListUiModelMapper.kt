package com.qualetro.feature.composite.cme.mapper.module

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.domain.composite.cme.model.CmeParentModulesListDataModel
import com.qualetro.feature.composite.cme.model.CmeParentModuleUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

/**
 * The course-content card of a CME detail. A course with one parent section lists that section's
 * steps directly; otherwise each section is a header row holding its loaded steps.
 */
class CmeParentModuleListUiModelMapper @Inject constructor(
    private val cmeParentModulesListItemUiModelMapper: CmeParentModulesListItemUiModelMapper,
    private val moduleItemUiModelMapper: CmeModuleItemUiModelMapper,
    private val localizationManager: LocalizationManager
) : Mapper<CmeParentModulesListDataModel, DelegateAdapterItem> {

    private val singleItemUiModelMapper = CmeParentModuleListSingleItemUiModelMapper(localizationManager)

    override fun convert(from: CmeParentModulesListDataModel): DelegateAdapterItem {
        val sections = from.parentModuleSectionsItemDataModel.orEmpty()
        val items: List<DelegateAdapterItem> = if (from.isSingleModuleItem) {
            sections.flatMap { section ->
                section.moduleItems.orEmpty().map {
                    singleItemUiModelMapper.convert(CmeParentModuleListSingleItemUiModelMapper.Param(section.code, it))
                }
            }
        } else {
            sections.map { section ->
                cmeParentModulesListItemUiModelMapper.convert(section).copy(
                    moduleListItemUiModel = section.moduleItems?.map { moduleItemUiModelMapper.convert(it) }
                )
            }
        }
        val countKey = if (sections.size == 1) CMELocaleEnum.MODULE_WITH_COUNT else CMELocaleEnum.MODULES_WITH_COUNT
        return CmeParentModuleUiModel(
            code = from.code,
            parentModuleItemList = items,
            courseTitleTextUiModel = localizationManager.getLocaleString(CMELocaleEnum.COURSE_CONTENT).toTextUiModel(),
            courseDescTextUiModel = localizationManager.getLocaleString(countKey)
                .replace("|#X#|", sections.size.toString()).toTextUiModel()
        )
    }
}
