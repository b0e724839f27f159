package com.qualetro.mappers.legacy

import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.domain.composite.webinar.model.WebinarCountsDataModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import org.junit.Assert.assertEquals
import org.junit.Test

class LegacyRepostDataModelMapperTest {

    @Test
    fun aWebinarItemKeepsItsViewAndLikeCountsApart() {
        val webinar = WebinarContentItemDataModel(
            code = "W1", title = "Heart", type = "live", status = "upcoming", timezone = null, releaseDate = null,
            postedDate = null, banner = null, consent = null, actions = null,
            counts = WebinarCountsDataModel(0, 3, 0, 40, "", 0), properties = null, publisher = null, legacyId = 7
        )

        val legacy = LegacyRepostDataModelMapper(LegacyFeedDataModelMapper(), LegacySpecialityDataModelMapper())
            .convert(webinar) as DcDocTalkBModel

        assertEquals(3, legacy.likeCount)
        assertEquals(40, legacy.viewsCount)
    }
}
