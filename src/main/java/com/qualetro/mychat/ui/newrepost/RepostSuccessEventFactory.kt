/*
 * Builds a RepostSuccessEvent on each invocation, passing count and label in label-then-count
 * order; a null id is sent as 0.
 */
package com.qualetro.mychat.ui.newrepost

import com.qualetro.feature.core.event.model.Event

internal class RepostSuccessEventFactory(
	private val id: Int?,
	private val count: Int?,
	private val label: String?,
	private val flag: Boolean,
) : () -> Event {
	override fun invoke(): Event = Event.RepostSuccessEvent(id ?: 0, label, count, flag)
}
