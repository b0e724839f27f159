/*
 * Holds a survey's settings in an immutable data class; the consent fields and reward status may
 * be null, and share content defaults to null.
 */
package com.qualetro.domain.composite.grandround.model

data class SurveyPropertiesDataModel(
        val anonymousResponse: Boolean,
        val consentRule: Boolean?,
        val consentCustom: Boolean?,
        val consentStatement: Any?,
        val disableCopy: Boolean,
        val rewardCash: Double,
        val retakes: Int,
        val rewardPoints: Double,
        val rewardStatus: String?,
        val shareContent: ShareContentDataModel? = null,
        val share: Boolean)
