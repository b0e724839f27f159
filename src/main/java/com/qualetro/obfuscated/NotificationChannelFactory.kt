package com.qualetro.obfuscated

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** Notification channels named by their id. */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannelFactory {

    @JvmStatic
    fun createHighPriorityChannel(id: String): NotificationChannel =
        NotificationChannel(id, id, NotificationManager.IMPORTANCE_HIGH)

    @JvmStatic
    fun createLowPriorityChannel(id: String): NotificationChannel =
        NotificationChannel(id, id, NotificationManager.IMPORTANCE_LOW)
}
