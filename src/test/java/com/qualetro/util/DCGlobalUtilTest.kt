package com.qualetro.util

import android.app.Application
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCSharedPrefUtils

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DCGlobalUtilTest {

    @Test
    fun localizedTextsTakeTheirValuesAtThePlaceholder() {
        assertEquals("12 more comments", DCGlobalUtil.replaceStaticTextWithDynamicNumber("|#X#| more comments", 12))
        assertNull(DCGlobalUtil.replaceStaticTextWithDynamicNumber("|#X#| more comments", null))
        assertEquals("Tags 0/5", DCGlobalUtil.replaceAllStaticTextWithDynamicText("Tags |#X#|", "0/5"))
        assertEquals(
            "File of 30 MB, at most 2 files",
            DCGlobalUtil.replaceAllStaticString("File of |#X#| MB, at most |#X#| files", listOf("30", "2"))
        )
    }

    @Test
    fun flagsAndNumbersReadAsTheScreensShowThem() {
        assertTrue(DCGlobalUtil.getBooleanValueFromInt(1))
        assertFalse(DCGlobalUtil.getBooleanValueFromInt(2))
        assertFalse(DCGlobalUtil.getBooleanValueFromInt(null))
        assertEquals("12.5", DCGlobalUtil.removeZeroDecimalDigits(DCGlobalUtil.roundOfDoubleValueTo(12.499, 2)))
        assertEquals("12", DCGlobalUtil.removeZeroDecimalDigits("12.00"))
        assertEquals("950", DCGlobalUtil.shortStringNotation(950))
        assertEquals("1.2K", DCGlobalUtil.shortStringNotation(1200))
        assertEquals("2M", DCGlobalUtil.shortStringNotation(2_000_000))
        assertEquals(Color.BLACK, DCGlobalUtil.getColorByParsing("null"))
        assertEquals(Color.RED, DCGlobalUtil.getColorByParsing("#ff0000"))
    }

    @Test
    fun onlyTheAppsOwnDomainsCountAsItsOwnForTheSignedInHeaders() {
        DCSharedPrefUtils.getInstance().initContext(RuntimeEnvironment.getApplication())
        // With no stored app config the whitelist is the default one, medapp.example and medtech.example (an earlier
        // test's stored config may have set it when the process first read it).
        DCInitNetworkUtils.whiteListedDomains = DCInitNetworkUtils.DEFAULT_WHITELIST_DOMAINS
        assertTrue(DCGlobalUtil.isUrlHostFromMyDomain("https://medapp.example/page"))
        assertTrue(DCGlobalUtil.isUrlHostFromMyDomain("https://cdn.dev.medtech.example/a.html"))
        assertFalse(DCGlobalUtil.isUrlHostFromMyDomain("https://evilmedapp.example/page"))
        assertFalse(DCGlobalUtil.isUrlHostFromMyDomain("https://medapp.example.other.org/page"))
        assertFalse(DCGlobalUtil.isUrlHostFromMyDomain("not a link"))
        assertFalse(DCGlobalUtil.isUrlHostFromMyDomain(null))
    }

    @Test
    fun theLanguageComesFromTheSavedPreference() {
        DCSharedPrefUtils.getInstance().initContext(RuntimeEnvironment.getApplication())
        DCSharedPrefUtils.getInstance().savePreferences(DCConstant.currentLang, "vi")

        DCGlobalUtil.setCurrentLanguage()

        assertEquals("vi", DCGlobalUtil.getCurrentLanguageCode())
        assertEquals("Tiếng Việt", DCGlobalUtil.currentLanguageText)
    }
}
