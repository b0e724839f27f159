/*
 * Registers activity tracking at app start, so the static activity reference is set before any
 * activity uses it.
 */
package com.app.dcmrconnect

import android.app.Application

class DCMeetingStreamingApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(DCMeetingStreamingActivityCallbacks())
    }
}
