/*
 * Holds an API error's message plus an optional code, field and details map.
 */
package com.quarero.mobile.renletec.core.network

data class ApiError(
    val code: String?,
    val message: String,
    val field: String? = null,
    val details: Map<String, String>? = null,
)
