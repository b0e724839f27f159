/*
 * Gson model for a sponsorship block, mapping the prefix_label, accreditation and
 * accreditation_url keys to nullable strings.
 */
package com.qualetro.mychat.ui.survey.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DcSponsoredBModel {


    @SerializedName("prefix_label")
    @Expose
     var prefixLabel : String? =null

    @SerializedName("accreditation")
    @Expose
     var accreditation : String? =null

    @SerializedName("accreditation_url")
    @Expose
     var accreditationUrl : String? =null

}
