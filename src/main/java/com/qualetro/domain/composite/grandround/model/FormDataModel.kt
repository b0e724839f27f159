/*
 * Pairs a form's label with its list of Form fields; either may be null.
 */
package com.qualetro.domain.composite.grandround.model

data class FormDataModel(
        val label: LabelDataModel?,
        val list: List<Form>?
)
