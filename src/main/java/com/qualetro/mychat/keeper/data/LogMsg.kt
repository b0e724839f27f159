package com.qualetro.mychat.keeper.data

import android.util.Log

/** Logs [message] under this tag. */
internal fun String?.logMsg(message: String) {
    Log.i(this, message)
}

/** Logs the built message as an error under this tag. */
internal fun String?.e(message: () -> String) {
    Log.e(this, message())
}
