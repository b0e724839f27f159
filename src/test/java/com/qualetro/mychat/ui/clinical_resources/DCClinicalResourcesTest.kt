package com.qualetro.mychat.ui.clinical_resources

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.core.DocApplication
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.clinical_resources.adapter.DcTabItemAdapter
import com.qualetro.mychat.ui.clinical_resources.mediaplayer.MediaPlayService
import com.qualetro.mychat.ui.clinical_resources.mediaplayer.ui.DCClinicalResourcePlayerFragment
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalCallBack

/** Clinical resources (journals) as the explore menu opens them, with the stand-in's journal service behind them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCClinicalResourcesTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn()
    /** The audio service the test started: ended at its end as the system ends it (its player goes with it); the screens go with [net]. */
    private var audio: ServiceController<MediaPlayService>? = null

    @After
    fun tearDown() {
        audio?.destroy()
        net.stop()
        DCGlobalCallBack.registerNetworkCallBack = null
        stopKoin()
    }

    private fun <T : Activity> open(from: Activity, type: Class<T>): T {
        val opened = shadowOf(from).nextStartedActivity
        assertEquals(type.name, opened.component?.className)
        val controller = net.opened(Robolectric.buildActivity(type, opened))
        ApplicationLifecycleManager.mActivity = controller.get()
        return controller.setup().get()
    }

    /** The listing shows a tab for each kind of journal with its journals; a tapped journal opens on its detail. */
    @Test
    fun aJournalTappedInItsTabOpensOnItsDetail() {
        net.backend.journal.add("guideline", "Guidelines", "Sepsis bundle", "Give fluids early", "Critical care")
        val statins = net.backend.journal.add("guideline", "Guidelines", "Statins in the elderly", "A cohort study", "Cardiology")
        net.backend.journal.add("review", "Reviews", "Asthma in 2026", "What changed", "Pulmonology")
        DCNavigateTo.screen(net.activity, "intent_clinical_resources")
        val listing = open(net.activity, DCClinicalResourcesListActivity::class.java)
        var list: DCClinicalResourcesListFrag? = null
        net.await { list = DCFragmentTransaction.getCurrentFragment(10) as? DCClinicalResourcesListFrag; list?.adapter != null }
        val tabs = list!!.adapter!!
        assertEquals(listOf("Guidelines", "Reviews"), (0 until tabs.count).map { "${tabs.getPageTitle(it)}" })

        val guidelines = list!!.childFragmentManager.fragments.filterIsInstance<DCTabItemListFragment>().first()
        // The tab's rows, as the listing lays its list out.
        val rows = guidelines.binding.recylerView
        net.await { rows.adapter?.itemCount == 2 }
        rows.scrollToPosition(1)
        net.await { rows.findViewHolderForAdapterPosition(1) != null }
        val row = rows.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(rows.isShown && row.height > 0)
        row.performClick()

        val detail = open(listing, DCClinicalResourcesDetailActivity::class.java)
        var journal: DCClinicalResourcesBModel? = null
        net.await { journal = detail.supportFragmentManager.fragments.filterIsInstance<DCClinicalResourcesVPFrag>().single()
            .childFragmentManager.fragments.filterIsInstance<DCClinicalResourcesDetailFrag>().firstOrNull()?.viewModel?.bModel as? DCClinicalResourcesBModel; journal != null }
        assertEquals(listOf(statins.id, "Statins in the elderly", "A cohort study"), listOf(journal!!.id, journal!!.title, journal!!.description))
    }

    /** A journal's row bound again (each page the list fetches refreshes the whole list) stops taking its journal's updates once the row goes. */
    @Test
    fun aJournalRowBoundAgainTakesNoUpdatesOnceItGoes() {
        net.backend.journal.add("guideline", "Guidelines", "Sepsis bundle", "Give fluids early", "Critical care")
        DCNavigateTo.screen(net.activity, "intent_clinical_resources")
        open(net.activity, DCClinicalResourcesListActivity::class.java)
        var list: DCClinicalResourcesListFrag? = null
        net.await { list = DCFragmentTransaction.getCurrentFragment(10) as? DCClinicalResourcesListFrag; list?.adapter != null }
        val rows = list!!.childFragmentManager.fragments.filterIsInstance<DCTabItemListFragment>().first().binding.recylerView
        net.await { rows.findViewHolderForAdapterPosition(0) != null }
        val journal = (rows.adapter as DcTabItemAdapter).arrayList!!.filterIsInstance<DCClinicalResourcesBModel>().single()
        val likes = journal.likeCount
        (rows.adapter as DcTabItemAdapter).let { it.updateList(it.arrayList) }
        net.await { rows.findViewHolderForAdapterPosition(0) != null }
        // The list lets its rows go; each row's detach releases its journal's receiver.
        rows.adapter = null
        LocalBroadcastManager.getInstance(net.activity).sendBroadcast(Intent("broadcastClinicalResourceBModel")
            .putExtra("broadcastForKey", 16).putExtra("broadcastForID", journal.id).putExtra("broadcastKeyValue", 7))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(likes, journal.likeCount)
    }

    /** A journal with read-aloud audio plays it from its detail: the audio service starts in the foreground with the journal's player. */
    @Test
    fun aJournalsAudioPlaysInTheMediaService() {
        val journal = net.backend.journal.add("review", "Reviews", "Asthma in 2026", "What changed", "Pulmonology", audio = true)
        DCNavigateTo.screen(net.activity, "intent_clinical_detail", model = journal.id)
        val screen = open(net.activity, DCClinicalResourcesDetailActivity::class.java)
        var detail: DCClinicalResourcesDetailFrag? = null
        net.await { detail = screen.supportFragmentManager.fragments.filterIsInstance<DCClinicalResourcesVPFrag>().single()
            .childFragmentManager.fragments.filterIsInstance<DCClinicalResourcesDetailFrag>().firstOrNull(); detail?.viewModel?.bModel is DCClinicalResourcesBModel }
        assertEquals(View.VISIBLE, detail!!.binding.playButtonJournal.visibility)
        shadowOf(screen.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.FOREGROUND_SERVICE,
            Manifest.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK)
        detail!!.binding.playButtonJournal.performClick()

        var started: Intent? = null
        net.await { started = shadowOf(screen.application).nextStartedService; started != null }
        assertEquals(listOf(MediaPlayService::class.java.name, "${net.backend.baseUrl}/tts/${journal.id}.m3u8", "Asthma in 2026"),
            listOf(started!!.component?.className, started!!.getStringExtra("url"), started!!.getStringExtra("article_title")))
        val service = Robolectric.buildService(MediaPlayService::class.java, started).also { audio = it }.create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertEquals(journal.id, service.productTypeId)
        assertNotNull(DocApplication.getInstance().playerFragment)
    }

    /** A comment sent from a journal's detail, once its page has loaded (the comment box shows then), is posted to the journal. */
    @Test
    fun aCommentSentFromAJournalsDetailIsPostedToIt() {
        val journal = net.backend.journal.add("review", "Reviews", "Asthma in 2026", "What changed", "Pulmonology")
        DCNavigateTo.screen(net.activity, "intent_clinical_detail", model = journal.id)
        val screen = open(net.activity, DCClinicalResourcesDetailActivity::class.java)
        var detail: DCClinicalResourcesDetailFrag? = null
        net.await { detail = screen.supportFragmentManager.fragments.filterIsInstance<DCClinicalResourcesVPFrag>().single()
            .childFragmentManager.fragments.filterIsInstance<DCClinicalResourcesDetailFrag>().firstOrNull(); detail?.viewModel?.bModel is DCClinicalResourcesBModel }
        var page: WebView? = null
        net.await { page = detail!!.binding.recyclerView.findViewById(com.qualetro.mychat.R.id.webViewDC); page != null }
        shadowOf(page).webViewClient.onPageFinished(page, null)
        // The box starts watching its text; the loaded page (its parent the RelativeLayout whose params it takes) is laid out in its item.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        assertTrue(page!!.isShown && (page!!.parent as RelativeLayout).width > 0)
        val box = detail!!.binding.dcComment
        assertEquals(View.VISIBLE, box.visibility)
        box.findViewById<EditText>(com.qualetro.mychat.R.id.messageEditText).setText("Useful summary")
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // the box takes typed text 300 ms behind
        box.findViewById<View>(com.qualetro.mychat.R.id.btnSend).performClick()
        net.await { journal.comments.isNotEmpty() }
        assertEquals(net.user to "Useful summary", journal.comments.single().let { it.author to it.text })
    }

    /** The player bar, its screen recreated by the system (turned, or its process restored), has lost its service and journal: it leaves, where the app crashed. */
    @Test
    fun thePlayerBarOfARecreatedScreenLeaves() {
        val screen = net.opened(Robolectric.buildActivity(FragmentActivity::class.java)).setup()
        screen.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, DCClinicalResourcePlayerFragment(Robolectric.buildService(MediaPlayService::class.java).get())).commitNow()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Fragment>(), screen.get().supportFragmentManager.fragments)
    }
}
