package com.qualetro.util.core.coroutines.flow

import okhttp3.ResponseBody
import retrofit2.Response
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Coordinates retry requests per API key.
 *
 * Failed requests register a retry action and a resumer; pending retries
 * are later executed together and every registered resumer receives the
 * resulting response (or a 401 error response if the retry throws).
 */
object MagistrateRetryCoordinator {
    // Track if refresh token is currently in progress
    private var isTokenRefreshInProgress = false

    // Map of apiKey -> pending retry request
    private val pendingRetries = ConcurrentHashMap<String, suspend () -> Response<*>>()

    // Map of apiKey -> list of continuations waiting for retry results
    private val retryResumers = ConcurrentHashMap<String, MutableList<(Response<*>) -> Unit>>()

    // Map of apiKey -> retry attempt counter
    private val retryCounts = ConcurrentHashMap<String, AtomicInteger>()

    fun isTokenRefreshInProgress(): Boolean = isTokenRefreshInProgress

    fun setTokenRefreshInProgress(inProgress: Boolean) {
        isTokenRefreshInProgress = inProgress
    }

    fun registerRetry(
        apiKey: String,
        retryAction: suspend () -> Response<*>,
        resumer: (Response<*>) -> Unit
    ) {
        // A second registration for the same key replaces the earlier action, so only the last one
        // runs, while resumers accumulate and all receive its response.
        synchronized(this) {
            pendingRetries[apiKey] = retryAction
            retryResumers.computeIfAbsent(apiKey) { mutableListOf() }.add(resumer)
        }
    }

    suspend fun executePendingRetries() {
        // Take a snapshot and clear so new registrations go into a fresh batch
        val (retries, resumers) = synchronized(this) {
            val retriesSnapshot = pendingRetries.toMap()
            val resumersSnapshot = retryResumers.toMap()
            pendingRetries.clear()
            retryResumers.clear()
            retriesSnapshot to resumersSnapshot
        }

        println("Executing ${retries.size} pending retries")

        for ((apiKey, retryAction) in retries) {
            try {
                println("Executing retry for $apiKey")
                val response = retryAction()
                val resumerList = resumers[apiKey] ?: emptyList()
                println("Retry completed for $apiKey, success: ${response.isSuccessful},resuming ${resumerList.size} continuations")
                for (resumer in resumerList) {
                    // Each resumer is isolated so one that throws does not stop the remaining
                    // waiters for this key.
                    try {
                        resumer(response)
                    } catch (e: Exception) {
                        println("Error resuming retry for $apiKey: ${e.message}")
                    }
                }
            } catch (e: Exception) {
                println("Retry failed for $apiKey: ${e.message}")
                val resumerList = resumers[apiKey] ?: emptyList()
                for (resumer in resumerList) {
                    try {
                        // A thrown retry becomes a 401 error response carrying the exception
                        // message, or "Retry failed" when it has none, so every waiter is still
                        // resumed.
                        val errorResponse = Response.error<Any>(
                            401,
                            ResponseBody.create(null, e.message ?: "Retry failed")
                        )
                        resumer(errorResponse)
                    } catch (ex: Exception) {
                        println("Error resuming error response for $apiKey: ${ex.message}")
                    }
                }
            }
        }
    }

    /**
     * Leaves the retry count in place; call resetRetryCount to start counting again.
     */
    fun clearRetry(apiKey: String) {
        pendingRetries.remove(apiKey)
        retryResumers.remove(apiKey)
    }

    fun incrementRetryCount(apiKey: String): Int {
        // The counter starts at 0, so the first call for a key returns 1.
        return retryCounts.computeIfAbsent(apiKey) { AtomicInteger(0) }.incrementAndGet()
    }

    fun getRetryCount(apiKey: String): Int {
        return retryCounts[apiKey]?.get() ?: 0
    }

    fun resetRetryCount(apiKey: String) {
        retryCounts.remove(apiKey)
    }
}
