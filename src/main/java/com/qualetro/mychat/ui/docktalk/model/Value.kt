/*
 * Gson-mapped pair of a text and a numeric code, both null when absent.
 */
package com.qualetro.mychat.ui.docktalk.model

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("code")
    var code: Int? = null
)
