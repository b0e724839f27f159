/*
 * Connect, read and write timeouts in milliseconds, each 30,000 (30 seconds) by default.
 */
package com.quarero.mobile.renletec.core.network

data class Timeouts(
    val connectMs: Long = 30_000,
    val readMs:    Long = 30_000,
    val writeMs:   Long = 30_000,
)
