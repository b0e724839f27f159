/*
 * Wraps a mutable list of form fields, which starts empty.
 */
package com.qualetro.mychat.ui.docktalk.model

data class FormDataModel(
    var formData:MutableList<FormControl> = mutableListOf()

)
