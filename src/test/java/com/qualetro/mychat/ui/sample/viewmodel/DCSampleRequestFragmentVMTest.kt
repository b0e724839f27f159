package com.qualetro.mychat.ui.sample.viewmodel

import android.app.Application
import com.qualetro.listener.OnSampleRequestFragmentListener
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.sample.DCDrugBModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A drug sample request: the form the stand-in sets up for the drug, filled in and sent through DCSampleRepo. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCSampleRequestFragmentVMTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun theFormWaitsForEveryRequiredFieldThenPlacesTheOrder() {
        val drug = net.backend.screens.addDrug("Atorvastatin 10 mg", "name", "mobile", "address")
        val button = mutableListOf<Boolean>()
        var loaded = false
        val vm = DCSampleRequestFragmentVM()

        vm.initData(DCDrugBModel().apply { drugId = drug.id }, object : OnSampleRequestFragmentListener {
            override fun updateLocationAndPostalCode(address: String?, postalCode: String?) {}
            override fun updateLocationButtonState(isEnable: Boolean) {}
            override fun updateDate(date: String?) {}
            override fun updateTime(time: String?) {}
            override fun updateBottomButtonState(isEnable: Boolean) { button += isEnable }
            override fun apiCalled() { loaded = true }
            override fun requestPermission(requested: Array<String>) {}
            override fun showConsent(isConsent: Int) {}
        })
        net.await { loaded }

        // Name and mobile come filled from the account; the required address is still empty.
        assertEquals(false, button.last())
        vm.bottomButtonClick()
        vm.onTextChangeAddress("12 Park Street")
        assertEquals(true, button.last())
        vm.bottomButtonClick()
        net.await { net.backend.screens.sampleOrders.isNotEmpty() }

        assertEquals(1, net.backend.requests.count { it.endsWith("drug-sample-request_v2") })
        val order = net.backend.screens.sampleOrders.single()
        assertEquals(mapOf("name" to net.user.name, "mobile" to net.user.mobile, "address" to "12 Park Street"), order.fields)
        assertEquals(net.user.customId, order.customId)
    }
}
