package com.qualetro.mychat.ui.connection

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnGlobalCallWithExceptionListner
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.DcFragmentHoldActivity
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.network.chatq.repository.DCSearchRepository
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp

/** Connections: a colleague's request (DCAppUserBModel) reaches the doctor's requests list (DCSearchRepository), who accepts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCConnectionStandInTest : AnswersOnTheMainThread() {

    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
    }

    private fun send(user: DCAppUserBModel, action: Int, type: String): String {
        var heard = ""
        user.updateConnectionApi(action, type, object : OnGlobalCallWithExceptionListner {
            override fun onSuccess(value: Any) { heard = "ok" }
            override fun onError(value: Any) { heard = "error $value" }
            override fun onException(value: Any) { heard = "exception" }
        })
        net.await { heard.isNotEmpty() }
        return heard
    }

    private fun list(type: String, screen: String): List<DCAppUserBModel> {
        var people: List<DCAppUserBModel>? = null
        DCSearchRepository(MutableLiveData()).searchUser(searchType = type, screenType = screen, listener = object : OnGlobalCallWithOffsetListener {
            override fun onSuccess(value: Any, offset: Int, offSetResponse: String?) { people = (value as List<*>).filterIsInstance<DCAppUserBModel>() }
            override fun onError(value: Any, offset: Int) { people = emptyList() }
        })
        net.await { people != null }
        return people!!
    }

    @Test
    fun aRequestSentIsAcceptedAndTheTwoAreConnected() {
        val doctor = net.user
        val colleague = net.logIn("9876500002")
        assertEquals("ok", send(DCAppUserBModel(JSONObject().put("custom_id", doctor.customId)), 9, "add"))
        assertEquals(listOf(doctor.customId), list("connection_sent", "connectionRequestSent").map { it.mCustomId })

        net.logIn(doctor.mobile)
        val request = list("connection_request", "connectionRequest").single()
        assertEquals(colleague.customId to 8, request.mCustomId to request.mConnectionStatus)
        assertEquals("ok", send(request, 1, "edit"))
        assertEquals(1, request.mConnectionStatus)
        assertEquals(listOf(colleague.customId), list("connection", "intent_connection_sub_list_pager_item").map { it.mCustomId })
        // Accepting twice finds no request.
        assertEquals("error 404", send(request, 1, "edit"))
    }

    /** The connections screen's sent tab (the key its opener gives) lists the colleague the doctor asked. */
    @Test
    fun theSentTabListsTheColleagueAsked() {
        val colleague = net.logIn("9876500002")
        net.logIn(net.user.mobile)
        assertEquals("ok", send(DCAppUserBModel(JSONObject().put("custom_id", colleague.customId)), 9, "add"))
        DCNavigateTo.screen(net.activity, "intent_connection_list_active_sent_tab")
        val screen = Robolectric.buildActivity(DcFragmentHoldActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup().get()
        ApplicationLifecycleManager.mActivity = screen
        val connections = screen.supportFragmentManager.fragments.filterIsInstance<DCConnectionListFragment>().single()
        connections.binding.viewPagerBannerList.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        val sent = connections.childFragmentManager.fragments.filterIsInstance<DCConnectionRequestSentFragment>().single()
        net.await { sent.adapter.itemCount > 0 }
        assertEquals(listOf(colleague.customId), sent.viewModel.dataList.value!!.map { (it as DCAppUserBModel).mCustomId })
    }
}
