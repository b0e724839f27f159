/*
 * Single event type whose id equals its constant name, as in each event enum here.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

enum class AddPostEventType(override val id: String) : BaseEventType {
    GR_PROFILE_IMAGE_CLICK("GR_PROFILE_IMAGE_CLICK"),
}
