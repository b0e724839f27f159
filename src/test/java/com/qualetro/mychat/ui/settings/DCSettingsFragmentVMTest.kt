package com.qualetro.mychat.ui.settings

import android.app.Application
import com.qualetro.mychat.LegacyStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings' push switch: DCSettingsFragmentVM sends it through DCSettingsRepo and keeps it once the backend took it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCSettingsFragmentVMTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun pushNotificationsTurnedOffStayOffOnTheBackendAndOnTheNextVisit() {
        val vm = DCSettingsFragmentVM().apply { initData(null, null) }
        assertEquals(true, vm.isNotificationChecked)

        vm.pushNotificationCheckBoxClick(false)
        net.await { vm.getState().value?.state == 3 }

        assertEquals(setOf(net.user.customId), net.backend.start.pushOff)
        assertEquals(false, DCSettingsFragmentVM().apply { initData(null, null) }.isNotificationChecked)
    }
}
