package com.qualetro.mychat.ui.sample.viewmodel

import android.app.Application
import backend.ScreensBackend
import com.qualetro.listener.DcOnTabItemListener
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.sample.DCDrugBModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCEnumAnnotation

/** The drug samples' ordered tab (DCSampleItemFragmentVM, adapter type 11): only the drugs the doctor ordered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCSampleItemFragmentVMTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun theOrderedTabListsOnlyTheDoctorsOrders() {
        net.backend.screens.addDrug("Metformin 500 mg")
        val ordered = net.backend.screens.addDrug("Atorvastatin 10 mg")
        net.backend.screens.sampleOrders += ScreensBackend.SampleOrder(ordered.id, net.user.customId, emptyMap())
        var list: List<Any>? = null
        DCSampleItemFragmentVM().initData(null, true, object : DcOnTabItemListener {
            override fun onListItemRemove(position: Int) {}
            override fun onItemRangeInserted(insertedPosition: Int?, listNewInsertedItems: ArrayList<Any>?) {}
            override fun onListFetched(listData: ArrayList<Any>?) { list = listData }
            override fun updateFilter(isFilterEnabled: Boolean?, selectedCount: Int) {}
            override fun isToShowFilterMode(isEnable: Boolean?) {}
            override fun updateProgressStateBelowList(progressState: DCEnumAnnotation?) {}
        }, 11)
        net.await { list != null }
        assertEquals(listOf("Atorvastatin 10 mg" to 2), list!!.map { (it as DCDrugBModel).name to it.typeOfView })
    }
}
