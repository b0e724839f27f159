/*
 * Builds a meeting setting from an untyped map: first the communication list, then the preferred
 * slot, then the preferred-slots value derived from that slot's day and slotTime. The slot must be
 * assigned before getDCPreferredSlots reads it.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCMeetingSetting {
    var dcCommunicationList: MutableList<DCCommunication> = ArrayList()
    private var dcPreferredSlot = DCPreferredSlot()
    var dcPreferredSlots = DCPreferredSlots()
    var dcSettingOrganizationList: MutableList<DCSettingOrganization> = ArrayList()

    companion object {
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCMeetingSetting {
            val meetingSetting = DCMeetingSetting()
            // The "communication" entry must hold a list; a missing key fails the cast.
            meetingSetting.dcCommunicationList =
                DCCommunication.getCommunicationList(resposneHashMap["communication"] as MutableList<Map<String, Any>>)
            // A missing key and a null value both print as "null", so both take the else branch.
            if (resposneHashMap["preferredSlot"].toString() != "null") {
                meetingSetting.dcPreferredSlot =
                    DCPreferredSlot.getModelFromGson(resposneHashMap["preferredSlot"] as Map<String, Any>)
                meetingSetting.dcPreferredSlots = DCPreferredSlots.getDCPreferredSlots(
                    meetingSetting.dcPreferredSlot.day,
                    meetingSetting.dcPreferredSlot.slotTime
                )
            } else {
                // Derives the slots from a fresh DCPreferredSlot's default day and slotTime.
                meetingSetting.dcPreferredSlots = DCPreferredSlots.getDCPreferredSlots(
                    meetingSetting.dcPreferredSlot.day,
                    meetingSetting.dcPreferredSlot.slotTime
                )
            }

            return meetingSetting
        }
    }
}
