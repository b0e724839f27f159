/*
 * Holds optional settings for one option, each property defaulting to null so callers can pass any
 * subset by name.
 */
package com.qualetro.domain.composite.cme.model

data class OptionPropertiesDataModel (
    val allowedInput: String?=null,
    val min: Int?=null,
    val max: Int?=null,
    val correctAnswer: Boolean?=null,
    val mediaCode: String?=null
) {
    /**
     * Any property left unset prints as the text null.
     */
    override fun toString(): String {
        return "OptionPropertiesDataModel(allowedInput=$allowedInput, min=$min, max=$max, correctAnswer=$correctAnswer, mediaCode=$mediaCode)"
    }

}
