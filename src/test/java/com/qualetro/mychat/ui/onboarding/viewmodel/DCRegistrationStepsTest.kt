package com.qualetro.mychat.ui.onboarding.viewmodel

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.GridView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.cocosw.bottomsheet.BottomSheet
import com.google.gson.JsonParser
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.api.model.country.DCCountryBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalEnableDisableListner
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterUploadDocumentBinding
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.dialog.DCDialogListNewBottomSheetFragment
import com.qualetro.mychat.ui.dialog.DCListDialogVM
import com.qualetro.mychat.ui.master.DCMasterScreen
import com.qualetro.mychat.ui.onboarding.DCFragmentOnBoardingRegisterForm
import com.qualetro.mychat.ui.onboarding.DCOnBoardingGetStartedActivity
import com.qualetro.mychat.ui.onboarding.DCUploadDocumentFragment
import com.qualetro.mychat.ui.onboarding.bModel.DCInviteProcessBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCRegistrationBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCScreenDataBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCUniversityBModel
import com.qualetro.mychat.ui.onboarding.listner.DCOnBoardingProfessionListener
import com.qualetro.mychat.ui.onboarding.listner.OnInviteProcessListener
import com.qualetro.mychat.ui.verify.DcVerifyFullScreenActivity
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import com.renvotro.renvotroCamera.internal.RenvotroCamera
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils
import java.lang.reflect.Proxy

/**
 * The registration steps after a new number's OTP, each through its screen's view model with the registration the
 * onboarding activity hands its screens (DCOnBoardingGetStartedActivity.data), the personal details through their
 * screen: a student's profession, personal details, the invite code, the university, whose skip is the final call that
 * makes the account and opens the landing home, which opens the speciality; then the interests, whose sheet closes back
 * to the home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCRegistrationStepsTest : AnswersOnTheMainThread() {

    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
        // A student's year picked on the profession screen is replayed by the next profession screen.
        DCGlobalDataHolder.isStudentTypeSelected = false
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> screen(type: Class<T>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null } as T

    private lateinit var opening: Intent

    /** The key of the last screen of the app the step opened from [screen] ([opening]). */
    private fun opened(screen: Activity = net.activity): String? {
        var last: Intent? = null
        net.await { generateSequence { shadowOf(screen).nextStartedActivity }.lastOrNull { it.component != null }?.let { last = it }; last != null }
        opening = last!!
        return opening.getStringExtra("deepLinkData")
    }

    private val registration get() = DCOnBoardingGetStartedActivity.data as DCRegistrationBModel

    /** A new number logs in as the number screen's model does it, with the country the screen picked. */
    private fun newNumber(mobile: String): DCRegistrationBModel {
        val any = object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {}
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {}
            override fun onException(t: Throwable?) {}
        }
        val login = DCRegistrationBModel().apply {
            mPhoneNumber = mobile
            mCountryBModel = DCCountryBModel().apply { id = "1"; countryCode = "91" }
        }
        login.captchaVerification(MutableLiveData<DCEnumAnnotation>(), false, "captcha-token", RetrofitUrlPathUtil.OTP_REQUEST, any)
        net.await { !login.mAuthToken.isNullOrEmpty() }
        login.mOtp = net.backend.otp(mobile).toString()
        login.verifyMobileNumber(MutableLiveData(), any)
        net.await { login.mScreenData != null }
        return login
    }

    /**
     * A new number's steps up to the university: its first step (which the number screen opens on the answer 2006), a
     * student's year picked, the name typed into the personal details' screen and the invite code; the university opens.
     */
    private fun aStudentToTheUniversity(mobile: String, first: String, last: String) {
        newNumber(mobile).goToScreen(null, Runnable {})
        assertEquals("intent_select_profession", opened())
        val profession = DCOnBoardingProfessionVM()
        profession.initData(screen(DCOnBoardingProfessionListener::class.java), registration)
        profession.onItemClicked(1, profession.dataList.value!![1], false)
        profession.onItemClicked(0, profession.dataList.value!!.first(), false)
        assertEquals("intent_register_personal_info", opened())

        DCFragmentTransaction.removeParentFrame(1)
        val controller = Robolectric.buildActivity(DCOnBoardingGetStartedActivity::class.java, opening).setup()
        ApplicationLifecycleManager.mActivity = controller.get()
        val form = controller.get().supportFragmentManager.fragments.filterIsInstance<DCFragmentOnBoardingRegisterForm>().single().binding
        form.firstName.setText(first)
        form.lastName.setText(last)
        form.btnNext.performClick()
        assertEquals("intent_invite_progress", opened(controller.get()))
        controller.pause().stop().destroy()
        // A screen's start sets the legacy server path from the app's settings (the start command's port).
        DCInitNetworkUtils.server_path2 = net.backend.baseUrl
        ApplicationLifecycleManager.mActivity = net.activity

        DCInviteCodeVM().apply { initData(registration, screen(OnInviteProcessListener::class.java)); onTextChanged("WELCOME1"); onNextClick() }
        assertEquals("intent_select_university", opened())
    }

    @Test
    fun aNewNumberGoesThroughItsStepsToARegisteredAccount() {
        val mobile = "9876512346"
        aStudentToTheUniversity(mobile, "Asha", "Rao")
        val answers = net.backend.start.registrations.values.single { it.mobile == mobile }.answers
        assertEquals("""{"user_type_id":21}""", answers["select_profession"])
        assertTrue(answers["personal_information"]!!.contains("Asha"))

        // The university may be skipped; the skip is the final call: the account is stored and the landing home opens
        // (the first time through the master screen), which opens the speciality step the registration left pending.
        val university = DCSelectUniversityVM()
        university.initData(screen(OnGlobalEnableDisableListner::class.java), registration)
        university.rightButtonClick()
        opened()
        assertEquals("skipped", answers["select_university"])
        assertTrue(mobile in net.backend.start.registered)
        assertTrue(DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("isloggedinUser"))
        val master = Robolectric.buildActivity(DCMasterScreen::class.java, opening).setup().get()
        val home = Robolectric.buildActivity(DCLandingHomeScreen::class.java, StartProgram.nextScreen(master, 20_000)).setup().get()
        // The final answer's account is the one the drawer shows, named as the personal details gave it.
        assertEquals("Asha Rao", home.binding.profileLayout.userName.text.toString())
        assertEquals("intent_select_speciality", opened(home))

        // The speciality sheet (type 3) over the registration its host reads back from the preferences lists the
        // specialities of the stand-in (the app config's speciality service); picking one registers it and opens the interests.
        DCInitNetworkUtils.speciality = net.backend.baseUrl
        val speciality = DCListDialogVM()
        speciality.initData(screen(OnGlobalEnableDisableListner::class.java), saved(), 3, null)
        net.await { speciality.dataList.value != null }
        speciality.onItemSelected(0, true, speciality.dataList.value!!.first(), null)
        assertEquals("intent_select_interest_for_doctor", opened(home))
        assertEquals("""{"speciality_id":[11]}""", answers["select_speciality"])

        // The screen it opens is the registration's interest sheet: the last step, which ends the registration.
        assertEquals(DcVerifyFullScreenActivity::class.java.name, opening.component?.className)
        val host = Robolectric.buildActivity(DcVerifyFullScreenActivity::class.java, opening).setup().get()
        ApplicationLifecycleManager.mActivity = host
        net.await { host.supportFragmentManager.fragments.any { it.view != null } }
        val interests = host.supportFragmentManager.fragments.filterIsInstance<DCDialogListNewBottomSheetFragment>().single().viewModule as DCListDialogVM
        net.await { interests.dataList.value != null }
        interests.dataList.value!!.forEach { interests.onItemSelected(0, true, it, null) }
        interests.rightButtonClick()
        // Once they are saved the sheet closes back to the landing home, with no registration step left pending.
        net.await { host.isFinishing }
        assertTrue(net.backend.start.registrations.values.none { it.mobile == mobile })
        assertEquals("""{"interest_id":[11,12]}""", answers["select_interest"])
        assertTrue(DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.PREF_USER_CUSTOM_ID).isNotEmpty())
        assertEquals("", DCSharedPrefUtils.getInstance().getFromPreferences("intent_type_for_registration"))
    }

    /**
     * The registration number step (verify_user, which the invite step's answer names, opened on the onboarding screen
     * as the app opens it): the number typed and the photographed document, uploaded, go with the final call, which makes the account.
     */
    @Test
    fun theRegistrationNumberGoesWithItsPhotographedDocumentAndMakesTheAccount() {
        val mobile = "9876512347"
        val registration = newNumber(mobile)
        registration.mScreenData = DCScreenDataBModel().apply { identifier = "invite_process"; inviteProcess = DCInviteProcessBModel().apply { mRequestKey = "invite_process" } }
        DCInviteCodeVM().apply { initData(registration, screen(OnInviteProcessListener::class.java)); onTextChanged("WELCOME1"); onNextClick() }
        assertEquals("intent_upload_registration_number", opened())
        // The onboarding screen's frame (1) is its own, not one an earlier onboarding screen left registered.
        DCFragmentTransaction.removeParentFrame(1)
        val controller = Robolectric.buildActivity(DCOnBoardingGetStartedActivity::class.java, opening).setup()
        val host = controller.get()
        ApplicationLifecycleManager.mActivity = host
        LegacyStandIn.online(host)
        // A screen's start sets the legacy server path from the app's settings (the start command's port).
        DCInitNetworkUtils.server_path2 = net.backend.baseUrl
        DCInitNetworkUtils.mediaUpload = net.backend.baseUrl
        val upload = host.supportFragmentManager.fragments.filterIsInstance<DCUploadDocumentFragment>().single()
        val list = upload.binding.recyclerView.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        val row = DataBindingUtil.getBinding<DcAdapterUploadDocumentBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        row.edtTxtView.setText("MC-40211")
        // The row's upload button, the camera in its chooser, and the photo the camera hands back.
        shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO)
        row.btnAction.performClick()
        val chooser = ShadowDialog.getLatestDialog() as BottomSheet
        val camera = (0 until chooser.menu.size()).first { chooser.menu.getItem(it).itemId == R.id.camera }
        chooser.findViewById<GridView>(com.cocosw.bottomsheet.R.id.bottom_sheet_gridview).performItemClick(null, camera, 0)
        val photo = File(host.cacheDir, "registration.jpg").apply { writeBytes(ByteArray(1000) { it.toByte() }) }
        RenvotroCamera.capture(photo.path, "image")
        assertTrue(upload.binding.btnNext.isEnabled)
        upload.binding.btnNext.performClick()
        opened(host)
        assertTrue(mobile in net.backend.start.registered)
        val sent = JsonParser.parseString(net.backend.start.registrations.values.single { it.mobile == mobile }.answers["verify_user"]).asJsonObject
        // The photo went up first: the final call names the upload's URL, under which the stand-in holds its bytes.
        assertEquals("MC-40211", sent["mrn"].asString)
        assertArrayEquals(photo.readBytes(), net.backend.people.verify.files[sent["document_url"].asString]!!.second)
        controller.pause().stop().destroy()
    }

    /**
     * The university step as the invite code's answer opens it to a student, on the onboarding screen: part of a
     * university's name typed in its field shows it as a suggestion; the one picked goes with the final call, which
     * makes the account.
     */
    @Test
    fun aTypedUniversityIsSuggestedAndThePickedOneGoesWithTheFinalCall() {
        val mobile = "9876512348"
        aStudentToTheUniversity(mobile, "Ravi", "Iyer")
        DCFragmentTransaction.removeParentFrame(1)
        // The screen's window is shown, as the system shows it (a suggestion list opens only over a shown window).
        System.setProperty("robolectric.areWindowsMarkedVisible", "true")
        val controller = try { Robolectric.buildActivity(DCOnBoardingGetStartedActivity::class.java, opening).setup() } finally { System.clearProperty("robolectric.areWindowsMarkedVisible") }
        val host = controller.get()
        ApplicationLifecycleManager.mActivity = host
        LegacyStandIn.online(host)
        DCInitNetworkUtils.server_path2 = net.backend.baseUrl
        DCInitNetworkUtils.mediaUpload = net.backend.baseUrl
        val upload = host.supportFragmentManager.fragments.filterIsInstance<DCUploadDocumentFragment>().single()
        val list = upload.binding.recyclerView.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        val field = DataBindingUtil.getBinding<DcAdapterUploadDocumentBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.edtTxtView
        controller.windowFocusChanged(true)
        field.requestFocus()
        field.setText("madras")
        net.await { field.isPopupShowing }
        assertEquals(listOf("Madras Medical College"), (0 until field.adapter.count).map { (field.adapter.getItem(it) as DCUniversityBModel).universityName })
        field.adapter.getView(0, null, list).performClick()
        assertEquals("Madras Medical College", field.text.toString())
        assertTrue(upload.binding.btnNext.isEnabled)
        upload.binding.btnNext.performClick()
        net.await { mobile in net.backend.start.registered }
        val sent = JsonParser.parseString(net.backend.start.registrations.values.single { it.mobile == mobile }.answers["select_university"]).asJsonObject
        assertEquals(listOf("31", "Madras Medical College"), listOf(sent["university_id"].asString, sent["university_name"].asString))
        controller.pause().stop().destroy()
    }

    private fun saved() = DCRegistrationBModel().apply {
        initDataFromPreference(object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {}
            override fun onError(value: Any) {}
        })
    }
}
