/*
 * Holds one recorded answer to a question, which Gson maps from the keys textValueType, optionCode
 * and textValue. Any of the three may be null.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

data class QuestionResponses(
    @SerializedName("textValueType")
    val optionType: String? = null,
    @SerializedName("optionCode")
    val optionCode: String? = null,
    @SerializedName("textValue")
    val optionValue:String?= null
) {
    override fun toString(): String {
        return "QuestionResponses(optionType=$optionType, optionCode=$optionCode, optionValue=$optionValue)"
    }
}
