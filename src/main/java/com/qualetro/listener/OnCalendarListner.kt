/*
 * Date selection callbacks with empty default bodies, so implementers override only the variant
 * they need; the second variant also passes a timestamp.
 */
package com.qualetro.listener

interface OnCalendarListner {
    fun getSelectedData(date: String?) {

    }
  fun getSelectedDataWithTimestamp(date: String?,timestamp: Long) {

  }
}
