package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.GRNudgeCardsItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRNudgeItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRNudgeRequestResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The grand round's nudge carousel: each card reads its request state and the kind of the nudge it sits in. */
class GRNudgeDataModelExtensionsTest {

    @Test
    fun cardsCarryTheNudgeTypeAndTheRequestResponseAsNumber() {
        val nudge = GRNudgeItemResponse(
            type = "community",
            cards = listOf(
                GRNudgeCardsItemResponse(grNudgeRequestResponse = GRNudgeRequestResponse(response = "2", type = "join"), id = "c1"),
                GRNudgeCardsItemResponse(grNudgeRequestResponse = GRNudgeRequestResponse(response = "pending"), id = "c2"),
            ),
        ).toGRNudgeDataModel()

        val cards = nudge.cards!!
        assertEquals(listOf("community", "community"), cards.map { it?.carouselType })
        assertEquals(2, cards[0]?.requestResponse)
        assertEquals("join", cards[0]?.requestType)
        assertNull(cards[1]?.requestResponse)
    }
}
