/*
 * Stand-in for the video-trim library com.ralmetra.trimvideo (only its R class is in the tree; no registry serves it):
 * the members the app calls. Its trim screen (VideoTrimActivity) answers RESULT_OK with the path of the cut file.
 */
package com.ralmetra.trimvideo.utils

import android.content.Context
import android.content.Intent
import android.util.Log
import com.ralmetra.trimvideo.ui.VideoTrimActivity

object TrimVideo {
    const val TRIMMED_VIDEO_PATH = "trimmed_video_path"
    const val VIDEO_PATH = "video_path"

    fun activity(uri: String?) = ActivityBuilder(uri)

    fun getTrimmedVideoPath(intent: Intent?): String? = intent?.getStringExtra(TRIMMED_VIDEO_PATH)

    class ActivityBuilder(private val uri: String?) {
        fun startIntent(context: Context): Intent =
            Intent(context, VideoTrimActivity::class.java).putExtra(VIDEO_PATH, uri)
    }
}

object LogMessage {
    fun v(message: String) {
        Log.v("TrimVideo", message)
    }
}
