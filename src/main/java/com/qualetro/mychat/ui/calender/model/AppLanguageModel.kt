/*
 * A Gson-mapped key/value string pair whose fields both default to empty strings.
 */
package com.qualetro.mychat.ui.calender.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppLanguageModel(
    @SerializedName("key")
    var key : String = "",
    @SerializedName("value")
    var value : String = "") : Serializable
