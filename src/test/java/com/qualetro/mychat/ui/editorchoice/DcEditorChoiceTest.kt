package com.qualetro.mychat.ui.editorchoice

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.mychat.DcFragmentHoldActivity
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.feature.composite.R
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.editorchoice.fragments.DcEditorChoiceListDetailFragment
import com.qualetro.mychat.ui.editorchoice.vm.DcEditorChoiceListDetailFragmentVm
import com.qualetro.mychat.ui.master.DCMasterScreen
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCGlobalCallBack
import src.dcapputils.utilities.DCGlobalDataHolder

/** Editor's choices, from the landing home's explore group: the feed of them, one card each, and a tapped one's note with the journals it picks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DcEditorChoiceTest : AnswersOnTheMainThread() {
    private lateinit var backend: StandInBackend
    /** The screens opened (the landing home, the feed, the detail), whose fragments go at the test's end. */
    private val screens = mutableListOf<FragmentActivity>()

    @Before
    fun setUp() {
        DCGlobalDataHolder.appConfigApiHitCount = 0
        backend = StandInBackend.start(8787)
        LegacyStandIn.online(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        DCGlobalCallBack.registerNetworkCallBack = null
        screens.reversed().forEach(StartProgram::leaveHome)
        stopKoin()
        backend.stop()
    }

    private fun <T : View> T.lay() = apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }

    private fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    /** The innermost view with a click listener that shows [text]. */
    private fun tapped(v: View, text: String): View? =
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tapped(g.getChildAt(it), text) } } ?: v.takeIf { it.hasOnClickListeners() && text in texts(it) }

    @Test
    fun eachEditorsChoiceIsACardOfItsFeedAndATappedOneShowsItsNoteAndJournals() {
        val picks = listOf(
            backend.journal.add("guideline", "Guidelines", "Sepsis bundle", "Give fluids early", "Critical care"),
            backend.journal.add("review", "Reviews", "Asthma in 2026", "What changed", "Pulmonology"),
        )
        backend.journal.addEditorChoice("Editor's pick", "Heart reads", "One paper for the clinic", "Dr. Iyer", picks.take(1))
        backend.journal.addEditorChoice("Editor's pick", "Read these first", "Two papers for the ward", "Dr. Rao", picks)
        backend.addPost(null, "Case of the week", "A rare presentation")
        StartProgram.logIn(backend, "9876500002")
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(DCSplashActivity::class.java, Intent(Intent.ACTION_MAIN).setClassName(app, DCSplashActivity::class.java.name)).setup().get()
        val master = Robolectric.buildActivity(DCMasterScreen::class.java, StartProgram.nextScreen(splash, 20_000)).setup().get()
        val home = Robolectric.buildActivity(DCLandingHomeScreen::class.java, StartProgram.nextScreen(master, 20_000)).setup().get().also { screens.add(it) }
        home.bottomBar!!.run { listOf(tabLayout0, tabLayout1, tabLayout2, tabLayout3, tabLayout4)[getTabPos("tool")] }.performClick()
        val explore = home.viewModel.mCurrentFragment!!
        var item: View? = null
        LegacyStandIn.await { item = tapped(explore.requireView().lay(), "Editor's choice"); item != null }
        item!!.performClick()
        val feed = Robolectric.buildActivity(DcFragmentHoldActivity::class.java, StartProgram.nextScreen(home, 5_000)).setup().get().also { screens.add(it) }
        val cards = feed.findViewById<RecyclerView>(R.id.gr_recyclerview)
        // Each choice is a card of its own, and the feed holds the choices alone.
        fun titles() = (0 until cards.lay().childCount).mapNotNull { cards.getChildAt(it).findViewById<TextView>(R.id.tv_editor_choice_title)?.text?.toString() }
        LegacyStandIn.await { titles().size == 2 }
        assertEquals(listOf("Heart reads", "Read these first"), titles())
        assertTrue("Case of the week" !in texts(cards))
        cards.getChildAt(1).performClick()

        val detail = Robolectric.buildActivity(DcFragmentHoldActivity::class.java, StartProgram.nextScreen(feed, 5_000)).setup().get().also { screens.add(it) }
        var vm: DcEditorChoiceListDetailFragmentVm? = null
        LegacyStandIn.await { vm = detail.supportFragmentManager.fragments.filterIsInstance<DcEditorChoiceListDetailFragment>().firstOrNull()
            ?.viewModel as? DcEditorChoiceListDetailFragmentVm; vm?.mEcProducts?.isNotEmpty() == true }
        assertEquals(listOf("Read these first", "Two papers for the ward", "Dr. Rao"), listOf(vm!!.mPostTitle, vm!!.mPostDesc, vm!!.mUserName))
        val journals = vm!!.mEcProducts!!.map { (it.productList!!.single() as DCClinicalResourcesBModel).title }
        assertEquals(listOf("Sepsis bundle", "Asthma in 2026"), journals)
    }
}
