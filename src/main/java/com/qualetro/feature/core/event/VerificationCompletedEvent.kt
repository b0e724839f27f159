/*
 * GlobalEvent carrying an optional document code, which defaults to null.
 */
package com.qualetro.feature.core.event

data class VerificationCompletedEvent(val documentCode: String? = null): GlobalEvent
