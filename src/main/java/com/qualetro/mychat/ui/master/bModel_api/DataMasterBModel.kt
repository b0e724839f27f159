/*
 * Holds the parsed fields of one JSON object, each mapped to its key by @SerializedName. @Expose
 * filters fields only when Gson is built with excludeFieldsWithoutExposeAnnotation. Every property
 * is nullable and starts null, so a key missing from the JSON leaves it null.
 */
package com.qualetro.mychat.ui.master.bModel_api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.api.model.master_api.App_theme

import java.io.Serializable

/**
 * Java serialization of an instance also requires every nested model type it holds to be
 * Serializable.
 */
class DataMasterBModel:Serializable {
    @Expose
    @SerializedName("app_theme")
    private var app_theme: App_theme?=null

    @Expose
    @SerializedName("track_id")
    var track_id: String?=null

    @Expose
    @SerializedName("nav")
    private var nav: NavBModelAPI?=null

    @Expose
    @SerializedName("info_update")
    var infoUpdate: ArrayList<InfoUpdateBModel>?=null

    @Expose
    @SerializedName("referal")
    var referal: String?=null

    @Expose
    @SerializedName("flags")
    var flags: FlagBModel?=null

    @Expose
    @SerializedName("explore")
    var explore: ArrayList<ExploreBModelAPI>?=null

    @Expose
    @SerializedName("nav_new")
    var nav_new: ArrayList<NavBModelAPI>?=null

    @Expose
    @SerializedName("search_trend")
    var search_trend: ArrayList<NavBModelAPI>?=null

    @Expose
    @SerializedName("inapp")
    var inapp: InAppBModel?=null

    @Expose
    @SerializedName("page_info")
    var pageInfo: PageInfoBModel?=null

    @Expose
    @SerializedName("sidebar")
    var sidebar: ArrayList<NavBModelAPI>?=null

    @Expose
    @SerializedName("points")
    var points: String?=null

    @Expose
    @SerializedName("rewards_title")
    var rewards_title: String?=null

    @Expose
    @SerializedName("rewards_tab_name")
    var rewards_tab_name: String?=null

    @Expose
    @SerializedName("password_flag")
    private var password_flag: String?=null

    @Expose
    @SerializedName("count")
    var count: String?=null

    @Expose
    @SerializedName("include_files")
    var includeFIles: IncludeFilesBModel?=null

    @Expose
    @SerializedName("media_source")
    var media_source: MediaSourceBModel?=null

    @Expose
    @SerializedName("filesizelimit")
    var filesizelimit: FileSizeLimitBModel?=null

    @Expose
    @SerializedName("message")
    var message: String?=null


}
