@file:JvmName("MagistrateRetryUtilKt")

package com.qualetro.util.core.coroutines.flow

import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * Utility functions for creating retry-aware flows in Magistrate.
 *
 * Provides convenience functions for common retry patterns.
 */

/**
 * Creates a retry-aware flow for critical operations with higher retry limits.
 *
 * @param isNetworkConnected Whether the network is available
 * @param errorMessage Error message to use if operations fail
 * @param apiCall API call to execute with retry support
 * @return Flow<Resource<T>> with retry support
 */
fun <T> createCriticalRetryAwareFlow(
    isNetworkConnected: Boolean,
    errorMessage: String = MagistrateRetryUtil.CRITICAL_ERROR_MESSAGE,
    apiCall: suspend () -> Response<T>
): Flow<Resource<T>> {
    // The limit is fixed at CRITICAL_MAX_RETRIES (5); callers can change only the message, not the
    // limit.
    return purpleResponseFlowWithRetry(
        isNetworkConnected = isNetworkConnected,
        localErrorMessage = errorMessage,
        maxRetryAttempts = MagistrateRetryUtil.CRITICAL_MAX_RETRIES,
        call = apiCall
    )
}

/**
 * Creates a retry-aware flow for non-critical operations.
 *
 * @param isNetworkConnected Whether the network is available
 * @param errorMessage Error message to use if operations fail
 * @param apiCall API call to execute with retry support
 * @return Flow<Resource<T>> with retry support
 */
fun <T> createNonCriticalRetryAwareFlow(
    isNetworkConnected: Boolean,
    errorMessage: String = MagistrateRetryUtil.NON_CRITICAL_ERROR_MESSAGE,
    apiCall: suspend () -> Response<T>
): Flow<Resource<T>> {
    // Same delegation with NON_CRITICAL_MAX_RETRIES (2); the network flag and the call pass
    // through unchanged.
    return purpleResponseFlowWithRetry(
        isNetworkConnected = isNetworkConnected,
        localErrorMessage = errorMessage,
        maxRetryAttempts = MagistrateRetryUtil.NON_CRITICAL_MAX_RETRIES,
        call = apiCall
    )
}

/**
 * Generic retry-aware flow creator with configurable parameters.
 *
 * @param isNetworkConnected Whether the network is available
 * @param errorMessage Error message to use if operations fail
 * @param maxRetryAttempts Maximum number of retry attempts for this operation
 * @param apiCall API call to execute with retry support
 * @return Flow<Resource<T>> with retry support
 */
fun <T> createRetryAwareFlow(
    isNetworkConnected: Boolean,
    errorMessage: String = MagistrateRetryUtil.DEFAULT_ERROR_MESSAGE,
    maxRetryAttempts: Int = MagistrateRetryUtil.DEFAULT_MAX_RETRIES,
    apiCall: suspend () -> Response<T>
): Flow<Resource<T>> {
    // Without an explicit limit this uses MagistrateRetryUtil.DEFAULT_MAX_RETRIES (1), not
    // DEFAULT_MAX_RETRY_ATTEMPTS (3) from the coordinator constants.
    return purpleResponseFlowWithRetry(
        isNetworkConnected = isNetworkConnected,
        localErrorMessage = errorMessage,
        maxRetryAttempts = maxRetryAttempts,
        call = apiCall
    )
}
