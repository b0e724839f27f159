/*
 * Shared argument key strings, so code that stores and reads these values uses matching keys.
 */
package com.qualetro.feature.composite.channel.fragments

internal const val ARG_ANALYTICS_INFO: String = "analyticsInfo"
internal const val ARG_CHANNEL_ID: String = "channelId"
internal const val ARG_TAB_ID: String = "tabId"
