package com.qualetro.feature.composite.webinar.screens.home

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.ContentBackend
import backend.StandInBackend
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.view.fragments.CmeCompleteTabListFragment
import com.qualetro.feature.composite.cme.view.fragments.CmeDashboardFragment
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeViewCertificateFragment
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.fragment.WebinarCompletedListFragment
import com.qualetro.feature.composite.webinar.screens.activity.WebinarActivity
import com.qualetro.feature.composite.webinar.screens.activity.WebinarDetailActivity
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarMoreOptionBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashboardFragment
import com.qualetro.feature.composite.webinar.screens.list.WebinarListFragment
import com.qualetro.feature.composite.webinar.utils.WebinarPipManager
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCompletedItemUiModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.master.DCMasterScreen
import com.qualetro.mychat.ui.andromeda.activities.cme.CMEDashboardActivity
import com.qualetro.mychat.ui.andromeda.activities.cme.CMEParentDashboardActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCGlobalDataHolder

/** The webinar dashboard's home tab and a section's list (WebinarActivity, as the CME completed tab's webinar credits open it), with the stand-in behind them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class WebinarHomeScreensTest : AnswersOnTheMainThread() {
    private val legacy = lazy { LegacyStandIn() }
    private val net by legacy
    /** The stand-in on the app's own address and the landing home, for the test that starts from the launcher. */
    private var backend: StandInBackend? = null
    private var landing: DCLandingHomeScreen? = null
    /** The screen's height: a list shorter than it has nothing to scroll. */
    private var height = 1920
    /** The texts the home showed as it was scrolled. */
    private val seen = mutableSetOf<String>()

    @After
    fun tearDown() {
        WebinarPipManager.ensureClosed("test end")
        StartProgram.leaveHome(landing)
        backend?.stop()
        if (legacy.isInitialized()) net.stop()
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    private fun <T : View> T.lay() = apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, height) }

    private fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    private fun find(v: View, test: (View) -> Boolean): View? = if (test(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    /** Opens the screen [from] started last. */
    private fun start(host: Class<out AppCompatActivity>, from: Activity) =
        Robolectric.buildActivity(host, shadowOf(from).nextStartedActivity).also { ApplicationLifecycleManager.mActivity = it.get(); net.opened(it) }.setup().get()

    /** Waits, the clock running, until [shown] holds. */
    private fun until(screen: Activity, shown: () -> Boolean) = LegacyStandIn.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        screen.window.decorView.lay()
        shown()
    }

    /** The webinar home (its first tab) as the CME completed tab's webinar credits open the dashboard, once it shows [text]. */
    private fun home(text: String): WebinarHomeFragment {
        net.backend.content.addCme("Passed course", listOf(ContentBackend.Question("Q1", "First line drug?", "MCQS", listOf(ContentBackend.Option("Q1-L", "Labetalol", true)))))
            .attempt(net.user.customId).status = "PASSED"
        DCNavigateTo.screen(net.activity, "intent_cme_listing")
        val cme = start(CMEParentDashboardActivity::class.java, net.activity)
        var completed: CmeCompleteTabListFragment? = null
        until(cme) {
            val tabs = cme.supportFragmentManager.fragments.filterIsInstance<CmeDashboardFragment>().singleOrNull()
            tabs?.binding?.cmeListTabLayout?.takeIf { it.tabCount == 3 }?.getTabAt(2)?.select()
            completed = tabs?.childFragmentManager?.fragments?.filterIsInstance<CmeCompleteTabListFragment>()?.singleOrNull()
            completed?.view?.findViewById<View>(R.id.tv_webinar_view_more) != null
        }
        completed!!.requireView().findViewById<View>(R.id.tv_webinar_view_more).performClick()
        net.await { shadowOf(cme).peekNextStartedActivity() != null }
        val screen = start(WebinarActivity::class.java, cme)
        var dashboard: WebinarDashboardFragment? = null
        until(screen) {
            dashboard = screen.supportFragmentManager.fragments.filterIsInstance<WebinarDashboardFragment>().singleOrNull()
            (dashboard?.binding?.viewPagerWebinarDashboard?.adapter?.itemCount ?: 0) == 4
        }
        // The tab row's first tab: for you.
        (dashboard!!.binding!!.tabLayoutMainDashboard.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        var home: WebinarHomeFragment? = null
        // The user scrolls down the sections until one shows it.
        until(screen) {
            home = dashboard!!.childFragmentManager.fragments.filterIsInstance<WebinarHomeFragment>().firstOrNull { it.isResumed }
            home?.binding?.rvWebinarCategories?.let { seen += texts(it); it.scrollBy(0, 300) }
            text in seen
        }
        return home!!
    }

    /** The home shows the stand-in's webinar sections (live now, a speciality's) with their webinars; the live tab, the live webinars alone. */
    @Test
    fun theHomeShowsTheWebinarSectionsAndTheLiveTabItsLiveOnes() {
        net.backend.content.addWebinar("Heart failure update", sections = setOf("ALL", "CARDIOLOGY"))
        net.backend.content.addWebinar("Stroke care", status = "LIVE")
        val home = home("Heart failure update")
        assertTrue(seen.toString(), listOf("Live now", "Stroke care", "Cardiology").all { it in seen })
        val dashboard = home.requireParentFragment() as WebinarDashboardFragment
        (dashboard.binding!!.tabLayoutMainDashboard.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        var live: WebinarHomeFragment? = null
        until(home.requireActivity()) {
            live = dashboard.childFragmentManager.fragments.filterIsInstance<WebinarHomeFragment>().firstOrNull { it.isResumed }
            live?.view?.let { "Stroke care" in texts(it) } == true
        }
        // Its one section (the home's sections are rows of its list).
        assertEquals(listOf("LIVE"), live!!.categoriesCompositeAdapter.currentList.map { (it as WebinarListItemUiModel).sectionKey })
    }

    /** The upcoming tab lists the upcoming webinars a page at a time; scrolled to its end, it loads the next page below them. */
    @Test
    fun theUpcomingTabListsItsWebinarsAndLoadsTheNextPageAtItsEnd() {
        (1..6).forEach { net.backend.content.addWebinar("Upcoming talk $it") }
        net.backend.content.addWebinar("Stroke care", status = "LIVE")
        val home = home("Stroke care")
        val dashboard = home.requireParentFragment() as WebinarDashboardFragment
        (dashboard.binding!!.tabLayoutMainDashboard.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        var upcoming: WebinarHomeFragment? = null
        until(home.requireActivity()) {
            upcoming = dashboard.childFragmentManager.fragments.filterIsInstance<WebinarHomeFragment>().firstOrNull { it.isResumed && it != home }
            upcoming?.view?.let { "Upcoming talk 1" in texts(it) } == true
        }
        val rows = upcoming!!.binding!!.rvWebinarCategories
        // Its first page (the section's page size), then the rest as the user scrolls down.
        assertEquals(4, rows.adapter!!.itemCount)
        height = 1000
        until(home.requireActivity()) { rows.scrollBy(0, 3000); rows.adapter!!.itemCount == 6 }
        assertEquals((1..6).map { "Upcoming talk $it" }, upcoming!!.categoriesCompositeAdapter.currentList.map { (it as WebinarListItemUiModel).title?.title })
    }

    /** The completed tab lists the webinars the user watched to their end, and no other. */
    @Test
    fun theCompletedTabListsTheWebinarsTheUserCompleted() {
        net.backend.content.addWebinar("Stroke care", status = "LIVE")
        net.backend.content.addWebinar("Sepsis bundle", status = "RECORDED").progress[net.user.customId] = "COMPLETED"
        net.backend.content.addWebinar("Asthma review", status = "RECORDED")
        completed("Sepsis bundle")
        // Below the credits the user earned.
        assertTrue(seen.toString(), "1 credits" in seen && "Asthma review" !in seen)
    }

    /**
     * From the landing home's webinar tab, the completed tab lists the webinars the user completed a page at a time as it
     * is scrolled down, each once.
     */
    @Test
    fun theWebinarTabsCompletedTabListsEachCompletedWebinarOnce() {
        val (home, dashboard) = webinarTab { backend, me ->
            (1..12).forEach { backend.content.addWebinar("Completed talk $it", status = "RECORDED").progress[me] = "COMPLETED" }
            backend.content.addWebinar("Asthma review", status = "RECORDED")
        }
        // The tab row's last tab: completed.
        (dashboard.binding!!.tabLayoutMainDashboard.getChildAt(0) as ViewGroup).getChildAt(3).performClick()
        var completed: WebinarCompletedListFragment? = null
        fun titles() = (completed?.binding?.recycleView?.adapter as? CompositeAdapter)?.currentList.orEmpty().filterIsInstance<WebinarCompletedItemUiModel>().map { it.title.title }
        height = 1000
        until(home) {
            completed = dashboard.childFragmentManager.fragments.filterIsInstance<WebinarCompletedListFragment>().firstOrNull { it.isResumed }
            completed?.binding?.recycleView?.scrollBy(0, 3000)
            titles().size >= 12
        }
        // Scrolled on past its last page (the stand-in's third), whose answer the list takes in.
        until(home) { completed!!.binding!!.recycleView.scrollBy(0, 3000); synchronized(backend!!.lock) { backend!!.requests.count { it == "GET /api/v2/content/rewards" } } >= 3 }
        repeat(3) { Thread.sleep(200); until(home) { true } }
        assertEquals((1..12).map { "Completed talk $it" }, titles())
    }

    /**
     * The landing home's webinar tab (the bottom bar's last item), as the launcher opens it for a user logged in on the
     * stand-in, once [setUp] gave the stand-in its content for that user; its dashboard's tabs shown.
     */
    private fun webinarTab(setUp: (StandInBackend, String) -> Unit): Pair<DCLandingHomeScreen, WebinarDashboardFragment> {
        DCGlobalDataHolder.appConfigApiHitCount = 0
        val backend = StandInBackend.start(8787).also { backend = it }
        val app = RuntimeEnvironment.getApplication()
        LegacyStandIn.online(app)
        backend.explore.bottomBar[backend.explore.bottomBar.lastIndex] = "webinar" to "Webinars"
        StartProgram.logIn(backend, "9876500002")
        setUp(backend, backend.user("9876500002")!!.customId)
        val splash = Robolectric.buildActivity(DCSplashActivity::class.java, Intent(Intent.ACTION_MAIN).setClassName(app, DCSplashActivity::class.java.name)).setup().get()
        val master = Robolectric.buildActivity(DCMasterScreen::class.java, StartProgram.nextScreen(splash, 20_000)).setup().get()
        val home = Robolectric.buildActivity(DCLandingHomeScreen::class.java, StartProgram.nextScreen(master, 20_000)).setup().get().also { landing = it }
        StartProgram.tap(home, home.bottomBar!!.run { listOf(tabLayout0, tabLayout1, tabLayout2, tabLayout3, tabLayout4)[getTabPos("webinar")] })
        val dashboard = home.viewModel.mCurrentFragment as WebinarDashboardFragment
        until(home) { (dashboard.binding?.viewPagerWebinarDashboard?.adapter?.itemCount ?: 0) == 4 }
        return home to dashboard
    }

    /** From the landing home's webinar tab, Save in a section's view all list's more options saves the webinar, and Saved there unsaves it. */
    @Test
    fun saveAndSavedInTheViewAllListsMoreOptionsSaveAndUnsaveTheWebinar() {
        var webinar: ContentBackend.Webinar? = null
        var me = ""
        val (screen, dashboard) = webinarTab { backend, user -> me = user; webinar = backend.content.addWebinar("Heart failure update", sections = setOf("ALL", "CARDIOLOGY"))
            backend.content.addWebinar("Lipid clinic", sections = setOf("ALL", "CARDIOLOGY"))
        }
        // The tab row's first tab (for you), scrolled down to the section.
        StartProgram.tap(screen, (dashboard.binding!!.tabLayoutMainDashboard.getChildAt(0) as ViewGroup).getChildAt(0))
        var heading: View? = null
        until(screen) {
            val home = dashboard.childFragmentManager.fragments.filterIsInstance<WebinarHomeFragment>().firstOrNull { it.isResumed }
            heading = home?.view?.let { find(it) { v -> v.id == R.id.tvWebinarType && (v as TextView).text == "Cardiology" } }
            heading == null && home?.binding?.rvWebinarCategories?.scrollBy(0, 300) == Unit
            heading != null
        }
        (heading!!.parent as View).findViewById<View>(R.id.tvViewAll).performClick()
        var list: WebinarListFragment? = null
        until(screen) {
            list = dashboard.childFragmentManager.fragments.filterIsInstance<WebinarListFragment>().singleOrNull()
            list?.view?.let { row(it, "Heart failure update") } != null
        }
        fun sheet() = list!!.childFragmentManager.fragments.filterIsInstance<WebinarMoreOptionBottomSheetFragment>().singleOrNull()?.view
        listOf("Save" to true, "Saved" to false).forEach { (label, saved) ->
            row(list!!.requireView(), "Heart failure update")!!.findViewById<View>(com.qualetro.atomdesign.component.R.id.ivMoreOption).performClick()
            until(screen) { sheet()?.let { label in texts(it) } == true }
            sheet()!!.findViewById<View>(R.id.optionSaved).performClick()
            // The sheet closes at the tap; the sheet opened again takes the row's state, which the list's row holds once the
            // stand-in's answer is back and the list's diff is in (the view model's state comes before it).
            until(screen) { (me in webinar!!.bookmarkedBy) == saved && sheet() == null &&
                list!!.webinarListCompositeAdapter.currentList.any { it is WebinarListItemUiModel && it.code == webinar!!.code && it.isBookmarked == saved } }
        }
    }

    /** The completed tab (the home's last tab), once the user scrolled it to [text]. */
    private fun completed(text: String): WebinarCompletedListFragment {
        val home = home("Stroke care")
        val dashboard = home.requireParentFragment() as WebinarDashboardFragment
        (dashboard.binding!!.tabLayoutMainDashboard.getChildAt(0) as ViewGroup).getChildAt(3).performClick()
        seen.clear()
        var completed: WebinarCompletedListFragment? = null
        until(home.requireActivity()) {
            completed = dashboard.childFragmentManager.fragments.filterIsInstance<WebinarCompletedListFragment>().firstOrNull { it.isResumed }
            completed?.binding?.recycleView?.let { seen += texts(it); it.scrollBy(0, 300) }
            text in seen
        }
        return completed!!
    }

    /** A completed webinar's view certificate fetches its certificate and opens it; its download lands the file. */
    @Test
    fun aCompletedWebinarsCertificateOpensAndDownloads() {
        net.backend.content.addWebinar("Stroke care", status = "LIVE")
        net.backend.content.addWebinar("Sepsis bundle", status = "RECORDED").progress[net.user.customId] = "COMPLETED"
        val completed = completed("Sepsis bundle")
        row(completed.binding!!.recycleView, "Sepsis bundle")!!.findViewById<View>(R.id.btn_secondary).performClick()
        val screen = completed.requireActivity()
        until(screen) { shadowOf(screen).peekNextStartedActivity() != null }
        val host = start(CMEDashboardActivity::class.java, screen)
        var certificate: CmeViewCertificateFragment? = null
        until(host) { certificate = host.supportFragmentManager.fragments.filterIsInstance<CmeViewCertificateFragment>().singleOrNull(); certificate?.view != null }
        // The stand-in's file of it, which the view names by its code.
        val kept = net.backend.keeper.files.values.single { it.name == "Sepsis bundle.pdf" }
        assertEquals(kept.code, certificate!!.requireArguments().getString("certificateCode"))
        certificate!!.requireView().findViewById<View>(R.id.btn_cme_certificate_download).performClick()
        val file = File(net.activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), kept.code)
        net.await { file.exists() && file.readText().endsWith("%%EOF\n") }
    }

    /** A section's view all lists its webinars, ten a page; scrolled to its end, the list loads the next page. */
    @Test
    fun aSectionsListLoadsTheNextPageAtItsEnd() {
        (1..14).forEach { net.backend.content.addWebinar("Cardiology talk $it", sections = setOf("ALL", "CARDIOLOGY")) }
        val home = home("Cardiology")
        val heading = find(home.requireView()) { it.id == R.id.tvWebinarType && (it as TextView).text == "Cardiology" }!!
        (heading.parent as View).findViewById<View>(R.id.tvViewAll).performClick()
        val screen = home.requireActivity()
        var list: WebinarListFragment? = null
        until(screen) {
            list = home.requireParentFragment().childFragmentManager.fragments.filterIsInstance<WebinarListFragment>().singleOrNull()
            list?.view?.let { "Cardiology talk 1" in texts(it) } == true
        }
        val rows = list!!.binding!!.recyclerView
        assertEquals(10, rows.adapter!!.itemCount)
        // A row's texts each stand in a place of their own.
        assertEquals(emptyList<String>(), overlapping(rows.getChildAt(0)))
        // A shorter screen than the ten rows, which the user scrolls down.
        height = 1000
        until(screen) { rows.scrollBy(0, 3000); rows.adapter!!.itemCount == 14 }
        rows.scrollBy(0, 3000)
        assertTrue("Cardiology talk 14" in texts(rows.lay()))
    }

    /** A webinar tapped on the home opens its detail. */
    @Test
    fun aTappedWebinarOpensItsDetail() {
        net.backend.content.addWebinar("Heart failure update", sections = setOf("ALL", "CARDIOLOGY"))
        val home = home("Heart failure update")
        row(home.requireView(), "Heart failure update")!!.performClick()
        val screen = home.requireActivity()
        until(screen) { shadowOf(screen).peekNextStartedActivity() != null }
        val detail = start(WebinarDetailActivity::class.java, screen)
        until(detail) { "Heart failure update" in texts(detail.window.decorView) }
    }

    /** The texts shown in [v] that overlap another one's place on the screen. */
    private fun overlapping(v: View): List<String> {
        fun shown(v: View): List<TextView> = if (!v.isShown) emptyList() else (v as? TextView)?.takeIf { it.text.isNotBlank() }?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } }.orEmpty()
        val places = shown(v).map { t -> t to IntArray(2).also { t.getLocationInWindow(it) }.let { (x, y) -> Rect(x, y, x + t.width, y + t.height) } }
        return places.filter { (t, r) -> places.any { (u, s) -> u !== t && Rect.intersects(r, s) } }.map { it.first.text.toString() }
    }

    /** The innermost list row that shows [text]. */
    private fun row(v: View, text: String): View? =
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { row(g.getChildAt(it), text) } }
            ?: v.takeIf { it.parent is RecyclerView && text in texts(it) }
}
