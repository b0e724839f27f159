/*
 * Callback contract with one method that takes a nullable Android Message to publish to the UI
 * thread.
 */
package com.qualetro.util.threadPool

import android.os.Message

interface OnThreadCallBack {
    fun publishToUiThread(message: Message?)
}
