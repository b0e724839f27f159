/*
 * Configures an analytics event builder by setting only the screen name, taken from the
 * PostProgressMetaData given at construction.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.feature.composite.grandround.model.metadata.PostProgressMetaData
import com.qualetro.feature.core.analytics.EventConfigParams

internal class SendPostFabClickAnalyticConfig(private val metaData: PostProgressMetaData) : (EventConfigParams.Builder) -> Unit{
    override fun invoke(builder: EventConfigParams.Builder) {
        builder.screenNameV2(metaData.screenName)
    }
}
