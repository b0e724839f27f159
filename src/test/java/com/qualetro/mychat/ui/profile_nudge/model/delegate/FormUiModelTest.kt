package com.qualetro.mychat.ui.profile_nudge.model.delegate

import com.qualetro.mychat.ui.profile_nudge.model.Form
import com.qualetro.mychat.ui.profile_nudge.model.FormDataModel
import com.qualetro.mychat.ui.profile_nudge.model.mapper.ProfileNudgeFormUiMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FormUiModelTest {

    private fun rules(required: Boolean?, min: Int?, max: Int?) =
        ValidationsUiModel(editable = true, required = required, maxLength = max, minLength = min, placeHolder = null)

    @Test
    fun aTextFieldChecksRequiredAndItsLengthBounds() {
        val name = rules(required = true, min = 2, max = 5)
        assertFalse(name.isInputValid("   "))
        assertFalse(name.isInputValid("a"))
        assertFalse(name.isInputValid("abcdef"))
        assertTrue(name.isInputValid("abc"))
        // An optional field with no bounds takes anything, blank included.
        assertTrue(rules(required = false, min = null, max = null).isInputValid(""))
    }

    @Test
    fun filesAndMultiSelectionsOnlyCheckRequired() {
        val required = rules(required = true, min = 3, max = 3)
        assertFalse(required.isInputValidForFile(" "))
        assertTrue(required.isInputValidForFile("doc.pdf"))
        assertFalse(required.isInputValid(emptyList<String>()))
        assertTrue(required.isInputValid(listOf("a")))
    }

    @Test
    fun anOperatorGroupsOnlyTheTwoFieldsItJoins() {
        fun field(type: String, key: String) = Form(type, null, key, null, null, null, null)
        val form = FormDataModel(null, listOf(field("TEXT", "a"), field("OPERATOR", "or1"), field("TEXT", "b"),
            field("TEXT", "c"), field("OPERATOR", "or2"), field("TEXT", "d")))
        // a or b, and c or d: two groups, not one group of a, b and d.
        assertEquals(mapOf("g1" to listOf("a", "b"), "g2" to listOf("c", "d")),
            ProfileNudgeFormUiMapper().convert(form).groupedFields)
    }
}
