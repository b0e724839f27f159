package com.qualetro.service

import android.app.Application
import android.content.Intent
import backend.StandInBackend
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCSharedPrefUtils

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DCDownloadStringResourceTest {

    private val backend = StandInBackend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theJobDownloadsTheCurrentLanguagesFileLoadsItAndClearsItsPendingFlag() {
        val app = RuntimeEnvironment.getApplication()
        backend.languageFiles["vi"] = mutableMapOf("K1" to "Xin chao")
        val prefs = DCSharedPrefUtils.getInstance().apply { initContext(app) }
        prefs.savePreferences(DCConstant.currentLang, "vi")
        prefs.savePreferences("vietnamesePath", "${backend.baseUrl}/language_files/1/1.0/vi.txt")
        prefs.savePreferencesForBoolean("downloadStringResourceForVietnamese", true)

        // The job's work as its engine runs it (JobIntentService.onHandleWork is protected).
        val job = Robolectric.setupService(DCDownloadStringResource::class.java)
        DCDownloadStringResource::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(job, Intent(app, DCDownloadStringResource::class.java))

        assertEquals("Xin chao", DCLocale.instance.k1)
        assertTrue(File(app.filesDir, "vi.txt").readText().contains("Xin chao"))
        assertFalse(prefs.getFromPreferencesForBoolean("downloadStringResourceForVietnamese"))
    }

    @Test
    fun aFileSentWithoutAContentLengthIsStillDownloadedAndLoaded() {
        val app = RuntimeEnvironment.getApplication()
        // A server that streams the strings file chunked, so the client sees no Content-Length.
        val chunked = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/vi.txt") { ex ->
                ex.sendResponseHeaders(200, 0)
                ex.responseBody.use { it.write("""{"K1":"Chao ban"}""".toByteArray()) }
            }
            start()
        }
        val prefs = DCSharedPrefUtils.getInstance().apply { initContext(app) }
        prefs.savePreferences(DCConstant.currentLang, "vi")
        prefs.savePreferences("vietnamesePath", "http://127.0.0.1:${chunked.address.port}/vi.txt")
        prefs.savePreferencesForBoolean("downloadStringResourceForVietnamese", true)

        val job = Robolectric.setupService(DCDownloadStringResource::class.java)
        try {
            DCDownloadStringResource::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
                .apply { isAccessible = true }.invoke(job, Intent(app, DCDownloadStringResource::class.java))
        } finally {
            chunked.stop(0)
        }

        assertEquals("Chao ban", DCLocale.instance.k1)
        assertFalse(prefs.getFromPreferencesForBoolean("downloadStringResourceForVietnamese"))
    }
}
