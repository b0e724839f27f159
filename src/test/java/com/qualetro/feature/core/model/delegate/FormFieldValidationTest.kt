package com.qualetro.feature.core.model.delegate

import org.junit.Assert.assertEquals
import org.junit.Test

class FormFieldValidationTest {

    private fun rules(required: Boolean? = null, min: Int? = null, max: Int? = null, pattern: String? = null) =
        ValidationsUiModel(editable = true, required = required, maxLength = max, minLength = min, pattern = pattern)

    @Test
    fun eachRuleRejectsWhatItForbids() {
        assertEquals(false, rules(required = true).isInputValid("  "))
        assertEquals(false, rules(min = 3).isInputValid("ab"))
        assertEquals(false, rules(max = 3).isInputValid("abcd"))
        assertEquals(true, rules(required = true, min = 2, max = 4).isInputValid("abc"))
        assertEquals(true, rules().isInputValid(""))
    }

    @Test
    fun patternIsReadWithoutItsSlashesAndMustMatchTheWholeText() {
        val mobile = rules(pattern = "/[6-9][0-9]{9}/")
        assertEquals(true, mobile.isInputValid("9876543210"))
        assertEquals(false, mobile.isInputValid("98765432101"))
        assertEquals(false, mobile.isInputValid("1876543210"))
    }
}
