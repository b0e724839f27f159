package com.quarero.mobile.renletec

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.qualetro.appGlobal.NavigationBModel
import com.qualetro.mychat.DCNavigationItemAdp
import com.qualetro.mychat.DcFragmentFullScreenActivity
import com.qualetro.mychat.ui.settings.DCSettingsFragment
import com.qualetro.mychat.ui.webview.DcWebViewFullScreenActivity
import com.qualetro.mychat.ui.settings.deleteprofile.DCDeleteProfileFragment
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCSharedPrefUtils
import androidx.core.view.GravityCompat
import android.Manifest
import android.content.DialogInterface
import android.widget.GridView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cocosw.bottomsheet.BottomSheet
import com.qualetro.mychat.databinding.DcAdapterUploadDocumentBinding
import com.qualetro.mychat.ui.dialog.DCDialogListNewBottomSheetFragment
import com.qualetro.mychat.ui.onboarding.DCFragmentOnBoardingRegisterForm
import com.qualetro.mychat.ui.onboarding.DCInviteCodeFragment
import com.qualetro.mychat.ui.onboarding.DCLanguageFullScreenFragment
import com.qualetro.mychat.ui.onboarding.DCOnBoardingGetStartedActivity
import com.qualetro.mychat.ui.onboarding.DCOnBoardingGetStartedFragment
import com.qualetro.mychat.ui.onboarding.DCOnBoardingSelectProfessionFrag
import com.qualetro.mychat.ui.onboarding.DCUploadDocumentFragment
import com.qualetro.mychat.ui.verify.DcVerifyFullScreenActivity
import com.renvotro.renvotroCamera.internal.RenvotroCamera
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.databinding.DataBindingUtil
import backend.PeopleBackend
import backend.StandInBackend
import com.example.docquitybottombar.BottomTabAppBModel
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment
import com.qualetro.mychat.LegacyStandIn
import com.google.gson.JsonObject
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.DcNudgeFullScreenActivity
import com.qualetro.mychat.ui.fragment.DcFragmentNudgeList
import com.qualetro.mychat.ui.app_maintenance.DCAppMaintenance
import com.qualetro.mychat.ui.app_maintenance.DCAppMaintenanceManager
import com.qualetro.mychat.databinding.DcInAppDialogBinding
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.inapp.DCInAppDialog
import com.qualetro.mychat.ui.onboarding.bModel.DCUniversityBModel
import com.qualetro.mychat.ui.explore.DCExploreFragment
import com.qualetro.mychat.ui.master.DCMasterScreen
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCAppConstant
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * The whole app starts as one: the manifest's Application (the Hilt root over DocApplication, with its Dagger
 * component) and the launcher's splash, which checks the app config against the backend and sends a new user to
 * the language screen on a first install (no app config stored yet), a logged-in user to the landing home, and
 * everyone to the maintenance screen while the app config says so, and the next screen asks for a forced update; a
 * new user logs in and registers through the onboarding screens, and a registered one logs in and out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class QuareroAppStartTest : AnswersOnTheMainThread() {
    private lateinit var app: Application
    private lateinit var backend: StandInBackend

    @Before
    fun startTheBackend() {
        // Each test is the first launch of the app's process: the app config is fetched again, and the grand round's first
        // page runs the home's first-load calls.
        DCGlobalDataHolder.appConfigApiHitCount = 0
        DCAppConstant.IS_APP_LAUNCHED = false
        backend = StandInBackend.start(8787)
        app = RuntimeEnvironment.getApplication()
        // The device is online: the app asks the active network for its internet capability.
        LegacyStandIn.online(app)
    }

    // QuareroApp starts Koin's global context, which outlives this test's application.
    @After
    fun stopTheShellsKoin() {
        stopKoin()
        backend.stop()
        // The language a test picked on the language screen stays marked as picked for the process's next one.
        DCGlobalUtil.tempLang = null
    }

    /** The launcher's splash, as the launcher starts it. */
    private fun launch(): DCSplashActivity {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app, DCSplashActivity::class.java.name)
        return Robolectric.buildActivity(DCSplashActivity::class.java, launch).setup().get()
    }

    private fun next(screen: Activity, until: () -> Boolean = { false }): Intent? = StartProgram.nextScreen(screen, 20_000, until)

    private fun <T : Activity> open(type: Class<T>, intent: Intent?): T {
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun aNewUserIsTakenFromTheLauncherToTheLanguageScreen() {
        assertTrue((app as GeneratedComponentManagerHolder).generatedComponent() is QuareroApp_HiltComponents.SingletonC)
        assertEquals("language_full_screen", next(launch())?.getStringExtra("deepLinkData"))
    }

    /** A registered user logged in through the stand-in, then the launcher: splash, master screen, landing home. */
    private fun landingHome(): ActivityController<DCLandingHomeScreen> {
        StartProgram.logIn(backend, "9876500002")
        // The first launch after a login fetches the master list (bottom bar, drawer), which then opens the landing home.
        val master = open(DCMasterScreen::class.java, next(launch()))
        return Robolectric.buildActivity(DCLandingHomeScreen::class.java, next(master)).setup()
    }

    @Test
    fun aLoggedInUserIsTakenThroughTheMasterScreenToTheLandingHomeAndItsFirstFeedPage() {
        backend.addPost(null, "Case of the week", "A rare presentation")
        val controller = landingHome()
        val home = controller.get()
        // Its tabs are the master list's; the grand round tab loads its first feed page from the stand-in.
        val feed = home.viewModel.mCurrentFragment as GrandRoundFragment
        LegacyStandIn.await { feed.grViewModel.grDataModel != null }
        assertEquals(listOf("Grand Round", "Explore", "Chats", "Network", "Profile"), home.viewModel.bottomList?.map { (it as BottomTabAppBModel).name })
        assertEquals(View.VISIBLE, home.bottomBar?.visibility)
        // The stand-in's one post, in the page's feed section (product type 1).
        assertEquals(1, feed.grViewModel.grDataModel?.list?.single { it.productType == 1 }?.products?.size)
        // Closed before the chat signed in (the Chats tab not opened), the home closes.
        controller.pause().stop().destroy()
    }

    /** Taps the landing home's drawer item of [key], as the master list's drawer names it. */
    private fun tapDrawerItem(home: DCLandingHomeScreen, key: String) {
        home.binding.drawer.openDrawer(GravityCompat.START, false)
        val drawer = home.binding.dcRecylerView
        val position = (drawer.adapter as DCNavigationItemAdp).list!!.indexOfFirst { (it as? NavigationBModel)?.key == key }
        drawer.scrollToPosition(position)
        ShadowLooper.idleMainLooper()
        // The item as the drawer lays it out under its header.
        val item = drawer.findViewHolderForAdapterPosition(position)!!.itemView
        assertTrue(item.isShown && item.height > 0)
        item.performClick()
    }

    @Test
    fun theLandingHomesBottomBarSwitchesTabsAndEachDrawerTapOpensItsItemsScreenOnce() {
        val home = landingHome().get()
        home.bottomBar!!.tabLayout1.performClick()
        assertTrue(home.viewModel.mCurrentFragment is DCExploreFragment)

        // The master list's Calendar opens the calendar screen, and nothing else.
        tapDrawerItem(home, "calender")
        assertEquals("intent_calender_main_list", next(home)?.getStringExtra("deepLinkData"))
        assertNull(StartProgram.nextScreen(home, 1_000))
    }

    /**
     * Settings (from the drawer) and then its Delete account are two screens of one host (DcFragmentFullScreenActivity):
     * the delete screen shows its reasons in its own frame, over Settings, and once it is closed Settings' frame is used again.
     */
    @Test
    fun deleteAccountOpensOverSettingsInItsOwnFrame() {
        val home = landingHome().get()
        // The home's background check at the start tells the app that the user may delete the account.
        next(home) { DCSharedPrefUtils.getInstance().getFromPreferencesIntval("pref_profile_deletion_enabled") == 1 }
        tapDrawerItem(home, "settings")
        val settings = open(DcFragmentFullScreenActivity::class.java, next(home))
        val settingsScreen = settings.supportFragmentManager.fragments.filterIsInstance<DCSettingsFragment>().single()
        // Its Delete account row, tapped on its text.
        StartProgram.tap(settings.window.decorView, settingsScreen.viewModel!!.deleteProfileText!!)

        val controller = Robolectric.buildActivity(DcFragmentFullScreenActivity::class.java, next(settings))
        val delete = controller.setup().get()
        val deleteScreen = delete.supportFragmentManager.fragments.filterIsInstance<DCDeleteProfileFragment>().single()
        LegacyStandIn.await { (deleteScreen.binding?.impactAreaList?.adapter?.count ?: 0) > 0 }
        assertTrue(settings.supportFragmentManager.fragments.none { it is DCDeleteProfileFragment })

        delete.finish()
        controller.pause().stop().destroy()
        assertSame(settingsScreen, DCFragmentTransaction.getCurrentFragment(4))
    }

    /** Settings' Terms and conditions, tapped by finger, opens the terms page that the master list's drawer names (tnc). */
    @Test
    fun settingsTermsAndConditionsOpenTheTermsPage() {
        val home = landingHome().get()
        tapDrawerItem(home, "settings")
        val settings = open(DcFragmentFullScreenActivity::class.java, next(home))
        val terms = shown(settings, DCSettingsFragment::class.java).viewModel!!.tncText!!
        StartProgram.tap(settings, ArrayList<View>().also { settings.window.decorView.findViewsWithText(it, terms, View.FIND_VIEWS_WITH_TEXT) }.first())
        val page = open(DcWebViewFullScreenActivity::class.java, next(settings))
        LegacyStandIn.await { shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl == "${backend.baseUrl}/tnc.html" }
    }

    /**
     * [mobile]'s landing home after the app was in the background and came back (as the lifecycle manager notes when its
     * last screen stops), which runs the home's background check; [held] sets what the stand-in holds for the user's id.
     */
    private fun homeBackInTheApp(mobile: String, profileComplete: Boolean = true, held: (String) -> Unit = {}): DCLandingHomeScreen {
        StartProgram.logIn(backend, mobile)
        val me = backend.user(mobile)!!.customId
        if (profileComplete) backend.people.profileSections[me] = mutableMapOf("educations" to mutableListOf(JsonObject()), "professions" to mutableListOf(JsonObject()))
        held(me)
        val home = Robolectric.buildActivity(DCLandingHomeScreen::class.java, next(open(DCMasterScreen::class.java, next(launch())))).setup()
        DCGlobalDataHolder.openNudge = true
        return home.pause().resume().get()
    }

    /**
     * Back in the app, the landing home's background check (DCBackgroundRepo, the stand-in's nudge) asks for the
     * profile sections the user left empty in the in-app dialog: its title opens the university search, and applying
     * the chosen university saves it with the stand-in and moves on to the professions.
     */
    @Test
    fun backInTheAppTheInAppDialogAsksForTheEmptyProfileSections() {
        val home = homeBackInTheApp("9876500003", profileComplete = false)
        val form = { (home.supportFragmentManager.findFragmentByTag(DCInAppDialog.dialogTag) as? DCInAppDialog)?.view?.let { DataBindingUtil.getBinding<DcInAppDialogBinding>(it) } }
        next(home) { form() != null }
        form()!!.titleTextView.performClick()
        val search = next(home)
        assertEquals("intent_profile_university_search_list", search?.getStringExtra("deepLinkData"))
        // The search's answer, which the home hands to the dialog.
        shadowOf(home).receiveResult(search, Activity.RESULT_OK, Intent().putExtra("result", DCUniversityBModel().apply { universityId = 7; universityName = "AIIMS" }))
        form()!!.applyButton.performClick()
        next(home) { form()?.viewModel?.typeInApp == "professions" }
        assertEquals("professions", form()?.viewModel?.typeInApp)
        val saved = backend.people.profileSections[backend.user("9876500003")!!.customId]?.get("educations")
        assertEquals("AIIMS", saved?.single()?.get("name")?.asString)
    }

    /**
     * Back in the app with a complete profile, the stand-in's nudge of the connection requests waiting for the user opens
     * the nudge list, and a row there opens that doctor's profile.
     */
    @Test
    fun backInTheAppTheNudgeOfWaitingConnectionRequestsOpensTheNudgeList() {
        StartProgram.logIn(backend, "9876500005")
        val home = homeBackInTheApp("9876500004") { me -> backend.people.requests.add(backend.user("9876500005")!!.customId to me) }
        val list = open(DcNudgeFullScreenActivity::class.java, next(home))
        assertEquals("intent_nudge_list", list.intent.getStringExtra("deepLinkData"))
        val rows = { list.supportFragmentManager.fragments.filterIsInstance<DcFragmentNudgeList>().singleOrNull()?.binding?.recyclerView }
        LegacyStandIn.await { (rows()?.adapter?.itemCount ?: 0) > 0 }
        rows()!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows()!!.layout(0, 0, 1080, 1920)
        rows()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val profile = next(list)
        assertEquals("profile", profile?.getStringExtra("deepLinkData"))
    }

    /** The in-app message the stand-in holds for the user comes with the home's background check; its button opens its target. */
    @Test
    fun backInTheAppTheUsersInAppMessageShowsAndItsButtonOpensItsTarget() {
        val home = homeBackInTheApp("9876500006") { me ->
            backend.people.inAppMessages[me] = mutableListOf(PeopleBackend.InAppMessage("Meetings this week", "Two representatives asked to meet", "Open calendar", "calendar"))
        }
        // The message's dialog, by its title (the splash's notice that this device has no Google Play services shows too).
        val message = { ShadowDialog.getShownDialogs().filterIsInstance<android.app.AlertDialog>().map { shadowOf(it) }.firstOrNull { it.title == "Meetings this week" } }
        next(home) { message() != null }
        val alert = message()!!
        (alert.view as ViewGroup).getChildAt(0).performClick()
        assertEquals("intent_calender_main_list", next(home)?.getStringExtra("deepLinkData"))
    }

    /** Updated terms the user has not accepted come with the home's background check as a prompt; proceeding accepts them. */
    @Test
    fun backInTheAppUpdatedTermsAreAskedForAndProceedingAcceptsThem() {
        val home = homeBackInTheApp("9876500007") { backend.people.tncPending.add(it) }
        val me = backend.user("9876500007")!!.customId
        val prompt = { SingleInstace.getInstace().higPriorityInAppDialog }
        // The home's first load and its resume each send a check; the later answer, taken while the prompt shows, asks nothing more.
        next(home) { prompt() != null && backend.requests.count { it.endsWith("/list/background-active") } == 2 }
        val answered = System.currentTimeMillis() + 500
        LegacyStandIn.await { System.currentTimeMillis() > answered }
        prompt()!!.findViewById<View>(R.id.proceedButton)!!.performClick()
        LegacyStandIn.await { me !in backend.people.tncPending }
        assertTrue(me !in backend.people.tncPending && prompt() == null)
    }

    /** The [type] fragment that [screen] shows, once its view is made. */
    private fun <T : Fragment> shown(screen: FragmentActivity, type: Class<T>): T {
        LegacyStandIn.await { screen.supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
        return screen.supportFragmentManager.fragments.filterIsInstance(type).last()
    }

    /** Lays [list] out on a phone's screen and taps its row at [position] (where [tapped] picks in the row). */
    private fun tapRow(list: RecyclerView, position: Int, tapped: (View) -> View = { it }) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        tapped(list.findViewHolderForAdapterPosition(position)!!.itemView).performClick()
    }

    /** The next screen the onboarding screen opens: itself again (it is single top), which takes the intent as a new one. */
    private fun onboardingNext(onboarding: ActivityController<DCOnBoardingGetStartedActivity>): String? {
        val intent = next(onboarding.get())
        assertEquals(DCOnBoardingGetStartedActivity::class.java.name, intent?.component?.className)
        onboarding.newIntent(intent)
        return intent!!.getStringExtra("deepLinkData")
    }

    /**
     * From the launcher, [mobile] logs in on the login screen as a user would: the language picked and applied, the
     * sheet opened, the number typed (an empty one is refused), Next, the captcha's token, the OTP (a wrong one is
     * refused) and Verify. The onboarding screen.
     */
    private fun logInOnTheLoginScreen(mobile: String): ActivityController<DCOnBoardingGetStartedActivity> {
        val intent = next(launch())
        assertEquals(DCOnBoardingGetStartedActivity::class.java.name, intent?.component?.className)
        // The onboarding screen's frame (1) is its own, not one an earlier test's onboarding screen left registered.
        DCFragmentTransaction.removeParentFrame(1)
        val onboarding = Robolectric.buildActivity(DCOnBoardingGetStartedActivity::class.java, intent).setup()
        val languages = shown(onboarding.get(), DCLanguageFullScreenFragment::class.java).binding
        tapRow(languages.languageRecylerView, 0)
        languages.applyButton.performClick()
        assertEquals("inputMobile_normal_with_replace", onboardingNext(onboarding))
        val screen = shown(onboarding.get(), DCOnBoardingGetStartedFragment::class.java).binding
        screen.getStartedButton.performClick()
        screen.edtTxtMobileNumber.setText("9")
        screen.edtTxtMobileNumber.setText("")
        assertFalse(screen.btnNext.isEnabled)
        // The number goes with its country: it is sent once the screen shows the country's code (the country list has come).
        LegacyStandIn.await { screen.txtCountryCode.text.isNotEmpty() }
        screen.edtTxtMobileNumber.setText(mobile)
        screen.btnNext.performClick()
        LegacyStandIn.await { screen.linearVerify.visibility == View.VISIBLE }
        val otp = backend.otp(mobile)!!
        screen.otpLayout.otpEditText.setText(if (otp == 1234) "4321" else "1234")
        screen.btnNext.performClick()
        LegacyStandIn.await { ShadowToast.getTextOfLatestToast() == "Incorrect OTP" }
        screen.otpLayout.otpEditText.setText("$otp")
        screen.btnNext.performClick()
        return onboarding
    }

    /**
     * A new number logs in on the login screen and goes through each registration step by its screen's own views:
     * profession, personal information, invite code, registration document; the account is made and the landing home
     * opens, which asks for the speciality and the interests; the drawer shows the typed name.
     */
    @Test
    fun aNewNumberRegistersThroughTheScreensToTheLandingHome() {
        val onboarding = logInOnTheLoginScreen("9876500010")
        assertEquals("intent_select_profession", onboardingNext(onboarding))
        tapRow(shown(onboarding.get(), DCOnBoardingSelectProfessionFrag::class.java).binding.recyclerView, 0) { it.findViewById(R.id.topRelativeLayout) }
        assertEquals("intent_register_personal_info", onboardingNext(onboarding))
        val form = shown(onboarding.get(), DCFragmentOnBoardingRegisterForm::class.java).binding
        // The empty form's Next is off: first and last name are required.
        assertFalse(form.btnNext.isEnabled)
        form.firstName.setText("Asha")
        form.lastName.setText("Rao")
        assertTrue(form.btnNext.isEnabled)
        form.btnNext.performClick()
        assertEquals("intent_invite_progress", onboardingNext(onboarding))
        // One screen per step: the personal information's answer opened the invite code's screen alone.
        assertTrue(generateSequence { shadowOf(onboarding.get()).nextStartedActivity }.none { it.component != null })
        val code = shown(onboarding.get(), DCInviteCodeFragment::class.java).binding
        code.firstName.setText("WELCOME1")
        code.btnNext.performClick()
        assertEquals("intent_upload_registration_number", onboardingNext(onboarding))
        // The registration number typed and the document photographed (the camera hands its photo over).
        val upload = shown(onboarding.get(), DCUploadDocumentFragment::class.java)
        val row = upload.binding.recyclerView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
            DataBindingUtil.getBinding<DcAdapterUploadDocumentBinding>(findViewHolderForAdapterPosition(0)!!.itemView)!!
        }
        row.edtTxtView.setText("MC-40211")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO)
        row.btnAction.performClick()
        val chooser = ShadowDialog.getLatestDialog() as BottomSheet
        val camera = (0 until chooser.menu.size()).first { chooser.menu.getItem(it).itemId == R.id.camera }
        chooser.findViewById<GridView>(com.cocosw.bottomsheet.R.id.bottom_sheet_gridview).performItemClick(null, camera, 0)
        RenvotroCamera.capture(File(app.cacheDir, "registration.jpg").apply { writeBytes(ByteArray(1000) { it.toByte() }) }.path, "image")
        upload.binding.btnNext.performClick()
        // The account is made: the landing home opens (through the master screen), and asks for the speciality.
        val home = open(DCLandingHomeScreen::class.java, next(open(DCMasterScreen::class.java, next(onboarding.get()))))
        assertEquals("Asha Rao", home.binding.profileLayout.userName.text.toString())
        val speciality = open(DcFragmentFullScreenActivity::class.java, next(home))
        val specialities = shown(speciality, DCDialogListNewBottomSheetFragment::class.java)
        LegacyStandIn.await { (specialities.binding!!.recyclerView.adapter?.itemCount ?: 0) > 0 }
        tapRow(specialities.binding!!.recyclerView, 0)
        specialities.binding!!.btnNext.performClick()
        // Then the interests, whose sheet closes back to the home once they are saved: no step is left.
        val interest = open(DcVerifyFullScreenActivity::class.java, next(speciality))
        val interests = shown(interest, DCDialogListNewBottomSheetFragment::class.java)
        LegacyStandIn.await { (interests.binding!!.recyclerView.adapter?.itemCount ?: 0) > 0 }
        tapRow(interests.binding!!.recyclerView, 0)
        interests.binding!!.nextbutton.performClick()
        LegacyStandIn.await { interest.isFinishing }
        assertTrue(backend.start.registrations.isEmpty())
        assertEquals("Asha Rao", backend.user("9876500010")!!.name)
        // The document went up before the account was made: the stand-in holds the photo's bytes.
        assertTrue(backend.people.verify.files.values.single().second.contentEquals(ByteArray(1000) { it.toByte() }))
        StartProgram.leaveHome(home)
        onboarding.pause().stop().destroy()
    }

    /**
     * A registered number logs in on the same login screen and lands on the home; its logout (drawer, Settings, the
     * logout row, confirm) ends the session with the stand-in and returns to onboarding, and a new start does not land
     * on the home: its language screen works as on a first start, and the number logs in again.
     */
    @Test
    fun aRegisteredNumberLogsInOnTheLoginScreenAndItsLogoutEndsTheSession() {
        backend.start.registered.add("9876500011")
        val onboarding = logInOnTheLoginScreen("9876500011")
        val home = open(DCLandingHomeScreen::class.java, next(open(DCMasterScreen::class.java, next(onboarding.get()))))
        onboarding.pause().stop().destroy()
        val prefs = DCSharedPrefUtils.getInstance()
        val key = prefs.getFromPreferences("user_auth_key")
        val session = prefs.getFromPreferences("sessionUserToken")
        assertTrue(session in backend.sessions)
        // The home's background check turns chat on.
        next(home) { prefs.getFromPreferencesForBoolean("pref_key_chat_enabled") }

        home.binding.drawer.openDrawer(GravityCompat.START, false)
        tapRow(home.binding.dcRecylerView, backend.explore.drawer.indexOfFirst { it.first == "settings" })
        val settings = open(DcFragmentFullScreenActivity::class.java, next(home))
        // The logout row, tapped on its text, and the confirmation's yes.
        StartProgram.tap(settings.window.decorView, shown(settings, DCSettingsFragment::class.java).viewModel!!.logoutText!!)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The app starts again from its launcher.
        assertTrue(next(settings)!!.hasCategory(Intent.CATEGORY_LAUNCHER))
        assertTrue(session !in backend.sessions)
        val refused = URL(backend.baseUrl + "/4.3/user/logout").openConnection() as HttpURLConnection
        refused.requestMethod = "POST"
        refused.setRequestProperty("auth_key", key)
        assertEquals(0, JSONObject(refused.inputStream.readBytes().decodeToString()).getInt("status"))
        StartProgram.leaveHome(home)
        // The launcher's start opens onboarding, not the home; the language picked there and the login lead to it again.
        val again = logInOnTheLoginScreen("9876500011")
        val second = open(DCLandingHomeScreen::class.java, next(open(DCMasterScreen::class.java, next(again.get()))))
        // The second session's home starts as the first one's did: its background check turns chat on.
        next(second) { DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_key_chat_enabled") }
        assertTrue(DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_key_chat_enabled"))
        StartProgram.leaveHome(second)
        again.pause().stop().destroy()
    }

    @Test
    fun whileTheAppConfigSaysMaintenanceTheSplashOpensTheMaintenanceScreen() {
        backend.maintenance = true
        // The splash's own routing may open the language screen first; the maintenance screen opens over it.
        val splash = launch()
        var screen = next(splash)
        while (screen != null && screen.component?.className != DCAppMaintenance::class.java.name) screen = next(splash)
        assertEquals(DCAppMaintenance::class.java.name, screen?.component?.className)
        assertEquals(backend.maintenanceHeading, screen?.getStringExtra("title"))
    }

    @Test
    fun aForcedUpdateTheAppConfigAsksForIsShownOnTheScreenAfterTheSplashAndAgainAfterItsButton() {
        backend.hardUpdateVersion = "9999"
        val intent = next(launch())
        val screen = Robolectric.buildActivity(Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java), intent).setup()
        // The forced update's prompt (held back while the splash showed) is up on the screen the splash opened, once the app config has come.
        LegacyStandIn.await { SingleInstace.getInstace().higPriorityInAppDialog?.isShowing == true }
        val prompt = SingleInstace.getInstace().higPriorityInAppDialog!!
        assertTrue(prompt.isShowing && DCAppMaintenanceManager.isHardAppUpdateDialogActive.get())
        // Its button, tapped, opens the app's store page and closes it; back on the screen (the next resume) it asks again.
        val button = prompt.getButton(DialogInterface.BUTTON_POSITIVE)
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            prompt.window!!.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + button.width / 2f, at[1] + button.height / 2f, 0))
        }
        ShadowLooper.idleMainLooper()
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.dataString == "market://details?id=${app.packageName}" })
        assertFalse(prompt.isShowing)
        screen.pause().resume()
        assertTrue(SingleInstace.getInstace().higPriorityInAppDialog!!.isShowing && DCAppMaintenanceManager.isHardAppUpdateDialogActive.get())
        // The manager keeps the update for the app's process; the next test's process starts without it.
        DCAppMaintenanceManager.setAppUpdateData(null)
        DCAppMaintenanceManager.dismissAppUpdateDialog()
        DCAppMaintenanceManager.isHardAppUpdateDialogActive.set(false)
    }
}
