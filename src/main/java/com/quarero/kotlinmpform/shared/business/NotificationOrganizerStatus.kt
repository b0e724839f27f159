/*
 * Serializable record pairing an organizer id with a Therapeutic list; defaults let either field
 * be omitted.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
data class NotificationOrganizerStatus(
    var organizerId: Int = 0,
    var therapeutic: List<Therapeutic> = ArrayList()
)
