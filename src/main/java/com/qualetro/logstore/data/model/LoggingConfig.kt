/*
 * Groups the log size limit, the days allowed without sync, and the sync settings.
 */
package com.qualetro.logstore.data.model

import com.qualetro.logstore.util.LogSyncProperties

data class LoggingConfig(
    val maxFileSize: Int,
    val maxDaysWithoutSync: Int,
    val syncProperties: LogSyncProperties,
)
