package com.qualetro.mychat.ui.andromeda.activities.cme

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.ContentBackend
import backend.KeeperBackend
import backend.StandInBackend
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.cache.pref.di.DataModule
import com.qualetro.data.core.util.getFormattedDateMMMddYYYY
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.composite.cme.CmeMetaData
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.view.fragments.CmeAllTabListFragment
import com.qualetro.feature.composite.cme.view.fragments.CmeCompleteTabListFragment
import com.qualetro.feature.composite.cme.view.fragments.CmeCreditDateBottomSheetFragment
import com.qualetro.feature.composite.cme.view.fragments.CmeDashboardFragment
import com.qualetro.feature.composite.cme.view.fragments.CmeDetailFragment
import com.qualetro.feature.composite.cme.view.fragments.CmeFilterBottomSheetFragment
import com.qualetro.feature.composite.cme.view.fragments.CmeListViewAllFragment
import com.qualetro.feature.composite.cme.view.fragments.CmeNextStepFragment
import com.qualetro.feature.composite.cme.view.fragments.CmeOtherTabListFragment
import com.qualetro.feature.composite.cme.view.fragments.CmeQuestionFragment
import com.qualetro.feature.composite.cme.view.fragments.CmeVideoFragment
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeResultBottomSheetFragment
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeViewCertificateFragment
import com.qualetro.feature.composite.databinding.CmeListItemLayoutBinding
import com.qualetro.feature.composite.webinar.screens.activity.WebinarActivity
import com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashboardFragment
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.survey.listener.DfsJavaScriptInterface
import com.qualetro.mychat.ui.verification_nudge.VerificationNudge
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import java.io.File
import java.net.URL
import java.time.Duration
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCGlobalDataHolder

/** The CME 2.0 screens as the router opens them (and one course from the landing home's explore group), from the listing to the result and its certificate, with the stand-in behind them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class CmeScreensTest : AnswersOnTheMainThread() {
    private val legacy = lazy { LegacyStandIn() }
    private val net by legacy
    /** The stand-in on the app's own address and the screens opened from the landing home, for the test that starts from the launcher. */
    private var backend: StandInBackend? = null
    private var home: DCLandingHomeScreen? = null
    private val screens = mutableListOf<ActivityController<out AppCompatActivity>>()

    @After
    fun tearDown() {
        screens.reversed().forEach { it.pause().stop().destroy() }
        StartProgram.leaveHome(home)
        backend?.stop()
        if (legacy.isInitialized()) net.stop()
        stopKoin()
    }

    private fun <T : View> T.lay() = apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }

    private fun find(v: View, test: (View) -> Boolean): View? = if (test(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    /** Opens the screen the last one started in [host] and waits, its clock running, until its fragment [F] shows [shown]. */
    private inline fun <reified F> open(host: Class<out AppCompatActivity>, crossinline shown: (F) -> Boolean): F {
        net.await { shadowOf(net.activity).peekNextStartedActivity() != null }
        val screen = net.opened(Robolectric.buildActivity(host, shadowOf(net.activity).nextStartedActivity)).also { ApplicationLifecycleManager.mActivity = it.get() }.setup().get()
        var fragment: F? = null
        net.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            screen.window.decorView.lay()
            fragment = screen.supportFragmentManager.fragments.filterIsInstance<F>().singleOrNull()
            fragment?.let(shown) == true
        }
        return fragment!!
    }

    /** Opens the screen the last one started as [host], and waits, its clock running, until its fragment [type] shows [shown]. */
    private fun <F : androidx.fragment.app.Fragment> screen(host: Class<out AppCompatActivity>, type: Class<F>, shown: (F) -> Boolean): F {
        val screen = Robolectric.buildActivity(host, StartProgram.nextScreen(ApplicationLifecycleManager.mActivity!!, 5_000)).also { screens.add(it) }.setup().get()
        var fragment: F? = null
        LegacyStandIn.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            screen.window.decorView.lay()
            fragment = screen.supportFragmentManager.fragments.filterIsInstance(type).singleOrNull()
            fragment?.let(shown) == true
        }
        return fragment!!
    }

    /**
     * From the landing home's explore group: a course's card gives its validity; a doctor not yet verified who passes its
     * test (the course shows no result to the unverified) gets the result's card asking for the document, whose form (the
     * sponsor's) he sends with a picked copy, and the completed tab's card the day the course was passed.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun aCourseFromExploreShowsItsValidityAndAnUnverifiedDoctorsPassAsksForTheDocument() {
        DCGlobalDataHolder.appConfigApiHitCount = 0
        val backend = StandInBackend.start(8787).also { backend = it }
        val app = RuntimeEnvironment.getApplication()
        LegacyStandIn.online(app)
        val cme = backend.content.addCme("Hypertension in pregnancy", listOf(ContentBackend.Question("Q1", "First line drug?", "MCQS", listOf(ContentBackend.Option("Q1-L", "Labetalol", true)))))
        val home = StartProgram.landingHome(backend, "9876500002").also { home = it }
        StartProgram.tap(home.window.decorView, "Explore")
        StartProgram.tap(home.window.decorView, "CME courses")

        val dashboard = screen(CMEParentDashboardActivity::class.java, CmeDashboardFragment::class.java) { d ->
            d.childFragmentManager.fragments.filterIsInstance<CmeAllTabListFragment>().any { (it.binding?.recycleViewAll?.lay()?.childCount ?: 0) > 0 }
        }
        val rows = dashboard.childFragmentManager.fragments.filterIsInstance<CmeAllTabListFragment>().single().binding!!.recycleViewAll
        val card = CmeListItemLayoutBinding.bind(rows.getChildAt(0)).rvCmeCardMain.lay().getChildAt(0)
        assertTrue(texts(card).toString(), texts(card).any { it.endsWith(cme.endsAt.getFormattedDateMMMddYYYY()) })
        card.performClick()
        screen(CMEDetailActivity::class.java, CmeDetailFragment::class.java) { it.binding?.titleBottom?.text == cme.title }.binding!!.bottomActionButton.performClick()
        val quiz = screen(CMEDashboardActivity::class.java, CmeQuestionFragment::class.java) { it.binding?.tvCmeQuestionsNumber?.text == "Question 0/1" }
        (find(quiz.requireView()) { (it as? TextView)?.text == "Labetalol" }!!.parent as View).performClick()
        LegacyStandIn.await { quiz.binding?.tvCmeQuestionsNumber?.text == "Question 1/1" }
        // A doctor not yet verified, as the profile leaves one; the course's sponsor asks for his registration, with its copy (the stand-in's form).
        SharedPrefManager(app, DataModule().provideCoreSharedPref(app)).userPermission = "readonly"
        val form = backend.people.verificationForms.single { it.code == "SP1" }
        quiz.binding!!.btnSubmit.performClick()
        val result = screen(CMEResultActivity::class.java, CmeResultBottomSheetFragment::class.java) { it.view?.findViewById<TextView>(R.id.tv_heading)?.text?.isNotEmpty() == true }
        assertEquals("Upload your document to unlock your result", result.requireView().findViewById<TextView>(R.id.tv_heading).text)
        // Upload document opens that form; its file field takes the file picked (the system's picker), which goes to the file
        // store, and the form is sent with it.
        StartProgram.tap(result.requireActivity(), result.requireView().findViewById(R.id.btn_upload_document))
        var sheet: VerificationNudge? = null
        LegacyStandIn.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            sheet = result.parentFragmentManager.fragments.filterIsInstance<VerificationNudge>().singleOrNull()
            (sheet?.binding?.formList?.adapter?.itemCount ?: 0) == 2
        }
        val fields = sheet!!.binding!!.formList
        val window = sheet!!.dialog!!.window!!
        StartProgram.tap(window, find(fields) { it.id == com.qualetro.mychat.R.id.ivContainerUploadMedia }!!)
        LegacyStandIn.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); shadowOf(result.requireActivity()).peekNextStartedActivityForResult() != null }
        val copy = File(app.cacheDir, "registration.jpg").apply { writeBytes(ByteArray(2_000) { it.toByte() }) }
        shadowOf(result.requireActivity()).receiveResult(shadowOf(result.requireActivity()).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(copy)))
        var kept: KeeperBackend.File? = null
        LegacyStandIn.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); kept = backend.keeper.files.values.firstOrNull { it.bytes.contentEquals(copy.readBytes()) }; kept != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val number = find(fields) { it is EditText } as EditText
        StartProgram.tap(window, number)
        number.setText("MC-40211")
        LegacyStandIn.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); sheet!!.binding!!.formList.formMap.toString().let { "MC-40211" in it && kept!!.code in it } }
        StartProgram.tap(window, sheet!!.binding!!.btnSubmitVerificationNudge)
        LegacyStandIn.await { form.documents.isNotEmpty() }
        val sent = form.documents.getValue(backend.user("9876500002")!!.customId)
        assertEquals("MC-40211" to kept!!.code, sent["registration_number"].asString to sent["certificate"].asJsonArray.single().asString)

        dashboard.binding!!.cmeListTabLayout.getTabAt(2)!!.select()
        var shown = emptyList<String>()
        LegacyStandIn.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            dashboard.requireActivity().window.decorView.lay()
            shown = dashboard.childFragmentManager.fragments.filterIsInstance<CmeCompleteTabListFragment>().singleOrNull()?.view?.let(::texts).orEmpty()
            cme.title in shown
        }
        assertTrue(shown.toString(), "Completed on ${cme.attempts.values.single().at.getFormattedDateMMMddYYYY()}" in shown)
    }

    /**
     * From the landing home's explore group, by finger: a video course's test is passed under its player, the result's
     * View certificate (scrolled to under the player) opens the certificate and its Download lands the file.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun aVideoCoursePassedByFingerShowsAndDownloadsItsCertificate() {
        DCGlobalDataHolder.appConfigApiHitCount = 0
        val backend = StandInBackend.start(8787).also { backend = it }
        val app = RuntimeEnvironment.getApplication()
        LegacyStandIn.online(app)
        val cme = backend.content.addCme("Echo basics", listOf(ContentBackend.Question("Q1", "First view?", "MCQS", listOf(ContentBackend.Option("Q1-P", "Parasternal", true)))))
            .apply { video = "${backend.baseUrl}/media/echo.mp4" }
        val home = StartProgram.landingHome(backend, "9876500003").also { home = it }
        SharedPrefManager(app, DataModule().provideCoreSharedPref(app)).userPermission = "all"
        backend.people.verified += backend.user("9876500003")!!.customId
        StartProgram.tap(home.window.decorView, "Explore")
        StartProgram.tap(home.window.decorView, "CME courses")
        val dashboard = screen(CMEParentDashboardActivity::class.java, CmeDashboardFragment::class.java) { d ->
            d.childFragmentManager.fragments.filterIsInstance<CmeAllTabListFragment>().any { (it.binding?.recycleViewAll?.lay()?.childCount ?: 0) > 0 }
        }
        val rows = dashboard.childFragmentManager.fragments.filterIsInstance<CmeAllTabListFragment>().single().binding!!.recycleViewAll
        StartProgram.tap(dashboard.requireActivity(), CmeListItemLayoutBinding.bind(rows.getChildAt(0)).rvCmeCardMain.getChildAt(0))
        val detail = screen(CMEDetailActivity::class.java, CmeDetailFragment::class.java) { it.binding?.titleBottom?.text == cme.title }
        StartProgram.tap(detail.requireActivity(), detail.binding!!.bottomActionButton)
        val video = screen(CmeVideoActivity::class.java, CmeVideoFragment::class.java) { it.binding?.includeLockLayout?.btnAttemptCme?.isShown == true }
        StartProgram.tap(video.requireActivity(), video.binding!!.includeLockLayout.btnAttemptCme)
        var option: View? = null
        LegacyStandIn.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); option = find(video.requireActivity().window.decorView.lay()) { (it as? TextView)?.text == "Parasternal" }; option != null }
        StartProgram.tap(video.requireActivity(), option!!.parent as View)
        val quiz = video.childFragmentManager.fragments.filterIsInstance<CmeQuestionFragment>().single()
        LegacyStandIn.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); quiz.binding?.tvCmeQuestionsNumber?.text == "Question 1/1" }
        StartProgram.tap(video.requireActivity(), quiz.binding!!.btnSubmit)
        var result: CmeResultBottomSheetFragment? = null
        LegacyStandIn.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            video.requireActivity().window.decorView.lay()
            result = video.childFragmentManager.fragments.filterIsInstance<CmeResultBottomSheetFragment>().singleOrNull()
            result?.view?.findViewById<View>(R.id.btn_view_certificate)?.isShown == true
        }
        // View certificate lies under the player's band and the score: a finger drags the result up to it.
        val viewCertificate = result!!.requireView().findViewById<View>(R.id.btn_view_certificate)
        drag(video.requireActivity(), 1700f, 700f)
        StartProgram.tap(video.requireActivity(), viewCertificate)
        var certificate: CmeViewCertificateFragment? = null
        LegacyStandIn.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); certificate = result!!.childFragmentManager.fragments.filterIsInstance<CmeViewCertificateFragment>().singleOrNull(); certificate?.view != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        StartProgram.tap(video.requireActivity(), certificate!!.requireView().findViewById(R.id.btn_cme_certificate_download))
        val file = File(video.requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), cme.attempts.values.single().certificate!!)
        LegacyStandIn.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); file.exists() && file.readText().endsWith("%%EOF\n") }
    }

    /** A finger's drag from [fromY] up to [toY] down the middle of [screen], in steps, as a scroll is made. */
    private fun drag(screen: Activity, fromY: Float, toY: Float) {
        val decor = screen.window.decorView.lay()
        val steps = 10
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 540f, fromY, 0))
        (1..steps).forEach { decor.dispatchTouchEvent(android.view.MotionEvent.obtain(0, it * 20L, android.view.MotionEvent.ACTION_MOVE, 540f, fromY + (toY - fromY) * it / steps, 0)) }
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(0, steps * 20L + 500, android.view.MotionEvent.ACTION_UP, 540f, toY, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun aCourseFromTheListingIsAnsweredPassedAndItsCertificateShown() {
        val (cme, certificate) = passedCourseCertificate()
        assertEquals(cme.attempts.values.single().certificate, certificate.requireArguments().getString("certificateCode"))
    }

    @Test
    fun thePassedCourseCertificateDownloadLandsItsFile() {
        val (cme, certificate) = passedCourseCertificate()
        certificate.requireView().findViewById<View>(R.id.btn_cme_certificate_download).performClick()
        val file = File(net.activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), cme.attempts.values.single().certificate!!)
        net.await { file.exists() && file.readText().endsWith("%%EOF\n") }
        assertTrue(file.readText().startsWith("%PDF"))
    }

    /** Answers a new course from the listing right and opens the result's certificate view. */
    private fun passedCourseCertificate(): Pair<ContentBackend.Cme, CmeViewCertificateFragment> {
        val cme = net.backend.content.addCme("Hypertension in pregnancy",
            listOf(ContentBackend.Question("Q1", "First line drug?", "MCQS", listOf(ContentBackend.Option("Q1-L", "Labetalol", true), ContentBackend.Option("Q1-E", "Enalapril", false)))))
        // The app config the splash stores (its urls name the stand-in) and a verified doctor's permission, as the profile leaves it.
        SharedPrefManager(net.activity, DataModule().provideCoreSharedPref(net.activity)).apply {
            appConfigData = URL("${net.backend.baseUrl}/api/v2/config/app").readText()
            userPermission = "all"
        }
        net.backend.people.verified += net.user.customId

        DCNavigateTo.screen(net.activity, "intent_cme_listing")
        val dashboard = open<CmeDashboardFragment>(CMEParentDashboardActivity::class.java) { d ->
            d.childFragmentManager.fragments.filterIsInstance<CmeAllTabListFragment>().any { (it.binding?.recycleViewAll?.lay()?.childCount ?: 0) > 0 }
        }
        val rows = dashboard.childFragmentManager.fragments.filterIsInstance<CmeAllTabListFragment>().single().binding!!.recycleViewAll
        CmeListItemLayoutBinding.bind(rows.getChildAt(0)).rvCmeCardMain.lay().getChildAt(0).performClick()

        val detail = open<CmeDetailFragment>(CMEDetailActivity::class.java) { it.binding?.titleBottom?.text == cme.title }
        detail.binding!!.bottomActionButton.performClick()

        val quiz = open<CmeQuestionFragment>(CMEDashboardActivity::class.java) { it.binding?.tvCmeQuestionsNumber?.text == "Question 0/1" }
        (find(quiz.requireView()) { (it as? TextView)?.text == "Labetalol" }!!.parent as View).performClick()
        net.await { quiz.binding?.tvCmeQuestionsNumber?.text == "Question 1/1" }
        quiz.binding!!.btnSubmit.performClick()

        // The score shows first, then (its delays run) the credit part with the certificate.
        val result = open<CmeResultBottomSheetFragment>(CMEResultActivity::class.java) { it.view?.findViewById<View>(R.id.btn_view_certificate) != null }
        assertEquals(listOf("PASSED", "100%"), listOf(cme.attempts.values.single().status, result.requireView().findViewById<TextView>(R.id.tv_progress).text))
        result.requireView().findViewById<View>(R.id.btn_view_certificate).performClick()
        net.await { result.childFragmentManager.fragments.any { it is CmeViewCertificateFragment } }
        return cme to result.childFragmentManager.fragments.filterIsInstance<CmeViewCertificateFragment>().single()
    }

    private fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    @Test
    fun theInProgressAndCompletedTabsListOnlyTheirCourses() {
        val question = listOf(ContentBackend.Question("Q1", "First line drug?", "MCQS", listOf(ContentBackend.Option("Q1-L", "Labetalol", true))))
        net.backend.content.addCme("Started course", question).attempt(net.user.customId).status = "IN_PROGRESS"
        net.backend.content.addCme("Passed course", question).attempt(net.user.customId).status = "PASSED"
        net.backend.content.addCme("Untouched course", question)

        DCNavigateTo.screen(net.activity, "intent_cme_listing")
        val dashboard = open<CmeDashboardFragment>(CMEParentDashboardActivity::class.java) { (it.binding?.cmeListTabLayout?.tabCount ?: 0) == 3 }
        dashboard.binding!!.cmeListTabLayout.getTabAt(1)!!.select()
        val started = open<CmeOtherTabListFragment>(dashboard) { "Started course" in texts(it.requireView()) }
        assertEquals(listOf(false, false), listOf("Passed course", "Untouched course").map { it in texts(started.requireView()) })
        dashboard.binding!!.cmeListTabLayout.getTabAt(2)!!.select()
        val completed = open<CmeCompleteTabListFragment>(dashboard) { "Passed course" in texts(it.requireView()) }
        assertEquals(listOf(false, false), listOf("Started course", "Untouched course").map { it in texts(completed.requireView()) })
    }

    /** The open dashboard handed a new intent (the listing asked for again, on its completed tab) shows that tab. */
    @Test
    fun theOpenDashboardGivenANewIntentShowsItsTab() {
        DCNavigateTo.screen(net.activity, "intent_cme_listing")
        net.await { shadowOf(net.activity).peekNextStartedActivity() != null }
        val listing = shadowOf(net.activity).nextStartedActivity
        val screen = net.opened(Robolectric.buildActivity(CMEParentDashboardActivity::class.java, listing)).setup()
        screen.newIntent(Intent(listing).putExtra("bModel", CmeRoutingModel(identifier = "intent_cme_listing", metaData = CmeMetaData("COMPLETED"))))
        net.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            screen.get().window.decorView.lay()
            screen.get().supportFragmentManager.fragments.filterIsInstance<CmeDashboardFragment>().singleOrNull()?.binding?.cmeListTabLayout?.selectedTabPosition == 2
        }
    }

    @Test
    fun aFailedCourseWithARetakeLeftIsTakenAgainAndPassed() {
        val cme = net.backend.content.addCme("Sepsis bundles",
            listOf(ContentBackend.Question("Q1", "First antibiotic within?", "MCQS", listOf(ContentBackend.Option("Q1-1", "One hour", true), ContentBackend.Option("Q1-6", "Six hours", false)))), retakes = 1)
        cme.attempt(net.user.customId).apply { status = "FAILED"; answers["Q1"] = listOf("Q1-6") }

        DCNavigateTo.screen(net.activity, "intent_cme_detail_2_0", CmeRoutingModel(code = cme.code))
        val detail = open<CmeDetailFragment>(CMEDetailActivity::class.java) { it.binding?.titleBottom?.text == cme.title }
        assertEquals(true, detail.binding!!.bottomActionButton.isEnabled)
        detail.binding!!.bottomActionButton.performClick()

        val quiz = open<CmeQuestionFragment>(CMEDashboardActivity::class.java) { find(it.requireView()) { v -> (v as? TextView)?.text == "One hour" } != null }
        (find(quiz.requireView()) { (it as? TextView)?.text == "One hour" }!!.parent as View).performClick()
        net.await { quiz.binding?.tvCmeQuestionsNumber?.text == "Question 1/1" }
        quiz.binding!!.btnSubmit.performClick()
        // The result screen sends the new answers, which start the retake, and submits them.
        open<CmeResultBottomSheetFragment>(CMEResultActivity::class.java) { cme.attempts.values.single().status == "PASSED" }
        assertEquals(listOf("Q1-1") to 0, cme.attempts.values.single().let { it.answers["Q1"] to it.retakesLeft })
    }

    @Test
    fun aStartedCourseContinuesWithItsSavedAnswer() {
        fun question(code: String) = ContentBackend.Question(code, "Question $code", "MCQS", listOf(ContentBackend.Option("$code-A", "Answer $code", true)))
        val cme = net.backend.content.addCme("Heart failure", listOf(question("Q1"), question("Q2")))
        cme.attempt(net.user.customId).apply { status = "IN_PROGRESS"; answers["Q1"] = listOf("Q1-A") }

        DCNavigateTo.screen(net.activity, "intent_cme_detail_2_0", CmeRoutingModel(code = cme.code))
        val detail = open<CmeDetailFragment>(CMEDetailActivity::class.java) { it.binding?.titleBottom?.text == cme.title }
        assertEquals(listOf("Continue", "50% Completed", "50"), listOf<Any?>(detail.binding!!.bottomActionButton.text, detail.binding!!.tvCmeProgress.text, detail.binding!!.cmeProgress.progress).map { it.toString() })
        detail.binding!!.bottomActionButton.performClick()
        open<CmeQuestionFragment>(CMEDashboardActivity::class.java) { it.binding?.tvCmeQuestionsNumber?.text == "Question 1/2" }
    }

    @Test
    fun aManyAnswerAndAWrittenQuestionAreAnsweredOnTheQuizScreen() {
        val cme = net.backend.content.addCme("Asthma", listOf(
            ContentBackend.Question("Q1", "Signs of a severe attack?", "MCQM", listOf(ContentBackend.Option("Q1-S", "Silent chest", true), ContentBackend.Option("Q1-T", "Tachycardia", true), ContentBackend.Option("Q1-C", "Cough", false))),
            ContentBackend.Question("Q2", "Name a trigger", "TEXT", emptyList())))
        DCNavigateTo.screen(net.activity, "intent_cme_detail_2_0", CmeRoutingModel(code = cme.code))
        open<CmeDetailFragment>(CMEDetailActivity::class.java) { it.binding?.titleBottom?.text == cme.title }.binding!!.bottomActionButton.performClick()

        val quiz = open<CmeQuestionFragment>(CMEDashboardActivity::class.java) { it.binding?.tvCmeQuestionsNumber?.text == "Question 0/2" }
        for (option in listOf("Silent chest", "Tachycardia")) (find(quiz.requireView()) { (it as? TextView)?.text == option }!!.parent as View).performClick()
        net.await { quiz.binding?.tvCmeQuestionsNumber?.text == "Question 1/2" }
        // The written question's row lies under the first's options: the list is scrolled to it.
        quiz.binding!!.rvQuestions.scrollToPosition(1)
        net.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); find(quiz.requireView()) { it is EditText } != null }
        (find(quiz.requireView()) { it is EditText } as TextView).text = "Pollen"
        net.await { quiz.binding?.tvCmeQuestionsNumber?.text == "Question 2/2" }
        quiz.binding!!.btnSubmit.performClick()
        open<CmeResultBottomSheetFragment>(CMEResultActivity::class.java) { cme.attempts.values.singleOrNull()?.status == "PASSED" }
        assertEquals(mapOf("Q1" to listOf("Q1-S", "Q1-T"), "Q2" to listOf("Pollen")), cme.attempts.values.single().answers)
    }

    @Test
    fun aPassedModuleStepLeadsToTheModulesNextCourse() {
        fun course(title: String) = net.backend.content.addCme(title, listOf(ContentBackend.Question("Q1", "Iron first?", "MCQS", listOf(ContentBackend.Option("Q1-Y", "Yes", true)))))
        val first = course("Anaemia basics")
        val next = course("Anaemia in pregnancy")
        net.backend.content.addModule("Anaemia", first, next)
        SharedPrefManager(net.activity, DataModule().provideCoreSharedPref(net.activity)).userPermission = "all"
        net.backend.people.verified += net.user.customId
        DCNavigateTo.screen(net.activity, "intent_cme_detail_2_0", CmeRoutingModel(code = first.code))
        open<CmeDetailFragment>(CMEDetailActivity::class.java) { it.binding?.titleBottom?.text == first.title }.binding!!.bottomActionButton.performClick()

        val quiz = open<CmeQuestionFragment>(CMEDashboardActivity::class.java) { find(it.requireView()) { v -> (v as? TextView)?.text == "Yes" } != null }
        (find(quiz.requireView()) { (it as? TextView)?.text == "Yes" }!!.parent as View).performClick()
        net.await { quiz.binding?.tvCmeQuestionsNumber?.text == "Question 1/1" }
        quiz.binding!!.btnSubmit.performClick()
        // The detail's next step goes with the test; passed, the result offers the module's next course and opens it.
        var goTo: View? = null
        open<CmeResultBottomSheetFragment>(CMEResultActivity::class.java) { r -> r.view?.let { find(it) { v -> (v as? TextView)?.text == "Go to ${next.title}" } }.also { goTo = it } != null }
        goTo!!.performClick()
        open<CmeDetailFragment>(CMEDetailActivity::class.java) { it.binding?.titleBottom?.text == next.title }
    }

    /** A module's survey page, finished, opens the next-step screen on the module's next course, which continues to its detail. */
    @Test
    fun theNextStepAfterAModuleSurveyContinuesToTheModulesNextCourse() {
        fun course(title: String) = net.backend.content.addCme(title, listOf(ContentBackend.Question("Q1", "Iron first?", "MCQS", listOf(ContentBackend.Option("Q1-Y", "Yes", true)))))
        val first = course("Anaemia basics").apply { attempt(net.user.customId).status = "PASSED" }
        val next = course("Anaemia in pregnancy")
        val module = net.backend.content.addModule("Anaemia", first, next)
        SharedPrefManager(net.activity, DataModule().provideCoreSharedPref(net.activity)).userPermission = "all"
        DfsJavaScriptInterface(android.webkit.WebView(net.activity), context = net.activity).receiveDataFromAndroid(
            """{"method": "POST", "params": "NEXT_STEP_JOURNEY", "body": {"etype": "8", "eid": "${first.id}", "ecode": "SV1", "mc": "${module.code}", "sc": "SV1"}}""")
        val step = open<CmeNextStepFragment>(CMENextStepActivity::class.java) { it.binding?.btnGoBack?.text == "Go to ${next.title}" }
        step.binding!!.btnGoBack.performClick()
        open<CmeDetailFragment>(CMEDetailActivity::class.java) { it.binding?.titleBottom?.text == next.title }
    }

    @Test
    fun aVideoCourseOpensItsVideo() {
        val cme = net.backend.content.addCme("Echo basics", emptyList()).apply { video = "${net.backend.baseUrl}/media/echo.mp4" }
        DCNavigateTo.screen(net.activity, "intent_cme_detail_2_0", CmeRoutingModel(code = cme.code))
        open<CmeDetailFragment>(CMEDetailActivity::class.java) { it.binding?.titleBottom?.text == cme.title }.binding!!.bottomActionButton.performClick()
        open<CmeVideoFragment>(CmeVideoActivity::class.java) { it.mediaItem?.url == cme.video }
    }

    @Test
    fun aTypePickedOnTheFilterSheetNarrowsTheList() {
        val question = listOf(ContentBackend.Question("Q1", "First line drug?", "MCQS", listOf(ContentBackend.Option("Q1-L", "Labetalol", true))))
        net.backend.content.addCme("Quiz course", question)
        net.backend.content.addCme("Video course", question).category = "VIDEO"
        DCNavigateTo.screen(net.activity, "intent_cme_listing")
        val dashboard = open<CmeDashboardFragment>(CMEParentDashboardActivity::class.java) { (it.binding?.cmeListTabLayout?.tabCount ?: 0) == 3 }
        dashboard.binding!!.cmeListToolbar.searchButton.performClick()
        val sheet = open<CmeFilterBottomSheetFragment>(dashboard) { it.view?.let { v -> find(v) { t -> (t as? TextView)?.text == "VIDEO" } } != null }
        (find(sheet.requireView()) { (it as? TextView)?.text == "VIDEO" }!!.parent as View).performClick()
        net.await { sheet.binding!!.btnFilterApply.isEnabled }
        sheet.binding!!.btnFilterApply.performClick()
        val list = open<CmeListViewAllFragment>(CMEDashboardActivity::class.java) { "Video course" in texts(it.requireView()) }
        assertEquals(false, "Quiz course" in texts(list.requireView()))
    }

    @Test
    fun theCompletedTabsCreditCardTakesAYearAndOpensTheCompletedWebinars() {
        net.backend.content.addCme("Passed course", listOf(ContentBackend.Question("Q1", "First line drug?", "MCQS", listOf(ContentBackend.Option("Q1-L", "Labetalol", true)))))
            .attempt(net.user.customId).status = "PASSED"
        DCNavigateTo.screen(net.activity, "intent_cme_listing")
        val dashboard = open<CmeDashboardFragment>(CMEParentDashboardActivity::class.java) { (it.binding?.cmeListTabLayout?.tabCount ?: 0) == 3 }
        dashboard.binding!!.cmeListTabLayout.getTabAt(2)!!.select()
        val completed = open<CmeCompleteTabListFragment>(dashboard) { it.view?.findViewById<View>(R.id.tv_credit_date) != null }
        completed.requireView().findViewById<View>(R.id.tv_credit_date).performClick()
        var sheet: CmeCreditDateBottomSheetFragment? = null
        net.await { sheet = completed.childFragmentManager.fragments.filterIsInstance<CmeCreditDateBottomSheetFragment>().singleOrNull(); (sheet?.binding?.radioGroup?.childCount ?: 0) > 2 }
        // A range of today alone is taken: today as the end, a start of yesterday, then today as the start
        val today = java.util.Calendar.getInstance()
        val yesterday = (today.clone() as java.util.Calendar).apply { add(java.util.Calendar.DAY_OF_MONTH, -1) }
        for ((field, day) in listOf(sheet!!.binding!!.tvEndDate to today, sheet!!.binding!!.tvStartDate to yesterday, sheet!!.binding!!.tvStartDate to today)) {
            field.performClick()
            val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
            picker.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH))
            picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val todayKey = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(today.time)
        assertEquals(com.qualetro.feature.composite.cme.utils.DateUtil.formatDateStringToStringddmmyyyy(todayKey), sheet!!.binding!!.tvStartDate.text.toString())
        // The third choice is the current year; the card then shows the range the backend counted.
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
        sheet!!.binding!!.radioGroup.getChildAt(2).performClick()
        sheet!!.binding!!.btnFilterApply.performClick()
        open<CmeCompleteTabListFragment>(dashboard) { it.view?.findViewById<TextView>(R.id.tv_credit_date)?.text == "1 Jan $year - 31 Dec $year" }
        assertEquals("1 Jan $year - 31 Dec $year", completed.requireView().findViewById<TextView>(R.id.tv_credit_date).text)

        completed.requireView().findViewById<View>(R.id.tv_webinar_view_more).performClick()
        val webinars = open<WebinarDashboardFragment>(WebinarActivity::class.java) { (it.binding?.viewPagerWebinarDashboard?.adapter?.itemCount ?: 0) == 4 }
        assertEquals(3, webinars.binding!!.viewPagerWebinarDashboard.currentItem)
    }

    /** Waits, the clock running, until the dashboard's tab fragment [F] shows what [shown] looks for. */
    private inline fun <reified F : androidx.fragment.app.Fragment> open(dashboard: CmeDashboardFragment, crossinline shown: (F) -> Boolean): F {
        var fragment: F? = null
        net.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            dashboard.requireActivity().window.decorView.lay()
            fragment = dashboard.childFragmentManager.fragments.filterIsInstance<F>().singleOrNull()
            fragment?.let(shown) == true
        }
        return fragment!!
    }
}
