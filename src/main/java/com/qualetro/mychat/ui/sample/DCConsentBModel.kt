/*
 * Gson-mapped consent block: display text plus an is_consent integer defaulting to 0.
 */
package com.qualetro.mychat.ui.sample

import com.google.gson.annotations.SerializedName

class DCConsentBModel {
    @SerializedName(value = "text")
    var consentText : String? = null
    @SerializedName(value = "is_consent")
    var isConsent : Int? = 0
}
