/*
 * Gson model pairing a nullable header string with a profession list that starts empty rather than
 * null.
 */
package com.qualetro.api.model.OnBoarding.select_profession

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data_ {

    @SerializedName("screenHeader")
    @Expose
    var screenHeader: String ?= null

    @SerializedName("profession")
    @Expose
    var profession: ArrayList<Profession> = arrayListOf()

}
