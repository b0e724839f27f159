/*
 * Tests whether text, trimmed and lowercased, starts with an http or https scheme.
 */
package com.quarero.mobile.renletec.feature.dxdashboard.bridge

private const val TAG = "QuareroOneNav"

internal fun isHttpUrl(value: String): Boolean {
    val lower = value.trim().lowercase()
    return lower.startsWith("http://") || lower.startsWith("https://")
}
