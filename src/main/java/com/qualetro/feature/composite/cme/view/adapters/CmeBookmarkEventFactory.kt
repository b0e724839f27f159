/*
 * Function object that builds a fresh CmeBookmarkEvent from the stored id and bookmark state on
 * each call.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.core.event.model.Event

class CmeBookmarkEventFactory(val pid: Int, val newBookmarkState: Boolean) :
    () -> Event {
    override fun invoke(): Event {
        return Event.CmeBookmarkEvent(pid, newBookmarkState)
    }
}
