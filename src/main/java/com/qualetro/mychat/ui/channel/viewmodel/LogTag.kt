package com.qualetro.mychat.ui.channel.viewmodel

import android.util.Log

/** Logs [message] as an error under this tag. */
internal fun String.loge(message: String) {
    Log.e(this, message)
}

/** Logs [message] (empty when none is given) as a debug line under this tag. */
internal fun String.logD(message: Any? = "") {
    Log.d(this, message.toString())
}
