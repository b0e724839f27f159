package com.qualetro.mychat.ui.post

import android.app.Application
import com.google.gson.JsonArray
import com.qualetro.mychat.LegacyStandIn
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import src.dcapputils.network.DCNetworkRequest

/**
 * The upload step of posting a case: the request DCFeedPostingService sends through DCPostingRepo.postApi, and its answer
 * read back as the service reads it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCPostingRepoTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    private fun post(title: String, content: String, tagged: List<String>): Pair<Int?, Any?> {
        var answer: Pair<Int?, Any?>? = null
        val ids = JsonArray().apply { tagged.forEach { add(it) } }
        DCPostingRepo().postApi(null, "case", null, null, null, content, null, null, ids, "[]", 0, title, null, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) { answer = code to data }
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) { answer = code to message }
            override fun onException(t: Throwable?) { answer = null to t }
        }, null)
        net.await { answer != null }
        return answer!!
    }

    @Test
    fun aCaseWithATaggedColleagueIsPostedAndAnEmptyOneRefused() {
        val (code, data) = post("Chest pain at 30", "ECG attached", listOf("U-77"))

        assertEquals(2000, code)
        // The upload service reads the new post from data.feed.
        val feed = JSONObject(data as String).getJSONObject("feed")
        val stored = net.backend.posts.single()
        assertEquals(stored.id, feed.getInt("feed_id"))
        assertEquals("Chest pain at 30", stored.title)
        assertEquals(net.user, stored.author)
        assertEquals(listOf("U-77"), net.backend.screens.taggedUsers[stored.id])

        assertEquals(1010 to "Write something to post", post("", " ", emptyList()))
        assertEquals(1, net.backend.posts.size)
    }
}
