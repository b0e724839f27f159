package com.qualetro.mychat.ui.network.chatq.repository

import android.app.Application
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sections of a search_list response, as DCSearchRepository flattens them into one list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DCSearchRepositoryTest {

    /** A user the response lists in two sections (a connection who is also a chat) is listed once. */
    @Test
    fun aUserInTwoSectionsIsListedOnce() {
        fun section(key: String) = JSONObject().put("key", key).put("list", JSONArray().put(JSONObject().put("custom_id", "u1").put("chat_id", 5)))
        val rows = DCSearchRepository(null).parseChatSearchData("default", "chatSearch", "ravi", 1,
            JSONArray().put(section("connection")).put(section("chat")), false, false, 0, HashSet())
        assertEquals(listOf("u1"), rows.filterIsInstance<DCAppUserBModel>().map { it.mCustomId })
    }
}
