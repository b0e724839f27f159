/*
 * Holds five text labels that Gson reads from JSON, each taken from the key in its @SerializedName
 * and left null when that key is missing.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class LabelResponse(
    @SerializedName("accept")
    var accept: String? = null,

    @SerializedName("reject")
    var reject: String? = null,


    @SerializedName("form_title")
    var formTitle: String? = null,


    @SerializedName("pop_up_title")
    var popUpTitle: String? = null,


    @SerializedName("pop_up_description")
    var popUpDescription: String? = null
) {
    /**
     * Prints every field by name, showing null for any that are absent.
     */
    override fun toString(): String {
        return "LabelResponse(accept=$accept, reject=$reject, formTitle=$formTitle, popUpTitle=$popUpTitle, popUpDescription=$popUpDescription)"
    }
}
