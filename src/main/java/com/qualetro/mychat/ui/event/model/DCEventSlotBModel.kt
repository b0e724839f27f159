/*
 * Describes one event time slot as a Serializable model that Gson fills from the JSON key named on
 * each field; the id starts null and the text fields start empty.
 */
package com.qualetro.mychat.ui.event.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DCEventSlotBModel: Serializable {
    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("start_time")
    var startTime : String? = ""

    @Expose
    @SerializedName("end_time")
    var endTime : String? = ""

    @Expose
    @SerializedName("topic_name")
    var topicName : String? = ""
}
