package com.quarero.mobile.renletec

import android.os.Build

/**
 * The Android [Platform]: its name carries the API level the app runs on.
 */
class AndroidPlatform : Platform {
    override val name: String = "Android ${Build.VERSION.SDK_INT}"
}
