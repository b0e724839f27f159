/*
 * Builds a DxRepostSuccessEvent on each invocation; the constructor takes count before label, but
 * the event receives label before count.
 */
package com.qualetro.mychat.ui.newrepost

import com.qualetro.feature.core.event.model.Event

internal class DxRepostEventFactory(
	private val id: Int?,
	private val count: Int?,
	private val label: String?,
	private val flag: Boolean,
) : () -> Event {
	/**
	 * The id must be non-null by the time this runs, because the !! operator throws on null.
	 */
	override fun invoke(): Event = Event.DxRepostSuccessEvent(id!!, label, count, flag)
}
