/*
 * Event-date entry of a type string plus untyped data, which Gson fills with maps, lists or
 * primitives.
 */
package com.qualetro.mychat.ui.calender.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EventDateModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("data")
    val data: Any
) : Serializable{
    override fun toString(): String {
        return "EventDateModel(type=$type, data=$data)"
    }
}
