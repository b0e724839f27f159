package com.qualetro.cview

import android.view.View
import android.widget.EditText
import backend.PeopleBackend
import com.qualetro.mychat.R
import com.quarero.samvaad.DCSamvaadSDK
import com.quarero.samvaad.TinodeSDK.model.MsgServerInfo
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.util.DCImageFullActivity
import com.qualetro.util.SingleInstace
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import org.robolectric.annotation.Config

/** What every screen of the app does as a DCBaseActivity: the chat server's profile nudge opens the event's form, which saved closes with the server's message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCBaseActivityTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
    }

    @Test
    fun theChatsNudgeOfAnAppEventOpensItsProfileFormOverTheScreenInFrontAndSavedItClosesWithTheServersMessage() {
        StartProgram.startupProvider()
        DCNavigateTo.screen(net.activity, "intent_image_full_screen", "")
        val screen = Robolectric.buildActivity(DCImageFullActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup()

        // The chat server's notice of an app event asks the screen in front for that event's profile form.
        val nudge = PeopleBackend.ProfileNudge("POST_CREATED", "N1", "Education", listOf("college")).also { net.backend.people.profileNudges.add(it) }
        DCSamvaadSDK.instance.onInfoMessage(MsgServerInfo().apply { content = MsgServerInfo.Content().apply { eventName = "POST_CREATED" } })
        net.await { SingleInstace.getInstace().profileNudgeFormDialog?.isShowing == true }
        val form = SingleInstace.getInstace().profileNudgeFormDialog!!

        // Saved, the answer is kept and the form closes with the server's message.
        form.findViewById<EditText>(R.id.normalfield_input).setText("City Medical College")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val save = form.findViewById<View>(R.id.save_btn)
        net.await { save.isEnabled }
        StartProgram.tap(form.window!!, save)
        net.await { !form.isShowing }
        assertEquals("Your education is updated: City Medical College", ShadowToast.getTextOfLatestToast())
        assertEquals("City Medical College", nudge.answers[net.user.customId]!!["college"].asString)
        // The process owner outlives the test: it sees the app go to the background.
        screen.pause().stop().destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }
}
