package com.qualetro.mychat.ui.docktalk.model

import com.qualetro.feature.core.event.model.Event
import com.qualetro.util.core.toBoolean

/**
 * The like state is read on each invoke, so later changes to model are reflected.
 */
internal class DocTalkLikeEventFactory(
    private val model: DcDocTalkBModel,
    private val id: Int
) : () -> Event {

    /**
     * @return a doctalk like event carrying the model's current like state
     */
    override fun invoke() = Event.DocTalkLikeEvent(id, model.isLiked.toBoolean())
}
