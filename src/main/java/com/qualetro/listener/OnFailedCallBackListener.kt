/*
 * Reports a failed or not-failed status together with an Int drawable value.
 */
package com.qualetro.listener

interface OnFailedCallBackListener {
    fun updateStatus(isFailed:Boolean, drawable:Int)
}
