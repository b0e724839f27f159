/*
 * Builds the selection state for a preferred-slots form: seven day toggles and twelve hourly slots
 * from 8 AM to 8 PM, each flagged 1 if selected and 0 if not. getDCPreferredSlots is the entry
 * point: it passes the chosen day codes to getDayList and the chosen slot string to
 * getSlotTimeList, then stores both lists on a new instance.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import com.quarero.kotlinmpform.shared.utils.Language
import kotlinx.serialization.Serializable

@Serializable
class DCPreferredSlots {
    var slotTimeList: MutableList<DCSlotTime> = mutableListOf()
    var days: MutableList<DCDay> = mutableListOf()

    companion object {
        fun getDCPreferredSlots(days: MutableList<String>, slotTime: String): DCPreferredSlots {
            val dcPreferredSlots = DCPreferredSlots()
            dcPreferredSlots.days = getDayList(days)
            // A step of 1 gives one-hour slots.
            dcPreferredSlots.slotTimeList = getSlotTimeList(1, slotTime)
            return dcPreferredSlots
        }

        fun getDayList(days: MutableList<String>): MutableList<DCDay> {
            val dayList: MutableList<DCDay> = mutableListOf()
            val dCDay0 = DCDay()
            // Matching is exact and case-sensitive, so "th" leaves Thursday unselected, and codes
            // outside the seven are ignored.
            dCDay0.isSelected = if (days.contains("S")) 1 else 0
            dCDay0.label = "S"
            dayList.add(dCDay0)
            val dCDay1 = DCDay()
            dCDay1.isSelected = if (days.contains("M")) 1 else 0
            dCDay1.label = "M"
            dayList.add(dCDay1)
            val dCDay2 = DCDay()
            dCDay2.isSelected = if (days.contains("T")) 1 else 0
            dCDay2.label = "T"
            dayList.add(dCDay2)
            val dCDay3 = DCDay()
            dCDay3.isSelected = if (days.contains("W")) 1 else 0
            dCDay3.label = "W"
            dayList.add(dCDay3)
            val dCDay4 = DCDay()
            dCDay4.isSelected = if (days.contains("TH")) 1 else 0
            dCDay4.label = "TH"
            dayList.add(dCDay4)
            val dCDay5 = DCDay()
            dCDay5.isSelected = if (days.contains("F")) 1 else 0
            dCDay5.label = "F"
            dayList.add(dCDay5)
            val dCDay6 = DCDay()
            dCDay6.isSelected = if (days.contains("SA")) 1 else 0
            dCDay6.label = "SA"
            dayList.add(dCDay6)
            return dayList
        }

        fun getSlotTimeList(slotDifference: Int, slot: String): MutableList<DCSlotTime> {
            val slotTimeList: MutableList<DCSlotTime> = mutableListOf()
            // With a step of 1 the loop makes 24 passes, but only i = 7 through 18 produce
            // entries.
            val slotCount = 24 / slotDifference
            slotTimeList.clear()
            var initTime = 8
            for (i in 0..<slotCount) {
                // initTime advances only inside this branch, so it is still 8 at i = 7 and the
                // first slot is 8 AM - 9 AM.
                if (i > 6 && i < 19) {
                    val finalTime = initTime + slotDifference
                    val dCSlotTime = DCSlotTime()
                    // i + 1 is the slot's start hour in 24-hour time; for example, i = 13 gives
                    // "14" for 2 PM - 3 PM.
                    dCSlotTime.slotTime = (i + 1).toString()
                    if (initTime < 12 && finalTime < 12) {
                        dCSlotTime.label = "$initTime " + Language.AM + " - $finalTime " + Language.AM
                    } else if (initTime < 12 && finalTime == 12) {
                        dCSlotTime.label = "$initTime " + Language.AM + " - $finalTime " + Language.PM
                    } else if (initTime == 12 && finalTime > 12) {
                        dCSlotTime.label = "$initTime " + Language.PM + " - " + (finalTime - 12) + " " + Language.PM
                    } else if (initTime > 12 && finalTime > 12) {
                        // This converts initTime to 12-hour form only for the label; the
                        // assignment below resets it to the 24-hour finalTime before the next
                        // pass.
                        initTime -= 12
                        dCSlotTime.label = "$initTime " + Language.PM + " - " + (finalTime - 12) + " " + Language.PM
                    }
                    // The literal "null" is treated like an empty value and leaves every slot
                    // unselected.
                    if (slot != "null" && slot.isNotEmpty()) {
                        val slotInt = Utils.convertToInteger(slot)
                        if (slotInt == i + 1) {
                            dCSlotTime.isSelected = 1
                        } else {
                            dCSlotTime.isSelected = 0
                        }
                    } else {
                        dCSlotTime.isSelected = 0
                    }
                    slotTimeList.add(dCSlotTime)
                    initTime = finalTime
                }
            }
            return slotTimeList
        }
    }
}
