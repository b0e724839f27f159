/*
 * Wraps a response payload of type T together with its status, code and message, an optional
 * error, and an untyped action field. Gson reads each one under the annotated key.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class SlimBaseResponse<T>(
    @SerializedName("status") val status: Int,
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String,
    @SerializedName("data") val data: T,
    @SerializedName("error") val error: SlimError?,
    @SerializedName("action") val action: Any?
) {
    override fun hashCode(): Int {
        var result = status
        result = 31 * result + code
        result = 31 * result + msg.hashCode()
        // T may itself be a nullable type, so data is hashed behind a null check even though its
        // declaration has no question mark.
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SlimBaseResponse(status=$status, code=$code, msg=$msg, data=$data, error=$error, action=$action)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type argument is erased at runtime, so two wrappers with different T are equal
        // whenever every field, including data, compares equal.
        if (other !is SlimBaseResponse<*>) return false
        if (status != other.status) return false
        if (code != other.code) return false
        if (msg != other.msg) return false
        if (data != other.data) return false
        if (error != other.error) return false
        if (action != other.action) return false
        return true
    }
}
