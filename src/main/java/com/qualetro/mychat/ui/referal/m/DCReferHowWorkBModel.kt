/*
 * Gson-mapped how-it-works heading, terms URL and image URL.
 */
package com.qualetro.mychat.ui.referal.m

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DCReferHowWorkBModel {

    /**
     * Filled from the voucher_text key and shown as the how-it-works heading.
     */
    @SerializedName("voucher_text")
    @Expose
    var title:String?=""
    @SerializedName("tnc")
    @Expose
    var tnc:String?=""
    @SerializedName("how_it_work_image")
    @Expose
    var imageThumb:String?=""
}
