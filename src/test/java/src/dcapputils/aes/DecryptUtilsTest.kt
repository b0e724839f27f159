package src.dcapputils.aes

import android.app.Application
import android.content.Context
import com.qualetro.data.cache.pref.SharedPrefManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DecryptUtilsTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun theAuthKeyTheAppSavesIsTheOneTheDataLayerSendsAndBack() {
        DCGlobalDataHolder.applicationContext = app
        val prefs = DCSharedPrefUtils.getInstance().also { it.initContext(app); it.clearPreference() }
        val dataLayer = SharedPrefManager(app, app.getSharedPreferences("core_preference", Context.MODE_PRIVATE))

        prefs.savePreferences("user_auth_key", "auth-7f3")
        assertEquals("auth-7f3", dataLayer.authKey)
        dataLayer.authKey = "auth-9c1"
        assertEquals("auth-9c1", prefs.getFromPreferences("user_auth_key"))
    }
}
