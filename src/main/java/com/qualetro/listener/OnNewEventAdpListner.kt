package com.qualetro.listener

/**
 * Adapter callbacks for a bookmark click and a data update request.
 */
interface OnNewEventAdpListner {
    fun bookmarkClick()
    fun updateData()
}
