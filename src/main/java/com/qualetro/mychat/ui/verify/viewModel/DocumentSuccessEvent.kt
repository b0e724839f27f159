package com.qualetro.mychat.ui.verify.viewModel

import com.qualetro.feature.core.event.model.Event

/**
 * Supplies the document-verification-completed event posted once the association documents are
 * uploaded.
 */
internal object DocumentSuccessEvent : () -> Event {

    override fun invoke(): Event = Event.DocumentVerificationCompletedEvent()
}
