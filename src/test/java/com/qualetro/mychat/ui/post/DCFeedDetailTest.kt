package com.qualetro.mychat.ui.post

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

/** A post's detail: DCFeedBModel.getFeetDetail fills the model from the stand-in's post with the viewer's own like. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCFeedDetailTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun theDetailFillsTheCardWithItsCountsAndTheViewersLike() {
        val post = net.backend.addPost(net.user, "Chest pain at 30", "ECG attached")
        post.likedBy.add(net.user.customId)
        val model = DCFeedBModel().apply { feedId = post.id }
        val state = MutableLiveData<DCEnumAnnotation>()
        var heard: Any? = null

        model.getFeetDetail(state, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) { heard = data }
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) { heard = message }
            override fun onException(t: Throwable?) { heard = t }
        })
        net.await { heard != null }

        assertSame(model, heard)
        assertEquals("Chest pain at 30", model.title)
        assertEquals("ECG attached", model.content)
        assertEquals(1, model.totalLikes)
        assertEquals(1, model.isLiked)
    }

    /** A bookmark tap sets the model's flag before bookmarkFeed sends it: the post is bookmarked and the flag stays set. */
    @Test
    fun aBookmarkedPostStaysBookmarkedOnBothSides() {
        val post = net.backend.addPost(net.user, "Chest pain at 30", "ECG attached")
        val model = DCFeedBModel().apply { feedId = post.id; isBookmarked = 1 }
        val state = MutableLiveData<DCEnumAnnotation>()
        var heard: Any? = null

        model.bookmarkFeed(state, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) { heard = true }
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) { heard = message }
            override fun onException(t: Throwable?) { heard = t }
        })
        net.await { heard != null }

        assertEquals(true, heard)
        assertEquals(setOf(net.user.customId), post.bookmarkedBy)
        assertEquals(1, model.isBookmarked)
    }
}
