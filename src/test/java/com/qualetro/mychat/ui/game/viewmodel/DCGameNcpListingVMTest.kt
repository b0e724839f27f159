package com.qualetro.mychat.ui.game.viewmodel

import android.app.Application
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.game.listener.OnGameNcpListListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import src.dcapputils.network.DCInitNetworkUtils

/** A game's product list: DCGameNcpListingVM over DCNcpRepo's request to the stand-in, ten products a page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCGameNcpListingVMTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun productsComePageByPageUntilTheLastPageEndsThePaging() {
        DCInitNetworkUtils.ncp = net.backend.baseUrl
        val list = net.backend.explore.ncp(5, "Diwali games")
        (1..12).forEach { list.products += it to "Game $it" }
        val vm = DCGameNcpListingVM()

        vm.initData(null, 48, 5, "Games", object : OnGameNcpListListener {
            override fun onListFetch(value: Any?) {}
        })
        net.await { vm.ncpProduct.value != null }
        assertEquals("Diwali games", vm.mTitle)
        assertEquals((1..10).map { "Game $it" }, vm.ncpProduct.value!!.map { it.title })

        vm.getList()
        net.await { vm.ncpProduct.value!!.size == 2 }
        assertEquals(listOf(11, 12), vm.ncpProduct.value!!.map { it.product_type_id })
        // The second page's offset 0 ends the paging: another load asks for nothing.
        vm.getList()
        assertEquals(2, net.backend.requests.count { it.endsWith("ncp/details") })
    }
}
