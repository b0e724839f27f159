/*
 * Single callback handing an optional list of Any values back to the host.
 */
package com.qualetro.listener

import java.util.ArrayList

interface OnEventItemListner {
    fun apiCall(time:ArrayList<Any>?)
}
