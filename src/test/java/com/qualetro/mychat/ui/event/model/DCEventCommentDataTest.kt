package com.qualetro.mychat.ui.event.model

import com.qualetro.mychat.ui.post.model.DCCommentBModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** An event's comments as its detail holds them: collapsed to the first two, or all of them shown. */
class DCEventCommentDataTest {

    @Test
    fun showingAllKeepsEveryComment() {
        val data = DCEventCommentData().apply {
            commentList = (1..3).map { DCCommentBModel().apply { comment = "Comment $it" } }.toMutableList()
        }
        data.parseListAccordingly(true)
        assertEquals(listOf("Comment 1", "Comment 2", "Comment 3"), data.commentList!!.map { it.comment })
    }
}
