/*
 * Builds a FeedRepostSuccessEvent from the stored id, optional type id and flag each time it is
 * invoked.
 */
package com.qualetro.mychat.ui.newrepost

import com.qualetro.feature.core.event.model.Event

internal class FeedRepostEventFactory(
	private val id: Int,
	private val typeId: Int?,
	private val flag: Boolean,
) : () -> Event {
	override fun invoke(): Event = Event.FeedRepostSuccessEvent(id, typeId, flag)
}
