package com.qualetro.mychat.ui.profile_nudge

import android.app.Application
import backend.PeopleBackend
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormPostRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormValuePostRequest
import com.qualetro.mychat.ui.profile_nudge.model.mapper.ProfileNudgeFormUiMapper
import com.qualetro.mychat.viewmodel.DCBaseActivityVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile nudge form (DCBaseActivityVM): the form of an app event loads and the filled one is kept as the user's answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class ProfileNudgeStandInTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun theEventsFormLoadsAndItsAnswerIsKept() {
        val nudge = PeopleBackend.ProfileNudge("POST_CREATED", "N1", "Education", listOf("college")).also { net.backend.people.profileNudges.add(it) }
        val vm = DCBaseActivityVM().apply { eventName = "POST_CREATED" }
        vm.getProfileNudgeDetail()
        net.await { vm.nudgeDetail.value != null }
        val data = vm.nudgeDetail.value!!.data!!
        assertEquals(listOf("college"), data.list!!.map { it.key })

        vm.submitProfileNudge(mapOf("college" to FormPostRequest("college", FormValuePostRequest("City Medical College"))),
            ProfileNudgeFormUiMapper().convert(data))
        net.await { vm.submitRes.value != null }
        assertEquals("Your education is updated: City Medical College", vm.submitRes.value!!.data)
        assertEquals("City Medical College", nudge.answers[net.user.customId]!!["college"].asString)
    }
}
