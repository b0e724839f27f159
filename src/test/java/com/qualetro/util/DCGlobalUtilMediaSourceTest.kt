package com.qualetro.util

import android.app.Application
import android.net.Uri
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The player picks its streaming source by the video's URL (or the extension a caller names). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DCGlobalUtilMediaSourceTest {

    @Test
    fun streamedVideosGetTheSourceOfTheirFormat() {
        val factory = DefaultHttpDataSource.Factory()
        assertTrue(DCGlobalUtil.buildMediaSource(Uri.parse("https://cdn.test/webinar/master.m3u8"), factory, null) is HlsMediaSource)
        assertTrue(DCGlobalUtil.buildMediaSource(Uri.parse("https://cdn.test/talk/manifest.mpd"), factory, null) is DashMediaSource)
        assertTrue(DCGlobalUtil.buildMediaSource(Uri.parse("https://cdn.test/talk/video.mp4"), factory, null) is ProgressiveMediaSource)
        // The extension a caller names wins over the URL.
        assertTrue(DCGlobalUtil.buildMediaSource(Uri.parse("https://cdn.test/live?id=7"), factory, "m3u8") is HlsMediaSource)
        assertNull(DCGlobalUtil.buildMediaSource(Uri.parse("https://cdn.test/talk/video.mp4"), null, null))
        assertTrue(DCGlobalUtil.buildLocalMediaSource(Uri.parse("file:///data/doctalk/12/video.mp4")) is ProgressiveMediaSource)
    }
}
