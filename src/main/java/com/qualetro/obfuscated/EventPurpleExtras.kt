package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.EventPurple

object EventPurpleExtras {

    /** The extra joins those the builder already holds; the same key is replaced. */
    @JvmStatic
    fun put(key: String, value: String, builder: EventPurple.Builder): EventPurple.Builder =
        builder.extra(builder.getExtraInfo().orEmpty() + (key to value))
}
