/*
 * Declares one query, whether notifications are enabled, for injected callers.
 */
package com.qualetro.data.config.repository

interface ConfigRepository {
    fun isNotificationEnabled(): Boolean
}
