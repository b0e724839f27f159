package com.qualetro.feature.core.analytics

private const val PREF_SIGNATURE: String = "pref_signature"
/**
 * The day comes before the month, and hh is the 12-hour field (01 to 12).
 */
private const val DATE_FORMAT: String = "dd/MM/yyyy hh:mm:ss"
