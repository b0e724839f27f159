package com.qualetro.feature.composite.cme.utils

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum

object CmeErrorHandler {

    /**
     * Known CME error codes
     */
    object ErrorCodes {
        const val DOCUMENT_VERIFICATION_REQUIRED = "E0210006"
        const val USER_VERIFICATION_REQUIRED = "E0210005"
        /**
         * Neither locked-step code is matched below, so both get the fallback message, SHOW_RETRY
         * and no special handling.
         */
        const val PREVIOUS_STEP_LOCKED_ERROR_CODE = "E023055"
        const val PREVIOUS_STEP_LOCKED = "E143055"
        const val CME_EXPIRED = "E0210010"
        const val CME_NOT_AVAILABLE = "E0210011"
        const val INVALID_SESSION = "E0210012"
        const val MAX_RESPONDANT_REACHED = "E0210009"
        /**
         * Restricted-content, max-attempts and not-started codes also fall through to the defaults
         * in every function below.
         */
        const val RESTRICTED_CONTENT_ERROR_CODE = "E027003"
        const val MAX_ATTEMPTS_REACHED = "E0211001"
        const val CME_NOT_STARTED_YET = "E0210016"

    }

    /**
     * Represents the action to take based on the error
     */
    enum class ErrorAction {
        SHOW_RETRY,
        NAVIGATE_TO_EXPLORE,
        NAVIGATE_TO_VERIFICATION,
        NAVIGATE_TO_DASHBOARD,
        FORCE_LOGOUT,
        DISMISS_DIALOG
    }

    /**
     * Get the appropriate error message for the given error code
     * @param errorCode The error code returned by the API
     * @param originalMessage The original error message
     * @param localizationManager LocalizationManager for string resources
     * @return User-friendly error message
     */
    fun getErrorMessage(
        errorCode: String?,
        originalMessage: String?,
        localizationManager: LocalizationManager
    ): String {
        // A null or unknown errorCode takes the else branch.
        return when (errorCode) {
            // replace drops every "BRAHMA-" occurrence, not just a leading one. An empty message
            // stays empty here, because only null falls back to the localized text.
            ErrorCodes.USER_VERIFICATION_REQUIRED,
            ErrorCodes.DOCUMENT_VERIFICATION_REQUIRED -> {
                // Remove "BRAHMA-" prefix if present
                originalMessage?.replace("BRAHMA-", "")?.trim()
                    ?: localizationManager.getLocaleString(CMELocaleEnum.CME_ERROR_VERIFICATION_REQUIRED)
            }

            ErrorCodes.MAX_RESPONDANT_REACHED -> {
                // Remove "BRAHMA-" prefix if present
                originalMessage?.replace("BRAHMA-", "")?.trim()
                    ?: localizationManager.getLocaleString(CMELocaleEnum.CME_ERROR_MAX_ATTEMPTS_REACHED)
            }

            // For these codes the server message is ignored and a localized string is always used.
            ErrorCodes.CME_EXPIRED -> {
                localizationManager.getLocaleString(CMELocaleEnum.CME_ERROR_EXPIRED)
            }

            ErrorCodes.CME_NOT_AVAILABLE -> {
                localizationManager.getLocaleString(CMELocaleEnum.CME_ERROR_NOT_AVAILABLE)
            }

            ErrorCodes.INVALID_SESSION -> {
                localizationManager.getLocaleString(CMELocaleEnum.CME_ERROR_INVALID_SESSION)
            }

            else -> {
                // Fallback to original message or generic error
                if (!originalMessage.isNullOrBlank()) {
                    // Remove "BRAHMA-" prefix if present
                    if (originalMessage.startsWith("BRAHMA-")) {
                        // startsWith only gates the call; replace still removes every occurrence,
                        // e.g. "BRAHMA-Try again" gives "Try again".
                        originalMessage.replace("BRAHMA-", "").trim()
                    } else {
                        originalMessage
                    }
                } else {
                    // Used when the message is null, empty or only whitespace.
                    localizationManager.getString("M83") // Generic error
                }
            }
        }
    }

    /**
     * Determine the appropriate action based on the error code
     * @param errorCode The error code returned by the API
     * @return The recommended action to take
     */
    fun getRecommendedAction(errorCode: String?): ErrorAction {
        // Unknown or null codes default to SHOW_RETRY.
        return when (errorCode) {
            ErrorCodes.USER_VERIFICATION_REQUIRED -> ErrorAction.NAVIGATE_TO_VERIFICATION
            ErrorCodes.DOCUMENT_VERIFICATION_REQUIRED -> ErrorAction.NAVIGATE_TO_VERIFICATION
            ErrorCodes.MAX_RESPONDANT_REACHED -> ErrorAction.NAVIGATE_TO_EXPLORE
            ErrorCodes.CME_EXPIRED -> ErrorAction.NAVIGATE_TO_DASHBOARD
            ErrorCodes.CME_NOT_AVAILABLE -> ErrorAction.NAVIGATE_TO_DASHBOARD
            ErrorCodes.INVALID_SESSION -> ErrorAction.FORCE_LOGOUT
            else -> ErrorAction.SHOW_RETRY
        }
    }

    /**
     * Check if the error code requires special handling (not just showing an error)
     * @param errorCode The error code returned by the API
     * @return true if special handling is needed, false otherwise
     */
    fun requiresSpecialHandling(errorCode: String?): Boolean {
        // CME_EXPIRED and CME_NOT_AVAILABLE map to navigation actions above but return false here.
        return when (errorCode) {
            ErrorCodes.USER_VERIFICATION_REQUIRED,
            ErrorCodes.DOCUMENT_VERIFICATION_REQUIRED,
            ErrorCodes.MAX_RESPONDANT_REACHED,
            ErrorCodes.INVALID_SESSION -> true
            else -> false
        }
    }
}
