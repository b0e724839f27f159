/*
 * Carries the server's reply to a submitted question, mapping short JSON keys such as "pnts" and
 * "retkl" onto readable properties through Gson's SerializedName. Only metaCode is non-null;
 * callers must handle every other field being absent.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The verification details under "vrftn" arrive as a nested VerificationStatusResponse.
 */
data class SubmitQuestionResponse(
        @SerializedName("mcode")
        val metaCode: String,

        @SerializedName("atmptsts")
        val attemptsStatus: String?,

        @SerializedName("pnts")
        val points:Double?,

        @SerializedName("ccde")
        val certificateCode:String?,

        @SerializedName("tqc")
        val totalQuestionCount:Int?,

        @SerializedName("mc")
        val mc:Int?,

        @SerializedName("cqa")
        val correctAnswerGiven:Int?,

        @SerializedName("retkl")
        val retakesLeft:Int?,

        @SerializedName("vrftn")
        val verificationStatusResponse:VerificationStatusResponse?,

        @SerializedName("srtu")
        val showResultToUnverified:Boolean?,

        @SerializedName("sa")
        val showAnswer: Boolean?,

        @SerializedName("rsts")
        val rewardStatus: String?
)
