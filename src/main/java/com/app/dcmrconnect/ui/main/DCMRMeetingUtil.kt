package com.app.dcmrconnect.ui.main

/**
 * Shared bits of the meeting-detail screens.
 */
object DCMRMeetingUtil {
    /** Log tag of the meeting-detail screens and their adapters. */
    const val TAG = "DCMRMeetingUtil"
}
