/*
 * A single callback forwarding a possibly null Android Configuration to the implementer.
 */
package com.qualetro.listener

import android.content.res.Configuration

interface OnConfigurationChanged {
    fun configChanged(newConfig: Configuration?)
}
