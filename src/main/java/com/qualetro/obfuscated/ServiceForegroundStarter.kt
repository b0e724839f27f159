package com.qualetro.obfuscated

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.annotation.RequiresApi

object ServiceForegroundStarter {

    /** Puts the audio service in the foreground as media playback, under notification id 123 (the id its dismiss cancels). */
    @RequiresApi(Build.VERSION_CODES.Q)
    @JvmStatic
    fun startForegroundCompat(service: Service, notification: Notification) {
        service.startForeground(123, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
    }
}
