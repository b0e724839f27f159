/*
 * Carries the display strings of a consent form as Gson reads them from JSON: accept and reject
 * labels, the form title and description, a message, and a pop-up title and description. Every
 * property is nullable and defaults to null, so each text can be absent.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class DQConsentLabel( @SerializedName("accept") var accept: String?=null,
                           @SerializedName("reject") var reject: String?=null,
                              @SerializedName("form_title") var formTitle: String?=null,
                              @SerializedName("fmd") var formDescription: String?=null,
                              @SerializedName("msg") var message: String?=null,
                                @SerializedName("pop_up_title") var popUpTitle: String?=null,
                                @SerializedName("pop_up_description") var popUpDescription: String?=null) {

    override fun toString(): String {
        return "DQConsentLabel(accept=$accept, reject=$reject, formTitle=$formTitle, formDescription=$formDescription, message=$message, popUpTitle=$popUpTitle, popUpDescription=$popUpDescription)"
    }
}
