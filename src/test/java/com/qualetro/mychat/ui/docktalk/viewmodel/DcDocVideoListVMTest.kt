package com.qualetro.mychat.ui.docktalk.viewmodel

import android.app.Application
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.docktalk.listener.OnListFragmentCallbackListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import src.dcapputils.network.DCInitNetworkUtils

/** A speciality's doctalk videos as the doctalk list screen pages them from the stand-in: ten, then the rest, then no more asks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DcDocVideoListVMTest {

    // The doctalk lists are a service of their own in the app config; here it is the stand-in too.
    private val net = LegacyStandIn().also { DCInitNetworkUtils.doctalks = it.backend.baseUrl }

    @After
    fun tearDown() = net.stop()

    @Test
    fun aSpecialityPagesItsOwnVideosUntilTheOffsetRunsOut() {
        val heart = (1..12).map { net.backend.content.addDoctalk("Heart talk $it", "features_videos", specialityId = 5) }
        net.backend.content.addDoctalk("Skin talk", "features_videos", specialityId = 9)
        var shown: List<Any>? = null
        val screen = object : OnListFragmentCallbackListener {
            override fun onListFetched(list: MutableList<Any>?) { shown = list?.toList() }
            override fun onNewItemsAdded(position: Int?, totalList: MutableList<Any>?) { shown = totalList?.toList() }
            override fun onViewDataUpdated() {}
        }
        val vm = DcDocVideoListVM()
        vm.initData(DCSpecialtyNewBModel().apply { specialityId = 5; specialityName = "Cardiology" })

        vm.getList(listener = screen)
        net.await { shown?.size == 10 }
        vm.onScroll()
        net.await { shown?.size == 12 }
        vm.onScroll()

        assertEquals(heart.map { it.id }, shown!!.map { (it as DcDocTalkBModel).id })
        assertEquals(2, net.backend.requests.count { it.endsWith("/doctalks/list") })
    }
}
