package com.qualetro.mychat.ui.sample.viewmodel

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import backend.ScreensBackend
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.DcOnTabItemListener
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment
import com.qualetro.mychat.ui.clinical_resources.adapter.DcTabItemAdapter
import com.qualetro.mychat.ui.explore.DCExploreFragment
import com.qualetro.mychat.ui.cme.fragment.DCTabListFragment
import com.qualetro.mychat.ui.sample.DCDrugBModel
import com.qualetro.mychat.ui.sample.DrugSampleActivity
import com.qualetro.mychat.ui.sample.fragment.DCNewDrugDetailFragment
import com.qualetro.mychat.ui.sample.fragment.DCSampleRequestFragment
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCEnumAnnotation

/** The drug samples' ordered tab (DCSampleItemFragmentVM, adapter type 11): only the drugs the doctor ordered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCSampleItemFragmentVMTest : AnswersOnTheMainThread() {

    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
    }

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

    /** The landing home's Explore tab: its drug samples item opens the sample list; a drug tapped there opens its detail, whose order button opens its request form. */
    @Test
    fun aListedDrugOpensItsDetailWhoseOrderButtonOpensItsRequest() {
        val drug = net.backend.screens.addDrug("Atorvastatin 10 mg")
        val home = net.home().get()
        home.bottomBar!!.tabLayout1.performClick()
        val explore = home.viewModel.mCurrentFragment as DCExploreFragment
        net.await { explore.viewModel?.dataList?.value != null }
        LegacyStandIn.tap(explore.binding.recylerViewExplore, "Drug samples")
        val screen = net.opened(Robolectric.buildActivity(DrugSampleActivity::class.java, StartProgram.nextScreen(home, 5_000)).setup()).get()
        ApplicationLifecycleManager.mActivity = screen
        fun <T : View> T.lay() = apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        val list = screen.supportFragmentManager.fragments.filterIsInstance<DCTabListFragment>().single()
        net.await { list.childFragmentManager.fragments.any { it is DCTabItemListFragment } }
        val tab = list.childFragmentManager.fragments.filterIsInstance<DCTabItemListFragment>().first()
        net.await { (tab.binding.recylerView.lay().adapter?.itemCount ?: 0) > 0 }
        tab.binding.recylerView.lay().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        net.await { screen.supportFragmentManager.fragments.any { it is DCNewDrugDetailFragment && it.binding?.layoutMain?.visibility == View.VISIBLE } }
        val detail = screen.supportFragmentManager.fragments.filterIsInstance<DCNewDrugDetailFragment>().single()
        assertEquals("Atorvastatin 10 mg" to View.VISIBLE, detail.viewModel?.drugTitle to detail.binding?.btnOrderDrug?.visibility)
        detail.binding!!.btnOrderDrug.performClick()
        net.await { screen.supportFragmentManager.fragments.any { it is DCSampleRequestFragment } }
        assertEquals(drug.id, (screen.supportFragmentManager.fragments.filterIsInstance<DCSampleRequestFragment>().single().viewModel.bModel as DCDrugBModel).drugId)
    }

    /** A drug's row bound again (each page the list fetches refreshes the whole list) stops taking its drug's updates once the row goes. */
    @Test
    fun aDrugRowBoundAgainTakesNoUpdatesOnceItGoes() {
        net.backend.screens.addDrug("Atorvastatin 10 mg")
        val home = net.home().get()
        home.bottomBar!!.tabLayout1.performClick()
        val explore = home.viewModel.mCurrentFragment as DCExploreFragment
        net.await { explore.viewModel?.dataList?.value != null }
        LegacyStandIn.tap(explore.binding.recylerViewExplore, "Drug samples")
        val screen = net.opened(Robolectric.buildActivity(DrugSampleActivity::class.java, StartProgram.nextScreen(home, 5_000)).setup()).get()
        ApplicationLifecycleManager.mActivity = screen
        val list = screen.supportFragmentManager.fragments.filterIsInstance<DCTabListFragment>().single()
        net.await { list.childFragmentManager.fragments.any { it is DCTabItemListFragment } }
        val rows = list.childFragmentManager.fragments.filterIsInstance<DCTabItemListFragment>().first().binding.recylerView
        net.await { rows.findViewHolderForAdapterPosition(0) != null }
        val drug = (rows.adapter as DcTabItemAdapter).arrayList!!.filterIsInstance<DCDrugBModel>().single()
        (rows.adapter as DcTabItemAdapter).let { it.updateList(it.arrayList) }
        net.await { rows.findViewHolderForAdapterPosition(0) != null }
        // The list lets its rows go; each row's detach releases its drug's receiver.
        rows.adapter = null
        LocalBroadcastManager.getInstance(screen).sendBroadcast(Intent("broadcastSampleBModel")
            .putExtra("broadcastForKey", 26).putExtra("broadcastForID", drug.drugId).putExtra("broadcastKeyValue", 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, drug.orderAllow?.orderButtonFlag)
    }
}
