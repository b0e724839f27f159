package com.qualetro.mychat.ui.verification_nudge

import android.app.Application
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormPostRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormValuePostRequest
import com.qualetro.mychat.ui.profile_nudge.model.mapper.ProfileNudgeFormUiMapper
import com.qualetro.mychat.viewmodel.DCBaseActivityVM
import backend.PeopleBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The verification nudge (DCBaseActivityVM): its form loads, an empty required field is refused, and the filled one is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class VerificationNudgeStandInTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun theFormLoadsAndOnlyAFilledOneIsSent() {
        val form = PeopleBackend.VerificationForm("V1", "registration", listOf("registration_number")).also { net.backend.people.verificationForms.add(it) }
        val vm = DCBaseActivityVM()
        vm.getVerificationNudgeDetail("V1", "registration")
        net.await { vm.verificationNudgeDetail.value != null }
        val data = vm.verificationNudgeDetail.value!!.data!!
        assertEquals(listOf("registration_number"), data.list!!.map { it.key })

        fun submit(text: String) {
            val before = net.backend.requests.size
            vm.submitVerificationNudge(mapOf("registration_number" to FormPostRequest("registration_number", FormValuePostRequest(text))),
                ProfileNudgeFormUiMapper().convert(data))
            net.await { net.backend.requests.size > before && !vm.isVerificationNudgeApiInProgress }
        }
        submit(" ")
        assertEquals(emptyMap<String, Any>(), form.documents)
        submit("MC-40211")
        assertEquals("MC-40211", form.documents[net.user.customId]!!["registration_number"].asString)
    }
}
