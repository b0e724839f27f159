/*
 * Accreditation entry that Gson fills from prefix_label, accreditation and accreditation_url; each
 * field starts out empty.
 */
package com.qualetro.mychat.ui.cme.model

import com.google.gson.annotations.SerializedName

class DcAccreditationBModel
{
    @SerializedName("prefix_label")
    var joiningText:String?=""
    @SerializedName("accreditation")
    var title:String?=""

    @SerializedName("accreditation_url")
    var url:String?=""


}
