package com.qualetro.mychat.ui.edetailing

import android.view.View
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.sample.DrugSampleActivity
import com.qualetro.mychat.ui.sample.fragment.DCNewDrugDetailFragment
import com.qualetro.service.DCLocale
import com.quarero.mobile.renletec.OnTheStandIn
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * E-detailing from the landing home: explore's pharma item opens the pharma list (DCEDetailingRepo), whose first pharma
 * heads it with its name, banner and logo and whose next ones are its cards; its detail opens from there on its drugs tab:
 * the pharma's therapeutic areas, each opening on its drugs, and a drug's tap opens the drug's detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCEDetailingRepoTest : OnTheStandIn() {
    @Test
    fun fromExploreTheListShowsThePharmaAndItsDetailOpensWithItsSections() {
        val pharma = backend.people.addPharma("Acme Pharma", mapOf("Cardiology" to listOf("Atorvastatin", "Clopidogrel")))
        backend.people.addPharma("Beta Pharma", mapOf("Neurology" to listOf("Levetiracetam")))
        backend.chatBot.addNode(pharma.drugIds.getValue("Atorvastatin"), "Ask me about {DRUG_NAME}")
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
        // The pharmas after the first are the list's cards, laid out on a phone's screen.
        LegacyStandIn.await {
            list.window.decorView.run {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
                ArrayList<View>().also { findViewsWithText(it, "Beta Pharma", View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown && it.height > 0 }
            }
        }
        StartProgram.tap(list.window.decorView, DCLocale.instance.k1253!!)
        val intent = StartProgram.nextScreen(list, 20_000)
        assertEquals("intent_edetail_pharma_detail", intent?.getStringExtra("deepLinkData"))

        // The detail's drugs tab shows the pharma's therapeutic area, which a tap opens on its drugs (a row: the first shows).
        val detail = Robolectric.buildActivity(DCEDetailingActivity::class.java, intent).setup().get()
        val shown = { detail.supportFragmentManager.fragments.filterIsInstance<DCEPharmaDetailFragment>().singleOrNull() }
        LegacyStandIn.await { shown()?.binding?.coordinatorLayout?.visibility == View.VISIBLE }
        assertEquals(listOf("Drugs"), shown()!!.tabs)
        StartProgram.tap(detail.window.decorView, "Cardiology")
        LegacyStandIn.await {
            detail.window.decorView.run {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
                listOf("2 drugs", "Atorvastatin").all { ArrayList<View>().also { views -> findViewsWithText(views, it, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
            }
        }

        // A drug's tap opens its detail (the drug the stand-in's drug detail finds), with its Ask button for its bot.
        StartProgram.tap(detail.window.decorView, "Atorvastatin")
        val drug = Robolectric.buildActivity(DrugSampleActivity::class.java, StartProgram.nextScreen(detail, 20_000)).setup().get()
        LegacyStandIn.await {
            drug.supportFragmentManager.fragments.filterIsInstance<DCNewDrugDetailFragment>().singleOrNull()?.binding?.textAsk?.visibility == View.VISIBLE &&
                ArrayList<View>().also { drug.window.decorView.findViewsWithText(it, "Atorvastatin", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        }
    }
}
