package com.qualetro.mychat.ui.connection

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnGlobalCallWithExceptionListner
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.network.chatq.repository.DCSearchRepository
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Connections: a colleague's request (DCAppUserBModel) reaches the doctor's requests list (DCSearchRepository), who accepts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCConnectionStandInTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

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
}
