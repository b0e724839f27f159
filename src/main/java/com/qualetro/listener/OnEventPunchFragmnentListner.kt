/*
 * Lets a fragment ask its host to request the given permission names.
 */
package com.qualetro.listener

interface OnEventPunchFragmnentListner {
    fun requestPermission(requested: Array<String>)
}
