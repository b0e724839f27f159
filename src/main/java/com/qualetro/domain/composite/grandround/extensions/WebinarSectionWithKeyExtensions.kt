/*
 * Turns a keyed webinar section response into domain section models by copying the six fields of
 * each section item unchanged.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.webinar.SectionItem
import com.qualetro.data.composite.grandround.network.model.response.webinar.WebinarSectionWithKeyDataResponse
import com.qualetro.domain.composite.grandround.model.webinar.SectionDataModel
import com.qualetro.domain.composite.grandround.model.webinar.WebinarSectionWithKeyDataModel

fun SectionItem.toSectionDataModel(): SectionDataModel {
    return SectionDataModel(
        contentType = this.contentType,
        key = this.key,
        label = this.label,
        position = this.position,
        pageSize = this.pageSize,
        queryParam = this.queryParam
    )
}

fun WebinarSectionWithKeyDataResponse.toWebinarSectionWithKeyDataModel(): WebinarSectionWithKeyDataModel {
    // Null section entries are dropped and a null list stays null. The cast succeeds only when the
    // list returned by mapNotNull is an ArrayList.
    return WebinarSectionWithKeyDataModel(
        sections = this.sections?.mapNotNull { it?.toSectionDataModel() } as ArrayList<SectionDataModel>?
    )
}
