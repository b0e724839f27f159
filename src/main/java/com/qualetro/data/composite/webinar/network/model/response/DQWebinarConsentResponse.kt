/*
 * Holds Gson-parsed consent form controls and label; each stays null when its JSON key is missing.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DQWebinarConsentResponse(
    @SerializedName("formControl")
    var formControl: List<DQConsentFormControl>? = null,
    @SerializedName("label")
    var label: DQConsentLabel? = null
): Serializable
