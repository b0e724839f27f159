package com.qualetro.sqs.model.SqsEventsModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Where an SQS event was sent from: the saved coordinates (0 when none), time zone and language. */
class DCLocation {
    @Expose
    @SerializedName("latitude")
    var latitude: Double = 0.0

    @Expose
    @SerializedName("longitude")
    var longitude: Double = 0.0

    @Expose
    @SerializedName("time_zone")
    var time_zone: String = ""

    @Expose
    @SerializedName("local")
    var local: String = ""
}
