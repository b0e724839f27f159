/*
 * GlobalEvent holding a product id, a notified flag and an optional legacy id.
 */
package com.qualetro.feature.core.event

data class WebinarRegisterEvent(
    val productId: String,
    val isNotified: Boolean,
    val legacyID: Int? = null
): GlobalEvent
