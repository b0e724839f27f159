/*
 * Gson model pairing a nested Consent object with registeredButton, whose Any? type accepts any
 * JSON shape.
 */
package com.qualetro.data.composite.grandround.network.model.response.webinar

import com.google.gson.annotations.SerializedName

data class NotifyMeFlags(

    @field:SerializedName("consent")
    val consent: Consent? = null,

    @field:SerializedName("registered_button")
    val registeredButton: Any? = null
)
