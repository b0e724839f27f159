package com.qualetro.mychat.ui.connection

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import backend.StandInBackend
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnGlobalCallWithExceptionListner
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.model.DDConnectionCardModel
import com.qualetro.mychat.DcFragmentHoldActivity
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.databinding.DcAdapterHeaderViewBinding
import com.qualetro.mychat.databinding.DcAdapterUserBinding
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.network.chatq.repository.DCSearchRepository
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import src.dcapputils.utilities.DCGlobalDataHolder

/** Connections: a colleague's request (DCAppUserBModel) reaches the doctor's requests list (DCSearchRepository), who accepts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCConnectionStandInTest : AnswersOnTheMainThread() {

    private val legacy = lazy { LegacyStandIn() }
    private val net by legacy
    /** The stand-in on the app's own address and the landing home, for the test that starts from the launcher. */
    private var backend: StandInBackend? = null
    private var landing: DCLandingHomeScreen? = null

    @After
    fun tearDown() {
        StartProgram.leaveHome(landing)
        backend?.stop()
        if (legacy.isInitialized()) net.stop()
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

    /**
     * From the landing home, the Network tab shows the request another doctor sent under its header, with his accept; he
     * is not suggested; the accept is kept.
     */
    @Test
    fun aReceivedRequestIsAcceptedFromTheNetworkTab() {
        DCGlobalDataHolder.appConfigApiHitCount = 0
        val backend = StandInBackend.start(8787).also { backend = it }
        LegacyStandIn.online(RuntimeEnvironment.getApplication())
        StartProgram.logIn(backend, "9876500001")
        StartProgram.logIn(backend, "9876500002")
        val (me, colleague) = backend.user("9876500001")!! to backend.user("9876500002")!!
        backend.people.requests.add(colleague.customId to me.customId)
        val home = StartProgram.landingHome(backend, me.mobile).also { landing = it }
        StartProgram.tap(home.window.decorView, "Network")
        val tab = home.supportFragmentManager.fragments.filterIsInstance<DCNewConnectionPendingWithSuggestion>().single()
        val list = tab.binding.recyclerView
        fun rows() = (0 until list.childCount).map { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) }
        fun request() = rows().filterIsInstance<DcAdapterUserBinding>().firstOrNull { it.textDialogName.text.toString() == colleague.name }
        LegacyStandIn.await { home.window.decorView.run { measure(1080 or (1 shl 30), 1920 or (1 shl 30)); layout(0, 0, 1080, 1920) }; request() != null }
        assertEquals("Connection requests", rows().filterIsInstance<DcAdapterHeaderViewBinding>().first().txtView.text.toString())
        val request = request()!!
        assertTrue(request.acceptRequest.isShown && request.acceptRequest.width > 0)
        assertTrue(colleague.customId !in tab.viewModel!!.dataListTwo.value!!.map { (it as DCAppUserBModel).mCustomId })

        request.acceptRequest.performClick()
        LegacyStandIn.await { setOf(me.customId, colleague.customId) in backend.people.connections }
    }

    /** Opens the connections screen's sent tab (the key its opener gives) once the doctor has asked a colleague; the colleague. */
    private fun openSentTab(): Pair<DCConnectionRequestSentFragment, StandInBackend.User> {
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
        return sent to colleague
    }

    @Test
    fun theSentTabListsTheColleagueAsked() {
        val (sent, colleague) = openSentTab()
        assertEquals(listOf(colleague.customId), sent.viewModel.dataList.value!!.map { (it as DCAppUserBModel).mCustomId })
    }

    /** The sent tab refreshed once its one request is gone shows none, and a later refresh shows the one asked since. */
    @Test
    fun theSentTabRefreshedWithNoRequestLeftIsEmptiedAndRefreshesAgain() {
        val (sent, colleague) = openSentTab()
        net.backend.people.requests.clear()
        sent.viewModel.swipeToRefrsh()
        net.await { sent.viewModel.dataList.value!!.isEmpty() }
        net.backend.people.requests.add(net.user.customId to colleague.customId)
        sent.viewModel.swipeToRefrsh()
        net.await { sent.viewModel.dataList.value!!.isNotEmpty() }
        assertTrue(sent.binding.dcSwipeRefreshLayout.isEnabled)
    }

    /** A connections card given its model shows it. */
    @Test
    fun aConnectionsCardShowsItsModel() {
        val card = DDConnectionsCard(net.activity)
        card.initConnectionsData(DDConnectionCardModel("", "Dr. Rao", "Cardiologist", "2 mutual connections", null, null), null)
        assertEquals(1, ArrayList<View>().also { card.findViewsWithText(it, "Dr. Rao", View.FIND_VIEWS_WITH_TEXT) }.size)
    }
}
