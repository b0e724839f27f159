/*
 * Produces a deep link that opens the stored URL in the default web view, tagged with a
 * webinar-detail source string.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import android.content.Context
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class NextStepDestinationProvider(private val context: Context, private val url: String) : Function0<Destination> {
    /**
     * A new Destination is built on each call, using the context and URL captured at construction.
     */
    override fun invoke(): Destination =
        Destination.DeepLink(context, DeeplinkType.DEFAULT_WEB_VIEW, DeeplinkConfig(
            url
        ),"WEBINAR_DETAIL")
}
