package com.qualetro.obfuscated

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

object ServiceLauncher {

    @JvmStatic
    fun startForegroundServiceFrom(context: Context, intent: Intent) {
        ContextCompat.startForegroundService(context, intent)
    }
}
