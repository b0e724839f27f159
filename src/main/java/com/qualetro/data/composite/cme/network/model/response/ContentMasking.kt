/*
 * Gson reads the optional keys dsp, vms and vtt, and any key that is missing keeps its null
 * default.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

data class ContentMasking(
    @field:SerializedName("dsp")
    val dsp: Int?=null,
    @field:SerializedName("vms")
    val vms: String?=null,
    @field:SerializedName("vtt")
    val vtt: String?=null
)
