package com.qualetro.mychat.ui.cme

import android.app.NotificationManager
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import backend.OfflineCmeBackend
import backend.PeopleBackend
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.realm.DCRealmController
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.DcFragmentHoldActivity
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.databinding.DcCmeAdapterV20Binding
import com.qualetro.mychat.databinding.DcCmeCertificateAdapterBinding
import com.qualetro.mychat.databinding.DcCmeCertificateDetailFragmentBinding
import com.qualetro.mychat.databinding.DcCmeQuestionFragmentBinding
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment
import com.qualetro.mychat.ui.cme.fragment.DCTabListFragment
import com.qualetro.mychat.ui.cme.fragment.DcCmeCertificateDetailFragment
import com.qualetro.mychat.ui.cme.fragment.DcCmeQuestionFragment
import com.qualetro.mychat.ui.cme.fragment.DcCmeResultFragment
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeResultVM
import com.qualetro.mychat.ui.cme.viewmodel.DcMyVaultMoreOptionAdapterVM
import com.qualetro.mychat.ui.payment.DCPaymentWebViewActivity
import com.qualetro.service.DCLocale
import com.qualetro.util.DCDownloadService
import com.qualetro.util.SingleInstace
import com.qualetro.util.WorkKeepingJobScheduler
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalCallBack

/** The older CME screens as the router opens them (the vault, its certificate tab, a course's detail and quiz), with the doctor's offline certificates and paid courses in the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX], shadows = [WorkKeepingJobScheduler::class])
class DcCmeCertificateTabTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        DCGlobalCallBack.registerNetworkCallBack = null
        net.stop()
        stopKoin()
    }

    private fun find(v: View, test: (View) -> Boolean): View? = if (test(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    private fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    @Test
    fun theCertificateTabIsLabelledByTheHistorysHeaderAndAsksForItsList() {
        DCNavigateTo.screen(net.activity, "intent_cme_certificate_tab")
        val controller = Robolectric.buildActivity(DcCMEFullScreenActivity::class.java, shadowOf(net.activity).nextStartedActivity)
        ApplicationLifecycleManager.mActivity = controller.get()
        val screen = controller.setup().get()
        LegacyStandIn.online(screen)
        val tabs = screen.supportFragmentManager.fragments.filterIsInstance<DCTabListFragment>().single().binding!!.tabLayout
        net.await { tabs.tabCount > 0 }
        assertEquals("My CME vault", tabs.getTabAt(0)!!.text)
        // The only (first) page gets no page change, yet asks for its list: the header's page, then the tab's own.
        fun asked() = net.backend.requests.count { it.endsWith("/cme/cme-historyV2") }
        net.await { asked() > 1 }
        assertEquals(2, asked())
    }

    @Test
    fun theVaultSumsTheDoctorsCertificatesAndPoints() {
        val source = net.backend.offlineCme.addSource("Conference")
        net.backend.offlineCme.certificates[net.user.customId] = mutableListOf(
            OfflineCmeBackend.Certificate(1, "Cardiology update 2026", 4.5, "cert.jpg", source, 1_700_000_000_000, null))
        DCNavigateTo.screen(net.activity, "intent_cme_main_tab_active_cmevault")
        val controller = Robolectric.buildActivity(DcCMEFullScreenActivity::class.java, shadowOf(net.activity).nextStartedActivity)
        ApplicationLifecycleManager.mActivity = controller.get()
        val screen = controller.setup().get()
        LegacyStandIn.online(screen)
        val rows = screen.supportFragmentManager.fragments.filterIsInstance<DCCmeListFragment>().single().binding.recylerView
        net.await { (rows.adapter?.itemCount ?: 0) > 0 }
        // The screen's toolbar is as tall as its content.
        val toolbar = screen.supportFragmentManager.fragments.filterIsInstance<DCCmeListFragment>().single().binding.toolBar.root
        assertTrue(toolbar.height in 1 until screen.window.decorView.height / 4)
        // The vault's summary row, as the screen lays its list out.
        net.await { rows.childCount > 0 }
        val row = rows.getChildAt(0)
        assertTrue(row.isShown && row.height > 0)
        assertTrue("My CME vault" in texts(screen.window.decorView))
        assertTrue(texts(row).containsAll(listOf("Total CME points", "4.5 points", "1 offline certificates")))
    }

    @Test
    fun aCertificateOpensWithItsDetail() {
        val certificate = DcCmeBModel().apply { courseName = "Cardiology update 2026"; sourceType = "Conference"; certificate = 1; certificateUrl = "${net.backend.baseUrl}/cert.jpg" }
        DCNavigateTo.screen(net.activity, "intent_cme_offline_certificate_detail", certificate)
        val controller = Robolectric.buildActivity(DcCMEFullScreenActivity::class.java, shadowOf(net.activity).nextStartedActivity)
        ApplicationLifecycleManager.mActivity = controller.get()
        val screen = controller.setup().get()
        net.await { "Cardiology update 2026" in texts(screen.window.decorView) }
        assertTrue(texts(screen.window.decorView).containsAll(listOf("Cardiology update 2026", "Conference")))
    }

    /** A certificate's detail shows its own certificate when another detail is made before its view is. */
    @Test
    fun aCertificatesDetailKeepsItsCertificateWhenAnotherDetailIsMadeFirst() {
        val certificate = DcCmeBModel().apply { courseName = "Cardiology update 2026"; sourceType = "Conference"; certificate = 1; certificateUrl = "${net.backend.baseUrl}/cert.jpg" }
        DCNavigateTo.screen(net.activity, "intent_cme_offline_certificate_detail", certificate)
        val controller = Robolectric.buildActivity(DcCMEFullScreenActivity::class.java, shadowOf(net.activity).nextStartedActivity)
        ApplicationLifecycleManager.mActivity = controller.get()
        controller.create()
        DcCmeCertificateDetailFragment.newInstance("intent_cme_offline_certificate_detail", DcCmeBModel().apply { courseName = "Renal care 2026" })
        val screen = controller.start().postCreate(null).resume().visible().get()
        net.await { screen.supportFragmentManager.fragments.any { it is DcCmeCertificateDetailFragment && it.view != null } }
        assertTrue("Cardiology update 2026" in texts(screen.window.decorView))
    }

    /** A paid course's quiz shows its own questions when another quiz is made before its view is. */
    @Test
    fun aCoursesQuizKeepsItsQuestionsWhenAnotherQuizIsMadeFirst() {
        val course = net.backend.people.addPaidCourse("Cardiac emergencies", 49, listOf(PeopleBackend.Question("First shock for VF?", listOf("120 J", "360 J"), 0)))
        net.backend.people.pay(net.user.customId, course)
        val detail = openDetail(course)
        detail.binding!!.btnAttemptNow.performClick()
        net.await { shadowOf(detail).peekNextStartedActivity() != null }
        val controller = net.opened(Robolectric.buildActivity(DcCMEQuestionFullActivity::class.java, shadowOf(detail).nextStartedActivity))
        ApplicationLifecycleManager.mActivity = controller.get()
        controller.create()
        DcCmeQuestionFragment.newInstance("intent_cme_attempt_question", DcCmeBModel().apply { courseName = "Renal care 2026" })
        val quiz = controller.start().postCreate(null).resume().visible().get()
        net.await { "First shock for VF?" in texts(quiz.window.decorView) }
    }

    /** Opens a course's older detail as a vault certificate's "view detail" does (its id), once it shows the course. */
    private fun openDetail(course: PeopleBackend.Course): DCCmeFeedDetailActivity {
        DCNavigateTo.screen(net.activity, "intent_cme_detail", screenId = course.id, closeKeyboard = true)
        val screen = net.opened(Robolectric.buildActivity(DCCmeFeedDetailActivity::class.java, shadowOf(net.activity).nextStartedActivity))
            .also { ApplicationLifecycleManager.mActivity = it.get() }.setup().get()
        LegacyStandIn.online(screen)
        net.await { course.title in texts(screen.window.decorView) }
        return screen
    }

    @Test
    fun anUnpaidCoursesDetailStaysLockedAndItsButtonOnlyAsksToPay() {
        val course = net.backend.people.addPaidCourse("Cardiac emergencies", 49)
        val screen = openDetail(course)
        assertTrue(texts(screen.window.decorView).containsAll(listOf("Pay to unlock Cardiac emergencies", "$49")))
        screen.binding!!.btnAttemptNow.performClick()
        net.await { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals("intent_payment_webview", shadowOf(screen).nextStartedActivity.getStringExtra("deepLinkData"))
        assertEquals(listOf(net.user.customId to course.id), net.backend.people.invoices)
    }

    /** Paid for, the course's quiz opens on the older question screen, whose answer is submitted and its result, with the score, shown there. */
    @Test
    fun aPaidForCoursesQuizIsAnsweredAndPassedOnTheOlderScreens() {
        val course = net.backend.people.addPaidCourse("Cardiac emergencies", 49, listOf(PeopleBackend.Question("First shock for VF?", listOf("120 J", "360 J"), 0)))
        val result = passOnTheOlderScreens(course)
        assertEquals(mapOf((net.user.customId to course.id) to "passed"), net.backend.people.results)
        val resultFragment = result.supportFragmentManager.fragments.filterIsInstance<DcCmeResultFragment>().single()
        assertTrue(ViewModelProvider(resultFragment)[DCCmeResultVM::class.java].isPassed)
        // The result shows the quiz's score (the certificate card's score line) and the course's accreditation.
        net.await { find(resultFragment.requireView()) { it.isShown && (it as? TextView)?.text?.startsWith("100% ") == true } != null }
        assertTrue("Accredited by the Medical Council" in texts(resultFragment.requireView()))
    }

    /** A course passed on the older quiz is listed in the vault's certificate tab, whose detail downloads its certificate. */
    @Test
    fun aPassedCoursesCertificateIsListedAndDownloaded() {
        val course = net.backend.people.addPaidCourse("Cardiac emergencies", 49, listOf(PeopleBackend.Question("First shock for VF?", listOf("120 J", "360 J"), 0)))
        val result = passOnTheOlderScreens(course)
        DcMyVaultMoreOptionAdapterVM().goToCertificates()
        val controller = net.opened(Robolectric.buildActivity(DcCMEFullScreenActivity::class.java, shadowOf(result).nextStartedActivity))
            .also { ApplicationLifecycleManager.mActivity = it.get() }.setup()
        val tab = controller.get()
        LegacyStandIn.online(tab)
        val rows = { tab.supportFragmentManager.fragments.filterIsInstance<DCTabListFragment>().single().childFragmentManager.fragments
            .filterIsInstance<DCTabItemListFragment>().firstOrNull { it.view != null }?.binding?.recylerView }
        net.await { (rows()?.adapter?.itemCount ?: 0) > 1 }
        // The certificate's card, as the tab lays its list out; its view detail opens the certificate over the tab, in a
        // screen of its own.
        net.await { rows()!!.findViewHolderForAdapterPosition(1) != null }
        val card = rows()!!.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(card.isShown && card.height > 0)
        assertTrue("Cardiac emergencies" in texts(card))
        DataBindingUtil.getBinding<DcCmeCertificateAdapterBinding>(card)!!.btnChange.performClick()
        val certificate = net.opened(Robolectric.buildActivity(DcCMEFullScreenActivity::class.java, shadowOf(tab).nextStartedActivity))
            .also { ApplicationLifecycleManager.mActivity = it.get() }.setup().get()
        net.await { certificate.supportFragmentManager.fragments.any { it is DcCmeCertificateDetailFragment } }
        val detail = certificate.supportFragmentManager.fragments.filterIsInstance<DcCmeCertificateDetailFragment>().single()
        DataBindingUtil.getBinding<DcCmeCertificateDetailFragmentBinding>(detail.requireView())!!.btnDownload.performClick()
        val file = File(tab.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), net.backend.people.certificates.values.single().substringAfterLast('/'))
        net.await { file.exists() && file.readText().endsWith("%%EOF\n") }
        assertTrue(file.readText().startsWith("%PDF") && "Cardiac emergencies" in file.readText())
    }

    /**
     * From the landing home's drawer (its CME item, the older CME list): a paid course is listed with its expiry date and its
     * detail is locked at its price; once the payment gateway says it is paid (the stand-in's pay), its detail opens the
     * quiz, which is passed.
     */
    @Test
    fun theDrawersCmeListsAPaidCourseThatOncePaidIsTakenAndPassed() {
        val course = net.backend.people.addPaidCourse("Cardiac emergencies", 49, listOf(PeopleBackend.Question("First shock for VF?", listOf("120 J", "360 J"), 0)))
        val home = net.home().get()
        tapTheDrawersCme(home)
        val list = net.opened(Robolectric.buildActivity(DcCMEFullScreenActivity::class.java, StartProgram.nextScreen(home, 5_000))).setup().get()
        val expires = "${DCLocale.getInstance().k222} ${DateFormat.format("dd MMM yyyy", course.expiresAt)}"
        net.await { texts(list.window.decorView).containsAll(listOf("Cardiac emergencies", expires)) }
        val detail = { StartProgram.tap(list.window.decorView, DCLocale.getInstance().k1149)
            net.opened(Robolectric.buildActivity(DCCmeFeedDetailActivity::class.java, StartProgram.nextScreen(list, 5_000))).setup().get() }
        val locked = detail()
        net.await { texts(locked.window.decorView).containsAll(listOf("Pay to unlock Cardiac emergencies", "$49", expires)) }
        net.close(locked)
        net.backend.people.pay(net.user.customId, course)
        // Its detail, paid, once it has loaded.
        val paid = detail()
        net.await { "Cardiac emergencies" in texts(paid.window.decorView) }
        passOnTheOlderScreens(paid)
        assertEquals(mapOf((net.user.customId to course.id) to "passed"), net.backend.people.results)
        // The result hides the keyboard 50 ms after it shows, while its screen is still there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * From the drawer's CME list: a locked course paid for from its detail (the payment page, which the gateway closes once
     * the stand-in says it is paid) shows unlocked on its detail, without its lock message, and on the list at once.
     */
    @Test
    fun aCoursePaidFromItsDetailIsUnlockedThereAndOnTheListAtOnce() {
        val course = net.backend.people.addPaidCourse("Cardiac emergencies", 49)
        val home = net.home().get()
        tapTheDrawersCme(home)
        val list = net.opened(Robolectric.buildActivity(DcCMEFullScreenActivity::class.java, StartProgram.nextScreen(home, 5_000))).setup().get()
        val rows = list.supportFragmentManager.fragments.filterIsInstance<DCCmeListFragment>().single().binding.recylerView
        val lock = { (0 until rows.childCount).firstNotNullOfOrNull { DataBindingUtil.getBinding<DcCmeAdapterV20Binding>(rows.getChildAt(it)) }?.ivThumbnailOverlay }
        net.await { lock()?.isShown == true }
        StartProgram.tap(list.window.decorView, DCLocale.getInstance().k1149)
        val detail = net.opened(Robolectric.buildActivity(DCCmeFeedDetailActivity::class.java, StartProgram.nextScreen(list, 5_000))).setup().get()
        net.await { "Pay to unlock Cardiac emergencies" in texts(detail.window.decorView) }
        StartProgram.tap(detail, detail.binding!!.btnAttemptNow)
        val pay = net.opened(Robolectric.buildActivity(DCPaymentWebViewActivity::class.java, StartProgram.nextScreen(detail, 5_000))).setup().get()
        net.backend.people.pay(net.user.customId, course)
        // The gateway's page, paid, goes to its closing address.
        var page: WebView? = null
        net.await { page = find(pay.window.decorView) { it is WebView } as WebView?; page != null }
        shadowOf(page).webViewClient.onPageFinished(page, "${net.backend.baseUrl}/invoice/1?action=closewindow&payment_status=PAID")
        net.await { detail.binding!!.viewModel?.isLocked == false && lock()?.isShown == false }
        assertTrue(!detail.binding!!.includeDetail.layoutDetailMask.isShown)
        assertTrue("Pay to unlock Cardiac emergencies" !in texts(detail.window.decorView))
    }

    /**
     * Taps the drawer's CME once the drawer is scrolled to it, as a finger would: on this test's screen the drawer shows its
     * first four rows, and rows that a tap lays out past them get their texts a frame later, once the screen's own layout has
     * put them out of sight again.
     */
    private fun tapTheDrawersCme(home: DCLandingHomeScreen) {
        home.binding.drawer.openDrawer(GravityCompat.START, false)
        home.binding.dcRecylerView.scrollToPosition(net.backend.explore.drawer.indexOfFirst { it.second == "CME" })
        ShadowLooper.idleMainLooper()
        StartProgram.tap(home.binding.dcRecylerView, "CME")
    }

    /** Pays for the course and answers it right on the older screens, up to its result, which opens over the quiz; the result's screen. */
    private fun passOnTheOlderScreens(course: PeopleBackend.Course): DcCMEQuestionFullActivity {
        net.backend.people.pay(net.user.customId, course)
        return passOnTheOlderScreens(openDetail(course))
    }

    /** Answers the paid course of [detail] right on the older screens, up to its result, which opens over the quiz; the result's screen. */
    private fun passOnTheOlderScreens(detail: DCCmeFeedDetailActivity): DcCMEQuestionFullActivity {
        detail.binding!!.btnAttemptNow.performClick()
        net.await { shadowOf(detail).peekNextStartedActivity() != null }
        val controller = net.opened(Robolectric.buildActivity(DcCMEQuestionFullActivity::class.java, shadowOf(detail).nextStartedActivity))
            .also { ApplicationLifecycleManager.mActivity = it.get() }.setup()
        val quiz = controller.get()
        net.await { "First shock for VF?" in texts(quiz.window.decorView) }
        (find(quiz.window.decorView) { (it as? TextView)?.text == "120 J" }!!.parent as View).performClick()
        val next = DataBindingUtil.getBinding<DcCmeQuestionFragmentBinding>(quiz.supportFragmentManager.fragments.single().requireView())!!.btnNext
        // Past the last question the answers show for review; the next tap submits them.
        next.performClick()
        next.performClick()
        net.await { shadowOf(quiz).peekNextStartedActivity() != null }
        val result = net.opened(Robolectric.buildActivity(DcCMEQuestionFullActivity::class.java, shadowOf(quiz).nextStartedActivity))
            .also { ApplicationLifecycleManager.mActivity = it.get() }.setup().get()
        net.await { result.supportFragmentManager.fragments.any { it is DcCmeResultFragment } }
        return result
    }

    /**
     * A locked course's Download on the older CME list keeps nothing; a copy kept before it was paid for shows, once it
     * is paid, what the stand-in says of it: unlocked.
     */
    @Test
    fun aLockedCourseIsNotDownloadedAndOncePaidItsKeptCopyShowsUnlocked() {
        val course = net.backend.people.addPaidCourse("Cardiac emergencies", 49)
        DCNavigateTo.screen(net.activity, "intent_cme_main_tab")
        val list = net.opened(Robolectric.buildActivity(DcCMEFullScreenActivity::class.java, shadowOf(net.activity).nextStartedActivity))
            .also { ApplicationLifecycleManager.mActivity = it.get() }.setup().get()
        LegacyStandIn.online(list)
        val rows = list.supportFragmentManager.fragments.filterIsInstance<DCCmeListFragment>().single().binding.recylerView
        net.await { rows.findViewHolderForAdapterPosition(0) != null }
        val card = DataBindingUtil.getBinding<DcCmeAdapterV20Binding>(rows.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertTrue("Cardiac emergencies" in texts(card.root))
        WorkKeepingJobScheduler.works.clear()
        card.btnDownload.performClick()
        net.await { ShadowToast.getTextOfLatestToast() == "Pay to unlock Cardiac emergencies" }
        assertTrue(WorkKeepingJobScheduler.works.isEmpty() && DCRealmController.getCME(SingleInstace.getInstace().realm, course.id) == null)

        // The copy that a download kept before the lock was checked (DCCmeDetailVM.downloadData: the course's detail, kept).
        DcCmeBModel().getDetail(id = course.id, listener = object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) = (data as DcCmeBModel).downloadResource(list)
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {}
            override fun onException(t: Throwable?) {}
        })
        net.await { DCRealmController.getCME(SingleInstace.getInstace().realm, course.id) != null }
        net.backend.people.pay(net.user.customId, course)
        val detail = openDetail(course)
        assertTrue(!detail.binding!!.viewModel!!.isLocked && !detail.binding!!.includeDetail.layoutDetailMask.isShown)
    }

    /** A course downloaded from its older detail (DCDownloadService keeps its page) is listed by the vault's downloads option. */
    @Test
    fun aDownloadedCourseIsListedInTheDownloads() {
        val course = net.backend.people.addPaidCourse("Cardiac emergencies", 49)
        net.backend.people.pay(net.user.customId, course)
        val detail = openDetail(course)
        WorkKeepingJobScheduler.works.clear()
        detail.binding!!.btnBottomDownload.performClick()
        net.await { WorkKeepingJobScheduler.works.isNotEmpty() }
        val service = Robolectric.setupService(DCDownloadService::class.java)
        DCDownloadService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, WorkKeepingJobScheduler.works.last().intent)
        assertTrue("<h1>Cardiac emergencies</h1>" in File(detail.filesDir, "Files/CME/${course.id}/cme.html").readText())
        DcMyVaultMoreOptionAdapterVM().goToDownloads()
        val screen = net.opened(Robolectric.buildActivity(DcFragmentHoldActivity::class.java, shadowOf(detail).nextStartedActivity))
            .also { ApplicationLifecycleManager.mActivity = it.get() }.setup().get()
        net.await { "Cardiac emergencies" in texts(screen.window.decorView) }
    }

    /** A course's download (a page, no zip) ends with its notification saying the course is downloaded. */
    @Test
    fun aDownloadedCoursesNotificationSaysItIsDone() {
        val course = net.backend.people.addPaidCourse("Cardiac emergencies", 49)
        net.backend.people.pay(net.user.customId, course)
        val detail = openDetail(course)
        WorkKeepingJobScheduler.works.clear()
        detail.binding!!.btnBottomDownload.performClick()
        net.await { WorkKeepingJobScheduler.works.isNotEmpty() }
        val service = Robolectric.setupService(DCDownloadService::class.java)
        DCDownloadService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, WorkKeepingJobScheduler.works.last().intent)
        val notification = shadowOf(detail.getSystemService(NotificationManager::class.java)).getNotification(course.id)
        assertEquals(detail.getString(com.quarero.resourcelib.R.string.cme_downloaded), shadowOf(notification).contentText)
    }
}
