/*
 * Gson error holding an untyped di value, with the em key read into errorMessage.
 */
package com.qualetro.data.network.model.response

import com.google.gson.annotations.SerializedName

data class PurpleErrorResponse(

    @field:SerializedName("di")
    val di: Any? = null,

    @field:SerializedName("em")
    val errorMessage: String? = null
)
