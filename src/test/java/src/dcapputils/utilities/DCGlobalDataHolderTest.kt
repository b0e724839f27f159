package src.dcapputils.utilities

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import src.dcapputils.listener.OnCallStatusListener
import src.dcapputils.listener.OnGenericUpdateListener

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DCGlobalDataHolderTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        DCGlobalDataHolder.applicationContext = app
        DCSharedPrefUtils.getInstance().initContext(app)
        DCSharedPrefUtils.getInstance().clearPreference()
    }

    @Test
    fun identityIsReadFromTheEncryptedPreferencesUntilOneIsHeld() {
        DCGlobalDataHolder.myCustomId = null
        DCSharedPrefUtils.getInstance().savePreferences(DCConstant.PREF_USER_CUSTOM_ID, "doc-42")
        assertEquals("doc-42", DCGlobalDataHolder.myCustomId)
        // clearIDs blanks the ids, so the next read goes back to the stored one
        DCGlobalDataHolder.clearIDs()
        assertEquals("doc-42", DCGlobalDataHolder.myCustomId)
    }

    @Test
    fun webinarModeOffStopsTheAudioPlayerFlags() {
        DCGlobalDataHolder.isAudioPlayerPlaying = true
        DCGlobalDataHolder.isAudioPlayerInPlayState = true
        DCGlobalDataHolder.isAudioPlayerInPauseState = true
        DCGlobalDataHolder.setIsWebinarType(true)
        assertTrue(DCGlobalDataHolder.isWebinarType && DCGlobalDataHolder.isAudioPlayerPlaying)

        DCGlobalDataHolder.setIsWebinarType(false)
        assertFalse(DCGlobalDataHolder.isWebinarType)
        assertFalse(DCGlobalDataHolder.isAudioPlayerPlaying || DCGlobalDataHolder.isAudioPlayerInPlayState || DCGlobalDataHolder.isAudioPlayerInPauseState)
        assertFalse(DCGlobalDataHolder.isForceResume)
    }

    @Test
    fun retryCountsAndPendingRequests() {
        assertEquals(1, DCGlobalDataHolder.incrementRetryCount("feed"))
        assertEquals(2, DCGlobalDataHolder.incrementRetryCount("feed"))
        assertEquals(0, DCGlobalDataHolder.getRetryCount("other"))
        DCGlobalDataHolder.resetRetryCount("feed")
        assertEquals(0, DCGlobalDataHolder.getRetryCount("feed"))

        val tokens = mutableListOf<Any?>()
        val listener = object : OnGenericUpdateListener {
            override fun onUpdate(data: Any?) { tokens.add(data) }
            override fun onUpdateList() {}
        }
        DCGlobalDataHolder.autoRefreshNetworkListener[1L] = listener
        DCGlobalDataHolder.autoRefreshNetworkListener[2L] = listener
        DCGlobalDataHolder.autoCallAllPendingRequests("token-1")
        assertEquals(listOf<Any?>("token-1", "token-1"), tokens)
        assertTrue(DCGlobalDataHolder.autoRefreshNetworkListener.isEmpty())
    }

    @Test
    fun aSetterOfOnePartIsSeenThroughThePropertyOfAnother() {
        val listener = object : OnCallStatusListener {
            override fun inProgress(callerData: Any?) {}
            override fun canceled() {}
        }
        DCGlobalDataHolder.setOnCallStatusListener(listener)
        assertSame(listener, DCGlobalDataHolder.onCallStatusListener)
        DCGlobalDataHolder.setMissingDetailArray(mutableListOf("degree"))
        assertEquals(listOf("degree"), DCGlobalDataHolder.missingDetailArray)
    }

    @Test
    fun aFeedKeepsOneReceiverAndTheOldOneStopsHearing() {
        val heard = mutableListOf<String>()
        fun receiver(name: String) = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) { heard.add(name) }
        }
        val lbm = LocalBroadcastManager.getInstance(app)
        val first = receiver("first")
        lbm.registerReceiver(first, IntentFilter("feed"))
        DCGlobalDataHolder.addFeedRegisteredReceiver(app, 7, first)
        val second = receiver("second")
        lbm.registerReceiver(second, IntentFilter("feed"))
        DCGlobalDataHolder.addFeedRegisteredReceiver(app, 7, second)

        lbm.sendBroadcastSync(Intent("feed"))
        assertEquals(listOf("second"), heard)
        assertSame(second, DCGlobalDataHolder.registeredFeedReceiverListener[7])
    }
}
