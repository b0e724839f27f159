package com.qualetro.util.core.coroutines.flow

/**
 * Constants for retry configuration in Magistrate.
 */
object MagistrateRetryUtil {
    /** Default maximum retry attempts */
    const val DEFAULT_MAX_RETRIES = 1

    /** Maximum retries for critical operations */
    const val CRITICAL_MAX_RETRIES = 5

    /** Maximum retries for non-critical operations */
    const val NON_CRITICAL_MAX_RETRIES = 2

    /** Default error message */
    const val DEFAULT_ERROR_MESSAGE = "Request failed"

    /** Error message for critical operations */
    const val CRITICAL_ERROR_MESSAGE = "Critical operation failed"

    /** Error message for non-critical operations */
    const val NON_CRITICAL_ERROR_MESSAGE = "Operation failed"
}
