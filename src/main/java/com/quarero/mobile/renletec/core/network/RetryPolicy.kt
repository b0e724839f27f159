/*
 * Retry settings: a cap on retries, three by default, and whether server errors may be retried.
 */
package com.quarero.mobile.renletec.core.network

data class RetryPolicy(
    val maxRetries: Int = 3,
    val retryOnServerErrors: Boolean = true,
)
