/*
 * Holds one registration form field's type, name, label, value and validations, and maps the raw
 * type string to a RegisterFormType in getType.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.data.composite.grandround.constants.RegisterFormType

data class Form(
        var type: String?,
        var name: String?,
        var label: String?,
        var value: ValueDataModel?,
        var validations: ValidationsDataModel?
){
        // Text fields whose name matches "email" are treated as email fields
        fun getType(): RegisterFormType {
                // A null type is passed as an empty string, so from always receives a non-null
                // argument.
                val tempType =  RegisterFormType.from(type?:"")
                return when (tempType) {
                        RegisterFormType.TEXT -> {
                                // Kotlin's nullable equals returns false for a null name, so such
                                // a field stays TEXT.
                                if(name.equals("email", ignoreCase = true)){
                                       RegisterFormType.EMAIL
                                }else tempType
                        }
                        else -> tempType
                }
        }
}
