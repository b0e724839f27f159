/*
 * Passes the new filter status and the resulting list count to the host.
 */
package com.qualetro.listener

interface OnFilterClickListner {
    fun changeFilter(filterStatus:Boolean, listCount:Int)
}
