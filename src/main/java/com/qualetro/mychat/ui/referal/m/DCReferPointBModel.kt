/*
 * Gson-mapped credit points; the view model joins pointLabel and point with a space, so "Points"
 * and "120" show "Points 120".
 */
package com.qualetro.mychat.ui.referal.m

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DCReferPointBModel {

    @SerializedName("point")
    @Expose
    var point:String?=""
    @SerializedName("point_label")
    @Expose
    var pointLabel:String?=""
    @SerializedName("title")
    @Expose
    var title:String?=""
}
