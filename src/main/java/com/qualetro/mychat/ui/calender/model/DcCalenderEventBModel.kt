/*
 * Gson-mapped calendar event carrying dates, location, tag colour, notification text, description,
 * timezone and attached media, with every field except isSameDateAdded marked @Expose.
 */
package com.qualetro.mychat.ui.calender.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel

class DcCalenderEventBModel {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("sub_title")
    @Expose
    var subTitle: String? = null

    /**
     * startDate and endDate start at 0 rather than null, so a missing key leaves 0, while an
     * explicit JSON null still sets null.
     */
    @SerializedName("start_date")
    @Expose
    var startDate: Long? = 0

    @SerializedName("end_date")
    @Expose
    var endDate: Long? = 0

    @SerializedName("month_date")
    @Expose
    var monthDate: Int? = null

    @SerializedName("month")
    @Expose
    var month: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("location")
    @Expose
    var location: String? = null

    @SerializedName("tag_name")
    @Expose
    var tagName: String?= null

    @SerializedName("tag_color_code")
    @Expose
    var tagColorCode: String? = null

    @SerializedName("notify_text")
    @Expose
    var notifyText: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    @SerializedName("media")
    @Expose
    var mediaList: List<DCMediaBModel>? = null

    var isSameDateAdded: Boolean = false
}
