package com.qualetro.mychat.ui.editorchoice

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.DcFragmentHoldActivity
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.editorchoice.fragments.DcEditorChoiceListDetailFragment
import com.qualetro.mychat.ui.editorchoice.vm.DcEditorChoiceListDetailFragmentVm
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCGlobalCallBack

/** An editor's choice (the feed's card opens it by its id): the editor's note with the journals it picks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DcEditorChoiceTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        DCGlobalCallBack.registerNetworkCallBack = null
        net.stop()
        stopKoin()
    }

    @Test
    fun theEditorsChoiceShowsTheNoteAndItsJournals() {
        val picks = listOf(
            net.backend.journal.add("guideline", "Guidelines", "Sepsis bundle", "Give fluids early", "Critical care"),
            net.backend.journal.add("review", "Reviews", "Asthma in 2026", "What changed", "Pulmonology"),
        )
        val choice = net.backend.journal.addEditorChoice("Editor's pick", "Read these first", "Two papers for the ward", "Dr. Rao", picks)
        DCNavigateTo.screen(net.activity, "intent_editor_choice_list_detail", model = choice.id)
        val opened = shadowOf(net.activity).nextStartedActivity
        assertEquals(DcFragmentHoldActivity::class.java.name, opened.component?.className)
        val controller = Robolectric.buildActivity(DcFragmentHoldActivity::class.java, opened)
        ApplicationLifecycleManager.mActivity = controller.get()
        val screen = controller.setup().get()
        var vm: DcEditorChoiceListDetailFragmentVm? = null
        net.await { vm = screen.supportFragmentManager.fragments.filterIsInstance<DcEditorChoiceListDetailFragment>().firstOrNull()
            ?.viewModel as? DcEditorChoiceListDetailFragmentVm; vm?.mEcProducts?.isNotEmpty() == true }
        assertEquals(listOf("Read these first", "Two papers for the ward", "Dr. Rao"), listOf(vm!!.mPostTitle, vm!!.mPostDesc, vm!!.mUserName))
        val journals = vm!!.mEcProducts!!.map { (it.productList!!.single() as DCClinicalResourcesBModel).title }
        assertEquals(listOf("Sepsis bundle", "Asthma in 2026"), journals)
    }
}
