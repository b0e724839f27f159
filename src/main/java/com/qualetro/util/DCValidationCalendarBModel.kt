/*
 * Holds default, start and last date values, each starting at zero.
 */
package com.qualetro.util

class DCValidationCalendarBModel {
    var default_date: Long = 0
    var start_date: Long = 0
    var last_date: Long = 0

}
