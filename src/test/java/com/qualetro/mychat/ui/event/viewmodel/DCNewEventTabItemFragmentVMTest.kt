package com.qualetro.mychat.ui.event.viewmodel

import android.app.Application
import com.qualetro.listener.OnEventTabItemFragListner
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.event.onlineEventModel.OnlineEventListModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A tab of the online events' home (DCNewEventTabItemFragmentVM): the events of its kind, as its filter chooses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCNewEventTabItemFragmentVMTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun thePastTabOpenedOnItsAttendedEventsListsThoseAlone() {
        val attended = net.backend.screens.addEvent("Cardiology summit").apply { endsAt = 3_600 }
        net.backend.screens.addEvent("Diabetes update").apply { endsAt = 3_600 }
        net.backend.screens.addSession(attended, "Heart failure update", "HF-42", endsAt = 3_600).punches.add(Triple(net.user.customId, 1, 0L))

        var called = false
        val vm = DCNewEventTabItemFragmentVM()
        vm.initData(Any(), true, object : OnEventTabItemFragListner {
            override fun notifyItemChange(pos: Int, dataList: ArrayList<Any>?) {}
            override fun apiCalled() { called = true }
        }, "intent_event_past_tab_active")
        net.await { called }
        assertEquals(listOf("Cardiology summit"), vm.dataList!!.map { (it as OnlineEventListModel).eventName })
    }
}
