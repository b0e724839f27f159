package com.qualetro.mychat.ui.onboarding.viewmodel

import android.app.Application
import android.os.Looper
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.master.DCMasterScreen
import com.qualetro.mychat.ui.onboarding.listner.DCOnBoardingListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCSharedPrefUtils
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The mobile number login: DCOnBoardingGetStartedVM as the get-started screen drives it (number typed, Next, the
 * captcha's token, the OTP typed, Verify), against the stand-in's OTP request and verify-mobile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCOnBoardingGetStartedVMTest {

    private val net = LegacyStandIn()

    /** What the view model last asked of the screen, by callback name. */
    private val asked = linkedMapOf<String, List<Any?>>()
    private val screen = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DCOnBoardingListener::class.java)) { _, method, args ->
        asked[method.name] = args?.toList().orEmpty()
        if (method.returnType == String::class.java) "" else null
    } as DCOnBoardingListener

    private val vm = DCOnBoardingGetStartedVM()

    @Before
    fun openTheNumberScreen() {
        vm.initData(screen)
        net.await { vm.countryCode.value != null }
        assertEquals("+91", vm.countryCode.value)
    }

    @After
    fun tearDown() = net.stop()

    private fun requestOtp(mobile: String): Int {
        vm.onTextChanged(mobile)
        assertEquals(listOf(false, true), asked["enableButton"])
        vm.navigateClick()
        // The view model posts the captcha check 5 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
        assertTrue("checkCaptchaForSend" in asked)
        // The captcha hands its token to the view model, which asks for the OTP with it.
        vm.doVerifyCaptcha(false, "captcha-token")
        net.await { "showVerifyOtpLayer" in asked }
        return net.backend.otp(mobile)!!
    }

    private fun verify(otp: String) {
        vm.onTextChanged(otp)
        assertEquals(listOf(true, true), asked["enableButton"])
        vm.getState().value = null
        vm.navigateClick()
        net.await { vm.getState().value?.state in listOf(3, 7) }
    }

    @Test
    fun anEmptyNumberIsRefusedAWrongOtpShownAndANewNumberGoesOnToItsProfession() {
        val sent = net.backend.requests.size
        vm.onTextChanged("9")
        vm.onTextChanged("")
        // The form holds Next back for an empty number; nothing is asked of the backend.
        assertEquals(listOf(false, false), asked["enableButton"])
        assertTrue(net.backend.requests.drop(sent).none { it.contains("otp-request") })

        val otp = requestOtp("9876512345")
        verify(if (otp == 1234) "4321" else "1234")
        assertEquals("Incorrect OTP", vm.errorToastState.msg)
        assertEquals(7, vm.getState().value?.state)

        verify(otp.toString())
        net.await { shadowOf(net.activity).peekNextStartedActivity() != null }
        assertEquals("intent_select_profession", shadowOf(net.activity).nextStartedActivity.getStringExtra("deepLinkData"))
        assertNotNull(net.backend.start.registrations.values.singleOrNull { it.mobile == "9876512345" })
    }

    @Test
    fun aRegisteredNumberEndsLoggedInAtHome() {
        net.backend.start.registered.add("9876512399")
        verify(requestOtp("9876512399").toString())
        net.await { DCSharedPrefUtils.getInstance().getFromPreferences("sessionUserToken") != "session-1" }

        // As the splash reads a signed-in user: the flag, the account and a live session.
        val prefs = DCSharedPrefUtils.getInstance()
        assertTrue(prefs.getFromPreferencesForBoolean("isloggedinUser"))
        assertEquals(net.backend.user("9876512399")!!.customId, prefs.getFromPreferences(DCConstant.PREF_USER_CUSTOM_ID))
        assertTrue(prefs.getFromPreferences("sessionUserToken") in net.backend.sessions)
        // Then, with the speciality list kept, home as the splash sends a signed-in user on a first launch: through the
        // master screen.
        net.await { shadowOf(net.activity).peekNextStartedActivity() != null }
        assertTrue(prefs.getFromPreferences("pref_speciality_data").contains("Cardiology"))
        assertEquals(DCMasterScreen::class.java.name, shadowOf(net.activity).nextStartedActivity.component?.className)
    }
}
