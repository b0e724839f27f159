package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.feature.composite.grandround.analytics.basepropertykey.FeedPropertyKey
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.core.analytics.AnalyticsProperties
import com.qualetro.feature.core.analytics.BasePropertyKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The analytics a feed card's like carries: the post type and speciality replace what the
 * metadata held, and a card with no speciality still reports the key, with no value.
 */
class GRFeedMetaDataAnalyticsTest {

    @Test
    fun likeAnalyticsReplaceEarlierPropertiesAndKeepAMissingSpecialityAsNull() {
        val earlier = AnalyticsProperties<BasePropertyKey, Any>().apply { put(FeedPropertyKey.SUB_ENTITY_TYPE, "DX_CARD") }
        val meta = GRFeedMetaData(
            productTypeId = 7,
            eventType = FeedEventType.FEED_LIKE_CLICK,
            screenNameV2 = ScreenType.GRAND_ROUND.id,
            analyticsProperties = earlier
        )

        val sent = meta.analyticsMiscData("VIDEO", null)

        val props = sent.analyticsProperties!!
        assertEquals(setOf(FeedPropertyKey.POST_TYPE, FeedPropertyKey.SPECIALITY), props.keys)
        assertEquals("VIDEO", props[FeedPropertyKey.POST_TYPE])
        assertTrue(props.containsKey(FeedPropertyKey.SPECIALITY))
        assertNull(props[FeedPropertyKey.SPECIALITY])
        assertEquals(mapOf(FeedPropertyKey.SUB_ENTITY_TYPE to "DX_CARD"), meta.analyticsProperties)
    }
}
