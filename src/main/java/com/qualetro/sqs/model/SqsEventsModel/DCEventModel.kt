/*
 * Base event record whose fields Gson writes under snake_case names; it is open so DCSqsEventModel
 * can add fields. Defaults are empty strings and zeros, and each instance gets its own new time
 * and location objects.
 */
package com.qualetro.sqs.model.SqsEventsModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import src.dcapputils.utilities.DCSharedPrefUtils

open class DCEventModel {

    @Expose
    @SerializedName("event_name")
    var event_name: String = ""

    @Expose
    @SerializedName("id")
    var id: Long = 0

    @Expose
    @SerializedName("product_type")
    var product_type: Int = 0

    @Expose
    @SerializedName("product_type_id")
    var product_type_id: Int = 0

    @Expose
    @SerializedName("product_type_custom_id")
    var product_type_custom_id: String = ""

    @Expose
    @SerializedName("session_id")
    var session_id: String = ""

    @Expose
    @SerializedName("screen_name")
    var screen_name: String = ""

    @Expose
    @SerializedName("session_time")
    var session_time: DCSessionTime = DCSessionTime()

    @Expose
    @SerializedName("location")
    var location: DCLocation = DCLocation()

    @Expose
    @SerializedName("track_id")
    var track_id: String = ""

    /**
     * Read from shared preferences when the instance is constructed, so a later change to that
     * preference does not reach existing events.
     */
    @Expose
    @SerializedName("untrack_user_identifier")
    var untrack_user_identifier:String = DCSharedPrefUtils.getInstance().getFromPreferences("untrack_user_identifier")

}
