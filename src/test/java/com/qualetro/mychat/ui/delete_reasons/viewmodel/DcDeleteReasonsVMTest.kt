package com.qualetro.mychat.ui.delete_reasons.viewmodel

import android.app.Application
import com.qualetro.analytics.Analytics
import com.qualetro.feature.core.analytics.AnalyticsInitConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.delete_reasons.DeleteReasonsItemClickListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Deleting one's account with a reason: DcDeleteReasonsVM loads the reasons and the profile token through
 * DCSettingsRepo, flushes the queued analytics (AnalyticsManagerPurple, started as the application starts it), then
 * sends the deletion; the backend forgets the user and the app logs out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DcDeleteReasonsVMTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        Analytics.destroy()
        net.stop()
    }

    @Test
    fun theAccountIsGoneOnTheBackendAndTheAppIsLoggedOut() {
        AnalyticsManagerPurple.init(net.activity.application, AnalyticsInitConfig.Builder().uuid(net.user.customId)
            .baseUrl(net.backend.baseUrl + "/").fallBackUrl(net.backend.baseUrl + "/").lang("en").releaseVersion("20").appVersion("4284").build())
        var done = false
        val vm = DcDeleteReasonsVM()
        vm.initData(0, null, null, object : DeleteReasonsItemClickListener {
            override fun setOthersReasonTextBoxFalse() {}
            override fun enableOthersReasonTextBox() {}
            override fun enableDeleteButton() {}
            override fun enableProgressBar() {}
            override fun disableProgressBar() { done = true }
            override fun displayDeleteErrorToast(message: String) { throw AssertionError(message) }
        })
        net.await { vm.mProfileHashToken != null }
        assertEquals(listOf("I get too many notifications", "Other"), vm.reasonListLiveData.value?.map { it.text })

        vm.onDeleteClick("Moving abroad")
        net.await { done }

        assertNull(net.backend.user(net.user.mobile))
        assertEquals(listOf(net.user.customId to "Moving abroad"), net.backend.account.deleted)
        assertEquals("", DCSharedPrefUtils.getInstance().getFromPreferences("sessionUserToken"))
    }
}
