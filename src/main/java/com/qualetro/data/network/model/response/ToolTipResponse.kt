/*
 * Gson-mapped tooltip placing a message by screen and view identifiers, with a priority; a missing
 * snake_case key leaves its property null.
 */
package com.qualetro.data.network.model.response

import com.google.gson.annotations.SerializedName

data class ToolTipResponse(
    @SerializedName("id")
    val id:Int?= null,
    @SerializedName("screen_identifier")
    val screenIdentifier:String?= null,
    @SerializedName("view_identifier")
    val viewIdentifier:String?= null,
    @SerializedName("priority")
    val priority:Int?= null,
    @SerializedName("tooltip_message")
    val message:String?= null
)
