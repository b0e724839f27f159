@file:JvmName("MagistrateRetryCoordinatorKt")

package com.qualetro.util.core.coroutines.flow

// Maximum retry attempts per API call
const val DEFAULT_MAX_RETRY_ATTEMPTS = 3

// Delay between retry attempts (in milliseconds)
const val RETRY_DELAY_MS = 100L
