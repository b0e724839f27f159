package com.qualetro.mychat.ui.channel.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DCFilterBModelTest {

    private val json = """{"filter_type":"multiselect","key":"speciality","tab_name":"Speciality",
        "list":[{"name":"Cardiology","value":"12","logo":"https://cdn.test/c.png"},{"name":"Dermatology","value":"7"}]}"""

    @Test
    fun aFilterGroupParsesWithItsEntries() {
        val group = Gson().fromJson(json, DCFilterBModel::class.java)
        assertEquals("speciality", group.key)
        val entries = group.list!!
        assertEquals(listOf("Cardiology", "Dermatology"), entries.map { it.name })
        assertEquals("https://cdn.test/c.png", entries[0].logo)
        assertFalse(entries[0].isSelected)
    }

    @Test
    fun aProbeHoldingOnlyAValueFindsItsEntry() {
        // The search and channel screens look an entry up by a probe that carries only the value.
        val entries = Gson().fromJson(json, DCFilterBModel::class.java).list!!
        val probe = DCFilterChildBModel().apply { value = "7" }
        assertTrue(entries.contains(probe))
        assertEquals(1, entries.indexOf(probe))
        assertFalse(entries.contains(DCFilterChildBModel().apply { value = "99" }))
        assertEquals(setOf(entries[1]), setOf(probe))
    }
}
