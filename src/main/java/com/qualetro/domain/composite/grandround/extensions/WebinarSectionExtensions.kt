/*
 * Maps the filter and header items of a webinar section response into domain models. Filters and
 * headers carry the same six fields. Two parallel converters copy those fields unchanged, and the
 * section converter applies them to each list.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.webinar.FilterItem
import com.qualetro.data.composite.grandround.network.model.response.webinar.HeaderItem
import com.qualetro.data.composite.grandround.network.model.response.webinar.WebinarSectionDataResponse
import com.qualetro.domain.composite.grandround.model.webinar.FilterDataModel
import com.qualetro.domain.composite.grandround.model.webinar.HeaderDataModel
import com.qualetro.domain.composite.grandround.model.webinar.WebinarSectionDataModel

fun FilterItem.toFilterDataModel(): FilterDataModel {
    return FilterDataModel(
        contentType = this.contentType,
        key = this.key,
        label = this.label,
        position = this.position,
        pageSize = this.pageSize,
        queryParam = this.queryParam
    )
}
fun HeaderItem.toHeaderDataModel(): HeaderDataModel {
    return HeaderDataModel(
        contentType = this.contentType,
        key = this.key,
        label = this.label,
        position = this.position,
        pageSize = this.pageSize,
        queryParam = this.queryParam
    )
}

fun WebinarSectionDataResponse.toWebinarSectionDataModel(): WebinarSectionDataModel {
    // Null entries are dropped, but a null list stays null. Each cast to ArrayList succeeds only
    // when the list returned by mapNotNull is an ArrayList.
    return WebinarSectionDataModel(
        filters = this.filters?.mapNotNull { it?.toFilterDataModel() } as ArrayList<FilterDataModel>?,
        headers = this.headers?.mapNotNull { it?.toHeaderDataModel() } as ArrayList<HeaderDataModel>?
    )
}
