package com.qualetro.util

import android.util.Log

/** Error log lines of the feed binders, under the tag each caller passes. */
object DCLog {

    @JvmStatic
    fun e(tag: String?, message: String?) {
        Log.e(tag, message.orEmpty())
    }
}
