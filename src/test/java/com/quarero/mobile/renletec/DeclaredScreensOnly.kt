package com.quarero.mobile.renletec

import android.app.Activity
import android.app.Instrumentation
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * Robolectric's Instrumentation, refusing a screen of the app that src/main/AndroidManifest.xml does not declare with
 * ActivityNotFoundException, as a device does; for every test (robolectric.properties names it). Robolectric's own check
 * (checkActivities) would refuse the system's screens too (the permission prompt, the chooser, a browser), which a
 * device has.
 */
@Implements(Instrumentation::class)
class DeclaredScreensOnly : ShadowInstrumentation() {
    @Implementation
    override fun execStartActivity(who: Context, contextThread: IBinder?, token: IBinder?, target: Activity?, intent: Intent,
        requestCode: Int, options: Bundle?): Instrumentation.ActivityResult? =
        super.execStartActivity(who, contextThread, token, target, declared(who, intent), requestCode, options)

    @Implementation
    override fun execStartActivity(who: Context, contextThread: IBinder?, token: IBinder?, target: String?, intent: Intent,
        requestCode: Int, options: Bundle?): Instrumentation.ActivityResult? =
        super.execStartActivity(who, contextThread, token, target, declared(who, intent), requestCode, options)

    private fun declared(who: Context, intent: Intent): Intent = intent.also {
        val screen = it.component ?: return it
        if (screen.packageName == who.packageName && who.packageManager.resolveActivity(it, PackageManager.MATCH_DEFAULT_ONLY) == null) {
            throw ActivityNotFoundException("Not declared in the manifest: ${screen.className}")
        }
    }
}
