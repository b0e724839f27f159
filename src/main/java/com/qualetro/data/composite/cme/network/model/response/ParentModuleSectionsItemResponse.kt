/*
 * Describes one section of a parent module as Gson reads it, mapping short JSON keys such as
 * "scnt" and "wtm" to named properties. Every property is nullable with a null default, so a
 * missing key leaves its property null.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

data class ParentModuleSectionsItemResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("ttl")
    val title: String? = null,
    @SerializedName("scnt")
    val stepsCount: Int? = null,
    @SerializedName("lck")
    val isLocked: Boolean? = null,
    @SerializedName("pst")
    val position: Int?  = null,
    @SerializedName("prv")
    val preview: Boolean? = null,
    @SerializedName("wtm")
    val allottedTime: Int? = null

) {
    /**
     * Prints every property by name, with nulls shown as "null".
     */
    override fun toString(): String {
        return "ParentModuleSectionsItemResponse(code=$code, title=$title, stepsCount=$stepsCount, isLocked=$isLocked, position=$position, preview=$preview, allottedTime=$allottedTime)"
    }
}
