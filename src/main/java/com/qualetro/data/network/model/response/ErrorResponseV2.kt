/*
 * Reads only the JSON key mc, into msgCode; no other key is mapped.
 */
package com.qualetro.data.network.model.response

import com.google.gson.annotations.SerializedName

data class ErrorResponseV2<E>(

    @field:SerializedName("mc")
    val msgCode: String? = null
)
