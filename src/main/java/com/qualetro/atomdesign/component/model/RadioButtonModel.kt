/*
 * Holds the title and subtitle text for one radio button option.
 */
package com.qualetro.atomdesign.component.model

data class RadioButtonModel(
    val title : String,
    val subtitle : String
)
