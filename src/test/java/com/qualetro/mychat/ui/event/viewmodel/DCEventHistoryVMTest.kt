package com.qualetro.mychat.ui.event.viewmodel

import android.app.Application
import com.qualetro.listener.OnEventPunchFragmnentListner
import com.qualetro.listener.OnGlobalApiListner
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.event.model.DCEventDataAttendanceBModel
import com.qualetro.mychat.ui.event.model.DCSessionBModel
import com.qualetro.mychat.viewmodel.DCEventPunchFragmnentVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An event's attendance history (DCEventHistoryVM): the sessions the doctor punched in, with each punch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCEventHistoryVMTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun theHistoryListsThePunchedSessionsWithTheirPunches() {
        val event = net.backend.screens.addEvent("Cardiology summit")
        val session = net.backend.screens.addSession(event, "Heart failure update", "HF-42", endsAt = 0)
        net.backend.screens.addSession(event, "Valve clinic", "VC-7", endsAt = 0)
        for (type in 1..2) DCEventPunchFragmnentVM().apply {
            initData(type, DCSessionBModel().apply { programId = session.programId }, object : OnEventPunchFragmnentListner {
                override fun requestPermission(requested: Array<String>) {}
            })
            onTextChangeListner("HF-42")
            enterCodeClick()
            net.await { getState().value?.state != 1 }
        }

        var called = false
        val vm = DCEventHistoryVM()
        vm.initData(event.id, object : OnGlobalApiListner { override fun apiCalled() { called = true } })
        net.await { called }
        val history = vm.arrayList!!.single() as DCEventDataAttendanceBModel
        assertEquals("Cardiology summit", history.parentName)
        assertEquals(listOf("Heart failure update" to listOf(1, 2)), history.sessionList!!.map { it.programName to it.attList!!.map { a -> a.punchStatus } })
    }
}
