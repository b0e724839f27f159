package com.qualetro.mychat.viewmodel

import android.app.AlertDialog
import android.app.Application
import com.qualetro.listener.OnEventPunchFragmnentListner
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.event.model.DCSessionBModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** Session attendance: the punch screen's view model sends the typed session code through DCSessionBModel to the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCEventPunchFragmnentVMTest {

    private val net = LegacyStandIn()
    private val session = net.backend.screens.run {
        addSession(addEvent("Cardiology summit"), "Heart failure update", "HF-42", endsAt = System.currentTimeMillis() / 1000 + 3600)
    }
    private val model = DCSessionBModel().apply { programId = session.programId }

    @After
    fun tearDown() = net.stop()

    /** A punch screen (1 in, 2 out) for the session with [code] typed and submitted. */
    private fun punch(type: Int, code: String) = DCEventPunchFragmnentVM().apply {
        initData(type, model, object : OnEventPunchFragmnentListner {
            override fun requestPermission(requested: Array<String>) {}
        })
        onTextChangeListner(code)
        enterCodeClick()
        net.await { getState().value?.state != 1 }
    }

    @Test
    fun theSessionCodePunchesTheUserInAndClosesTheScreen() {
        val vm = punch(1, "HF-42")

        assertEquals(3, vm.getState().value?.state)
        assertEquals(setOf(net.user.customId), session.punchedIn)
        assertTrue(net.activity.isFinishing)
    }

    @Test
    fun aWrongCodeShowsTheErrorAndAnEarlyPunchOutGoesThroughOnlyOnceConfirmed() {
        val wrong = punch(1, "HF-41")
        assertEquals(7, wrong.getState().value?.state)
        assertEquals("This code is not valid for the session", wrong.errorToastState.msg)
        assertTrue(session.punchedIn.isEmpty())

        punch(1, "HF-42")
        punch(2, "HF-42")
        // The session has not ended: the backend asks, and the screen asks the user before sending again.
        assertTrue(session.punchedOut.isEmpty())
        val ask = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        net.await { session.punchedOut.isNotEmpty() }
        assertEquals(setOf(net.user.customId), session.punchedOut)
    }
}
