package com.qualetro.mychat.ui.notification.viewmodel

import android.app.Application
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.notification.listener.OnNotificationListListener
import com.qualetro.mychat.ui.notification.m.DCNotificationBModel
import com.qualetro.mychat.ui.notification.m.DcNotificationHeaderBModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The notifications list: DcNotificationListVM over DcNotificationRepo, paged from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DcNotificationListVMTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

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
