/*
 * Holds a form control's value from JSON as a text and a numeric code, either of which may be
 * null.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class DQConsentValue(@SerializedName("text") var text: String?=null,
                          @SerializedName("code") var code: Int?=null) {
    override fun toString(): String {
        return "DQConsentValue(text=$text, code=$code)"
    }
}
