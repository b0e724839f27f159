package com.qualetro.mychat.viewmodel

import android.util.Log

/** Logs a value the start screens trace (tags, locale state, app config fields). */
internal fun Any?.printMsg() {
    Log.i("DCSplashVM", toString())
}
