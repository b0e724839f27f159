package com.qualetro.mychat.ui

import android.app.Application
import com.qualetro.mychat.ui.docktalk.model.DCBannerBModel
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The landing home's mixed sections as DCLandingHomeRepo reads them from the home layout response. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DCLandingHomeRepoTest {

    @Test
    fun bannerSectionBecomesBannersAndAnUnknownTypeKeepsOnlyItsHeader() {
        val banners = JSONArray()
            .put(JSONObject().put("banner_id", 11).put("file_url", "http://127.0.0.1/a.png").put("target_type", "webinar"))
            .put(JSONObject().put("banner_id", 12))
        val sections = JSONArray()
            .put(JSONObject().put("identifier", "top_banner").put("product_type", 9).put("text_highlight", "For you").put("products", banners))
            .put(JSONObject().put("identifier", "channel_faq").put("product_type", 99).put("summary", "Short").put("description", "Long"))

        val mix = DCLandingHomeRepo().parseMixList(sections)

        assertEquals(2, mix.size)
        assertEquals("For you", mix[0].header)
        assertEquals(listOf(11, 12), mix[0].productList!!.map { (it as DCBannerBModel).bannerId })
        assertEquals("Short", mix[1].description)
        assertEquals("Long", mix[1].rawData)
        assertEquals(emptyList<Any>(), mix[1].productList)
    }
}
