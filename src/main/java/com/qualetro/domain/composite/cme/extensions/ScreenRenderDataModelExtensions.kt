/*
 * Converts the screen layout response into domain lists of header tabs, type tabs and sections.
 * Each list's items pass through their own mapper, and a missing list stays null.
 */
package com.qualetro.domain.composite.cme.extensions

import com.qualetro.data.composite.cme.network.model.response.ScreenRenderResponse
import com.qualetro.data.composite.cme.network.model.response.SectionListItemResponse
import com.qualetro.data.composite.cme.network.model.response.TabItemResponse
import com.qualetro.domain.composite.cme.constants.SectionCardType
import com.qualetro.domain.composite.cme.model.ScreenRenderDataModel
import com.qualetro.domain.composite.cme.model.SectionListItemDataModel
import com.qualetro.domain.composite.cme.model.TabItemDataModel

/**
 * Each result is cast to a nullable ArrayList, so a null source list yields null. A non-null
 * result depends on map's runtime list type being an ArrayList.
 */
fun ScreenRenderResponse.toScreenRenderDataModel(): ScreenRenderDataModel {
    return ScreenRenderDataModel(
        header = this.header?.map { it.toTabDataModel() } as ArrayList<TabItemDataModel>?,
        type = this.type?.map { it.toTabDataModel() } as ArrayList<TabItemDataModel>?,
        section = this.section?.map { it.toSectionListItemDataModel() } as ArrayList<SectionListItemDataModel>?,
    )
}

/**
 * Copies key, value and position as they are.
 */
fun TabItemResponse.toTabDataModel(): TabItemDataModel {
    return TabItemDataModel(
        key = this.key,
        value = this.value,
        position = this.position,
    )
}

/**
 * A null cardType reaches
 * SectionCardType.from as an empty string, and a missing pageSize defaults to 5.
 */
fun SectionListItemResponse.toSectionListItemDataModel(): SectionListItemDataModel {
    return SectionListItemDataModel(
        key = this.key,
        value = this.value,
        cardType = SectionCardType.from(this.cardType.orEmpty()),
        position = this.position,
        pageSize = this.pageSize?:5
    )
}
