/*
 * Pairs a product id with its attempt status, held as plain text.
 */
package com.qualetro.domain.composite.grandround.model.event

data class CmeAttemptStatusEventModel(val productId: Int, val attemptStatus: String)
