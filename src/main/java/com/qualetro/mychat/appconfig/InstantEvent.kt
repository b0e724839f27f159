/*
 * Holds one analytics event as five strings; Gson maps them to and from the snake_case JSON keys
 * given in SerializedName.
 */
package com.qualetro.mychat.appconfig

import com.google.gson.annotations.SerializedName

data class InstantEvent(
    @SerializedName("event_name") val eventName: String,
    @SerializedName("entity_type") val entityType: String,
    @SerializedName("entity_code") val entityCode: String,
    @SerializedName("screen_name") val screenName: String,
    @SerializedName("action_on") val actionOn: String
)
