/*
 * Holds one form control as Gson reads it from JSON, with its nested value and validation rules.
 * getType turns the raw type string into a DQRegistrationFormType so callers can choose how to
 * show the field.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DQConsentFormControl(@SerializedName("type")var type: String?=null,
                                @SerializedName("name")var name: String?=null,
                                @SerializedName("label") var label: String?=null,
                                @SerializedName("value") var value:DQConsentValue?=null,
                                          @SerializedName("validations") var validations:DQConsentValidations?=null) : Serializable{
    // Maps the raw type to a form field type; text fields named like "email" become Email
    fun getType(): DQRegistrationFormType {
        // Matching is exact and case-sensitive, so a null or unknown type such as "Text" falls to
        // Blank. A text field named "work_email" becomes Email, while one named "Email" stays
        // Text.
        return when(type)
        {
            "text" -> if(name?.contains("email") == true) DQRegistrationFormType.Email else DQRegistrationFormType.Text
            "number" -> DQRegistrationFormType.Number
            "consent" -> DQRegistrationFormType.Consent
            else ->DQRegistrationFormType.Blank
        }
    }

    override fun toString(): String {
        return "DQConsentFormControl(type=$type, name=$name, label=$label, value=$value, validations=$validations)"
    }


}
