/*
 * Gson model of one records section with its item list, speakers, specialities and paging
 * counters; every field is nullable and defaults to null, so absent keys stay null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class RecordsItem(
    @SerializedName("section_name")
    val sectionName: String? = null,
    @SerializedName("list")
    val list: List<RecordsListBaseItemsResponse>? = null,
    @SerializedName("section_key")
    val sectionKey: String? = null,
    @SerializedName("offset")
    val offset: Int? = null,
    @SerializedName("speaker_details")
    val speakerDetails: List<DockTalkSpeakerItemResponse>? = null,
    @SerializedName("specialitylist")
    val specialityList: List<GRSpecialityItemResponse>? = null,
    @SerializedName("video_count")
    val videoCount: Int? = null,
    @SerializedName("view_count")
    val viewCount: Int? = null,
    @SerializedName("limit")
    val limit: Int? = null
)
