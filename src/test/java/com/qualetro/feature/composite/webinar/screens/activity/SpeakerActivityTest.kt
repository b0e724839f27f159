package com.qualetro.feature.composite.webinar.screens.activity

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.ContentBackend
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailBottomSheetFragment
import com.qualetro.feature.composite.webinar.utils.WebinarPipManager
import com.qualetro.mychat.LegacyStandIn
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A webinar's speaker, tapped in its detail's details sheet, opens SpeakerActivity on that speaker, with the stand-in behind both. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class SpeakerActivityTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        WebinarPipManager.ensureClosed("test end")
        shadowOf(Looper.getMainLooper()).idle()
        net.stop()
        stopKoin()
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /** The innermost list row that shows [text] (the speakers' list sits in a row of the sheet's list). */
    private fun row(v: View, text: String): View? =
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { row(g.getChildAt(it), text) } }
            ?: v.takeIf { it.parent is RecyclerView && text in texts(it) }

    private inline fun <reified T : Fragment> sheet(f: Fragment): T? = f.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun aWebinarsSpeakerTappedInItsDetailOpensTheSpeakersPage() {
        val speaker = ContentBackend.Speaker("SP1", "Asha", "Rao", "MD", "Neurology", bio = "Stroke physician")
        val w = net.backend.content.addWebinar("Stroke care", agenda = listOf("Triage"), speakers = listOf(speaker))
        DCNavigateTo.targetScreen(net.activity, "webinar", w.id, entityCode = w.code)
        val controller = Robolectric.buildActivity(WebinarDetailActivity::class.java, shadowOf(net.activity).nextStartedActivity)
        ApplicationLifecycleManager.mActivity = controller.get()
        controller.create()
        val connectivity = net.activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        val detail = controller.start().postCreate(null).resume().visible().get()
        val fragment = detail.supportFragmentManager.fragments.filterIsInstance<com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment>().single()
        val root = fragment.requireView()
        net.await { "Triage" in texts(root) }

        // The topics card's read more opens the details sheet; its speakers follow the header and the topics.
        root.findViewById<View>(R.id.readMoreContainer).performClick()
        net.await { sheet<WebinarDetailBottomSheetFragment>(fragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 4 }
        val details = sheet<WebinarDetailBottomSheetFragment>(fragment)!!
        details.requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(2)
        net.await { row(details.requireView(), "Asha Rao") != null }
        row(details.requireView(), "Asha Rao")!!.performClick()
        net.await { sheet<WebinarSpeakerBottomSheetFragment>(details)?.view != null }
        sheet<WebinarSpeakerBottomSheetFragment>(details)!!.requireView().findViewById<View>(R.id.btnViewDetails).performClick()

        val intent = shadowOf(detail).nextStartedActivity
        assertTrue(intent?.component?.className, intent?.component?.className == SpeakerActivity::class.java.name)
        val speakerController = Robolectric.buildActivity(SpeakerActivity::class.java, intent)
        ApplicationLifecycleManager.mActivity = speakerController.get()
        val page = speakerController.setup().get().window.decorView
        // The speaker's page: the speaker's details, then the speaker's webinars.
        net.await { "Stroke care" in texts(page) }
        assertTrue(texts(page).toString(), "Asha Rao" in texts(page) && "Stroke physician" in texts(page))
        speakerController.pause().stop().destroy()
    }
}
