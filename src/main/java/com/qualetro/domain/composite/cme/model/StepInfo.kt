/*
 * Groups four step values, all nullable, in a Serializable data class.
 */
package com.qualetro.domain.composite.cme.model

import java.io.Serializable

data class StepInfo(
    val entityType: String?,
    val entityCode: String?,
    val cta: String?,
    val maxRespondentLimitReached: Boolean?
) : Serializable {

}
