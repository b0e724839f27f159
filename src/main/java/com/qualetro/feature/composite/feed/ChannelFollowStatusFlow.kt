/*
 * Narrows a flow of any element type to only its ChannelFollowStatusChangedEvent items and drops
 * every other value.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.feature.core.event.ChannelFollowStatusChangedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

internal fun Flow<*>.filterChannelFollowStatusChanged() = filterIsInstance<ChannelFollowStatusChangedEvent>()
