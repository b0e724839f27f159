package com.qualetro.mychat.viewmodel

import android.util.Log

/**
 * Logs a value the start screens trace (tags, locale state, app config fields), after [label] when
 * one is given, and hands the value on so that it can be logged inside an expression.
 */
internal fun <T> T.printMsg(label: String = ""): T {
    Log.i("DCSplashVM", label + toString())
    return this
}
