/*
 * Gson model for one webinar stats entry, mapping imgUrl, title, timeDescription and target by
 * their JSON names; a missing key leaves its field null, and toString lists all four fields.
 */
package com.qualetro.data.composite.grandround.network.model.response.webinar

import com.google.gson.annotations.SerializedName

data class WebinarStatsItem(

    @SerializedName("imgUrl")
    val imgUrl: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("timeDescription")
    val timeDescription: String? = null,

    @SerializedName("target")
    val target: Target? = null
) {
    override fun toString(): String {
        return "WebinarStatsItem(imgUrl=$imgUrl, title=$title, timeDescription=$timeDescription, target=$target)"
    }
}
