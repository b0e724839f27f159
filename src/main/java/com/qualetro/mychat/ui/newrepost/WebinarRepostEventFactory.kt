package com.qualetro.mychat.ui.newrepost

import com.qualetro.feature.core.event.model.Event

/**
 * The event always gets a non-null id; the title passes through unchanged, even when null.
 */
internal class WebinarRepostEventFactory(
	private val primaryId: Int?,
	private val fallbackId: Int?,
	private val typeId: Int?,
	private val flag: Boolean,
	private val title: String?,
) : () -> Event {
	// Uses the primary id, else the fallback id, else 0.
	override fun invoke(): Event = Event.WebinarRepostSuccessEvent(primaryId ?: fallbackId ?: 0, typeId, flag, title)
}
