package com.qualetro.mychat.purple

import android.app.Application
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.story.data.repository.DCStoryRepository
import com.qualetro.mychat.ui.story.ui.models.StoryListGR
import com.qualetro.mychat.ui.story.utils.Resource
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.utilities.DCSharedPrefUtils

/** The signed (purple) calls' handling of a refused signature, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class PurpleResponseInterceptorTest {
    private val net = LegacyStandIn()
    /** The token service's address, which this test points elsewhere: given back for the tests after it. */
    private val genToken = DCInitNetworkUtils.genToken

    @After
    fun tearDown() {
        DCInitNetworkUtils.genToken = genToken
        net.stop()
    }

    /** A refused signature whose new one cannot be had (the token service unreachable): the caller hears of the failure. */
    @Test
    fun aRefusedSignatureWithNoNewOneFailsTheCall() {
        DCSharedPrefUtils.getInstance().savePreferences("pref_signature", "Bearer not-issued")
        DCInitNetworkUtils.genToken = "http://127.0.0.1:1/"
        val repository = DCStoryRepository()
        val results = CopyOnWriteArrayList<Resource<StoryListGR>>()
        val collector = CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.UNDISPATCHED) { repository.stories.collect { results.add(it) } }

        repository.getUserStories(0, false)

        net.await { results.isNotEmpty() }
        collector.cancel()
        assertEquals(listOf("Error"), results.map { (it as Resource.Error).message })
    }
}
