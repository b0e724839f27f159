package com.qualetro.mychat.ui.post

import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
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

/** Tagging people on a post: the tag list the posting screen opens (request 5) with those it tagged before. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCPostTagListActivityTest : AnswersOnTheMainThread() {

    private val net = LegacyStandIn()
    private lateinit var host: ActivityController<DCPostTagListActivity>

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
        // Its frame is removed as the screen ends.
        host.pause().stop().destroy()
    }

    @Test
    fun thePickedConnectionComesBackWithThoseTaggedBefore() {
        net.backend.people.connections += setOf(net.user.customId, "U-2")
        net.backend.people.connections += setOf(net.user.customId, "U-5")
        val before = arrayListOf<Any>(DCAppUserBModel().apply { mCustomId = "U-2" })
        DCNavigateTo.screen(net.activity, "intent_tag_list_home", before, null, null, 5)
        host = Robolectric.buildActivity(DCPostTagListActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup()
        net.await { host.get().supportFragmentManager.fragments.any { it is DCPostTagFragment } }
        val tags = host.get().supportFragmentManager.fragments.filterIsInstance<DCPostTagFragment>().single()
        net.await { tags.viewModel.listLiveData.value.orEmpty().any { (it as? DCAppUserBModel)?.mCustomId == "U-5" } }
        tags.viewModel.addItemToSelectedList(tags.viewModel.listLiveData.value!!.first { (it as? DCAppUserBModel)?.mCustomId == "U-5" }!!)
        tags.binding.nextbutton.performClick()
        val picked = shadowOf(host.get()).resultIntent.getSerializableExtra("result_tag") as ArrayList<*>
        assertEquals(listOf("U-2", "U-5"), picked.map { (it as DCAppUserBModel).mCustomId })
    }

    /**
     * The home list's footer opens the connections alone over it (a second tag list screen, with its own frame); those
     * picked there are picked in the list on the way back.
     */
    @Test
    fun theConnectionsPickedOverTheListArePickedInIt() {
        net.backend.people.connections += setOf(net.user.customId, "U-5")
        DCNavigateTo.screen(net.activity, "intent_tag_list_home", arrayListOf<Any>(), null, null, 5)
        host = Robolectric.buildActivity(DCPostTagListActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup()
        net.await { host.get().supportFragmentManager.fragments.any { it is DCPostTagFragment } }
        val home = host.get().supportFragmentManager.fragments.filterIsInstance<DCPostTagFragment>().single()
        net.await { home.viewModel.listLiveData.value.orEmpty().any { it is DCAppUserBModel } }
        DCNavigateTo.screen(host.get(), "intent_tag_list_connection_only", home.viewModel.selectedList)
        val over = net.opened(Robolectric.buildActivity(DCPostTagListActivity::class.java, shadowOf(host.get()).nextStartedActivity)).setup().get()
        net.await { over.supportFragmentManager.fragments.any { it is DCPostTagFragment } }
        val connections = over.supportFragmentManager.fragments.filterIsInstance<DCPostTagFragment>().single()
        net.await { connections.viewModel.listLiveData.value.orEmpty().any { it is DCAppUserBModel } }
        connections.viewModel.addItemToSelectedList(connections.viewModel.listLiveData.value!!.first { it is DCAppUserBModel }!!)
        // Back closes it (the system then ends it, and its list hands the picks over as it goes).
        over.onBackPressed()
        net.close(over)
        net.await { home.viewModel.selectedList.isNotEmpty() }
        assertEquals(listOf("U-5"), home.viewModel.selectedList.map { (it as DCAppUserBModel).mCustomId })
    }
}
