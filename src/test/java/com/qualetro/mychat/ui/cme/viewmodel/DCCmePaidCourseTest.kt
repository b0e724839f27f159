package com.qualetro.mychat.ui.cme.viewmodel

import android.app.Application
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.pointMoreServices
import com.qualetro.mychat.ui.cme.listener.OnCmeDetailListener
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.utilres.DCNetworkRequestBuilder
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * Paid CME: a course from the CME list that the payment stand-in has no payment for stays locked in its detail
 * (DCCmeDetailVM); the pay button only creates an invoice (DCPayment), and the course opens once the test itself pays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCCmePaidCourseTest {

    private val net = LegacyStandIn().apply { pointMoreServices() }

    @After
    fun tearDown() = net.stop()

    private val screen = object : OnCmeDetailListener {
        override fun updateBookmarkButton(isBookmarked: Boolean?) {}
        override fun updateDownloadButton(isDownloaded: Boolean?) {}
        override fun updateNextButton() {}
        override fun onBackPressed() {}
        override fun onDataFetched() {}
        override fun scrollToMediaObject() {}
        override fun removeItem() {}
        override fun removeDownloadedItem() {}
    }

    /**
     * The course as the CME list answers it (the list's own request), handed to the detail as the list screen hands its
     * item. DcCmeRepo's parse of the list also reads the downloaded state from Realm, whose native library does not load
     * on the JVM, so the item is read with Gson as that parse reads it.
     */
    private fun detail(): DCCmeDetailVM {
        var course: DcCmeBModel? = null
        val base = DCNetworkBase(DCEnumAnnotation(28), net.activity).apply { initializeService() }
        DCNetworkRequest(net.activity, base, RetrofitUrlPathUtil.CME_LIST, DCEnumAnnotation(1), DCNetworkRequestBuilder.getCmeData(1, ArrayList(), 2))
            .callService(object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    course = Gson().fromJson(JSONObject(data as String).getJSONArray("list").getJSONObject(0).toString(), DcCmeBModel::class.java)
                }
                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {}
                override fun onException(t: Throwable?) {}
            })
        net.await { course != null }
        return DCCmeDetailVM().apply { initData(course, 3, screen, 0) }
    }

    @Test
    fun anUnpaidCourseStaysLockedAndPayingIsTheGatewaysWord() {
        val course = net.backend.people.addPaidCourse("Cardiac emergencies", 49)
        val vm = detail()
        assertTrue(vm.isLocked)
        assertTrue(vm.isToShowAmount)
        assertEquals("$49", vm.paidAmountText)

        vm.nextButtonClick()
        net.await { net.backend.people.invoices.isNotEmpty() }
        assertEquals(listOf(net.user.customId to course.id), net.backend.people.invoices)
        assertTrue(detail().isLocked)

        net.backend.people.pay(net.user.customId, course)
        assertFalse(detail().isLocked)
    }
}
