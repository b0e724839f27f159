/*
 * Open started-service base that declines binding by returning null from onBind.
 */
package com.qualetro.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class DCService :Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

}
