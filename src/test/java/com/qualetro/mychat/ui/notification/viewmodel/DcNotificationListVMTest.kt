package com.qualetro.mychat.ui.notification.viewmodel

import android.os.Looper
import android.view.View
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.notification.DcNotificationFullScreenActivity
import com.qualetro.mychat.ui.notification.fragment.DcNotificationFragment
import com.qualetro.mychat.ui.notification.listener.OnNotificationListListener
import com.qualetro.mychat.ui.notification.m.DCNotificationBModel
import com.qualetro.mychat.ui.notification.m.DcNotificationHeaderBModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp

/** The notifications list: DcNotificationListVM over DcNotificationRepo, paged from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DcNotificationListVMTest : AnswersOnTheMainThread() {

    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
    }

    /** The home's bell key opens the notifications screen, whose list shows the user's notification. */
    @Test
    fun theNotificationsScreenShowsTheUsersNotification() {
        net.backend.start.notify(net.user.customId, "Like", "Dr. Rao liked your case")
        DCNavigateTo.screen(net.activity, "intent_notification_list")
        val screen = Robolectric.buildActivity(DcNotificationFullScreenActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup().get()
        ApplicationLifecycleManager.mActivity = screen
        val list = screen.supportFragmentManager.fragments.filterIsInstance<DcNotificationFragment>().single()
        net.await { (list.binding?.recyclerView?.adapter?.itemCount ?: 0) > 1 }
        val rows = list.binding!!.recyclerView.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        // The rows' bindings are set on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        rows.layout(0, 0, 1080, 1920)
        val shown = ArrayList<View>().also { rows.findViewsWithText(it, "Dr. Rao liked your case", View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(1, shown.size)
    }

    @Test
    fun pagesLoadInTurnUnderOneHeaderADayAndStopAtTheLast() {
        repeat(12) { net.backend.start.notify(net.user.customId, "Like", "Dr. $it liked your case") }
        val calls = mutableListOf<String>()
        val vm = DcNotificationListVM()

        vm.intitData(object : OnNotificationListListener {
            override fun onListFetched(list: List<Any>?) { calls += "fetched ${list?.size}" }
            override fun onListAdded(position: Int?, addedList: List<Any>?) { calls += "added $position ${addedList?.size}" }
        }, null)
        net.await { calls.size == 2 }
        vm.scrollTo()
        net.await { calls.size == 3 }
        vm.scrollTo()

        // The first page clears the list, then shows today's header and ten rows; the second adds two rows, no header.
        assertEquals(listOf("fetched 0", "fetched 11", "added 11 2"), calls)
        assertEquals(1, vm.listData!!.count { it is DcNotificationHeaderBModel })
        assertEquals("Dr. 11 liked your case", (vm.listData!![1] as DCNotificationBModel).message)
        assertEquals(0, vm.currentOffset)
        assertEquals(2, net.backend.requests.count { it.endsWith("user-notification-list") })
    }
}
