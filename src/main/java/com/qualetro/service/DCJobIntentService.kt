/*
 * Open JobIntentService base whose onHandleWork does nothing until a subclass overrides it.
 */
package com.qualetro.service

import android.content.Intent

import androidx.core.app.JobIntentService

open class DCJobIntentService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
    }

}
