/*
 * Base activity that, in release builds, sets `FLAG_SECURE` on the window before the rest of
 * creation runs. It then sets up the shared-preferences singleton with this activity as its
 * context. Subclasses that call `super.onCreate` can rely on the preferences being ready.
 */
package com.app.dcmrconnect

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import src.dcapputils.utilities.DCSharedPrefUtils

abstract class DCBaseActivity : AppCompatActivity() {

    private val TAG = DCBaseActivity::class.java.simpleName
    private var appContext: Context? = null
    /**
     * Starts as a one-element placeholder and is replaced in `onCreate` with the coarse and fine
     * location permissions.
     */
    private var requiredPermissionLocation = arrayOf("")

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before `super.onCreate`, so screenshots and screen capture of release builds are
        // blocked from the start.
        if (BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        super.onCreate(savedInstanceState)
        appContext = this
        requiredPermissionLocation = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Subclasses must call `super.onCreate` before reading shared preferences, because the
        // utility gets its context here.
        DCSharedPrefUtils.getInstance().initContext(this)
    }
}
