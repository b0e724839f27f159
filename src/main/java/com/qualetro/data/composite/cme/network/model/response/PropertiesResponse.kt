/*
 * Carries the per-item properties block of a network response, which Gson fills by matching each
 * JSON key named in @SerializedName to a constructor field. The flags, counters, scores, watch
 * times, certificate code and speaker list arrive together as one immutable value, and most fields
 * are nullable so a key absent from the JSON can be represented.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys, not the Kotlin property names, decide parsing, so a property can be renamed
 * freely while changing a key string stops that field from being read; counts use Int, points,
 * scores and times use Double, and postedDate uses Long.
 */
data class PropertiesResponse(
        @SerializedName("shr")  val share: Boolean?,
        @SerializedName("bkm")  val isBookmark: Boolean?,
        @SerializedName("rsts") val rewardStatus: String?,
        @SerializedName("mc")   val moduleCount: Int?,
        @SerializedName("tqc")  val totalQuestionCount: Int?,
        @SerializedName("tqa")  val totalQuestionsAttempted: Int?,
        @SerializedName("retkl")  val retakes: Int?,
        @SerializedName("pnts") val rewardPoints: Double?,
        @SerializedName("tateps") val totalAttempts: Int?,
        @SerializedName("scr")  val score: Double?,
        @SerializedName("ccde") val certificateCode: String?,
        @SerializedName("mwt")  val minimumWatchTime: Double?,
        @SerializedName("wt")   val watchTime: Double?,
        @SerializedName("cqa")  val questionsCorrect: Int?,
        @SerializedName("pe")   val pointsEarned: Double?,
        @SerializedName("atmptsts") val attemptStatus: String,
        @SerializedName("cmnt") val comment: Boolean,
        @SerializedName("repst") val repost: Boolean?,
        @SerializedName("like") val like: Boolean?,
        @SerializedName("srtu") val showResultToUnverified: Boolean?,
        @SerializedName("sped") val sped: Boolean? = false,
        @SerializedName("sa") val showAnswer: Boolean?,
        @SerializedName("ros") val seekBarWatchTime: Double?,
        @SerializedName("reg") val register: Boolean?,
        @SerializedName("rc") val registerCount: Int?,
        @SerializedName("pespk") val speakerList: List<String>?,
        @SerializedName("mrl") val maximumRespondentLimit: Boolean?,
        @SerializedName("hp") val hidePublisher: Boolean?=null,
        @SerializedName("ist") val isShowTime: Boolean?=null,
        @SerializedName("pa") val postedDate: Long?=null,


        )
