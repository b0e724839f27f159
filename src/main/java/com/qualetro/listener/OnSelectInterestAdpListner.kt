/*
 * Reports a clicked item and asks the host to disable checkboxes.
 */
package com.qualetro.listener

interface OnSelectInterestAdpListner {
    fun onItemClick(data:Any?)
    fun updateCheckBoxAsDisable()
}
