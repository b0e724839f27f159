package com.qualetro.util

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.qualetro.core.ApplicationLifecycleManager

/**
 * Receives the component chosen from a share chooser and, when it is Gmail,
 * reopens the chooser with the email intent bound to the Gmail package.
 */
class IntentBroadCastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // The extra is only present when the chooser reports its pick; otherwise the nullable cast
        // gives null and nothing happens.
        val clickedComponent = intent?.getParcelableExtra<Parcelable>(Intent.EXTRA_CHOSEN_COMPONENT) as ComponentName?

        clickedComponent?.let {
            if(it.packageName == "com.google.android.gm" || it.packageName.contains("gmail")){
                DCGlobalUtil.emailIntent?.setPackage("com.google.android.gm")
                // With no current activity, no chooser is shown.
                ApplicationLifecycleManager.mActivity?.startActivity(Intent.createChooser(DCGlobalUtil.emailIntent, "Send mail"))
            }
        }
    }

}
