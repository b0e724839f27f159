package com.qualetro.obfuscated

import android.app.Notification
import android.app.NotificationChannel
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi

/** The settings a chat notification channel gets before it is created. */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannelSetup {

    /** Nothing to prepare: the channel itself comes from NotificationChannelFactory. */
    @JvmStatic
    fun prepareChannel() {
    }

    @JvmStatic
    fun enableLights(channel: NotificationChannel) = channel.enableLights(true)

    @JvmStatic
    fun showBadge(channel: NotificationChannel) = channel.setShowBadge(true)

    @JvmStatic
    fun setRedLight(channel: NotificationChannel) {
        channel.lightColor = Color.RED
    }

    @JvmStatic
    fun setPublicLockscreen(channel: NotificationChannel) {
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    }

    @JvmStatic
    fun enableVibration(channel: NotificationChannel) = channel.enableVibration(true)

    @JvmStatic
    fun disableVibration(channel: NotificationChannel) = channel.enableVibration(false)

    @JvmStatic
    fun silenceSound(channel: NotificationChannel) = channel.setSound(null, null)
}
