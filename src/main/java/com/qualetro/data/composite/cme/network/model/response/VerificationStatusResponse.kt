/*
 * Pairs a nullable "doc" value with a nullable "sts" status string, nested inside
 * SubmitQuestionResponse.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

data class VerificationStatusResponse(

        @SerializedName("doc")
        val doc: String?,

        @SerializedName("sts")
        val status: String?
)
