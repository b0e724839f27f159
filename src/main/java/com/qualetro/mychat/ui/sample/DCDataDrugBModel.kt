/*
 * Gson model of a drug order payload that groups the drug list, address autofill, preferred time
 * slots, validation flags, consent, autofill details, start date, button label and offset under
 * their JSON keys. Only some fields carry @Expose, which matters only when Gson is built to
 * exclude fields without it.
 */
package com.qualetro.mychat.ui.sample

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DCDataDrugBModel {

    @SerializedName(value = "drug_list")
    @Expose
    var drugList: List<DCDrugBModel>? = null

    @SerializedName(value = "autofill_address")
    @Expose
    var autofillAddress: DCAutofillBModel? = null

    @SerializedName(value = "preferred_time_slot")
    @Expose
    var preferedTimeList: List<DCPreferedTimeBModel>? = null

    @SerializedName(value = "drug_validation_flags")
    @Expose
    var drugValidationFlags: DCDrugValidationFlags ? = null

    @SerializedName(value = "consent")
    var consentBModel: DCConsentBModel? = null

    @SerializedName(value = "autofill_details")
    var autofillDetails: List<DCAutofillDetail>? = null


    /**
     * A non-null Long, so it reads 0 when the key is missing.
     */
    @SerializedName(value = "order_start_date")
    @Expose
    var orderStartDate: Long = 0L

    @SerializedName(value = "order_button_label")
    @Expose
    var orderButtonLabel: String? = null

    @SerializedName(value = "offset")
    @Expose
    var offset: Int? = null



}
