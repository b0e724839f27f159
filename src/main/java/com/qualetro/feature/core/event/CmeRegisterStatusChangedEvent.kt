/*
 * Global event announcing a product id's new registration state.
 */
package com.qualetro.feature.core.event

data class CmeRegisterStatusChangedEvent(
    val productId: String,
    val isRegistered: Boolean
) : GlobalEvent
