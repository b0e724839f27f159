package com.qualetro.mychat.ui.profile_nudge.ui.extensions

import com.google.gson.Gson
import com.qualetro.mychat.ui.profile_nudge.data.models.ProfileNudgeModelRes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FormDataModelExtensionsTest {

    private fun response(json: String) = Gson().fromJson(json, ProfileNudgeModelRes::class.java)

    @Test
    fun nudgeResponseMapsOntoTheFormModel() {
        val form = response(
            """{"m":"ok","mc":"1","lc":{"code":"C1","desc":"Add your clinic","nmcode":"M1","np":"clinic",
               "nt":"FORM","ttl":"Clinic","lfc":"logo","pty":{"pcta":"Save","scta":"Later"},
               "ndp":[{"ft":"TEXT","key":"name","tval":"A","oval":["x"],
                       "pty":{"etble":true,"max":20,"min":2,"mndrty":true,"ph":"Name","ttl":"Clinic name"},
                       "cta":[{"at":"bearer","ep":"/clinic","mthd":"POST"}]}]}}"""
        ).toFormDataModel()

        val label = form.label!!
        assertEquals(listOf("M1", "C1", "Clinic", "Add your clinic", "clinic", "FORM", "logo"),
            listOf(label.nudgeMasterCode, label.nudgeCode, label.nudgeTitle, label.nudgeDescription,
                label.nudgeParameter, label.nudgeType, label.logoFieldCode))
        assertEquals("Save", form.redirectionModel!!.primaryCTA)
        assertEquals("Later", form.redirectionModel!!.secondaryCTA)
        val field = form.list!!.single()
        assertEquals("TEXT", field.fieldType)
        assertEquals("Clinic name", field.label)
        assertEquals(listOf("x"), field.objectValue)
        assertEquals("/clinic", field.cta!!.single().endPoint)
        val rules = field.validations!!
        assertEquals(listOf<Any?>(true, 20, 2, "Name", "Clinic name"),
            listOf(rules.required, rules.maxLength, rules.minLength, rules.placeHolder, rules.tittle))
    }

    @Test
    fun fieldWithoutPropertiesOrOptionsHasNoRulesAndNoOptions() {
        val field = response(
            """{"lc":{"code":"C","desc":"","nmcode":"M","np":"","nt":"","ttl":"",
               "ndp":[{"ft":"DROPDOWN","key":"city","tval":""}]}}"""
        ).toFormDataModel().list!!.single()

        assertNull(field.validations)
        assertNull(field.label)
        assertNull(field.cta)
        assertEquals(emptyList<String>(), field.objectValue)
    }
}
