/*
 * Gson-mapped input rules: editable and required flags, minimum and maximum lengths and a pattern
 * string. Any of them may be null.
 */
package com.qualetro.mychat.ui.docktalk.model

import com.google.gson.annotations.SerializedName

data class Validations(
    @SerializedName("editable")
    var editable: Boolean? = null,
    @SerializedName("required")
    var required: Boolean? =null,
    @SerializedName("maxLength")
    var maxLength: Int? = null,
    @SerializedName("minLength")
    var minLength: Int? = null,
    @SerializedName("pattern")
    var pattern: String? = null
)
