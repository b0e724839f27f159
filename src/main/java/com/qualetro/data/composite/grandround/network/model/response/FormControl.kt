/*
 * Holds one form control that Gson fills by serialized name; all five fields are mutable, nullable
 * and start as null, so absent keys stay null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class FormControl(
    @SerializedName("type") var type: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("value") var value: ValueResponse? = null,
    @SerializedName("validations") var validations: ValidationsResponse? = null
) {
    override fun toString(): String {
        return "FormControl(type=$type, name=$name, label=$label, value=$value, validations=$validations)"
    }
}
