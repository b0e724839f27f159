/*
 * Mutable per-day calendar colors: event, meeting and webinar color strings plus a day-of-month
 * number.
 */
package com.qualetro.mychat.ui.calender.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DcCalenderColorBModel {

    @SerializedName("event_color")
    @Expose
    var eventColor: String? = null

    var meetingColor: String? = null

    @SerializedName("webinar_color")
    @Expose
    var webinarColor: String? = null

    @SerializedName("month_day")
    @Expose
    var monthDay: Int? = null

}
