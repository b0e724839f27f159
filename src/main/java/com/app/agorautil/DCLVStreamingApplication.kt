/*
 * Registers the activity lifecycle callbacks when the application is created, so tracking starts
 * before any activity.
 */
package com.app.agorautil

import android.app.Application

internal class DCLVStreamingApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(DCLVStreamingActivityCallbacks())
    }
}
