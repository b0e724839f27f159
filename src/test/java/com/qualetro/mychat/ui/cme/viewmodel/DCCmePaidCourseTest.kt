package com.qualetro.mychat.ui.cme.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.payment.DCPaymentWebViewActivity
import com.qualetro.mychat.ui.payment.OnPaymentListner
import com.qualetro.mychat.ui.payment.bmodel.DCPayment
import com.qualetro.mychat.ui.payment.bmodel.DCPaymentFailure
import com.qualetro.mychat.ui.payment.bmodel.DCPaymentSuccess
import com.qualetro.utilres.DCNetworkRequestBuilder
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * Paid CME while unpaid: the pay button's path for a locked course (DCPayment, as DCCmeDetailVM.nextButtonClick starts it)
 * creates an invoice at the course's price and opens it in the payment page; the payment stand-in leaves it unpaid, so the
 * CME list still gives the course as not paid, the status on which the detail keeps it locked. The list's item is read
 * as DcCmeRepo's parse reads it, with Gson.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCCmePaidCourseTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    private fun listedCourse(): DcCmeBModel {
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
        return course!!
    }

    private fun pay(course: DcCmeBModel, amount: Double): String {
        var heard = ""
        DCPayment(course.courseId, 8, amount, null, false).makePayment(MutableLiveData(), object : OnPaymentListner {
            override fun onSuccess(dcPaymentSuccess: DCPaymentSuccess) { heard = "paid ${dcPaymentSuccess.status}" }
            override fun onError(dcPaymentFailure: DCPaymentFailure) { heard = dcPaymentFailure.status.orEmpty() }
            override fun doNothingAndReleaseSession() { heard = "released" }
        })
        // The invoice is stored before its answer reaches the app: wait for the page the answer opens.
        net.await { heard.isNotEmpty() || shadowOf(net.activity).peekNextStartedActivity() != null }
        return heard
    }

    @Test
    fun payingOnlyCreatesAnInvoiceAndTheCourseStaysUnpaid() {
        val course = net.backend.people.addPaidCourse("Cardiac emergencies", 49)
        val listed = listedCourse()
        assertEquals("PENDING" to "49", listed.paymentInfo?.paymentsStatus to listed.paymentInfo?.amount)

        // Another amount than the course's price is refused.
        assertEquals("FAILED", pay(listed, 1.0))
        assertEquals("", pay(listed, listed.paymentInfo!!.amount!!.toDouble()))
        assertEquals(listOf(net.user.customId to course.id), net.backend.people.invoices)
        assertEquals("intent_payment_webview", shadowOf(net.activity).nextStartedActivity.getStringExtra("deepLinkData"))
        assertEquals("${net.backend.baseUrl}/invoice/1", DCPaymentWebViewActivity.data)
        assertEquals("PENDING", listedCourse().paymentInfo?.paymentsStatus)
    }
}
