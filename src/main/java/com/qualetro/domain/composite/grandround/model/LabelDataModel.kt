/*
 * Holds mutable, nullable label texts for accept and reject actions, a form title and a pop-up.
 */
package com.qualetro.domain.composite.grandround.model

data class LabelDataModel(
        var accept: String?,
        var reject: String?,
        var formTitle: String?,
        var popUpTitle: String?,
        var popUpDescription: String?
)
