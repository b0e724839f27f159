/*
 * Holds a file-private key string for the analytics info intent extra.
 */
package com.qualetro.mychat.ui.andromeda.activities.cme

private const val ANALYTICS_INFO = "analyticsInfo"
