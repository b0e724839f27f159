package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.GRWebinarItemResponse
import com.qualetro.data.composite.grandround.network.model.response.WebinarPreAutoloadDetailResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/** A grand round webinar card flattened from its response. */
class GRWebinarDataModelExtensionsTest {

    @Test
    fun autoloadTimeIsTheRefreshIntervalNotTheRefreshCount() {
        val webinar = GRWebinarItemResponse(
            webinarPreAutoloadDetailResponse = WebinarPreAutoloadDetailResponse(apiRefreshCount = 3, apiRefreshInterval = 30)
        ).toGRWebinarDataModel()

        assertEquals(3, webinar.apiRefreshCount)
        assertEquals(30, webinar.autoloadApiTime)
    }
}
