package com.qualetro.feature.core.analytics

/**
 * Told when sending the stored analytics of every user has ended without success.
 */
interface SendAllUsersFailedCallback {
    fun callSendAllUserDataFailed(data: String?)
}
