/*
 * Gson maps a set of rules here: editable and required flags, length bounds and a pattern string,
 * each null when its key is absent.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so callers can change a rule after parsing.
 */
data class ValidationsResponse(
    @SerializedName("editable")
    var editable: Boolean? = null,
    @SerializedName("required")
    var required: Boolean? = null,
    @SerializedName("maxLength")
    var maxLength: Int? = null,
    @SerializedName("minLength")
    var minLength: Int? = null,
    @SerializedName("pattern")
    var pattern: String? = null
)
