/*
 * Models one attached product that Gson reads from JSON; each field stays null when its key is
 * missing.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

data class AttachedProduct(
    @SerializedName("code")
    val code: String?,

    @SerializedName("eType")
    val entityType: String?,

    @SerializedName("lId")
    val legacyId: Int?,

    @SerializedName("unlockTime")
    val unlockTime: Long?
)
