package com.qualetro.mychat.ui.onboarding.viewmodel

import android.app.Application
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.onboarding.bModel.DCInviteProcessBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCRegistrationBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCScreenDataBModel
import com.qualetro.mychat.ui.onboarding.listner.OnInviteProcessListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCSharedPrefUtils

/** The registration's invite step: DCInviteCodeVM sends the code through DCRegistrationBModel under the number's registration token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCInviteCodeVMTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun aWrongCodeIsShownAndAValidOneOpensTheNextStep() {
        // The OTP login of a new number left its registration under a token.
        val registration = net.backend.start.registrations.values.single()
        val vm = DCInviteCodeVM()
        // The invite step's screen, as the previous step's answer names it: its request key names the step it is typed on.
        val screen = DCScreenDataBModel().apply { identifier = "invite_process"; inviteProcess = DCInviteProcessBModel().apply { mRequestKey = "invite_process" } }
        vm.initData(DCRegistrationBModel().apply { mAuthToken = registration.tokenId; mScreenData = screen }, object : OnInviteProcessListener {
            override fun showError(isVisible: Boolean, message: String?) {}
            override fun hideKeyboard() {}
            override fun enableDisableNextButton(isToEnable: Boolean?) {}
            override fun hideProcess() {}
        })

        vm.onTextChanged("WELCOME2")
        vm.onNextClick()
        net.await { vm.getState().value?.state == 7 }
        assertEquals("This invite code is not valid", vm.errorToastState.msg)
        assertNull(registration.inviteCode)

        vm.onTextChanged(" WELCOME1 ")
        vm.onNextClick()
        net.await { vm.getState().value?.state == 3 }
        assertEquals("WELCOME1", registration.inviteCode)
        // The answer names the next step, whose screen opens.
        assertEquals("intent_upload_registration_number", DCSharedPrefUtils.getInstance().getFromPreferences("intent_type_for_registration"))
        assertEquals(true, shadowOf(net.activity).nextStartedActivity != null)
    }
}
