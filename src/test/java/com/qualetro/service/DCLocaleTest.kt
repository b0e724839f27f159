package com.qualetro.service

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.qualetro.utilres.DCAppConstant
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DCLocaleTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun loadsTheLanguageFileAndAnswersItsKeys() {
        File(context.filesDir, "vi.txt").writeText("""{"K1": "Xin chao", "K1134": "gio"}""")

        DCLocale.getInstance().loadJSONFromInternalStorage(context, "vi")

        assertEquals("Xin chao", DCLocale.instance.k1)
        assertEquals("Xin chao", DCLocale.Companion.getInstance().getK1())
        assertEquals("gio", DCStringLocale("K1134").value)
        assertEquals("", DCLocale.instance.k3) // a key the file lacks
        assertTrue(DCAppConstant.IS_LOCALE_INITLIZAED) // what LangUtil and the splash wait for
    }

    @Test
    fun aMissingOrBrokenFileFallsBackToTheBundledAsset() {
        DCLocale.instance.loadJSONFromInternalStorage(context, "ja")
        assertEquals("K1", DCLocale.instance.k1)
        assertEquals("K2017", DCLocale.instance.K2017)
        assertFalse(File(context.filesDir, "ja.txt").exists()) // left for the base screen to download

        File(context.filesDir, "en.txt").writeText("<html>not found</html>")
        DCLocale.instance.languageMap.clear()
        DCLocale.instance.loadJSONFromInternalStorage(context, "en")
        assertEquals("K1", DCLocale.instance.k1)
        assertTrue(File(context.filesDir, "en.txt").readText().startsWith("{"))
    }
}
