/*
 * Each time it is invoked, builds a new CmeDownloadEvent with NO_ACTION for the wrapped course.
 * The event carries the course id as a string, the number 0 and the LOADING download state, so
 * callers get a fresh loading event per call.
 */
package com.qualetro.interactor

import com.qualetro.data.composite.grandround.constants.DownloadStateType
import com.qualetro.domain.composite.grandround.model.CmeDownloadDataModel
import com.qualetro.domain.composite.grandround.model.GRCmeDetailDataModel
import com.qualetro.feature.core.event.constants.EventActionType
import com.qualetro.feature.core.event.model.Event

private class CmeDownloadEventFactory(
    private val model: GRCmeDetailDataModel
) : () -> com.qualetro.feature.core.event.model.Event {
    override fun invoke(): com.qualetro.feature.core.event.model.Event {
        return Event.CmeDownloadEvent(
            EventActionType.NO_ACTION,
            CmeDownloadDataModel(
                model.courseId.toString(),
                0,
                DownloadStateType.LOADING
            )
        )
    }
}
