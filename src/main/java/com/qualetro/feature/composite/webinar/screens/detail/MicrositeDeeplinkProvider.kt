/*
 * Builds a deep-link destination that opens finalValue in the default web view with an empty
 * toolbar title.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import android.content.Context
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class MicrositeDeeplinkProvider(
    private val context: Context?,
    private val finalValue: String,
) : () -> Destination {

    /**
     * context!! throws NullPointerException only when invoked with a null context, not when the
     * provider is constructed.
     */
    override fun invoke(): Destination = Destination.DeepLink(
        context!!,
        DeeplinkType.DEFAULT_WEB_VIEW,
        DeeplinkConfig(finalValue, toolBarTitle = ""),
    )
}
