package com.qualetro.mychat.ui.channel.viewmodel

import android.util.Log

/** Logs [message] as an error under this tag. */
internal fun String.loge(message: String) {
    Log.e(this, message)
}
