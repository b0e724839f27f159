/*
 * Three log sync modes; no behaviour is attached to them here.
 */
package com.qualetro.logstore.util

enum class LogSyncProperties {
    SYNC_AND_SHOW_LOGS,
    SYNC_AND_DISABLE_LOGS,
    DO_NOT_SYNC
}
