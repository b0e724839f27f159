/*
 * Exposes an Android context, app name, version name and token as read-only values.
 */
package com.quarero.samvaad.interfaces

import android.content.Context

interface DCSamvaadDataInit
{
    val context: Context
    val appName: String
    val versionName: String
    val samToken: String
}
