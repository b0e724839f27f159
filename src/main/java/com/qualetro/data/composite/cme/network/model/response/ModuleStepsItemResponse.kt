package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Module Steps Item Response
 *
 * Represents an individual module step
 */
data class ModuleStepsItemResponse(
        @SerializedName("ecode")
        val entityCode: String,

        @SerializedName("etyp")
        val entityType: String,

        @SerializedName("eid")
        val entityId: Int? = null,

        @SerializedName("ttl")
        val title: String,

        @SerializedName("lck")
        val isLocked: Boolean,

        @SerializedName("pst")
        val position: Int,

        @SerializedName("sts")
        val status: String,

        @SerializedName("wtm")
        val allottedTime: Int? = null,

        @SerializedName("tqc")
        val totalQuestionCount: Int? = null,

        @SerializedName("cqa")
        val correctQuestionAnswer: Int? = null,

        @SerializedName("atmptsts")
        val attemptsStatus: String? = null
)
