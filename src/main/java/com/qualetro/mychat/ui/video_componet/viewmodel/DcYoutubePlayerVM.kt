package com.qualetro.mychat.ui.video_componet.viewmodel

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.parentviewmodel.DcYoutubePlayerPVM
import src.dcapputils.uicomponent.DCFrameLayout
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * The YouTube video's player frame. No YouTube player library is part of this build, so the frame
 * stands in for the embedded player: a tap hands the video's URL to the app or browser that plays
 * YouTube links.
 */
open class DcYoutubePlayerVM : DcYoutubePlayerPVM() {

    val stateData: MutableLiveData<DCEnumAnnotation> = MutableLiveData()

    open fun initData(data: Any?, listener: Any?) {
        callBackListener = listener
    }

    override fun initYoutubePlayerFrame(youtube_player_layout: DCFrameLayout?, childFragmentManager: FragmentManager?) {
        this.youtubePlayerLayout = youtube_player_layout
        this.childFragmentManager = childFragmentManager
        initYoutubePlayBackListener()
    }

    override fun initYoutubePlayBackListener() {
        youtubePlayerLayout?.setOnClickListener { playInYoutube() }
    }

    /** The URL the frame plays. */
    fun loadMediaUrl(url: String?) {
        mediaUrl = url
    }

    /** Tells the user when there is no video to stream. */
    fun showStreamingError() {
        if (mediaUrl.isNullOrBlank()) {
            Toast.makeText(ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.globalMessageForNotFound, Toast.LENGTH_SHORT).show()
        }
    }

    private fun playInYoutube() {
        val url = mediaUrl
        if (url.isNullOrBlank()) {
            showStreamingError()
            return
        }
        val activity = ApplicationLifecycleManager.mActivity
        activity.startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(url)), YOU_TUBE_RECOVERY_REQUEST)
    }

    /** Coming back from the app that played the video keeps the frame ready to play again. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        if (requestCode == YOU_TUBE_RECOVERY_REQUEST) initYoutubePlayBackListener()
    }
}
