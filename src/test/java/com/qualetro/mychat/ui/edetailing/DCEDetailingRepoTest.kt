package com.qualetro.mychat.ui.edetailing

import android.view.View
import androidx.lifecycle.MutableLiveData
import backend.ExploreBackend
import backend.StandInBackend
import com.qualetro.listener.OnGlobalCallWithErrorCodeListener
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.edetailing.model.DCEPharmaDataModel
import com.qualetro.service.DCLocale
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * E-detailing from the landing home: explore's pharma item opens the pharma list (DCEDetailingRepo), whose first pharma
 * heads it with its name, banner and logo; its detail opens from there with its sections, each item tagged with its
 * category and pharma.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCEDetailingRepoTest : AnswersOnTheMainThread() {
    private lateinit var backend: StandInBackend
    private var home: DCLandingHomeScreen? = null

    @Before
    fun setUp() {
        DCGlobalDataHolder.appConfigApiHitCount = 0
        backend = StandInBackend.start(8787)
        LegacyStandIn.online(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        StartProgram.leaveHome(home)
        stopKoin()
        backend.stop()
    }

    @Test
    fun fromExploreTheListShowsThePharmaAndItsDetailOpensWithItsSections() {
        val pharma = backend.people.addPharma("Acme Pharma", mapOf("Cardiology" to listOf("Atorvastatin", "Clopidogrel")))
        backend.explore.exploreGroups += ExploreBackend.ExploreGroup("Learn", 1, listOf(Triple("pharma", "E-detailing", 1)))
        val home = StartProgram.landingHome(backend, "9876500002").also { home = it }
        StartProgram.tap(home.window.decorView, "Explore")
        StartProgram.tap(home.window.decorView, "E-detailing")

        val list = Robolectric.buildActivity(DCEDetailingActivity::class.java, StartProgram.nextScreen(home, 20_000)).setup().get()
        val screen = { list.supportFragmentManager.fragments.filterIsInstance<DCEPharmaListingFragment>().singleOrNull() }
        LegacyStandIn.await { screen()?.binding?.coordinatorLayout?.visibility == View.VISIBLE }
        with(screen()!!.viewModel) {
            assertEquals(listOf("Acme Pharma", "${backend.baseUrl}/e-detailing/pharma/${pharma.id}/banner.png", "${backend.baseUrl}/e-detailing/pharma/${pharma.id}/logo.png"),
                listOf(pharmaName, pharmaBanner, pharmaLogo))
        }
        StartProgram.tap(list.window.decorView, DCLocale.instance.k1253!!)
        val detail = StartProgram.nextScreen(list, 20_000)
        assertEquals("intent_edetail_pharma_detail", detail?.getStringExtra("deepLinkData"))
        val id = JSONObject(detail!!.getStringExtra("jsondata")!!).getInt("mData")

        // The detail's answer for that pharma.
        var answer: Any? = null
        DCEDetailingRepo.getEPharmaDetail(MutableLiveData(), id, object : OnGlobalCallWithErrorCodeListener {
            override fun onSuccess(value: Any) { answer = value }
            override fun onError(value: Any, errorCode: Int) { answer = "error $errorCode" }
        })
        LegacyStandIn.await { answer != null }
        val items = (answer as DCEPharmaDataModel).pharmaSections!!.single().valueArray.single().valueArray
        assertEquals(listOf("Atorvastatin", "Clopidogrel"), items.map { it.title })
        assertEquals(setOf("Cardiology" to pharma.id), items.map { it.parentKey to it.parentId }.toSet())
    }
}
