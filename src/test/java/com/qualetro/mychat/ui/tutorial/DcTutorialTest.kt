package com.qualetro.mychat.ui.tutorial

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.mychat.ui.tooltips.DCFToolTipManager
import com.qualetro.mychat.ui.tutorial.fragment.DcTutorialExploreFragment
import com.qualetro.mychat.ui.tutorial.fragment.DcTutorialPostFragment
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import src.dcapputils.listener.OnGrandRoundUpdateListener
import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils
import java.util.concurrent.TimeUnit

/** The fresh user's tutorial pages and the server's tooltips, as the landing home shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DcTutorialTest {

    init {
        // DocApplication hands out the context it was created with; here it is a plain Application, which an earlier
        // test's analytics, still queued on the main looper, may ask for.
        DocApplication::class.java.getDeclaredField("mContext").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val prefs = DCSharedPrefUtils.getInstance().apply { initContext(activity) }
    private var listsUpdated = 0

    init {
        ApplicationLifecycleManager.mActivity = activity
        prefs.savePreferencesForBoolean("pref_intent_fresh_user", true)
        DCGlobalDataHolder.grandRoundTutorialCompleteListener = object : OnGrandRoundUpdateListener {
            override fun updateList() { listsUpdated++ }
        }
    }

    private fun <T : DCBaseDialogFragment> show(page: T): T {
        DCFlowOrganizer.openDialogFragment(page, "tutorial", activity.supportFragmentManager)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return page
    }

    private fun freshUser() = prefs.getFromPreferencesForBoolean("pref_intent_fresh_user")

    @Test
    fun nextWalksThePagesAndTheLastOneEndsTheTutorialForGood() {
        val explore = show(DcTutorialExploreFragment())
        assertEquals(DCLocale.instance.k1111, explore.binding!!.textTitle.text.toString())
        explore.binding!!.btnNext.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("intent_tutorial_hamburger", shadowOf(activity).nextStartedActivity.getStringExtra("deepLinkData"))
        assertFalse(explore.isAdded)
        assertTrue(freshUser())
        assertEquals(0, listsUpdated)

        val post = show(DcTutorialPostFragment())
        assertEquals(DCLocale.instance.k1114, post.binding!!.textTitle.text.toString())
        post.binding!!.btnNext.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(post.isAdded)
        assertFalse(freshUser())
        assertEquals(1, listsUpdated)
    }

    @Test
    fun closingTheFirstPageSkipsTheTutorialForGood() {
        show(DcTutorialExploreFragment()).dismiss()
        ShadowLooper.idleMainLooper()
        assertFalse(freshUser())
        assertEquals(1, listsUpdated)
    }

    @Test
    fun aServerTooltipShowsOnceOnItsScreen() {
        DCFToolTipManager.clearAllToolTips()
        DCGlobalDataHolder.toolTipsJsonArray = JSONArray("""[{"id":7,"screen_identifier":"FEED_POSTING",
            "view_identifier":"camera","priority":1,"tooltip_message":"Add a photo"}]""")
        DCGlobalUtil.addToolTips()

        assertNull(DCFToolTipManager.getToolTipsForScreen("PROFILE_USER_TIME_LINE"))
        val shown = DCFToolTipManager.getToolTipsForScreen("FEED_POSTING")!!
        assertEquals(listOf(7, "camera", "Add a photo"), listOf(shown.id, shown.viewIidentifier, shown.message))
        assertNull(DCFToolTipManager.getToolTipsForScreen("FEED_POSTING"))
    }
}
