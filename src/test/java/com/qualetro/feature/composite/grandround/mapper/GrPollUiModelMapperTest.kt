package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.GRFeedPollDataModel
import com.qualetro.feature.composite.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GrPollUiModelMapperTest {

    private val mapper = GrPollUiModelMapper()

    private fun option(isAdded: Int?, percentage: Double?) = GRFeedPollDataModel(
        optionID = 7,
        mText = "Option",
        mPercentage = percentage,
        mIsPollAdded = isAdded,
        mOptionFormat = null,
        mOptionFileUrl = null,
        isPollSubmitted = true,
        isAuthor = false,
    )

    @Test
    fun ownVoteIsMarkedWithTickAndSelectedBackgroundOthersWithTheOthersVotedBackground() {
        val own = mapper.convert(option(isAdded = 1, percentage = 50.0))
        assertTrue(own.isPollAdded)
        assertEquals(R.drawable.bg_feed_poll_selected, own.itemBackground?.res)
        assertEquals(R.drawable.ic_check_green_20_v2_0, own.checkDrawable?.res)
        assertEquals("50%", own.percentageText.title)

        val other = mapper.convert(option(isAdded = 0, percentage = 33.5))
        assertFalse(other.isPollAdded)
        assertEquals(R.drawable.bg_feed_poll_unselected, other.itemBackground?.res)
        assertEquals(R.drawable.bg_feed_poll_selected_others, other.itemBackground?.darkRes)
        assertEquals(0, other.checkDrawable?.res)
        assertEquals("33.5%", other.percentageText.title)
    }

    @Test
    fun missingOrNonFinitePercentageShowsZero() {
        assertEquals("0%", mapper.convert(option(isAdded = null, percentage = Double.NaN)).percentageText.title)
        assertEquals(0.0, mapper.convert(option(isAdded = null, percentage = null)).percentage, 0.0)
    }
}
