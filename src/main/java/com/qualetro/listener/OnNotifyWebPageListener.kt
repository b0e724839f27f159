package com.qualetro.listener

/**
 * Web page load callbacks; notifyLoadError has an empty default, so only notifyLoadFinish must be
 * implemented.
 */
interface OnNotifyWebPageListener {
    fun notifyLoadFinish()
    fun notifyLoadError(){}
}
