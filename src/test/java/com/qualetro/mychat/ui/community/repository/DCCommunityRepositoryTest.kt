package com.qualetro.mychat.ui.community.repository

import android.app.Application
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.community.model.DCCreateCommunityBModel
import com.qualetro.mychat.ui.community.model.DCMember
import com.qualetro.mychat.ui.community.model.DcJoinCommunityAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.utilities.DCGlobalDataHolder

/** Communities through DCCommunityRepository: one is created, a colleague joins it, and a full one turns the next away. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCCommunityRepositoryTest {

    private val net = LegacyStandIn()
    private val heard = mutableListOf<String>()
    private val listener = object : OnGlobalCallListener {
        override fun onSuccess(value: Any) { heard += "ok: $value" }
        override fun onError(value: Any) { heard += "error: $value" }
    }

    @After
    fun tearDown() {
        DCGlobalDataHolder.communityJoinApiListingPageRefreshListener = null
        net.stop()
    }

    private fun join(id: Int) {
        val before = net.backend.requests.size
        DCCommunityRepository().joinCommunity(id.toString(), DcJoinCommunityAction().apply { action = "1" }, listener, "community_list_fragment")
        net.await { net.backend.requests.size > before && heard.isNotEmpty() || refreshed > 0 }
    }

    private var refreshed = 0

    @Test
    fun aCreatedCommunityTakesMembersUntilItIsFull() {
        DCCommunityRepository().createCommunity(
            DCCreateCommunityBModel(title = "Rural cardiology", privacy = "public", members = mutableListOf(DCMember("U-9", "member"))), listener
        )
        net.await { heard.isNotEmpty() }
        val community = net.backend.screens.communities.single()
        assertEquals(listOf("ok: Community Rural cardiology is created"), heard)
        assertEquals(listOf("U-9"), community.invited)

        heard.clear()
        val colleague = net.logIn("9876500002")
        join(community.id)
        assertEquals(listOf("ok: You joined Rural cardiology"), heard)
        assertEquals(setOf(net.user.customId, colleague.customId), community.members)

        // Full: the listing is asked to refresh and the caller's listener hears nothing.
        community.memberLimit = 2
        heard.clear()
        DCGlobalDataHolder.communityJoinApiListingPageRefreshListener = object : OnRemoveOrRefreshListener {
            override fun onRemove(data: Any?) {}
            override fun onRefresh() { refreshed++ }
        }
        val third = net.logIn("9876500003")
        join(community.id)
        assertEquals(1, refreshed)
        assertEquals(emptyList<String>(), heard)
        assertEquals(false, third.customId in community.members)
    }
}
