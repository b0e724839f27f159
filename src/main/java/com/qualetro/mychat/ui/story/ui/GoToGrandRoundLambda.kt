/*
 * A stateless singleton that returns the NewStoryCreatedByMe event each time it is invoked.
 */
package com.qualetro.mychat.ui.story.ui

import com.qualetro.feature.core.event.model.Event

internal object GoToGrandRoundLambda : () -> Event {
    override fun invoke(): Event {
        return Event.NewStoryCreatedByMe
    }
}
