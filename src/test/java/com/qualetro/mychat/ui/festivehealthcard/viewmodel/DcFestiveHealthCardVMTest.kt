package com.qualetro.mychat.ui.festivehealthcard.viewmodel

import android.app.Application
import android.os.Looper
import com.qualetro.mychat.ui.festivehealthcard.listener.OnFestiveHealthCardListener
import com.qualetro.mychat.ui.game.models.NCPProductList
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCSharedPrefUtils

/** The festive health card in the grand round feed counts down to its expiry and then tells its holder it ended. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DcFestiveHealthCardVMTest {

    @Test
    fun cardCountsDownToItsExpiryAndThenEnds() {
        DCSharedPrefUtils.getInstance().initContext(RuntimeEnvironment.getApplication())
        val card = NCPProductList().apply {
            title = "Dr. Rao"
            description = "Season's greetings"
            expiry_time = System.currentTimeMillis() / 1000 + 90
        }
        val states = mutableListOf<Pair<Int, String>>()

        DcFestiveHealthCardVM().initData(card, object : OnFestiveHealthCardListener {
            override fun timerState(status: Int, timerValue: Long, time: String) {
                states.add(status to time)
            }

            override fun updateCardMessage(message: String) {}
        }, "Happy new year")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, states.first().first)
        assertTrue(states.first().second, states.first().second.matches(Regex("00:01:(29|30)")))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91))
        assertEquals(2 to "", states.last())
        assertEquals(listOf(2), states.map { it.first }.filter { it != 1 })
    }
}
