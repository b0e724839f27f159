/*
 * Builds a GRHeroRepostSuccessEvent on each invocation from a non-null id, an optional label and
 * count, and a flag.
 */
package com.qualetro.mychat.ui.newrepost

import com.qualetro.feature.core.event.model.Event

internal class GrHeroRepostEventFactory(
	private val id: Int,
	private val label: String?,
	private val count: Int?,
	private val flag: Boolean,
) : () -> Event {
	override fun invoke(): Event = Event.GRHeroRepostSuccessEvent(id, label, count, flag)
}
