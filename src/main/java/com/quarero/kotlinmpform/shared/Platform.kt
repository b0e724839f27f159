/*
 * Reports the Android SDK level inside a greeting string.
 */
package com.quarero.kotlinmpform.shared

import android.os.Build

class Platform {
    val platform: String = "Android ${Build.VERSION.SDK_INT}"
}

fun hello(): String {
    return "Hello from ${Platform().platform}"
}
