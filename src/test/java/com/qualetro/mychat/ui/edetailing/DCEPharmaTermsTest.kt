package com.qualetro.mychat.ui.edetailing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.PeopleBackend
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcDialogTherapeuticFragmentBinding
import com.qualetro.mychat.databinding.DcDialogTncFragmentBinding
import com.qualetro.mychat.ui.edetailing.dialog.DCDialogTherapeuticFragment
import com.qualetro.mychat.ui.edetailing.dialog.DCDialogTncFragment
import com.qualetro.mychat.ui.sample.DrugSampleActivity
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCGlobalDataHolder
import java.time.Duration

/** A pharma's detail asks for its terms through its therapeutic areas; once accepted, the detail goes on and asks no more. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCEPharmaTermsTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
    }

    @Test
    fun theTermsShowAndOnceAcceptedTheDetailGoesOn() {
        val pharma = net.backend.people.addPharma("Acme Pharma", mapOf("Cardiology" to listOf("Atorvastatin")),
            PeopleBackend.Terms("Acme's terms", "Details reach you from Acme", listOf("Send me samples")))
        // What a profile lacks, as an earlier pharma's detail may have left it, would take the accept elsewhere.
        DCGlobalDataHolder.setMissingDetailArray(null)
        val screen = openDetail(pharma.id)
        val host = screen.get()
        // The detail opens the picker of its therapeutic areas; an area picked, its Next opens the terms.
        await { dialog<DCDialogTherapeuticFragment>(host)?.view?.let { rows(it).isNotEmpty() } == true }
        val picker = dialog<DCDialogTherapeuticFragment>(host)!!
        val area = rows(picker.requireView()).single { texts(it).contains("Cardiology") }
        clickable(area)!!.performClick()
        DataBindingUtil.getBinding<DcDialogTherapeuticFragmentBinding>(picker.requireView())!!.buttonNext.performClick()
        await { dialog<DCDialogTncFragment>(host)?.view?.let { texts(it).contains("Details reach you from Acme") } == true }
        val terms = dialog<DCDialogTncFragment>(host)!!
        assertTrue(texts(terms.requireView()).containsAll(listOf("Acme's terms", "Send me samples")))
        DataBindingUtil.getBinding<DcDialogTncFragmentBinding>(terms.requireView())!!.buttonNext.performClick()
        // Accepted with its option and area: the dialogs close and the detail, loaded again, shows the pharma.
        await { net.user.customId in pharma.accepted && dialog<DialogFragment>(host) == null && shown(host) }
        assertEquals(listOf(1) to listOf(1), pharma.accepted[net.user.customId])
        // The drug under the area chosen opens its detail by finger.
        var drug: View? = null
        await { drug = lay(host.window.decorView).let { find(it) { v -> (v as? TextView)?.text == "Atorvastatin" } }; (drug?.width ?: 0) > 0 }
        StartProgram.tap(host, generateSequence(drug) { it.parent as? View }.first { it.hasOnClickListeners() })
        assertEquals(DrugSampleActivity::class.java.name, shadowOf(host).nextStartedActivity?.component?.className)
        screen.pause().stop().destroy()

        // A later detail of that pharma asks no more.
        val later = openDetail(pharma.id)
        await { shown(later.get()) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(null, dialog<DialogFragment>(later.get()))
        later.pause().stop().destroy()
    }

    @Test
    fun theAreaPickerComesBackWhenTheScreenTurnsAndStillLeadsToTheTerms() {
        val pharma = net.backend.people.addPharma("Acme Pharma", mapOf("Cardiology" to listOf("Atorvastatin")),
            PeopleBackend.Terms("Acme's terms", "Details reach you from Acme", listOf("Send me samples")))
        DCGlobalDataHolder.setMissingDetailArray(null)
        val screen = openDetail(pharma.id)
        await { dialog<DCDialogTherapeuticFragment>(screen.get())?.view?.let { rows(it).isNotEmpty() } == true }
        screen.recreate()
        val host = screen.get()
        ApplicationLifecycleManager.mActivity = host
        // The restored picker lists its areas again (the detail, loaded again, opens a picker of its own too).
        fun picker() = host.supportFragmentManager.fragments.filterIsInstance<DCDialogTherapeuticFragment>().firstOrNull()
        await { picker()?.view?.let { v -> rows(v).any { texts(it).contains("Cardiology") } } == true }
        val picker = picker()!!
        clickable(rows(picker.requireView()).single { texts(it).contains("Cardiology") })!!.performClick()
        DataBindingUtil.getBinding<DcDialogTherapeuticFragmentBinding>(picker.requireView())!!.buttonNext.performClick()
        await { dialog<DCDialogTncFragment>(host)?.view?.let { texts(it).contains("Details reach you from Acme") } == true }
        screen.pause().stop().destroy()
    }

    /** [LegacyStandIn.await], past the short delay after which the router opens a dialog. */
    private fun await(condition: () -> Boolean) = net.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() }

    /** The detail as the router opens it for a pharma. */
    private fun openDetail(id: Int): ActivityController<DCEDetailingActivity> {
        DCNavigateTo.screen(net.activity, "intent_edetail_pharma_detail", id)
        val controller = Robolectric.buildActivity(DCEDetailingActivity::class.java, shadowOf(net.activity).nextStartedActivity)
        ApplicationLifecycleManager.mActivity = controller.get()
        return controller.setup()
    }

    private inline fun <reified T : DialogFragment> dialog(host: FragmentActivity) =
        host.supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull { it.isAdded && !it.isRemoving }

    /** The detail shows its pharma (its content was hidden until its answer was bound). */
    private fun shown(host: FragmentActivity) = host.supportFragmentManager.fragments.filterIsInstance<DCEPharmaDetailFragment>()
        .singleOrNull()?.view?.let { it.findViewById<View>(R.id.coordinatorLayout).visibility == View.VISIBLE && texts(it).contains("Acme Pharma") } == true

    private fun lay(view: View) = view.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }

    private fun find(v: View, test: (View) -> Boolean): View? = if (test(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    private fun rows(view: View) = view.findViewById<ViewGroup>(R.id.recyclerView).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.text?.toString())

    /** The view in a row that takes its click. */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }
}
