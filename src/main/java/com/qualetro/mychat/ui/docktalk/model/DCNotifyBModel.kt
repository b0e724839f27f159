/*
 * Gson fills this from JSON by the annotated keys. Any key missing from the JSON leaves its field
 * at the initializer, which is 0 for most integers and null for the strings.
 */
package com.qualetro.mychat.ui.docktalk.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DCNotifyBModel : Serializable {

    @SerializedName("show_button")
    var showButton: Int? = 0

    @SerializedName("show_checkbox")
    var showCheckBox: Int? = 0

    @SerializedName("notify_me_buton_text")
    var notifyButtonText: String? = null

    @SerializedName("notify_me_buton_after_click")
    var notifyButtonTextAfterClick: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("consent_toggle_popup_title")
    var consentTogglePopupTitle:  String? = null

    @SerializedName("consent_toggle_popup_body")
    var consentTogglePopupBody:  String? = null

    /**
     * Starts as null, unlike the other integers, so a missing key stays distinguishable from an
     * explicit 0.
     */
    @SerializedName("is_consent_data_exist")
    var isConsentDataExist : Int? = null

    var isExplicitConsentMandatory : Int? = 0

    @SerializedName("consent_stage")
    var consentStage:  String? = null

    var isConsent :  Int? = 0

    var isRegistered :  Int? = 0

}
