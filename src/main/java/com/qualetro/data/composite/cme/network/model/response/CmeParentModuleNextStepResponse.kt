/*
 * Gson reads the JSON keys mc, m and lc into these properties, and each one is left null when its
 * key is missing.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

data class CmeParentModuleNextStepResponse(
    @SerializedName("mc")
    val messageCode: String?,

    @SerializedName("m")
    val message: String?,

    @SerializedName("lc")
    val lc: NextStepData?
)
