/*
 * Converts the screen-render response into the CME tab model. Section entries become
 * allCategories, header entries become topCategories and type entries become filters. Each entry
 * maps to a card with its value as title and its key as identifier.
 */
package com.qualetro.feature.composite.cme.mapper

import com.qualetro.domain.composite.cme.model.ScreenRenderDataModel
import com.qualetro.feature.composite.cme.model.CmeTabCardUIModel
import com.qualetro.feature.composite.cme.model.CmeTabUIModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class CmeTabDataUiMapper @Inject constructor() : Mapper<ScreenRenderDataModel, CmeTabUIModel> {

    override fun convert(from: ScreenRenderDataModel): CmeTabUIModel {
        // A missing key or value becomes an empty string and a null list becomes an empty list, so
        // card titles and identifiers are never null. Only section cards carry pageSize and
        // carousel position.
        val tabs = from.section?.map { section ->
            CmeTabCardUIModel(
                title = section.value ?: "",
                identifier = section.key ?: "",
                pageSize = section.pageSize,
                carousalPosition = section.position

            )
        } ?: emptyList()

        val header = from.header?.map { header ->
            CmeTabCardUIModel(
                title = header.value ?: "",
                identifier = header.key ?: "",
            )
        } ?: emptyList()
        val type = from.type?.map { type ->
            CmeTabCardUIModel(
                title = type.value ?: "",
                identifier = type.key ?: "",
            )
        } ?: emptyList()
        return CmeTabUIModel(
            allCategories = tabs,
            topCategories = header,
            filters = type
        )
    }
}
