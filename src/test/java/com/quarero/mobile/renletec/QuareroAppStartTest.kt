package com.quarero.mobile.renletec

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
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
import com.qualetro.util.SingleInstace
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * The whole app starts as one: the manifest's Application (the Hilt root over DocApplication, with its Dagger
 * component) and the launcher's splash, which checks the app config against the backend and sends a new user to
 * the language screen on a first install (no app config stored yet), a logged-in user to the landing home, and
 * everyone to the maintenance screen while the app config says so, and the next screen asks for a forced update.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class QuareroAppStartTest : AnswersOnTheMainThread() {
    private lateinit var app: Application
    private lateinit var backend: StandInBackend

    @Before
    fun startTheBackend() {
        // Each test is the first launch of the app's process: the app config is fetched again.
        DCGlobalDataHolder.appConfigApiHitCount = 0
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
    private fun landingHome(): DCLandingHomeScreen {
        StartProgram.logIn(backend, "9876500002")
        // The first launch after a login fetches the master list (bottom bar, drawer), which then opens the landing home.
        val master = open(DCMasterScreen::class.java, next(launch()))
        return open(DCLandingHomeScreen::class.java, next(master))
    }

    @Test
    fun aLoggedInUserIsTakenThroughTheMasterScreenToTheLandingHomeAndItsFirstFeedPage() {
        backend.addPost(null, "Case of the week", "A rare presentation")
        val home = landingHome()
        // Its tabs are the master list's; the grand round tab loads its first feed page from the stand-in.
        val feed = home.viewModel.mCurrentFragment as GrandRoundFragment
        LegacyStandIn.await { feed.grViewModel.grDataModel != null }
        assertEquals(listOf("Grand Round", "Explore"), home.viewModel.bottomList?.map { (it as BottomTabAppBModel).name })
        assertEquals(View.VISIBLE, home.bottomBar?.visibility)
        // The stand-in's one post, in the page's feed section (product type 1).
        assertEquals(1, feed.grViewModel.grDataModel?.list?.single { it.productType == 1 }?.products?.size)
    }

    @Test
    fun theLandingHomesBottomBarSwitchesTabsAndItsDrawerOpensAnItemsScreen() {
        val home = landingHome()
        home.bottomBar!!.tabLayout1.performClick()
        assertTrue(home.viewModel.mCurrentFragment is DCExploreFragment)

        home.binding.drawer.openDrawer(GravityCompat.START, false)
        ShadowLooper.idleMainLooper()
        // The drawer's items, as it lays them out under its header; the first is the master list's Calendar, which
        // opens the calendar screen.
        val item = home.binding.dcRecylerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(item.isShown && item.height > 0)
        item.performClick()
        assertEquals("intent_calender_main_list", next(home)?.getStringExtra("deepLinkData"))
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
        next(home) { ShadowAlertDialog.getLatestAlertDialog() != null }
        val alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("Meetings this week", alert.title)
        (alert.view as ViewGroup).getChildAt(0).performClick()
        assertEquals("intent_calender_main_list", next(home)?.getStringExtra("deepLinkData"))
    }

    /** Updated terms the user has not accepted come with the home's background check as a prompt; proceeding accepts them. */
    @Test
    fun backInTheAppUpdatedTermsAreAskedForAndProceedingAcceptsThem() {
        val home = homeBackInTheApp("9876500007") { backend.people.tncPending.add(it) }
        val me = backend.user("9876500007")!!.customId
        val prompt = { SingleInstace.getInstace().higPriorityInAppDialog }
        next(home) { prompt() != null }
        prompt()!!.findViewById<View>(R.id.proceedButton)!!.performClick()
        LegacyStandIn.await { me !in backend.people.tncPending }
        assertTrue(me !in backend.people.tncPending && prompt() == null)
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
    fun aForcedUpdateTheAppConfigAsksForIsShownOnTheScreenAfterTheSplash() {
        backend.hardUpdateVersion = "9999"
        val intent = next(launch())
        Robolectric.buildActivity(Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java), intent).setup()
        // The forced update's prompt (held back while the splash showed) is up on the screen the splash opened.
        assertTrue(SingleInstace.getInstace().higPriorityInAppDialog!!.isShowing && DCAppMaintenanceManager.isHardAppUpdateDialogActive.get())
        // The manager keeps the update for the app's process; the next test's process starts without it.
        DCAppMaintenanceManager.setAppUpdateData(null)
        DCAppMaintenanceManager.dismissAppUpdateDialog()
        DCAppMaintenanceManager.isHardAppUpdateDialogActive.set(false)
    }
}
