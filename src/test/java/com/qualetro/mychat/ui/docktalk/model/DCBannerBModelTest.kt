package com.qualetro.mychat.ui.docktalk.model

import android.app.Application
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DCBannerBModelTest {

    @Test
    fun aBannerReadsItsImageAndTarget() {
        val banner = DCBannerBModel(JSONObject(
            """{"banner_id":31,"file_url":"https://cdn.test/b.gif","file_type":"image","target_type":"webinar","target_id":9,"target_url":""}"""
        ))
        assertEquals(31, banner.bannerId)
        assertEquals("https://cdn.test/b.gif", banner.fileUrl)
        assertEquals("webinar", banner.targetType)
        assertEquals(9, banner.targetId)
        assertEquals("", banner.targetUrl)
    }

    @Test
    fun missingKeysAndAMissingObjectLeaveFieldsNull() {
        val partial = DCBannerBModel(JSONObject("""{"file_url":"https://cdn.test/a.png"}"""))
        assertNull(partial.bannerId)
        assertNull(partial.targetType)
        assertNull(partial.targetId)
        assertNull(DCBannerBModel(null).fileUrl)
    }
}
