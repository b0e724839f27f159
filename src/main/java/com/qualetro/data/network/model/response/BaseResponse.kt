/*
 * Generic Gson envelope in which DataType types the data payload and ErrorType types the data
 * inside the nested error, alongside message, code, status, an action and tooltips. Every field
 * defaults to null, so keys missing from the JSON stay null, and the open vars can be overridden
 * by subclasses.
 */
package com.qualetro.data.network.model.response

import com.google.gson.annotations.SerializedName

open class BaseResponse<DataType, ErrorType>(
    @field:SerializedName("msg")
    open var msg: String? = null,

    @field:SerializedName("code")
    open var code: Int? = null,

    @field:SerializedName("status")
    open var status: Int? = null,

    @field:SerializedName("data")
    val data: DataType? = null,

    @field:SerializedName("error")
    open var error: ErrorResponse<ErrorType>? = null,

    @field:SerializedName("action")
    val action: ActionResponse? = null,

    @field:SerializedName("tooltips")
    val tooltips: List<ToolTipResponse?>? = null
) {
    override fun toString(): String {
        return "BaseResponse(msg=" + msg + ", code=" + code + ", status=" + status + ", data=" + data + ", error=" + error + ", action=" + action + ", tooltips=" + tooltips + ")"
    }
}
