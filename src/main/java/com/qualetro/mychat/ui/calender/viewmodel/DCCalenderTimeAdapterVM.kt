/*
 * Turns a TimeSlotModel or RescheduleTimeSlots into the one-line timing text a time-slot row
 * shows. initData stores the slot in bModel, picks the display zone from the product type and
 * formats start and end in that zone. Every formatted case ends with "| zone". Null or any other
 * data leaves all fields untouched.
 */
package com.qualetro.mychat.ui.calender.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.parentviewmodel.DCCalenderTimeAdapterPVM
import com.qualetro.mychat.ui.calender.model.RescheduleTimeSlots
import com.qualetro.mychat.ui.calender.model.TimeSlotModel
import com.qualetro.util.DateUtil
import src.dcapputils.utilities.DCEnumAnnotation

class DCCalenderTimeAdapterVM : DCCalenderTimeAdapterPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * No field is reset first, so when a reused row gets unsupported data the previous slot's
     * bModel, zone and timing stay.
     */
    override fun initData(data: Any?, productType: Int) {
        if (data != null) {
            if (data is TimeSlotModel) {
                bModel = data

                // Webinars and events keep their own time zone, everything else uses the device's
                localeTimeZone =  when(productType){
                    27,7-> data.timeZone
                    else -> {
                        // The zone id comes from a fresh Calendar instance, so it follows the
                        // device's default zone at bind time.
                        java.util.Calendar.getInstance().timeZone.id
                    }
                }
                try {
                    // The same-day test uses the same zone the text is printed in. On the same
                    // day the end shows only its time, e.g.
                    // "…, 10:00 AM - 11:30 AM | UTC"; across days both ends carry the full date.
                    timing = if (DateUtil.isSameDay(
                            data.startTime,
                            data.endTime,
                            localeTimeZone
                        )
                    ) {
                        // An end of 0 prints the zone twice, e.g. "dd MMM yyyy, 10:00 AM (UTC) |
                        // UTC". A zero end only counts as the same day when the start falls on
                        // that zone's calendar day of epoch 0.
                        if (data.endTime == 0L) {
                            "${
                                DateUtil.getTimeWithFormatWithTimezone(
                                    data.startTime,
                                    "dd MMM yyyy, hh:mm aa",localeTimeZone
                                )
                            } (${localeTimeZone}) | ${localeTimeZone}"
                        } else {
                            "${
                                DateUtil.getTimeWithFormatWithTimezone(
                                    data.startTime,
                                    "dd MMM yyyy, hh:mm aa",localeTimeZone
                                )
                            } - " +
                                    "${DateUtil.getTimeWithFormatWithTimezone(data.endTime, "hh:mm aa",localeTimeZone)} | ${localeTimeZone}"
                        }

                    } else {
                        // Here a zero end gives just the start and the zone. Because 0 is rarely
                        // on the start's day, most slots without an end are printed this way.
                        if (data.endTime == 0L) {
                            "${
                                DateUtil.getTimeWithFormatWithTimezone(
                                    data.startTime,
                                    "dd MMM yyyy, hh:mm aa",localeTimeZone
                                )
                            } | ${localeTimeZone}"
                        } else {
                            "${
                                DateUtil.getTimeWithFormatWithTimezone(
                                    data.startTime,
                                    "dd MMM yyyy, hh:mm aa",localeTimeZone
                                )
                            } - " +
                                    "${
                                        DateUtil.getTimeWithFormatWithTimezone(
                                            data.endTime,
                                            "dd MMM yyyy, hh:mm aa",localeTimeZone
                                        )
                                    } | ${localeTimeZone}"
                        }

                    }
                } catch (e: Exception) {
                    // A formatting failure is only logged. timing keeps its previous value while
                    // bModel and localeTimeZone already hold the new slot's values.
                    e.printStackTrace()
                }

            }else if(data is RescheduleTimeSlots){
                // A reschedule slot is handled the same way as a TimeSlotModel, including the zone
                // choice for product types 27 and 7.
                bModel = data

                localeTimeZone =  when(productType){
                    27,7-> data.timeZone
                    else -> {
                        java.util.Calendar.getInstance().timeZone.id
                    }
                }
                try {
                    // The same four cases as above apply: same day with a zero end, same day with
                    // an end time, different days with a zero end, and different days with both
                    // ends.
                    timing = if (DateUtil.isSameDay(
                            data.startTime,
                            data.endTime,
                            localeTimeZone
                        )
                    ) {
                        if (data?.endTime == 0L) {
                            "${
                                DateUtil.getTimeWithFormatWithTimezone(
                                    data.startTime,
                                    "dd MMM yyyy, hh:mm aa",localeTimeZone
                                )
                            } (${localeTimeZone}) | ${localeTimeZone}"
                        } else {
                            "${
                                DateUtil.getTimeWithFormatWithTimezone(
                                    data.startTime,
                                    "dd MMM yyyy, hh:mm aa",localeTimeZone
                                )
                            } - " +
                                    "${DateUtil.getTimeWithFormatWithTimezone(data.endTime, "hh:mm aa",localeTimeZone)} | ${localeTimeZone}"
                        }

                    } else {
                        if (data!!.endTime == 0L) {
                            "${
                                DateUtil.getTimeWithFormatWithTimezone(
                                    data.startTime,
                                    "dd MMM yyyy, hh:mm aa",localeTimeZone
                                )
                            } | ${localeTimeZone}"
                        } else {
                            "${
                                DateUtil.getTimeWithFormatWithTimezone(
                                    data.startTime,
                                    "dd MMM yyyy, hh:mm aa",localeTimeZone
                                )
                            } - " +
                                    "${
                                        DateUtil.getTimeWithFormatWithTimezone(
                                            data.endTime,
                                            "dd MMM yyyy, hh:mm aa",localeTimeZone
                                        )
                                    } | ${localeTimeZone}"
                        }

                    }
                } catch (e: Exception) {
                    // As above, an exception leaves timing unchanged and is only printed.
                    e.printStackTrace()
                }

            }
        }
    }
}
