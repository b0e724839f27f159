/*
 * Gson-mapped editable and required flags, both integers defaulting to zero.
 */
package com.qualetro.mychat.ui.sample

import com.google.gson.annotations.SerializedName

data class Validation(
    @SerializedName("editable")
    var editable: Int = 0,
    @SerializedName("required")
    var required: Int = 0
)
