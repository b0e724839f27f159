/*
 * Serializable dot marker pairing an integer product type with a color string, Gson-mapped, with
 * toString printing both fields.
 */
package com.qualetro.mychat.ui.calender.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DotItem(
    @SerializedName("productType")
    val productType: Int,
    @SerializedName("color")
    val color: String
): Serializable{
    override fun toString(): String = buildString {
        append("DotItem(productType=$productType")
        append(", color=$color")
        append(")")
    }
}
