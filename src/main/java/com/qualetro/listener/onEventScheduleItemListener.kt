/*
 * Separate click callbacks for day items and hall items, each with non-null data.
 */
package com.qualetro.listener

interface onEventScheduleItemListener {
    fun onDayItemClick(data:Any)
    fun onHallItemClick(data:Any)
}
