package com.qualetro.mychat.ui.profile

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.StandInBackend
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.cache.pref.di.DataModule
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.composite.grandround.fragments.PostTabGrandRoundFragment
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.call.DCEOreoCallActivity
import com.qualetro.mychat.ui.call.OnGoingCallService
import com.qualetro.mychat.ui.network.chatq.DCChatMessageSendActivity
import com.qualetro.mychat.ui.dialog.DCDialogListNewBottomSheetFragment
import com.qualetro.mychat.ui.dialog.DCListDialogVM
import com.qualetro.mychat.ui.dialog.adapter.DCDialogAdapter
import com.qualetro.mychat.DcFragmentFullScreenActivity
import com.qualetro.mychat.DcFullScreenDefaultModeActivity
import com.qualetro.mychat.ui.grandround.viewmodel.DcAddFeedAdapterVM
import com.qualetro.mychat.ui.like.DCLikeDialogList
import com.qualetro.mychat.ui.onboarding.bModel.DCUniversityBModel
import com.qualetro.mychat.ui.profile.adapter.DCOtherDetailsFillAdp
import com.qualetro.mychat.ui.profile.fragment.DCOtherDetailsFragment
import com.qualetro.mychat.ui.profile.fragment.DCProfileEditFragment
import com.qualetro.mychat.ui.profile.fragment.DCProfileSavedFrag
import com.qualetro.mychat.ui.profile.fragment.DCProfileSearchListFragment
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.profile.model.DCCertifcateBModel
import com.qualetro.mychat.ui.profile.model.DCEducationBModel
import com.qualetro.mychat.ui.profile.model.DCProfessionBModel
import com.qualetro.mychat.ui.profile.model.DCPublicationBModel
import com.qualetro.mychat.ui.verify.DcVerifyFullScreenActivity
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import io.agora.rtc.RtcEngine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL
import java.time.Duration
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.utilities.DCGlobalDataHolder

/** The profile screen (DCProfileActivity with DCProfileFragment) as the app opens it, with the stand-in behind it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCProfileScreenTest : AnswersOnTheMainThread() {
    private val legacy = lazy { LegacyStandIn() }
    private val net by legacy
    /** The stand-in on the app's own address and the landing home, for the test that starts from the launcher. */
    private var backend: StandInBackend? = null
    private var landing: DCLandingHomeScreen? = null

    @After
    fun tearDown() {
        StartProgram.leaveHome(landing)
        backend?.stop()
        if (legacy.isInitialized()) net.stop()
        stopKoin()
    }

    private fun open(opened: Intent): DCProfileFragment {
        assertEquals(DCProfileActivity::class.java.name, opened.component?.className)
        val controller = Robolectric.buildActivity(DCProfileActivity::class.java, opened)
        ApplicationLifecycleManager.mActivity = controller.get()
        val fragment = controller.setup().get().supportFragmentManager.fragments.filterIsInstance<DCProfileFragment>().single()
        net.await { fragment.viewModel?.isApiSuccess == true }
        return fragment
    }

    /** My profile from the feed's avatar, its saved page (what I bookmarked opens the bookmarks), and a colleague's by id. */
    @Test
    fun theFeedsAvatarOpensMyProfileAndAColleaguesOpensByTheirId() {
        val me = net.user
        DCGlobalDataHolder.myCustomId = me.customId
        net.backend.addPost(null, "Guidelines", "").bookmarkedBy.add(me.customId)
        DcAddFeedAdapterVM().goToProfile()
        val profile = open(shadowOf(net.activity).nextStartedActivity)
        val mine = profile.viewModel!!
        assertEquals(listOf(me.name, "true"), listOf(mine.mUserName, "${mine.isMyProfile}"))
        assertEquals(listOf("My_Activities", "My_Profile", "My_Posts"), mine.profileTabArray)
        // The saved tab's rows, as the screen lays them out under its tabs.
        val saved = profile.childFragmentManager.fragments.filterIsInstance<DCProfileSavedFrag>().single()
        val rows = saved.binding.reccylerViewLayout
        net.await { rows.childCount > 0 }
        val row = rows.getChildAt(0)
        assertTrue(row.isShown && row.height > 0 && profile.binding.tabLayout.isShown)
        row.performClick()
        assertEquals("intent_bookmark_home", shadowOf(profile.requireActivity()).nextStartedActivity?.getStringExtra("deepLinkData"))

        val colleague = net.logIn("9876500002")
        net.logIn(me.mobile)
        DCNavigateTo.screen(net.activity, "profile", colleague.customId)
        val theirs = open(shadowOf(net.activity).nextStartedActivity).viewModel!!
        assertEquals(listOf(colleague.name, "false"), listOf(theirs.mUserName, "${theirs.isMyProfile}"))
        assertEquals(listOf("Profile", "Posts"), theirs.profileTabArray)
    }

    /** A colleague who opened my profile is listed behind my profile's view count, which counts them. */
    @Test
    fun myViewCountListsWhoViewedMyProfile() {
        val me = net.user
        val colleague = net.logIn("9876500002")
        DCGlobalDataHolder.myCustomId = colleague.customId
        DCNavigateTo.screen(net.activity, "profile", me.customId)
        open(shadowOf(net.activity).nextStartedActivity)
        net.logIn(me.mobile)
        DCGlobalDataHolder.myCustomId = me.customId
        DCNavigateTo.screen(net.activity, "profile", me.customId)
        val profile = open(shadowOf(net.activity).nextStartedActivity)
        assertEquals("1 View", profile.viewModel!!.let { "${it.viewCountNumber} ${it.viewCountText}" })
        profile.binding.profileViews.performClick()
        val opened = shadowOf(profile.requireActivity()).nextStartedActivity
        val host = Robolectric.buildActivity(DcFragmentFullScreenActivity::class.java, opened).setup().get()
        ApplicationLifecycleManager.mActivity = host
        val list = host.supportFragmentManager.fragments.filterIsInstance<DCLikeDialogList>().single()
        net.await { list.viewModel.mDataList.value != null }
        assertEquals(listOf(colleague.name), list.viewModel.mDataList.value!!.map { (it as DCAppUserBModel).mName })
    }

    /** The edit dialog of my profile (its edit button): the names saved there are my profile's name. */
    @Test
    fun theNameEditedOnMyProfileIsShownThere() {
        val me = net.user
        DCGlobalDataHolder.myCustomId = me.customId
        DCNavigateTo.screen(net.activity, "profile", me.customId)
        val profile = open(shadowOf(net.activity).nextStartedActivity)
        profile.binding.editProfileBtn.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val edit = profile.requireActivity().supportFragmentManager.findFragmentByTag(DCProfileEditFragment.dialogTag) as DCProfileEditFragment
        edit.binding.firstName.setText("Asha")
        edit.binding.lastName.setText("Rao")
        profile.viewModel!!.isApiSuccess = false
        edit.binding.toolBar.nextbutton.performClick()
        net.await { profile.viewModel!!.isApiSuccess }
        assertEquals("Asha Rao", profile.viewModel!!.mUserName)
    }

    /** A section form of my profile (DCOtherDetailsFragment), opened as its info tab opens it with the profile. */
    private fun openForm(key: String): DCProfileActivity {
        val me = net.user
        DCGlobalDataHolder.myCustomId = me.customId
        DCNavigateTo.screen(net.activity, "profile", me.customId)
        val profile = open(shadowOf(net.activity).nextStartedActivity).viewModel!!.bModel
        DCNavigateTo.screen(net.activity, key, profile, me.customId)
        val screen = Robolectric.buildActivity(DCProfileActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup().get()
        ApplicationLifecycleManager.mActivity = screen
        return screen
    }

    private fun otherDetails(screen: DCProfileActivity) = screen.supportFragmentManager.fragments.filterIsInstance<DCOtherDetailsFragment>().single()

    /** A section form of my profile: its one row filled and saved. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> form(key: String, fill: (T) -> Unit) {
        val screen = openForm(key)
        fill(otherDetails(screen).adapter.updateList!!.single() as T)
        val before = net.backend.requests.size
        screen.binding.toolbar.nextbutton.performClick()
        net.await { net.backend.requests.size > before && screen.isFinishing }
        // The app takes the next back press (the edit form's return) 1.5 s after this one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
    }

    /** The profile's certification form: a new one is added, then edited. */
    @Test
    fun aCertificationIsAddedAndThenEdited() {
        val me = net.user
        form<DCCertifcateBModel>("intent_profile_certification_add") { it.certificate_name = "ACLS"; it.certificate_received_year = "2019" }
        form<DCCertifcateBModel>("intent_profile_certification_edit") { it.certificate_name = "ACLS Instructor" }
        val saved = net.backend.people.profileSections[me.customId]!!["certifications"]!!
        assertEquals(listOf("ACLS Instructor" to "2019"), saved.map { it["name"].asString to it["year_of_received"].asString })
    }

    /** A profession's month and year are saved as its first day; its edit keeps that date and replaces the position. */
    @Test
    fun aProfessionIsAddedWithItsMonthAndThenEdited() {
        form<DCProfessionBModel>("intent_profile_profession_add") {
            it.professionName = "City Hospital"; it.position = "Resident"; it.timePeriodStartDate = "March 2015"; it.timePeriodEndDate = "June 2018"
        }
        form<DCProfessionBModel>("intent_profile_profession_edit") { it.position = "Registrar" }
        val saved = net.backend.people.profileSections[net.user.customId]!!["professions"]!!.single()
        assertEquals(listOf("City Hospital", "Registrar", "2015-03-01", "2018-06-01"), listOf("name", "position", "start_year", "end_year").map { saved[it].asString })
    }

    /** A saved profession's edit form shows its start as month and year, as the month picker writes it. */
    @Test
    fun aSavedProfessionsEditFormShowsItsStartMonth() {
        form<DCProfessionBModel>("intent_profile_profession_add") {
            it.professionName = "City Hospital"; it.position = "Resident"; it.timePeriodStartDate = "March 2015"
        }
        val rows = otherDetails(openForm("intent_profile_profession_edit")).binding.recyclerView
        val row = rows.findViewHolderForAdapterPosition(0) as DCOtherDetailsFillAdp.MyViewHolder
        assertEquals("March 2015", row.binding!!.viewModel!!.startDateSeleted)
    }

    /** A publication is added, then edited; my profile, opened again, lists it under its title. */
    @Test
    fun aPublicationIsAddedAndThenEdited() {
        val me = net.user
        form<DCPublicationBModel>("intent_profile_publication_add") {
            it.publication_title = "Statins in the elderly"; it.publisher_name = "JAPI"; it.publish_date = "2021-04-01"; it.publication_url = "https://example.org/statins"
        }
        form<DCPublicationBModel>("intent_profile_publication_edit") { it.publication_title = "Statins after eighty" }
        DCNavigateTo.screen(net.activity, "profile", me.customId)
        val again = open(shadowOf(net.activity).nextStartedActivity).viewModel!!.bModel as DCAppUserBModel
        assertEquals(listOf("Statins after eighty" to "JAPI"), again.publications!!.map { it.publication_title to it.publisher_name })
    }

    /** An education is added, then edited; my profile, opened again, lists it with its years. */
    @Test
    fun anEducationIsAddedAndThenEdited() {
        val me = net.user
        form<DCEducationBModel>("intent_profile_education_add") { it.school = "Grant Medical College"; it.degree = "MBBS"; it.startDate = "2008"; it.endDate = "2013" }
        form<DCEducationBModel>("intent_profile_education_edit") { it.degree = "MD" }
        DCNavigateTo.screen(net.activity, "profile", me.customId)
        val again = open(shadowOf(net.activity).nextStartedActivity).viewModel!!.bModel as DCAppUserBModel
        assertEquals(listOf(listOf("Grant Medical College", "MD", "2008", "2013")), again.education!!.map { listOf(it?.school, it?.degree, it?.startDate, it?.endDate) })
    }

    /** The education form's school field opens the school search; a school found by typing part of its name is saved and shown on my profile. */
    @Test
    fun aSchoolFoundByTypingIsSavedWithTheEducation() {
        val me = net.user
        DCGlobalDataHolder.myCustomId = me.customId
        DCNavigateTo.screen(net.activity, "profile", me.customId)
        DCNavigateTo.screen(net.activity, "intent_profile_education_add", open(shadowOf(net.activity).nextStartedActivity).viewModel!!.bModel, me.customId)
        val form = Robolectric.buildActivity(DCProfileActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup().get()
        form.supportFragmentManager.fragments.filterIsInstance<DCOtherDetailsFragment>().single().binding.recyclerView.getChildAt(0).findViewById<View>(com.quarero.mobile.renletec.R.id.laid6).performClick()
        val search = shadowOf(form).nextStartedActivityForResult
        val host = Robolectric.buildActivity(DcFullScreenDefaultModeActivity::class.java, search.intent).setup().get()
        val list = host.supportFragmentManager.fragments.filterIsInstance<DCProfileSearchListFragment>().single()
        net.await { list.viewModel.mArrrayList!!.isNotEmpty() }
        list.binding.toolBar.editTextSearchLayout.binding!!.editTextSearch.setText("grant")
        // The search runs once typing stops for 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        net.await { list.viewModel.mArrrayList!!.map { (it as DCUniversityBModel).universityName } == listOf("Grant Medical College") }
        StartProgram.tap(host.window.decorView, "Grant Medical College")
        shadowOf(form).receiveResult(search.intent, shadowOf(host).resultCode, shadowOf(host).resultIntent)
        ApplicationLifecycleManager.mActivity = form
        // The app takes the save's back press 1.5 s after the search's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        form.binding.toolbar.nextbutton.performClick()
        net.await { form.isFinishing }
        DCNavigateTo.screen(net.activity, "profile", me.customId)
        val again = open(shadowOf(net.activity).nextStartedActivity).viewModel!!.bModel as DCAppUserBModel
        assertEquals(listOf("Grant Medical College"), again.education!!.map { it?.school })
    }

    /** My profile's interest add opens the interest sheet, which lists the specialities and saves the chosen ones; my profile names them. */
    @Test
    fun interestsAddedOnMyProfileAreSavedAndShown() {
        val me = net.user
        DCGlobalDataHolder.myCustomId = me.customId
        DCInitNetworkUtils.speciality = net.backend.baseUrl
        DCNavigateTo.screen(net.activity, "profile", me.customId)
        val profile = open(shadowOf(net.activity).nextStartedActivity).viewModel!!.bModel
        DCNavigateTo.screen(net.activity, "intent_profile_interest_add", profile, me.customId)
        val opened = shadowOf(net.activity).nextStartedActivity
        assertEquals(DcVerifyFullScreenActivity::class.java.name, opened.component?.className)
        val host = Robolectric.buildActivity(DcVerifyFullScreenActivity::class.java, opened).setup().get()
        ApplicationLifecycleManager.mActivity = host
        net.await { host.supportFragmentManager.fragments.any { it.view != null } }
        val sheet = host.supportFragmentManager.fragments.filterIsInstance<DCDialogListNewBottomSheetFragment>().single().viewModule as DCListDialogVM
        net.await { sheet.dataList.value != null }
        sheet.onItemSelected(0, true, sheet.dataList.value!!.last(), null)
        sheet.rightButtonClick()
        net.await { host.isFinishing }
        assertEquals("[12]", net.backend.people.profileSections[me.customId]!!["speciality"]!!.single()["ids"].toString())

        // My profile, opened again, names them among its interests (which its info tab lists).
        DCNavigateTo.screen(net.activity, "profile", me.customId)
        val again = open(shadowOf(net.activity).nextStartedActivity).viewModel!!.bModel as DCAppUserBModel
        assertEquals(listOf("Dermatology"), again.speciality!!.map { it.specialityName })
    }

    /** My speciality, picked on my profile's edit form (the Profile tab's edit), and my summary, below the form's fold, are kept: the next start reaches the landing home, whose Profile tab holds them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen (1080 x 1920 px)
    fun aSpecialitySavedOnMyProfileIsNamedThereAtTheNextStart() {
        DCGlobalDataHolder.appConfigApiHitCount = 0
        val backend = StandInBackend.start(8787).also { backend = it }
        LegacyStandIn.online(RuntimeEnvironment.getApplication())
        fun profileTab(home: DCLandingHomeScreen): DCProfileFragment {
            // The screen in front, as the app's lifecycle manager notes it on a device (the splash and master were left running here).
            ApplicationLifecycleManager.mActivity = home
            StartProgram.tap(home.window.decorView, "Profile")
            val tab = home.supportFragmentManager.fragments.filterIsInstance<DCProfileFragment>().single()
            LegacyStandIn.await { tab.viewModel?.isApiSuccess == true }
            return tab
        }
        val home = StartProgram.landingHome(backend, "9876500001").also { landing = it }
        /** What [find] finds once the screen shows it, the clock running. */
        fun <T> shown(find: () -> T?): T {
            var found: T? = null
            LegacyStandIn.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); found = find(); found != null }
            return found!!
        }
        val tab = profileTab(home)
        StartProgram.tap(home, shown { tab.binding.editProfileBtn.takeIf { !tab.binding.hasPendingBindings() } })
        val edit = shown { home.supportFragmentManager.findFragmentByTag(DCProfileEditFragment.dialogTag) as DCProfileEditFragment? }
        StartProgram.tap(edit.requireDialog().window!!, edit.binding.speciality)
        val opened = shown { shadowOf(home).nextStartedActivity }
        assertEquals("intent_profile_speciality_add_for_result", opened.getStringExtra("deepLinkData"))
        val picker = Robolectric.buildActivity(DcFullScreenDefaultModeActivity::class.java, opened).setup().get()
        val sheet = shown { picker.supportFragmentManager.fragments.filterIsInstance<DCDialogListNewBottomSheetFragment>().singleOrNull()?.takeIf { it.view != null } }
        // Cardiology (not picked yet) picked by a finger on its row, and saved.
        val window = sheet.requireDialog().window!!
        StartProgram.tap(window, shown { (sheet.binding!!.recyclerView.findViewHolderForAdapterPosition(0) as DCDialogAdapter.MyViewHolder?)?.binding?.txtTitle?.takeIf { it.text == "Cardiology" } })
        StartProgram.tap(window, sheet.binding!!.nextbutton)
        LegacyStandIn.await { picker.isFinishing }
        // The summary, below the form's fold, reached by a finger's drag up the form, written and saved.
        val form = edit.requireDialog().window!!
        StartProgram.drag(form, 1500f, 300f)
        StartProgram.tap(form, edit.binding.summaryEdittext)
        assertTrue(edit.binding.summaryEdittext.isFocused)
        edit.binding.summaryEdittext.setText("Interventional cardiologist")
        StartProgram.tap(form, edit.binding.toolBar.nextbutton)
        LegacyStandIn.await { edit.dialog == null }

        StartProgram.leaveHome(home)
        val again = StartProgram.landingHome(backend, "9876500001").also { landing = it }
        val mine = profileTab(again)
        assertEquals("Cardiology", mine.binding.speciality.text.toString())
        assertEquals("Interventional cardiologist", (mine.viewModel!!.bModel as DCAppUserBModel).bio)
    }

    /** A colleague's video button dials him (the call screen with the call service it binds, as CallTest opens them); its end button hangs up. */
    @Test
    fun theVideoButtonOfAColleaguesProfileRingsHimUntilTheCallIsEnded() {
        val colleague = net.logIn("9876500002")
        net.logIn(net.user.mobile)
        DCInitNetworkUtils.voip = net.backend.baseUrl
        val app = net.activity.application
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        DCNavigateTo.screen(net.activity, "profile", colleague.customId)
        open(shadowOf(net.activity).nextStartedActivity).binding.videoButton.performClick()
        val service = Robolectric.buildService(OnGoingCallService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, OnGoingCallService::class.java),
            ComponentName(app, OnGoingCallService::class.java), service.onBind(Intent()))
        val screen = Robolectric.buildActivity(DCEOreoCallActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The screen has the call once it joined its channel.
        net.await { net.backend.calls.calls.isNotEmpty() && RtcEngine.getMembers(net.backend.calls.calls.keys.single()).isNotEmpty() }
        val call = net.backend.calls.calls.values.single()
        assertEquals(listOf("ringing", "1102", "call"), listOf(call.state, "${call.commType}", net.backend.calls.pushes[colleague.customId]!!.single()["communication_type"]))
        assertEquals(colleague.name, screen.findViewById<TextView>(R.id.tvCallerName).text.toString())

        screen.findViewById<View>(R.id.ivCallEndVideo).performClick()
        net.await { call.state == "cancel" && screen.isFinishing && !DCGlobalDataHolder.isCallInProgress }
    }

    /** A colleague's chat button, tapped by a finger on his profile on a phone's screen, opens the chat with him. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen (1080 x 1920 px)
    fun theChatButtonOfAColleaguesProfileOpensTheChatByFinger() {
        val colleague = net.logIn("9876500002")
        net.logIn(net.user.mobile)
        DCNavigateTo.screen(net.activity, "profile", colleague.customId)
        val profile = open(shadowOf(net.activity).nextStartedActivity)
        StartProgram.tap(profile.requireActivity(), profile.binding.chatButton)
        assertEquals(DCChatMessageSendActivity::class.java.name, shadowOf(profile.requireActivity()).nextStartedActivity?.component?.className)
    }

    /** My profile's posts tab lists the posts I wrote, not the others'. */
    @Test
    fun myPostsTabListsMyPosts() {
        val me = net.user
        DCGlobalDataHolder.myCustomId = me.customId
        net.backend.addPost(me, "My case", "")
        net.backend.addPost(null, "Someone's case", "")
        // The app config the splash keeps names the stand-in for the services of the posts tab's network layer.
        SharedPrefManager(net.activity, DataModule().provideCoreSharedPref(net.activity)).appConfigData = URL("${net.backend.baseUrl}/api/v2/config/app").readText()
        LegacyStandIn.online(net.activity)
        DCNavigateTo.screen(net.activity, "profile", me.customId)
        val profile = open(shadowOf(net.activity).nextStartedActivity)
        profile.binding.viewPagerBannerList.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        val posts = profile.childFragmentManager.fragments.filterIsInstance<PostTabGrandRoundFragment>().single()
        net.await { posts.viewModel.grModel != null }
        assertEquals(1, posts.viewModel.grModel?.list?.size)
    }
}
