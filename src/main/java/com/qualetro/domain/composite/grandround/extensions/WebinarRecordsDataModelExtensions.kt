/*
 * Converts a nullable webinar records response into WebinarRecordsDataModelV2, one base section
 * item per response record, kept in response order. The section key decides how each record's list
 * is converted. "speciality" yields Specialty items. "you_may_like", "live_webinar" and
 * "end_webinar" yield Webinar items with null fields replaced by defaults. Any other key yields an
 * empty list.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.GRSpecialityItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRWebinarItemResponse
import com.qualetro.data.composite.grandround.network.model.response.webinar.WebinarRecordsDataResponse
import com.qualetro.domain.composite.grandround.model.webinar.RecordListItem
import com.qualetro.domain.composite.grandround.model.webinar.WebinarRecordsDataModelV2
import com.qualetro.domain.composite.grandround.model.webinar.WebinarRecordsItemBaseDataModel

/**
 * A null receiver or a null records list gives a model whose records list is empty.
 */
fun WebinarRecordsDataResponse?.toWebinarRecordsBaseDataModel(): WebinarRecordsDataModelV2 {
    val records: MutableList<WebinarRecordsItemBaseDataModel> = ArrayList()
    // Null record entries are not skipped: each one still adds a section with an empty key, an
    // empty name and an empty list.
    this?.records?.forEach { recordItem ->
        val listItems: List<RecordListItem> = when (recordItem?.sectionKey) {
            "speciality" -> {
                recordItem.list?.map {
                    // Every element of a speciality section must be a GRSpecialityItemResponse, or
                    // this cast throws ClassCastException. A null list becomes an empty list.
                    it as GRSpecialityItemResponse
                    RecordListItem.Specialty(
                        specialityName = it.specialityName,
                        specialityId = it.specialityId,
                        logo = it.logo,
                        videoCount = it.videoCount
                    )
                } ?: emptyList()
            }
            "you_may_like","live_webinar","end_webinar" -> {
                recordItem.list?.map {
                    // Webinar sections have the same rule, so every element must be a
                    // GRWebinarItemResponse. Missing numbers become 0 and missing strings become
                    // empty; for example, a null likeCount gives 0 and a null title gives "".
                    it as GRWebinarItemResponse
                    RecordListItem.Webinar(
                        webinarId = it.webinarId?:0,
                        title = it.title?:"",
                        banner = it.banner ?: "",
                        type = it.type?:"",
                        absoluteUrl = it.absoluteUrl?:"",
                        releaseOn = it.releaseOn?:0L,
                        startDatetime = it.startDatetime?:0,
                        endDatetime = it.endDatetime?:0,
                        dateOfUpdation = it.dateOfUpdation?:0,
                        likeCount = it.likeCount?:0,
                        description = it.description?:"",
                        link = it.link?:"",
                        timezone = it.timezone?:"",
                        showLiveCount = it.showLiveCount?:0,
                        endImageUrl = it.endImageUrl?:"",
                        showEndImage = it.showEndImage?:0,
                        isPaid = it.isPaid?:"",
                        minimumWatchTime = it.minimumWatchTime?:0,
                        productType = it.productType ?: 0,
                        productTypeId = it.productTypeId ?: 0,
                        status = it.status ?: "",
                        isLike = it.isLike ?: 0,
                        isBookmark = it.isBookmark ?: 0,
                        views = it.views?:0,
                        viewsString = it.viewsString?:"",
                        liveUserString = it.liveUserString?:"",
                        liveCountPrefix = it.liveCountPrefix?:""
                    )
                } ?: emptyList()
            }
            else -> {
                emptyList()
            }
        }
        // Sections with unrecognised keys are added too, so the output has exactly as many entries
        // as the response has records.
        records.add(
            WebinarRecordsItemBaseDataModel(
                sectionKey = recordItem?.sectionKey ?: "",
                sectionName = recordItem?.sectionName ?: "",
                list = listItems
            )
        )
    }
    return WebinarRecordsDataModelV2(records)
}
