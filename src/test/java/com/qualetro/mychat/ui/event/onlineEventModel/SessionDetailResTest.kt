package com.qualetro.mychat.ui.event.onlineEventModel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The event session screen's tabs come from parseSessionDetailResponse: the server's sections, then
 * about, speakers, FAQ and policies (links), survey, media and certificates as the session has them.
 */
class SessionDetailResTest {

    @Test
    fun sessionTabsFollowTheMetadataAndFlags() {
        val json = """
            {"session_detail": {
              "session_metadata": {
                "about": {"tab_name": "About", "tab_data": "Opening talk", "data_identifier": "about"},
                "faq": {"tab_name": "FAQ", "tab_data": "https://example.invalid/faq", "data_identifier": "faq"}
              },
              "is_survey": 1, "is_certificate": 0
            }}
        """.trimIndent()

        val tabs = parseSessionDetailResponse(json).sessionDetail.aboutSection!!

        assertEquals(listOf("about", "speaker", "faq", "survey"), tabs.map { it.identifier })
        assertEquals("", tabs[0].target?.type)
        assertEquals("Opening talk", tabs[0].target?.url)
        assertNull(tabs[1].target)
        assertEquals("link", tabs[2].target?.type)
        assertEquals("https://example.invalid/faq", tabs[2].target?.url)

        val bare = parseSessionDetailResponse("""{"session_detail": {"is_survey": 0, "is_certificate": 1}}""")
        assertEquals(listOf("Speaker", "Certificates"), bare.sessionDetail.aboutSection!!.map { it.tabName })
    }
}
