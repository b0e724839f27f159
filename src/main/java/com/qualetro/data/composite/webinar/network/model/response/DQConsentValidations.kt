/*
 * Holds the rules a form control's input is checked against, as read from JSON: whether it is
 * editable or required, its length bounds and a pattern string. Each rule is nullable and defaults
 * to null.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class DQConsentValidations( @SerializedName("editable") var editable: Boolean?=null,
                                 @SerializedName("required") var required: Boolean?=null,
                    @SerializedName("maxLength") var maxLength: Int?=null,
                    @SerializedName("minLength") var minLength: Int?=null,
                                 @SerializedName("pattern") var pattern:String?=null) {
    override fun toString(): String {
        return "DQConsentValidations(editable=$editable, required=$required, maxLength=$maxLength, minLength=$minLength, pattern=$pattern)"
    }


}
