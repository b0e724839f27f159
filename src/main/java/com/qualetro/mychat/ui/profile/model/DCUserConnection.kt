/*
 * Gson-mapped connection total, given as a number and as text; missing keys keep 0 and an empty
 * string.
 */
package com.qualetro.mychat.ui.profile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DCUserConnection : Serializable{
    @SerializedName("total_connections")
    @Expose
    var totalConnections: Int?=0

    @SerializedName("total_connections_text")
    @Expose
    var totalConnectionsText:String?=""
}
