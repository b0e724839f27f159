/*
 * Gson-mapped target holding id, type and url; each stays null when its key is missing.
 */
package com.qualetro.data.network.model.response

import com.google.gson.annotations.SerializedName

data class TargetResponse(
    @SerializedName("id")
    val id:String?= null,
    @SerializedName("type")
    val type:String?= null,
    @SerializedName("url")
    val url:String?= null
)
