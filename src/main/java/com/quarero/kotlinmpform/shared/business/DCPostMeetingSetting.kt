/*
 * Groups organizer notification statuses, communications and a preferred slot, whose defaults let
 * a new instance or partial serialized input start empty.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCPostMeetingSetting(
    var notificationOrganizerStatus: MutableList<NotificationOrganizerStatus> = mutableListOf(),
    var communication: MutableList<DCCommunication> = mutableListOf(),
    var preferredSlot: PreferredSlot = PreferredSlot()
)
