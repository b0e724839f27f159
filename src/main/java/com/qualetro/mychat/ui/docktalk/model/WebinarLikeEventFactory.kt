package com.qualetro.mychat.ui.docktalk.model

import com.qualetro.feature.core.event.model.Event
import com.qualetro.util.core.toBoolean

/**
 * The like state is read on each invoke, so later changes to model are reflected.
 */
internal class WebinarLikeEventFactory(
    private val model: DcDocTalkBModel,
    private val id: Int
) : () -> Event {
    /**
     * @return a webinar like event carrying the model's current like state
     */
    override fun invoke() = Event.WebinarLikeEvent(id, model.isLiked.toBoolean())
}
