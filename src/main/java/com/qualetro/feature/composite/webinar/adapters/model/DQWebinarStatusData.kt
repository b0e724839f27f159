/*
 * Gson model of a status payload's entity type, entity code and action, read from camelCase keys,
 * all nullable.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DQWebinarStatusData(
    @SerializedName("entityType")
    val entityType: String?,
    @SerializedName("entityCode")
    val entityCode: String?,
    @SerializedName("action")
    val action: String?
):Serializable
