package com.qualetro.mychat.ui.connection.viewmodel

import android.app.Application
import com.qualetro.listener.OnConnectionPendingWithSuggestionListner
import com.qualetro.listener.OnGlobalCallWithExceptionListner
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The connection tab's pending requests with suggestions (DCConnectionNewMainVM): a request waits on top, the others are suggested. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCConnectionNewMainVMTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun aPendingRequestIsOnTopAndTheOthersAreSuggested() {
        val doctor = net.user
        val stranger = net.logIn("9876500003")
        val colleague = net.logIn("9876500002")
        var sent = false
        DCAppUserBModel(JSONObject().put("custom_id", doctor.customId)).updateConnectionApi(9, "add", object : OnGlobalCallWithExceptionListner {
            override fun onSuccess(value: Any) { sent = true }
            override fun onError(value: Any) {}
            override fun onException(value: Any) {}
        })
        net.await { sent }
        net.logIn(doctor.mobile)

        val vm = DCConnectionNewMainVM()
        vm.isToCallApi(true)
        vm.initData(object : OnConnectionPendingWithSuggestionListner { override fun scrollToTop() {} })
        net.await { vm.dataListTwo.value!!.isNotEmpty() }
        assertEquals(listOf(colleague.customId), vm.dataList.value!!.filterIsInstance<DCAppUserBModel>().map { it.mCustomId })
        assertEquals(listOf(stranger.customId), vm.dataListTwo.value!!.map { (it as DCAppUserBModel).mCustomId })
        assertEquals("People you may know", vm.filterTitle.value)
    }
}
