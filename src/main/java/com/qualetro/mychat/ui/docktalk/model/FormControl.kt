/*
 * Gson-mapped description of one form field (type, name, label, value, validations), serializable
 * so it can be passed whole. getType classifies the raw type string into a DCRegistrationFormType.
 */
package com.qualetro.mychat.ui.docktalk.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FormControl(

    @SerializedName("type")
    var type : String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("label")
    var label : String? = null,
    @SerializedName("value")
    var value: Value? = null,
    @SerializedName("validations")
    var validations: Validations? = null
): Serializable {
    fun getType():DCRegistrationFormType{
        return when(this.type){
            "text"->{
                // A "text" field whose name contains "email", ignoring case, becomes Email: name
                // "userEmail" gives Email, "fullName" gives Text.
                if(this.name?.contains("email",true)==true){
                    DCRegistrationFormType.Email
            }else{
                    DCRegistrationFormType.Text
                }
            }
            "number"->{
                DCRegistrationFormType.Number
            }
            "consent"->{
                DCRegistrationFormType.Consent
            }
            else->{
                DCRegistrationFormType.Blank
            }

        }
    }
}
