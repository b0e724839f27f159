package com.qualetro.feature.composite.webinar.screens.consent.mapper

import com.qualetro.data.composite.webinar.network.model.response.DQRegistrationFormType
import com.qualetro.domain.composite.webinar.model.ConsentFormField
import com.qualetro.domain.composite.webinar.model.ConsentValidations
import com.qualetro.domain.composite.webinar.model.ConsentValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The consent form's field rules, as the form gets them from the API's field list. */
class ConsentMapperTest {

    private fun field(type: DQRegistrationFormType, value: String?, validations: ConsentValidations?) =
        ConsentFormField(type, "mrn", "Registration number", value?.let { ConsentValue(it, "+91") }, validations)

    @Test
    fun requiredFieldWithPatternAcceptsOnlyMatchingInput() {
        val rules = ConsentValidations(required = true, regex = "/^[0-9]+$/", editable = false)
        val filled = field(DQRegistrationFormType.Text, "12345", rules).toUiModel()

        assertEquals("mrn", filled.id)
        assertEquals("+91", filled.countryCode)
        assertTrue(filled.isRequired)
        assertFalse(filled.isEditable)
        assertTrue(filled.validate())
        assertFalse(field(DQRegistrationFormType.Text, "12a45", rules).toUiModel().validate())
        assertFalse(field(DQRegistrationFormType.Text, null, rules).toUiModel().validate())
    }

    @Test
    fun absentValidationsGiveAnOptionalEditableField() {
        val item = field(DQRegistrationFormType.Email, null, null).toUiModel()

        assertFalse(item.isRequired)
        assertTrue(item.isEditable)
        assertTrue(item.validate())
    }

    @Test
    fun requiredCheckboxIsJudgedByItsCheckedState() {
        val rules = ConsentValidations(required = true)
        val item = field(DQRegistrationFormType.Checkbox, "yes", rules).toUiModel()

        assertFalse(item.validate())
        assertTrue(item.copy(isChecked = true).validate())
    }
}
