/*
 * Stand-in for the trim screen of com.ralmetra.trimvideo: no media codec runs here, so the whole video is kept and
 * handed back as the trimmed file.
 */
package com.ralmetra.trimvideo.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ralmetra.trimvideo.utils.TrimVideo

class VideoTrimActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val path = intent.getStringExtra(TrimVideo.VIDEO_PATH)
        setResult(if (path == null) RESULT_CANCELED else RESULT_OK, Intent().putExtra(TrimVideo.TRIMMED_VIDEO_PATH, path))
        finish()
    }
}
