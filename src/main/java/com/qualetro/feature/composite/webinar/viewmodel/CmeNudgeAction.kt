package com.qualetro.feature.composite.webinar.viewmodel

/** No-op action for the CME module nudge. */
internal val cmeNudge: (() -> Unit) = {}
