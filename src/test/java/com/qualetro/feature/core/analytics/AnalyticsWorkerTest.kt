package com.qualetro.feature.core.analytics

import android.app.Application
import androidx.datastore.preferences.preferencesDataStore
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import backend.StandInBackend
import com.google.gson.JsonParser
import com.qualetro.analytics.client.RetrofitManager
import com.qualetro.analytics.repositories.impl.PurpleAnalyticsRepoImpl
import com.qualetro.mychat.LegacyStandIn
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * The scheduled analytics upload: events the app logs wait in the Purple SDK's Room queue until
 * AnalyticsWorker sends them with the signed-in user's key to the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsWorkerTest {

    companion object {
        private lateinit var backend: StandInBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = StandInBackend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private fun post(path: String, body: String): String {
        val conn = URL(backend.baseUrl + path).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        conn.outputStream.use { it.write(body.toByteArray()) }
        return conn.inputStream.bufferedReader().readText()
    }

    /** Signs a doctor in on the backend and returns the access token the app keeps as its signature. */
    private fun signIn(mobile: String): String {
        val otp = JsonParser.parseString(post("/4.3/registration/otp-request", "mobile=$mobile"))
            .asJsonObject["data"].asJsonObject["otp"].asInt
        return JsonParser.parseString(post("/4.3/registration/verify-mobile", "mobile=$mobile&otp=$otp"))
            .asJsonObject["data"].asJsonObject["signature"].asJsonObject["at"].asString
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + LegacyStandIn.PATIENCE
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    @Test
    fun queuedEventsAreUploadedByTheWorkerOnlyWithAValidKey() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        DCSharedPrefUtils.getInstance().initContext(app)
        DCSharedPrefUtils.getInstance().savePreferences("pref_signature", "not-a-key")
        val repo = PurpleAnalyticsRepoImpl.get(app)
        // An earlier test's events left the manager's DataStore in that test's files folder and the upload client on that
        // test's backend (the first one built is kept); this test opens its own.
        val pref = AnalyticsManagerPurple::class.java.getDeclaredField("analyticsPref").apply { isAccessible = true }.get(AnalyticsManagerPurple)
        AnalyticsPref::class.java.getDeclaredField("dataStore\$delegate").apply { isAccessible = true }.set(pref, preferencesDataStore("pref_analytics"))
        RetrofitManager::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.set(RetrofitManager, null)
        // Room refuses queries on the main thread, so the queue is read as the SDK reads it, off it.
        fun queued() = runBlocking(Dispatchers.IO) { repo.getEventsCountByUUID("U-7") }
        AnalyticsManagerPurple.init(
            app,
            AnalyticsInitConfig.Builder().uuid("U-7").baseUrl(backend.baseUrl + "/").fallBackUrl(backend.baseUrl + "/")
                .lang("en").releaseVersion("20").appVersion("4284").build()
        )
        // init stores its config in the background; the worker reads it from there.
        val stored = java.io.File(app.filesDir, "datastore/pref_analytics.preferences_pb")
        waitFor("the stored config") { stored.length() > 0 }

        listOf("FEED_VIEW", "CARD_CLICK", "SHARE").forEach {
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).sendToCleverTap(false)
                    .setPropertiesPurple(EventPurple.Builder().eventName(it).screenName("GRAND_ROUND")).build(),
                app
            )
        }
        waitFor("three queued events") { queued() == 3 }

        // A key the backend does not know: the upload fails and the events stay queued.
        val refused = TestListenableWorkerBuilder.from(app, AnalyticsWorker::class.java).build().doWork()
        assertTrue(refused is ListenableWorker.Result.Failure)
        assertEquals(3, queued())
        assertTrue(backend.analyticsEvents.isEmpty())

        // Signed in: the next run sends all three and empties the queue.
        DCSharedPrefUtils.getInstance().savePreferences("pref_signature", signIn("9876543210"))
        val sent = TestListenableWorkerBuilder.from(app, AnalyticsWorker::class.java).build().doWork()
        assertEquals(ListenableWorker.Result.success(), sent)
        assertEquals(setOf("FEED_VIEW", "CARD_CLICK", "SHARE"), backend.analyticsEvents.map { it.second["event_name"].asString }.toSet())
        assertEquals(3, backend.analyticsEvents.size)
        assertEquals(0, queued())
    }
}
