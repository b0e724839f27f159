/*
 * Gson response model for a step, holding an entity type and code, a cta string and a
 * respondent-limit flag.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * All four fields are nullable and have no defaults, so callers must handle null for each one.
 */
data class StepInfo(
    @SerializedName("etyp")
    val entityType: String?,
    @SerializedName("ecode")
    val entityCode: String?,
    @SerializedName("cta")
    val cta: String?,
    @SerializedName("mrl")
    val maxRespondentLimitReached: Boolean?
)
