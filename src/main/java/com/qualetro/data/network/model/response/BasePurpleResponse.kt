/*
 * Generic Gson envelope whose lc and data fields share the DataType parameter; every field
 * defaults to null, so absent JSON keys stay null.
 */
package com.qualetro.data.network.model.response

import com.google.gson.annotations.SerializedName

open class BasePurpleResponse<DataType>(
    @field:SerializedName("mc")
    open var mc: String? = null,

    @field:SerializedName("m")
    open var m: String? = null,

    @field:SerializedName("lc")
    val lc: DataType? = null,

    @field:SerializedName("data")
    val data: DataType? = null,

    @field:SerializedName("offset")
    open var offset: Int? = null,

    @field:SerializedName("err")
    open var err: PurpleErrorResponse? = null


) {
    /**
     * Prints only mc, m, lc and offset, leaving data and err out.
     */
    override fun toString(): String {
        return "BaseResponse(mc=" +mc + ", m=" + m + ", lc=" + lc + ", offset=" + offset + ")"
    }
}
