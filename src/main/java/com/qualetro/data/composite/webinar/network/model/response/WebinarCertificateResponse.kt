/*
 * Wraps the certificate code that Gson reads from the JSON key "c", and toString prints only that
 * code.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class WebinarCertificateResponse(
    @SerializedName("c")
    val certificateCode: String
) {
    override fun toString(): String {
        return "WebinarCertificateResponse(certificateCode=$certificateCode)"
    }
}
