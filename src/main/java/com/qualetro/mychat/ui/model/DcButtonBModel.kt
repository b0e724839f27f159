/*
 * Gson-mapped button with a type string, a DCTargetBModel target and a parameter list. The
 * parameter list is private and is reached only through getParam and setParam, while Gson reads
 * and writes the field directly.
 */
package com.qualetro.mychat.ui.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.inapp.model.DCTargetBModel

class DcButtonBModel {
    @Expose
    @SerializedName("param")
    private var param: List<DcParamBModel>? = null

    @Expose
    @SerializedName("target")
    var target: DCTargetBModel? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    fun getParam(): List<DcParamBModel>? {
        return param
    }

    fun setParam(param: List<DcParamBModel>?) {
        this.param = param
    }
}
