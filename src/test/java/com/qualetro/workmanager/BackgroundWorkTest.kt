package com.qualetro.workmanager

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import backend.StandInBackend
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.cache.pref.di.DataModule
import com.qualetro.data.network.constants.TokenValidationAction
import com.qualetro.data.network.manager.TokenManagerV2
import com.qualetro.feature.composite.grandround.worker.MagistrateWorker
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.docktalk.data.db.WebinarDatabase
import com.qualetro.mychat.ui.docktalk.data.entities.VideoPlaybackEntity
import com.qualetro.mychat.ui.docktalk.data.entities.VideoPlaybackKey
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * The scheduled workers as WorkManager builds them: through the application's own configuration, whose injected
 * worker factory makes each worker by its class name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class)
class BackgroundWorkTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    private fun <W : ListenableWorker> worker(type: Class<W>) = TestListenableWorkerBuilder.from(app, type)
        .setWorkerFactory((app as Configuration.Provider).workManagerConfiguration.workerFactory).build()

    @Test
    fun theMagistrateWorkerRenewsASignedInUsersTokenAndSkipsOtherwise(): Unit = runBlocking {
        val backend = StandInBackend.start()
        LegacyStandIn.online(app)
        val prefs = SharedPrefManager(app, DataModule().provideCoreSharedPref(app))
        // The app config the stand-in serves names its own address for each service.
        prefs.appConfigData = URL("${backend.baseUrl}/api/v2/config/app").readText()
        // Nobody signed in: the run asks the backend for nothing.
        assertEquals(ListenableWorker.Result.success(), worker(MagistrateWorker::class.java).doWork())
        assertFalse(backend.requests.contains("GET /4.3/magistrate/user-token"))

        StartProgram.logIn(backend, "9876500003")
        val before = prefs.accessToken
        assertEquals(ListenableWorker.Result.success(), worker(MagistrateWorker::class.java).doWork())
        assertEquals(listOf("GET /4.3/magistrate/user-token"), backend.requests.filter { it.contains("user-token") })
        assertNotEquals(before, prefs.accessToken)
        assertEquals("Bearer " + prefs.accessToken, prefs.prefSignatureAuth)
        // The token ends an hour on (expin, the epoch second): signed requests go on with it.
        assertEquals(TokenValidationAction.Continue, TokenManagerV2(prefs).validateToken())
        backend.stop()
    }

    @Test
    fun theWebinarPlaybackWorkerDropsRecordsOlderThanTheContinueWatchSpan() = runBlocking {
        val dao = WebinarDatabase.getInstance(app).getVideoPlaybackDao()
        val now = System.currentTimeMillis()
        dao.insertOrReplaceItem(VideoPlaybackEntity(VideoPlaybackKey(1, 27), 5_000, now - TimeUnit.DAYS.toMillis(31)))
        dao.insertOrReplaceItem(VideoPlaybackEntity(VideoPlaybackKey(2, 27), 9_000, now - TimeUnit.DAYS.toMillis(29)))

        assertEquals(ListenableWorker.Result.success(), worker(WebinarVideoPlaybackWorker::class.java).doWork())
        assertNull(dao.getVideoPlayback(1, 27))
        assertNotNull(dao.getVideoPlayback(2, 27))
    }

    @Test
    fun theAppsBatteryReceiverPicksTheAppConfigsBandThatHoldsTheLevel() {
        DCSharedPrefUtils.getInstance().savePreferences("appConfigData", """{"lc":[{"analytics":{"batteryStatus":[
            {"maxBattery":20,"minBattery":0,"record":5,"time":60},{"maxBattery":101,"minBattery":20,"record":20,"time":300}]}}]}""")
        fun battery(level: Int) {
            app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100))
            shadowOf(Looper.getMainLooper()).idle()
        }
        battery(15)
        assertEquals(20, AnalyticsManagerPurple.currentBatteryBand?.max)
        // Both bounds are exclusive: exactly 20 is in neither band, and the band stays.
        battery(20)
        assertEquals(20, AnalyticsManagerPurple.currentBatteryBand?.max)
        battery(80)
        assertEquals(101, AnalyticsManagerPurple.currentBatteryBand?.max)
    }
}
