package com.qualetro.feature.core.event.model

/**
 * A change of a CME course's state (such as a download), by course id and status code.
 */
class CmeActionEventData(var cmeId: Int? = null, var status: Int = 0) : Event()
