package com.qualetro.mychat.ui.docktalk.data.repo

import android.app.Application
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.qualetro.mychat.ui.docktalk.data.db.WebinarDatabase
import com.qualetro.mychat.ui.docktalk.domain.model.VideoPlayback
import com.qualetro.workmanager.WebinarVideoPlaybackWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCSharedPrefUtils

/** The doctalk resume position kept in the app's Room database, and the worker that clears old positions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPlaybackRepoImplTest {

    @Test
    fun positionIsKeptPerVideoAndTheCleanupDropsOnlyThoseOlderThanTheSpan() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val repo = VideoPlaybackRepoImpl(WebinarDatabase.getInstance(context).getVideoPlaybackDao())
        val day = 24 * 60 * 60 * 1000L

        repo.insertVideoPlayback(VideoPlayback(41, 27, 90_000))
        repo.insertVideoPlayback(VideoPlayback(41, 27, 125_000))
        repo.insertVideoPlayback(VideoPlayback(41, 29, 5_000))
        repo.insertVideoPlayback(VideoPlayback(52, 27, 60_000, System.currentTimeMillis() - 10 * day))

        // The same video saved again keeps only its latest position; the same id under another type is another video.
        assertEquals(125_000L, repo.getVideoPlayback(41, 27)?.playbackPosition)
        assertEquals(5_000L, repo.getVideoPlayback(41, 29)?.playbackPosition)
        assertNull(repo.getVideoPlayback(99, 27))

        DCSharedPrefUtils.getInstance().initContext(context)
        DCSharedPrefUtils.getInstance().savePreferences("webinar_continue_watch_span", "7")
        val result = TestListenableWorkerBuilder<WebinarVideoPlaybackWorker>(context).build().doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        assertNull(repo.getVideoPlayback(52, 27))
        assertEquals(125_000L, repo.getVideoPlayback(41, 27)?.playbackPosition)
    }
}
