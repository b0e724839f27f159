/*
 * Gson maps the key code and the scns list of sections, and a missing key leaves its null default.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

data class CmeParentModulesListResponse(
    @field:SerializedName("code")
    val code: String?=null,
    @SerializedName("scns")
    val parentModuleSectionsItemResponses: List<ParentModuleSectionsItemResponse>? = null,
)
