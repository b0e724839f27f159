/*
 * Builds lists of hourly meeting time slots and reads the slot settings from a raw map.
 * getModelFromGson fills is_slot and slotDifference from the "isSlot" and "slotDifference" keys.
 * getDCTimeSlotList turns those two numbers into DCTimeSlotModel entries whose times are stored in
 * seconds (hour × 3600) and whose labels use Language.AM and Language.PM.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import com.quarero.kotlinmpform.shared.utils.Language
import kotlinx.serialization.Serializable

@Serializable
class DCApiMeetingRescheduleSlot {
    var is_slot : Int = 0
    var slotDifference : Int = 0

    companion object {
        fun getDCTimeSlotList (isSlot : Int, slotDifference : Int) : MutableList<DCTimeSlotModel> {
            val list : MutableList<DCTimeSlotModel> = mutableListOf()

            var startTime = 9
            var endTime: Int

            // The loop runs over totalSlots indices, but only the window of indices checked inside
            // each branch yields slots; startTime begins at hour 9 and advances by slotDifference
            // for each slot added.
            val totalSlots : Int = 24 / slotDifference

            when(isSlot) {
                0 -> {

                    list.clear()

                    for (i in 0..< totalSlots) {

                        // In single-time mode, indices 9 to 17 qualify, and both the stored start
                        // time and the label use the hour after the step, with endTime fixed at 0.
                        // With slotDifference 2, totalSlots is 12, so only indices 9 to 11
                        // qualify, giving labels 11 AM, 1 PM and 3 PM.
                        if (i > 8 && i < 18) {

                            endTime = startTime + slotDifference

                            val dcTimeSlotModelObj = DCTimeSlotModel()
                            dcTimeSlotModelObj.slotId = i
                            dcTimeSlotModelObj.startTime = Utils.convertToLong(endTime * 60 * 60)
                            dcTimeSlotModelObj.endTime = Utils.convertToLong(0)
                            startTime = endTime


                            if (startTime < 12) {
                                dcTimeSlotModelObj.label = startTime.toString() + " " + Language.AM
                            }
                            else if (startTime == 12) {
                                dcTimeSlotModelObj.label = "12 " + Language.PM
                            }
                            else if (startTime > 12) {
                                dcTimeSlotModelObj.label = (startTime - 12).toString() + " " + Language.PM
                            }

                            list.add(dcTimeSlotModelObj)
                        }

                    }
                }
                1 -> {

                    list.clear()

                    for (i in 0..< totalSlots) {
                        // In range mode, indices 9 to 16 qualify and each slot stores its real
                        // start and end. With slotDifference 1 this gives eight slots, from "9 AM
                        // - 10 AM" to "4 PM - 5 PM".
                        if (i > 8 && i < 17) {

                            endTime = startTime + slotDifference

                            val dcTimeSlotModelObj = DCTimeSlotModel()
                            dcTimeSlotModelObj.slotId = i
                            dcTimeSlotModelObj.startTime = Utils.convertToLong(startTime * 60 * 60)
                            dcTimeSlotModelObj.endTime = Utils.convertToLong(endTime * 60 * 60)


                            if (startTime < 12 && endTime < 12) {
                                dcTimeSlotModelObj.label = startTime.toString() + " " + Language.AM + " - " + endTime + " " + Language.AM
                            }
                            else if (startTime < 12 && endTime > 12) {
                                dcTimeSlotModelObj.label = startTime.toString() + " " + Language.AM + " - " + (endTime - 12) + " " + Language.PM
                            }
                            else if (startTime < 12 && endTime == 12) {
                                // Here endTime is 12, so a slot from 11 to 12 reads "11 AM - 12
                                // PM".
                                dcTimeSlotModelObj.label = startTime.toString() + " " + Language.AM + " - " + endTime + " " + Language.PM
                            }
                            else if (startTime == 12 && endTime > 12) {
                                dcTimeSlotModelObj.label = startTime.toString() + " " + Language.PM + " - " + (endTime - 12) + " " + Language.PM
                            }
                            else {
                                // This branch is reached when startTime is past 12, so a slot from
                                // 13 to 14 reads "1 PM - 2 PM".
                                dcTimeSlotModelObj.label = (startTime - 12).toString() + " " + Language.PM + " - " + (endTime - 12) + " " + Language.PM
                            }

                            startTime = endTime

                            list.add(dcTimeSlotModelObj)
                        }
                    }

                }
            }

            // Any isSlot value other than 0 or 1 returns an empty list.
            return list
        }

        fun getModelFromGson(resposneHashMap: Map<String, Any>) : DCApiMeetingRescheduleSlot {
            val rescheduleSlotModel : DCApiMeetingRescheduleSlot = DCApiMeetingRescheduleSlot()
            rescheduleSlotModel.is_slot = Utils.convertToInteger(resposneHashMap["isSlot"])
            rescheduleSlotModel.slotDifference = Utils.convertToInteger(resposneHashMap["slotDifference"])

            return rescheduleSlotModel
        }

    }
}
