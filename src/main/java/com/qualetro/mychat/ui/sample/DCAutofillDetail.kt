/*
 * Gson-mapped autofill entry with key, value, label, placeholder and a validation object; fields
 * absent from the JSON keep these defaults.
 */
package com.qualetro.mychat.ui.sample

import com.google.gson.annotations.SerializedName

data class DCAutofillDetail(
    @SerializedName("key")
    var key: String? = "",
    @SerializedName("value")
    var value: String? = "",
    @SerializedName("label")
    var label: String? = "",
    @SerializedName("placeholder")
    var placeholder: String? = "",
    @SerializedName("validation")
    var validation: Validation = Validation()
)
