package com.qualetro.feature.composite.grandround.dialog

import android.os.Looper
import com.qualetro.feature.composite.grandround.model.ui.bottomsheet.EditHealthCardUiModel
import com.qualetro.feature.composite.webinar.screens.activity.SpeakerActivity
import com.qualetro.feature.core.model.base.toTextUiModel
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
import org.robolectric.annotation.Config

/** The festive health card's message sheet on a screen the system recreates (turned, or its process restored). */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class EditHealthCardBottomSheetDialogTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
    }

    /** The sheet open as its screen turns: the screen comes back without it (its card's callback went with the old one). */
    @Test
    fun theMessageSheetOpenAsItsScreenTurnsClosesWithoutACrash() {
        // A bare Hilt screen: the speaker screen given no speaker.
        val screen = net.opened(Robolectric.buildActivity(SpeakerActivity::class.java)).setup()
        EditHealthCardBottomSheetDialog(EditHealthCardUiModel("Season's greetings".toTextUiModel())) {}
            .show(screen.get().supportFragmentManager, null)
        net.await { screen.get().supportFragmentManager.fragments.any { it is EditHealthCardBottomSheetDialog && it.isResumed } }
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), screen.get().supportFragmentManager.fragments.filterIsInstance<EditHealthCardBottomSheetDialog>())
    }
}
