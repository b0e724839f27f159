package com.example.kmmsharedmodule

import android.util.Log

/**
 * The shared module's log writer that DCAFLogManager hands its lines to: each line goes to the Android log under its
 * tag, prefixed with the session's track id once one is set.
 */
class AFLoging {
    var trackId: String? = null

    fun debug(tag: String, value: String) {
        Log.d(tag, line(value))
    }

    fun error(tag: String, value: String) {
        Log.e(tag, line(value))
    }

    fun info(tag: String, value: String) {
        Log.i(tag, line(value))
    }

    fun warning(tag: String, value: String) {
        Log.w(tag, line(value))
    }

    private fun line(value: String) = trackId?.let { "[$it] $value" } ?: value
}
