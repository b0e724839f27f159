package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.EventPurple

/**
 * Fills the screen and click details of an analytics event, or adds one extra to it, and hands the
 * same builder back.
 */
object EventBuilderSupport {

    @JvmStatic
    fun withScreenDetails(
        builder: EventPurple.Builder,
        screenName: String,
        actionOn: String,
        actionType: String,
        ctaType: String
    ): EventPurple.Builder =
        builder.screenName(screenName).actionOn(actionOn).actionType(actionType).ctaType(ctaType)

    /** The extra joins those the builder already holds; the same key is replaced. */
    @JvmStatic
    fun withExtra(key: String, value: String, builder: EventPurple.Builder): EventPurple.Builder =
        builder.extra(builder.getExtraInfo().orEmpty() + (key to value))
}
