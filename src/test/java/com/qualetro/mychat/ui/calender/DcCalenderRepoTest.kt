package com.qualetro.mychat.ui.calender

import android.app.Application
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.calender.model.MedicalRepModel
import com.qualetro.mychat.ui.calender.model.parseCalendarListResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import src.dcapputils.network.DCNetworkRequest

/** The calendar: the meetings of the chosen days (DcCalenderRepo, read as DcNewCalenderListVM does), with their slots and MR. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DcCalenderRepoTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun theChosenDaysListTheirMeetingsButNotDeclinedOnes() {
        val mr = net.backend.mrConnect.addMr("Ravi", "Acme")
        val day = 1_900_000_000L
        val visit = net.backend.mrConnect.addMeeting("Statin update", "Acme", listOf(mr), listOf(day + 3600, day + 7200))
        net.backend.mrConnect.addMeeting("Vaccine brief", "Acme", listOf(mr), listOf(day + 5400)).userStatus = 3
        net.backend.mrConnect.addMeeting("Next week", "Acme", listOf(mr), listOf(day + 8 * 86400))

        var answer: Any? = null
        DcCalenderRepo().getCalenderMeetingList(day * 1000, (day + 86400) * 1000, 76, 1, "", 1, 0, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) { answer = data }
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) { answer = "failed $message" }
            override fun onException(t: Throwable?) { answer = "exception" }
        })
        net.await { answer != null }
        val meeting = parseCalendarListResponse(answer.toString()).meetingList!!.single()
        assertEquals(visit.id to "Statin update", meeting.productId to meeting.title)
        assertEquals(listOf(day + 3600, day + 7200).map { it * 1000 }, meeting.timeSlots.map { it.startTime })
        assertEquals("Ravi", (meeting.participants.single().data as MedicalRepModel).name)
    }
}
