/*
 * Pairs a question code with its list of responses, which Gson writes under the keys qcode and
 * responses.
 */
package com.qualetro.data.composite.cme.network.model.request

import com.google.gson.annotations.SerializedName

data class QuestionItemRequestParam(
    @SerializedName("qcode")
    val qCode: String,
    @SerializedName("responses")
    val responses: List<ResponseItemRequestParam>
) {
    override fun toString(): String {
        // The list prints each item through its own toString.
        return "QuestionItemRequestParam(qCode=$qCode, responses=$responses)"
    }
}
