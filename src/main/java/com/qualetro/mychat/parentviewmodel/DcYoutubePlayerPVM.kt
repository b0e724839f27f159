/*
 * Abstract toolbar view model base for hosting a YouTube player inside a DCFrameLayout. Subclasses
 * set up the player frame from a layout and fragment manager, attach playback listeners and handle
 * activity results, with YOU_TUBE_RECOVERY_REQUEST available as a request code.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.BroadcastReceiver
import android.content.Intent
import androidx.fragment.app.FragmentManager
import src.dcapputils.uicomponent.DCFrameLayout
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DcYoutubePlayerPVM : DCToolBarPVM() {

    protected var youtubePlayerLayout: DCFrameLayout? = null
    protected var mediaUrl: String? = ""
    protected var childFragmentManager: FragmentManager? = null
    private var playerReceiver: BroadcastReceiver? = null
    private var isFirstTime: Boolean? = true
    protected val YOU_TUBE_RECOVERY_REQUEST = 17

    abstract fun initYoutubePlayBackListener()
    abstract fun initYoutubePlayerFrame(
        youtube_player_layout: DCFrameLayout?,
        childFragmentManager: FragmentManager?
    )

    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent)
}
