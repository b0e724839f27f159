package com.qualetro.mychat.ui.channel.viewmodel

import android.app.Application
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.edetailing.model.DCTherapeuticBModel
import com.qualetro.mychat.ui.sample.listener.IOnDrugListListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The pharma channels tab (DCNewChannelListVM): its therapeutic areas, the first one chosen, and its channels; another area's pick. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCNewChannelListVMTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun theFirstTherapeuticAreaListsItsChannelsAndAnotherPickListsTheirs() {
        with(net.backend.grandRound) {
            therapeutics[5] = "Cardiology"; therapeutics[6] = "Diabetes"
            addChannel("Heart health", emptyList(), emptyList()).therapeuticId = 5
            addChannel("Sugar control", emptyList(), emptyList()).therapeuticId = 6
        }
        var fetched = 0
        val vm = DCNewChannelListVM()
        vm.init(0, 0, object : IOnDrugListListener {
            override fun onItemAdded(list: MutableList<Any>) {}
            override fun onListFetched() { fetched++ }
            override fun changeFilter(isFilterSet: Boolean, size: Int) {}
            override fun updateTherapeuticFilterList() {}
            override fun scrollTherapeuticFilterToPosition(position: Int) {}
        })
        net.await { fetched == 1 }
        assertEquals(listOf("Cardiology", "Diabetes"), vm.mTherapeuticList!!.map { (it as DCTherapeuticBModel).title })
        assertEquals(listOf("Heart health"), vm.listData!!.map { (it as DCChannelBModel).title })

        vm.selectTherapeutic(vm.mTherapeuticList!![1])
        net.await { fetched == 2 }
        assertEquals(listOf("Sugar control"), vm.listData!!.map { (it as DCChannelBModel).title })
    }
}
