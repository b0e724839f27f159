/*
 * Accepts maximize, cross and picture-in-picture enter log events and ignores them all.
 */
package com.qualetro.mychat.ui.video_componet.viewmodel

import src.dcapputils.listener.DCPipSQSLogsListener

class ResumePipSqsLogsListener : DCPipSQSLogsListener {
    override fun onMaximize() {

    }

    override fun onCross() {

    }

    override fun onPipModeEnter() {

    }
}
