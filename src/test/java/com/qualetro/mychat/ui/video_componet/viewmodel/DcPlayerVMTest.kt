package com.qualetro.mychat.ui.video_componet.viewmodel

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.Player
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.model.DCM3u8Item
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.dialog.DCBottomSheetVideoLIstFragment
import com.qualetro.uicomponent.DcVideoPlayer
import com.qualetro.util.ParsePlayList
import com.qualetro.util.SingleInstace
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCGlobalDataHolder
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The inline video player (DcPlayerVM, the base of the doctalk list's player) on a downloaded video: the shared ExoPlayer
 * it builds, the place it keeps when the player is torn down, and the start it goes back to at the end. Robolectric
 * can't decode, so the player's state changes are the ones its listener hears from ExoPlayer, handed to it here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DcPlayerVMTest {

    private val player get() = SingleInstace.getInstace().currentExoPlayer!!

    @After
    fun tearDown() {
        SingleInstace.getInstace().currentExoPlayer?.release()
        SingleInstace.getInstace().currentExoPlayer = null
        SingleInstace.getInstace().currentExoView = null
        DCGlobalDataHolder.videoPlaybackTimeList.clear()
        DCGlobalDataHolder.videoCompletedTimeList.clear()
        DCGlobalDataHolder.isAppInBackground = true
    }

    private fun onScreen(activity: Activity) {
        DocApplication::class.java.getDeclaredField("mContext").apply { isAccessible = true }.set(null, activity.application)
        ApplicationLifecycleManager.mActivity = activity
        DCGlobalDataHolder.isAppInBackground = false
    }

    /** A downloaded video's file: a minute of silent 8-bit mono PCM at 8 kHz in a WAV container. */
    private fun video(name: String): String {
        val pcm = 60 * 8_000
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + pcm).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8_000).putInt(8_000).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(pcm)
        return File(RuntimeEnvironment.getApplication().filesDir, name).apply { writeBytes(header.array() + ByteArray(pcm)) }.path
    }

    @Test
    fun aRebuiltPlayerResumesWhereTheViewerWasAndAFinishedVideoStartsOver() {
        onScreen(Robolectric.buildActivity(Activity::class.java).setup().get())
        val video = video("doctalk-41.wav")
        val vm = DcPlayerVM().apply { mediaUrl = video }

        vm.initializePlayer(null)
        val first = player
        first.seekTo(42_000)
        // Leaving the screen tears the shared player down and keeps the place.
        vm.releasePlayer()
        assertNull(SingleInstace.getInstace().currentExoPlayer)
        assertEquals(42_000L, DCGlobalDataHolder.videoPlaybackTimeList[video])

        vm.initializePlayer(null)
        assertNotSame(first, player)
        assertEquals(0L, player.currentPosition)
        vm.playerEventListener!!.onPlayerStateChanged(true, Player.STATE_READY)
        assertEquals(42_000L, player.currentPosition)

        // At the end the place is dropped, the video is marked watched and waits, paused, at its start.
        vm.playerEventListener!!.onPlayerStateChanged(true, Player.STATE_ENDED)
        assertEquals(0L, player.currentPosition)
        assertFalse(player.playWhenReady)
        assertFalse(DCGlobalDataHolder.videoPlaybackTimeList.containsKey(video))
        assertTrue(DCGlobalDataHolder.videoCompletedTimeList.containsKey(video))
    }

    @Test
    fun aQualityPickedInTheSettingsSheetPlaysThatVariantFromTheSamePlace() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        onScreen(activity)
        val master = video("doctalk-52.wav")
        val hd = video("doctalk-52-720.wav")
        val vm = DcPlayerVM().apply { mediaUrl = master }
        // The player's view, with the app's controls.
        SingleInstace.getInstace().currentExoView = DcVideoPlayer(activity)
        vm.initializePlayer(null)
        // The variants the stream's master playlist names (ParsePlayList's answer for a streamed video).
        vm.m3u8ItemList = mutableListOf(
            DCM3u8Item().apply { id = 1; text = "360p"; appendedPath = video("doctalk-52-360.wav") },
            DCM3u8Item().apply { id = 2; text = "720p"; appendedPath = hd },
        )
        player.seekTo(42_000)

        SingleInstace.getInstace().currentExoView!!.findViewById<View>(R.id.exo_setting_button).performClick()
        // Only the sheet's transaction runs: idling the main looper would also hand on ExoPlayer's own playback, which
        // under Robolectric runs through the clip at once.
        activity.supportFragmentManager.executePendingTransactions()
        val rows = activity.supportFragmentManager.fragments.filterIsInstance<DCBottomSheetVideoLIstFragment>().single().binding.recyclerView
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 1000)
        // "Auto" leads the list; the viewer picks 720p.
        assertEquals(3, rows.adapter!!.itemCount)
        rows.getChildAt(2).performClick()

        assertEquals(hd, vm.mediaUrl)
        assertEquals(2, vm.previousSelectedSetting?.id)
        vm.playerEventListener!!.onPlayerStateChanged(true, Player.STATE_READY)
        assertEquals(42_000L, player.currentPosition)
        // The place stays under the video's own address, not the variant's.
        assertEquals(42_000L, DCGlobalDataHolder.videoPlaybackTimeList[master])
    }

    @Test
    fun pausingWhileAVariantPlaysKeepsThePlaceUnderTheVideosOwnAddress() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        onScreen(activity)
        val master = video("doctalk-63.wav")
        val hd = video("doctalk-63-720.wav")
        val vm = DcPlayerVM().apply { mediaUrl = master }
        SingleInstace.getInstace().currentExoView = DcVideoPlayer(activity)
        vm.initializePlayer(null)
        player.seekTo(42_000)
        // The viewer picks 720p: the player is rebuilt on the variant, as the settings sheet does it.
        vm.releasePlayer()
        vm.mediaUrl = hd
        vm.initializePlayer(null)
        vm.playerEventListener!!.onPlayerStateChanged(true, Player.STATE_READY)
        player.seekTo(50_000)

        // The app goes to the background with the inline player on screen.
        vm.onPausePlayer(0)
        assertEquals(50_000L, DCGlobalDataHolder.videoPlaybackTimeList[master])
        assertFalse(DCGlobalDataHolder.videoPlaybackTimeList.containsKey(hd))
    }

    @Test
    fun aStreamsMasterPlaylistGivesTheSettingsSheetEachVariantWithItsAddress() {
        // A master playlist as encoders write it: each variant's quoted codecs list, two codecs, comes last.
        val master = File(RuntimeEnvironment.getApplication().filesDir, "master.m3u8").apply {
            writeText("#EXTM3U\n" +
                "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360,CODECS=\"avc1.4d401e,mp4a.40.2\"\nmaster_360.m3u8\n" +
                "#EXT-X-STREAM-INF:BANDWIDTH=1400000,RESOLUTION=1280x720,CODECS=\"avc1.4d401f,mp4a.40.2\"\nmaster_720.m3u8\n")
        }
        val url = master.toURI().toString()
        var variants: List<DCM3u8Item>? = null
        ParsePlayList.parseUrl(url, object : ParsePlayList.OnPlayerListListener {
            override fun listFetched(subtitlesList: List<DCM3u8Item>) {
                variants = subtitlesList
            }
        })
        LegacyStandIn.await { variants != null }
        val folder = url.removeSuffix("master.m3u8")
        assertEquals(listOf("360p" to folder + "master_360.m3u8", "720p" to folder + "master_720.m3u8"),
            variants!!.map { it.text to it.appendedPath })
    }
}
