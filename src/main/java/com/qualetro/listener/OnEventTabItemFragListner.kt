/*
 * Reports an item change at a position with the current list, or reports that an API was called.
 */
package com.qualetro.listener

import java.util.ArrayList

interface OnEventTabItemFragListner {
    fun notifyItemChange(pos:Int, dataList:ArrayList<Any>?)
    fun apiCalled()
}
