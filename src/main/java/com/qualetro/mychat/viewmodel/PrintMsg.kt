package com.qualetro.mychat.viewmodel

import com.qualetro.util.LogEx

/** Logs a value the start screens trace (tags, locale state, app config fields). */
internal fun Any?.printMsg() = LogEx.i("DCSplashVM", toString())
