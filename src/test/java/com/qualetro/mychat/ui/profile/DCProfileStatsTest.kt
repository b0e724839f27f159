package com.qualetro.mychat.ui.profile

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.qualetro.appGlobal.NavigationBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.DCNaviationItemAdpVM
import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment
import com.qualetro.mychat.ui.profile.fragment.DCProfileStats
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.profile.viewModel.DCProfileStatsVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The drawer's stats item opens the profile's stats (DCProfileStats, which DCProfileActivity adds for the key): who
 * upvoted my posts and the count its header shows. DCProfileActivity is a Hilt activity, so the screen is hosted here
 * in a plain activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCProfileStatsTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun theStatsShowWhoUpvotedMyPosts() {
        val me = net.user
        val colleague = net.logIn("9876500002")
        net.logIn(me.mobile)
        net.backend.addPost(me, "A case of fever", "Day 3").likedBy.add(colleague.customId)
        DCNaviationItemAdpVM().apply {
            initData(NavigationBModel().apply { key = "mystats"; screenTitle = "My stats" }, 0)
            itemClick(0)
        }
        val opened = shadowOf(net.activity).nextStartedActivity
        assertEquals(DCProfileActivity::class.java.name to "intent_profile_stats", opened.component?.className to opened.getStringExtra("deepLinkData"))

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val host = controller.setup().get()
        ApplicationLifecycleManager.mActivity = host
        val stats = DCProfileStats()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, stats).commitNow()
        val upvotes = stats.childFragmentManager.fragments.filterIsInstance<DCTabItemListFragment>().first { it.viewModel?.mAdapterType == 14 }
        net.await { upvotes.viewModel?.dataList.orEmpty().size > 1 }
        assertEquals(listOf(colleague.name to "1"), upvotes.viewModel!!.dataList!!.filterIsInstance<DCAppUserBModel>().map { it.mName to it.upvoteCount })
        assertEquals("1", ViewModelProvider(stats)[DCProfileStatsVM::class.java].upvoteCountNumber)
    }
}
