package com.qualetro.feature.composite.dxfeed.listing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.qualetro.appGlobal.NavigationBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.cache.pref.di.DataModule
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.dashboard.GenericProductDashboardFragment
import com.qualetro.feature.composite.databinding.DxFeedItemLayoutBinding
import com.qualetro.feature.composite.dxfeed.activity.DxCardDetailActivity
import com.qualetro.feature.composite.dxfeed.activity.DxListingDashboardActivity
import com.qualetro.feature.composite.dxfeed.detail.DxCardDetailFragment
import com.qualetro.feature.composite.dxfeed.views.DxFeedDetailHtmlView
import com.qualetro.feature.composite.grandround.fragments.GrandRoundFilterFragment
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.explore.adp.OnExploreListner
import com.qualetro.mychat.ui.explore.viewmodel.DCExploreChildAdpVM
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The explore screen's clinical cases open the DX dashboard: its cases tab (empty here), its asked-by-doctors tab listing the DX cards, and a card's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DxListingDashboardTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
    }

    private fun <T : View> T.lay() = apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }

    private fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    /** Opens the screen the last one started, if it is [host], and waits until [shown] holds for it. */
    private fun open(host: Class<out AppCompatActivity>, shown: (AppCompatActivity) -> Boolean): AppCompatActivity {
        net.await { shadowOf(ApplicationLifecycleManager.mActivity).peekNextStartedActivity() != null }
        val next = shadowOf(ApplicationLifecycleManager.mActivity).nextStartedActivity
        assertTrue(next.component?.className, next.component?.className == host.name)
        val screen = Robolectric.buildActivity(host, next).also { ApplicationLifecycleManager.mActivity = it.get() }.setup().get()
        net.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); shown(screen.also { it.window.decorView.lay() }) }
        assertTrue(texts(screen.window.decorView).toString(), shown(screen))
        return screen
    }

    private fun fragments(f: List<Fragment>): List<Fragment> = f + f.flatMap { fragments(it.childFragmentManager.fragments) }

    @Test
    fun clinicalCasesFromExploreShowTheEmptyCasesTabTheDxCardsAndACardsDetail() {
        net.backend.content.addDxCard("Kawasaki disease", "Fever for five days")
        SharedPrefManager(net.activity, DataModule().provideCoreSharedPref(net.activity)).appConfigData =
            URL("${net.backend.baseUrl}/api/v2/config/app").readText()

        DCExploreChildAdpVM().apply {
            initData(NavigationBModel().apply { key = "clinicalcases" }, object : OnExploreListner() {
                override fun setImage(drawableId: Int) {}
                override fun setServerImage(imageUrl: String?) {}
            })
            itemClick(0)
        }
        // The cases tab comes first: the feed holds no case, so it shows its empty state.
        val screen = open(DxListingDashboardActivity::class.java) { screen ->
            fragments(screen.supportFragmentManager.fragments).filterIsInstance<GrandRoundFilterFragment>().singleOrNull()
                ?.view?.findViewById<View>(R.id.errorTitle)?.isShown == true
        }
        val dashboard = screen.supportFragmentManager.fragments.filterIsInstance<GenericProductDashboardFragment>().single()
        dashboard.binding!!.viewPagerGenericProductDashboard.currentItem = 1
        var list: DxListingFragment? = null
        net.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            list = fragments(dashboard.childFragmentManager.fragments).filterIsInstance<DxListingFragment>().singleOrNull()
            list?.binding?.rvDxListing?.lay()?.let { "Kawasaki disease" in texts(it) } == true
        }
        val rows = list!!.binding!!.rvDxListing
        assertTrue(texts(rows).toString(), "Kawasaki disease" in texts(rows))
        DxFeedItemLayoutBinding.bind(rows.getChildAt(0)).cardContainer.performClick()

        // The detail shows the case's title and its body, the stand-in's HTML loaded into its html view.
        open(DxCardDetailActivity::class.java) { screen ->
            fragments(screen.supportFragmentManager.fragments).filterIsInstance<DxCardDetailFragment>().singleOrNull()?.view?.let { "Kawasaki disease" in texts(it) &&
                it.findViewById<DxFeedDetailHtmlView>(R.id.htmlView)?.webView?.let { w -> shadowOf(w).lastLoadDataWithBaseURL?.data }.orEmpty().contains("<p>Fever for five days</p>") } == true
        }
    }
}
