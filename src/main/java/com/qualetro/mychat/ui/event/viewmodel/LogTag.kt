package com.qualetro.mychat.ui.event.viewmodel

import android.util.Log

/** Logs [message] as a debug line under this tag. */
internal fun String.logd(message: String) {
    Log.d(this, message)
}
