package com.qualetro.mychat.ui.event

import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.dialog.model.DCDialogBModel
import com.qualetro.mychat.ui.event.frag.DCEventDetailFragment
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** An event's media list, opened from its detail's "more media", as the app opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCEventMediaListTest : AnswersOnTheMainThread() {

    private val net = LegacyStandIn()
    private lateinit var host: ActivityController<DCEventActivity>

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
        host.pause().stop().destroy()
    }

    @Test
    fun theMediaListFoldsTheEventsMediaByType() {
        val event = net.backend.screens.addEvent("Cardiology summit")
        event.media.addAll(listOf("image/png" to "a.png", "video/mp4" to "b.mp4", "image/png" to "c.png"))
        DCNavigateTo.targetScreen(net.activity, "event", event.id)
        host = Robolectric.buildActivity(DCEventActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup()
        val detail = host.get().supportFragmentManager.fragments.filterIsInstance<DCEventDetailFragment>().single()
        net.await { detail.viewModel.mName == event.name }
        detail.viewModel.viewMoreMediaClick()
        val over = net.opened(Robolectric.buildActivity(DCEventActivity::class.java, shadowOf(net.activity).nextStartedActivity)).setup().get()
        net.await { over.supportFragmentManager.fragments.any { it is DCEventMediaList } }
        val list = over.supportFragmentManager.fragments.filterIsInstance<DCEventMediaList>().single()
        net.await { list.viewModel.mediaFolders!!.isNotEmpty() }
        assertEquals(listOf(2, 1), list.viewModel.mediaFolders!!.map { (it as DCDialogBModel).mediaList!!.size })
    }
}
