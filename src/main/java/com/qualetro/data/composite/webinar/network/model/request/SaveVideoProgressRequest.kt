/*
 * Holds a status string for an entity identified by type and code; Gson writes each under its
 * property name.
 */
package com.qualetro.data.composite.webinar.network.model.request

import com.google.gson.annotations.SerializedName

data class SaveVideoProgressRequest(
    @SerializedName("entityType")
    val entityType: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("entityCode")
    val entityCode: String
)
