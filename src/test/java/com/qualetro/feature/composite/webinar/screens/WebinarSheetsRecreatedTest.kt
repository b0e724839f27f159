package com.qualetro.feature.composite.webinar.screens

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.exoplayer2.ExoPlayer
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.webinar.screens.activity.SpeakerActivity
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarDeleteCommentBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.detail.PlaybackSpeedBottomSheet
import com.qualetro.feature.composite.webinar.screens.detail.VideoQualityBottomSheet
import com.qualetro.feature.composite.webinar.screens.detail.VideoSettingsBottomSheet
import com.qualetro.mychat.LegacyStandIn
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Webinar sheets open as their screen is recreated by the system (turned, or its process restored): what their callers
 * handed them went with the old screen, so the screen comes back without them, and without a crash.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class WebinarSheetsRecreatedTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
    }

    /** A bare Hilt screen (the speaker screen given no speaker) showing [sheet] under [tag], once it is up. */
    private fun showing(sheet: DialogFragment, tag: String): ActivityController<SpeakerActivity> {
        val screen = net.opened(Robolectric.buildActivity(SpeakerActivity::class.java)).setup()
        sheet.show(screen.get().supportFragmentManager, tag)
        net.await { sheet.isResumed }
        return screen
    }

    /** The sheets [screen] holds once it is recreated. */
    private fun sheetsAfterRecreating(screen: ActivityController<SpeakerActivity>): List<DialogFragment> {
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        return screen.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
    }

    /** The delete sheet recreated has no comment and no callback: it closes rather than offer a Delete that does nothing. */
    @Test
    fun theDeleteCommentSheetClosesWhenRecreated() {
        val screen = showing(WebinarDeleteCommentBottomSheetFragment.newInstance("C900", false) {}, "DeleteCommentBottomSheet")
        assertEquals(emptyList<DialogFragment>(), sheetsAfterRecreating(screen))
    }

    /** The video quality sheet recreated has no player to set: it closes, where the system could not recreate it at all. */
    @Test
    fun theVideoQualitySheetClosesWhenRecreated() {
        val player = ExoPlayer.Builder(net.activity).build()
        try {
            val sheet = VideoQualityBottomSheet(player, "https://example.org/stream.m3u8", "Auto", {}, {}, {})
            assertEquals(emptyList<DialogFragment>(), sheetsAfterRecreating(showing(sheet, VideoQualityBottomSheet.TAG)))
        } finally {
            player.release()
        }
    }

    /** The video settings sheet recreated with its play speed sheet open: neither could be recreated; both close now. */
    @Test
    fun theVideoSettingsSheetAndItsPlaySpeedSheetCloseWhenRecreated() {
        val sheet = VideoSettingsBottomSheet(player = null, m3u8Url = null, onQualityClick = {}, onPlaySpeedClick = {}, onSaveClick = {},
            onChannelClick = {}, onNotInterestedClick = {}, onReportClick = {}, onBackPress = {})
        val screen = showing(sheet, VideoSettingsBottomSheet.TAG)
        sheet.requireView().findViewById<View>(R.id.playspeed_option).performClick()
        net.await { sheet.childFragmentManager.fragments.any { it is PlaybackSpeedBottomSheet && it.isResumed } }
        assertEquals(emptyList<DialogFragment>(), sheetsAfterRecreating(screen))
    }
}
