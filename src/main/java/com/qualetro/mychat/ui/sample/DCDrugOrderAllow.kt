/*
 * Holds a Gson-mapped drug ordering response: rules, an order button flag and label, a delivered
 * status code and a message.
 */
package com.qualetro.mychat.ui.sample

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DCDrugOrderAllow {
    @SerializedName("rules")
    @Expose
     var listSurvey: List<DCDrugSurveyBModel>? = ArrayList()

    @SerializedName("order_button_flag")
    @Expose
     var orderButtonFlag: Int? = null

    @SerializedName("order_button_text")
    @Expose
     var orderButtonText: String? = null

    @SerializedName("delivered_status")
    @Expose
     var deliveredStatus: Int? = null

    @SerializedName("msg")
    @Expose
     var msg: String? = null

}
