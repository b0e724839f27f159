/*
 * Gson-mapped payload for a CME list page, bundling point data, tabs, header text, list items, and
 * online and offline summaries with a paging offset.
 */
package com.qualetro.data.composite.grandround.network.model.response.cme

import com.google.gson.annotations.SerializedName

data class CMEListPageDataResponse(
    @SerializedName("cme_name") val cmeName: String,
    @SerializedName("cme_point_data") val cmePointData: CmePointDataResponse?,
    @SerializedName("cme_tab") val cmeTab: List<CmeTab>,
    @SerializedName("header_text") val headerText: HeaderText,
    @SerializedName("is_webinar_stats_visible") val isWebinarStatsVisible: Int,
    @SerializedName("list") val list: List<CMEListItem>? = null,
    @SerializedName("offline_cme") val offlineCme: OfflineCme?,
    @SerializedName("offset") val offset: Int,
    @SerializedName("online_cme") val onlineCme: OnlineCme?,
    @SerializedName("total_point_text") val totalPointText: String
)
