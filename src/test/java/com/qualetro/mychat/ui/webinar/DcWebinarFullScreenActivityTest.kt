package com.qualetro.mychat.ui.webinar

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarero.mobile.renletec.R
import com.qualetro.appGlobal.NavigationBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.composite.webinar.screens.activity.WebinarDetailActivity
import com.qualetro.feature.composite.webinar.utils.WebinarPipManager
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment
import com.qualetro.mychat.ui.cme.fragment.DCTabListFragment
import com.qualetro.mychat.ui.explore.adp.OnExploreListner
import com.qualetro.mychat.ui.explore.viewmodel.DCExploreChildAdpVM
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import src.dcapputils.network.DCInitNetworkUtils

/** The older webinar list (DcWebinarFullScreenActivity's tabs over the webinar/v2/list endpoint), as explore's webinars item opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DcWebinarFullScreenActivityTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn().also { DCInitNetworkUtils.webinar = it.backend.baseUrl }

    @After
    fun tearDown() {
        // The detail's player is released while its thread still runs.
        WebinarPipManager.ensureClosed("test end")
        shadowOf(Looper.getMainLooper()).idle()
        net.stop()
        stopKoin()
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /** The innermost list row that shows [text] (the webinars' list sits in a row of the tab's list). */
    private fun row(v: View, text: String): View? =
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { row(g.getChildAt(it), text) } }
            ?: v.takeIf { it.parent is RecyclerView && text in texts(it) }

    /** Explore's webinars item opens the list, which shows the stand-in's webinar; tapped, it opens its detail. */
    @Test
    fun theListShowsAWebinarAndTappedItOpensItsDetail() {
        net.backend.content.addWebinar("Heart failure update")
        DCExploreChildAdpVM().apply {
            initData(NavigationBModel().apply { key = "webinar"; screenTitle = "Webinars" }, object : OnExploreListner() {
                override fun setImage(drawableId: Int) {}
                override fun setServerImage(imageUrl: String?) {}
            })
            itemClick(0)
        }
        val controller = Robolectric.buildActivity(DcWebinarFullScreenActivity::class.java, shadowOf(net.activity).nextStartedActivity)
        ApplicationLifecycleManager.mActivity = controller.get()
        val screen = controller.setup().get()
        fun <T : View> T.lay() = apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        val list = screen.supportFragmentManager.fragments.filterIsInstance<DCTabListFragment>().single()
        net.await { list.childFragmentManager.fragments.any { it is DCTabItemListFragment } }
        val tab = list.childFragmentManager.fragments.filterIsInstance<DCTabItemListFragment>().first()
        net.await { "Heart failure update" in texts(tab.binding.recylerView.lay()) }
        // The card (its inner view) takes the tap.
        row(tab.binding.recylerView, "Heart failure update")!!.findViewById<View>(R.id.innerView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(screen).nextStartedActivity
        assertTrue(opened?.component?.className, opened?.component?.className == WebinarDetailActivity::class.java.name)
        val detail = Robolectric.buildActivity(WebinarDetailActivity::class.java, opened)
        ApplicationLifecycleManager.mActivity = detail.get()
        val page = detail.setup().get().window.decorView
        net.await { "Heart failure update" in texts(page) }
        assertTrue(texts(page).toString(), "Notify me" in texts(page))
    }
}
