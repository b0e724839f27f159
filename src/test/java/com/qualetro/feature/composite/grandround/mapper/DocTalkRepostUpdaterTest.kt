package com.qualetro.feature.composite.grandround.mapper

import android.app.Application
import com.qualetro.domain.composite.grandround.model.GRDocTalkDataModel
import com.qualetro.feature.composite.grandround.states.GRDocTalkViewState
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A repost of a doctalk card, as the feed applies it to the card's model: the count moves by one,
 * never below zero, the card's own JSON follows, and the user's repost flag changes only when the
 * event asks for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocTalkRepostUpdaterTest {

    private fun docTalk(repostCount: Int?, rawJson: Any?, isWot: Boolean? = null) =
        GRDocTalkDataModel(docTalksId = 12, channel = null, handler = null, commentList = null,
            rawJson = rawJson, isWot = isWot, repostCount = repostCount)

    @Test
    fun repostWithoutThoughtCountsUpAndWritesTheCardJson() {
        val updated = DocTalkRepostUpdater(GRDocTalkViewState.UpdateRepostState(12, 3, isWithoutThought = true))(
            docTalk(4, """{"id":12,"rc":4}""")
        )

        assertEquals(5, updated.repostCount)
        assertEquals(true, updated.isWot)
        val json = JSONObject(updated.rawJson.toString())
        assertEquals(5, json.getInt("rc"))
        assertTrue(json.getBoolean("is_wot"))
    }

    @Test
    fun undoNeverGoesBelowZeroAndKeepsTheUserFlagWhenNotAsked() {
        val state = GRDocTalkViewState.UpdateRepostState(12, null, isWithoutThought = false, updateRepostUserState = false)

        val updated = DocTalkRepostUpdater(state)(docTalk(null, """{"id":12}""", isWot = true))

        assertEquals(0, updated.repostCount)
        assertEquals(true, updated.isWot)
        assertFalse(JSONObject(updated.rawJson.toString()).has("is_wot"))
    }

    @Test
    fun unreadableCardJsonIsKeptWhileTheCountStillMoves() {
        val updated = DocTalkRepostUpdater(GRDocTalkViewState.UpdateRepostState(12, 0, isWithoutThought = true))(
            docTalk(1, "not json")
        )

        assertEquals(2, updated.repostCount)
        assertEquals("not json", updated.rawJson)
    }
}
