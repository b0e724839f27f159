/*
 * Carries a parent module's code, its steps, and the current and next module codes.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike CmeItemResponse, "mi" here is read as a String, not an Int.
 */
data class CmeParentModuleDetailResponse(
    @SerializedName("code") val code : String,
    @SerializedName("mi") val mi: String,
    @SerializedName("nxtsc") val nextParentModule: String?,
    @SerializedName("cursc") val currentSelectedModule: String?,
    @SerializedName("stps") val moduleStepsItemResponses : List<ModuleStepsItemResponse>
)
