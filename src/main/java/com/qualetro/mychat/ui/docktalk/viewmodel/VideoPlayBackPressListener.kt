package com.qualetro.mychat.ui.docktalk.viewmodel

import src.dcapputils.listener.OnBackPressHandleListener

/**
 * [VideoPlayBackPressListener] is an implementation of [OnBackPressHandleListener] interface that handles back press events
 * while a video is playing.
 *
 * @param vm An instance of [DcDocTalkNewDetailVM] that provides access to the view model's methods.
 */
class VideoPlayBackPressListener(private val vm: DcDocTalkNewDetailVM) : OnBackPressHandleListener {

    /**
     * Called when the back button is pressed.
     * It calls the onExit() method of the view model to handle the back press event.
     */
    override fun onBackPressed() {
        // Back press during playback is handed entirely to the view model's exit handling, and
        // this listener keeps no state of its own.
        vm.onExit()
    }
}
