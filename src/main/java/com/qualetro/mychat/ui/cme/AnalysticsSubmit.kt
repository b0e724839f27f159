package com.qualetro.mychat.ui.cme

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.qualetro.core.GlobalSetting
import com.qualetro.mychat.ui.cme.utils.DCAnalyticsUtil

/**
 * Sends the analytics events kept on the device below Android O, where
 * IntentWorkMain.startAnalysticsSubmit enqueues this service instead of AnalyticsWorkManager.
 */
class AnalysticsSubmit : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        DCAnalyticsUtil.analyticsWork()
    }

    companion object {
        @JvmStatic
        fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(context, AnalysticsSubmit::class.java, GlobalSetting.JOB_ID, work)
        }
    }
}
