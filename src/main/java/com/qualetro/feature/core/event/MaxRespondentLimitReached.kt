/*
 * Global event carrying a single isNotified flag about the respondent limit.
 */
package com.qualetro.feature.core.event

data class MaxRespondentLimitReached(
    val isNotified: Boolean
) : GlobalEvent
