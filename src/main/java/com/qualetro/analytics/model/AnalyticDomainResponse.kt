/*
 * Success flag plus optional error message, which defaults to null.
 */
package com.qualetro.analytics.model

data class AnalyticDomainResponse(val isSuccessful: Boolean, val error: String? = null)
