/*
 * Reads metadata JSON, mapping the ref_key key onto refKey. toDataModel then copies each field
 * unchanged into a GRMetaDataModel.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class GRMetaDataResponse(
    @SerializedName(value = "algo")
    val algo: String? = null,

    @SerializedName(value = "type")
    val type: String? = null,

    @SerializedName(value = "ref_key")
    val refKey: String? = null)

fun GRMetaDataResponse.toDataModel(): GRMetaDataModel = GRMetaDataModel(algo, type, refKey)
