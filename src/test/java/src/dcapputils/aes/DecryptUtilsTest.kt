package src.dcapputils.aes

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DecryptUtilsTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    private fun prefs(): DCSharedPrefUtils {
        DCGlobalDataHolder.applicationContext = app
        return DCSharedPrefUtils.getInstance().also { it.initContext(app); it.clearPreference() }
    }

    @Test
    fun aListedPreferenceIsStoredSealedAndReadBackPlain() {
        val prefs = prefs()
        prefs.savePreferences(DCConstant.PREF_USER_EMAIL_ID, "asha@clinic.test")
        val stored = app.getSharedPreferences("core_preference", Context.MODE_PRIVATE).getString(DCConstant.PREF_USER_EMAIL_ID, null)
        assertFalse(stored!!.contains("asha"))
        assertEquals("asha@clinic.test", prefs.getFromPreferences(DCConstant.PREF_USER_EMAIL_ID))
        // keys that are not listed are kept as they are
        prefs.savePreferences("lang_screen_seen", "yes")
        assertEquals("yes", app.getSharedPreferences("core_preference", Context.MODE_PRIVATE).getString("lang_screen_seen", null))
    }

    @Test
    fun sealingTwiceGivesTwoFormsAndAValueOnlyOpensUnderItsKey() {
        val utils = DecryptUtils()
        val a = utils.crypto(app, "9876543210", "mobileno", false)
        val b = utils.crypto(app, "9876543210", "mobileno", false)
        assertNotEquals(a, b)
        assertEquals("9876543210", utils.crypto(app, b, "mobileno", true))
        // read under another key the value does not open, and the prefs read gives ""
        val prefs = prefs()
        app.getSharedPreferences("core_preference", Context.MODE_PRIVATE).edit().putString("user_name", a).commit()
        assertEquals("", prefs.getFromPreferences("user_name"))
    }
}
