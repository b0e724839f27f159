package com.qualetro.mychat.ui.report.viewmodel

import android.app.Application
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.report.interface_.OnReportListener
import com.qualetro.mychat.ui.report.model.DcReasonBModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Reporting a post: DcReportVM loads the reasons through DcReportRepo, lets Next on only with a reason and a text, and
 * sends the report; the backend keeps it. A report without a chosen reason is refused and shown as an error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DcReportVMTest {

    private val net = LegacyStandIn()
    private val nextEnabled = mutableListOf<Boolean>()
    private val listener = object : OnReportListener {
        override fun updateReason(reason: String) {}
        override fun enableNextButton(isEnabled: Boolean) { nextEnabled.add(isEnabled) }
    }

    @After
    fun tearDown() = net.stop()

    private fun report(): DcReportVM {
        return DcReportVM().apply {
            initData(1, 77, listener, null)
            net.await { listReasons?.isNotEmpty() == true }
        }
    }

    @Test
    fun aReportWithTheChosenReasonReachesTheBackend() {
        val vm = report()
        val spam = vm.listReasons!!.map { it as DcReasonBModel }.first { it.reason == "Spam" }
        vm.onTextChanged("")
        // The reason sheet's choice.
        vm.selectedReasonId = spam.id
        vm.onTextChanged("Sells pills in every comment")
        assertEquals(listOf(false, true), nextEnabled)

        vm.onNextClick()
        net.await { net.backend.account.reports.isNotEmpty() }

        val sent = net.backend.account.reports.single()
        assertEquals(listOf(net.user.customId, "1", "77", "Sells pills in every comment"), listOf(sent.by, sent.type, sent.typeId, sent.description))
        assertEquals(spam.id, sent.reasonId)
    }

    @Test
    fun aReportWithoutAReasonIsRefused() {
        val vm = report()
        vm.onNextClick()
        net.await { vm.getState().value?.state == 7 }

        assertEquals("Choose a reason", vm.errorToastState.msg)
        assertEquals(emptyList<Any>(), net.backend.account.reports)
    }
}
