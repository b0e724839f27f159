package com.qualetro.mychat.ui.cme.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.pointMoreServices
import com.qualetro.mychat.ui.cme.listener.OnCmeDetailListener
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.cme.model.DcCmeParentBModel
import com.qualetro.mychat.ui.cme.repo.DcCmeRepo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Paid CME: a course from the CME list (DcCmeRepo) that the payment stand-in has no payment for stays locked in its detail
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

    private fun detail(): DCCmeDetailVM {
        var course: DcCmeBModel? = null
        DcCmeRepo(MutableLiveData()).getCmeList(1, ArrayList(), false, 2, object : OnGlobalCallWithOffsetListener {
            override fun onSuccess(value: Any, offset: Int, offSetResponse: String?) { course = (value as DcCmeParentBModel).listCmes!!.single() }
            override fun onError(value: Any, offset: Int) {}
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
