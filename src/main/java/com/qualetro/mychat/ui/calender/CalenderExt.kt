/*
 * Extension helpers for the calendar screens: one turns epoch milliseconds into display text, and
 * two scan lists for a matching date or product type, returning true on the first hit.
 */
package com.qualetro.mychat.ui.calender

import com.qualetro.mychat.ui.calender.model.CalenderDots
import com.qualetro.mychat.ui.calender.model.DateEvent
import com.qualetro.mychat.ui.calender.model.DotItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long.formatToDate(locale: Locale = Locale.getDefault(), pattern: String = "MMM/dd/yyyy"): String {
    return try {
        // Zero gives the literal "Nill"; a bad pattern or other exception returns the exception
        // text instead of throwing.
        if (this == 0L) {
            "Nill"
        } else {
            val format = SimpleDateFormat(pattern, locale)
            format.format(Date(this))
        }
    } catch (e: Exception) {
        e.toString()
    }

}

fun List<CalenderDots>.isDateEventExists(dateEvent: DateEvent): Boolean {
    if (isEmpty()) return false
    forEach {
        // Only day, month and year are compared; an entry with a null date matches only if the
        // event's field is null too.
        if (it.date?.day == dateEvent.day && it.date?.month == dateEvent.month && it.date?.year == dateEvent.year) {
            return true
        }
    }
    return false
}

fun List<DotItem>?.isSameProductAvailable(dotItem: DotItem): Boolean {
    // A null list is handled like an empty one and gives false.
    if(this != null) {
        if (this.isEmpty()) return false
        this.forEach {
            if (it.productType == dotItem.productType) {
                return true
            }
        }
    }
    return false
}
