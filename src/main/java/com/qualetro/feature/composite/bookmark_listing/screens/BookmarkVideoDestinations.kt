package com.qualetro.feature.composite.bookmark_listing.screens

import android.content.Context
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

/* Detail screens a bookmarked video card opens, handed to the navigation manager. */

internal class OpenWebinarDeeplink(private val context: Context, private val config: DeeplinkConfig) : () -> Destination {
    override fun invoke(): Destination = Destination.DeepLink(context, DeeplinkType.WEBINAR_DETAIL, config)
}

internal class OpenDocTalkDeeplink(private val context: Context, private val config: DeeplinkConfig) : () -> Destination {
    override fun invoke(): Destination = Destination.DeepLink(context, DeeplinkType.DOCTALK_VIDEO_DETAIL, config)
}

internal class OpenSeriesDeeplink(private val context: Context, private val config: DeeplinkConfig) : () -> Destination {
    override fun invoke(): Destination = Destination.DeepLink(context, DeeplinkType.DOCTALK_SERIES_DETAIL, config)
}
