/*
 * One congratulation entry: title, description, icon and an untyped target.
 */
package com.qualetro.mychat.ui.congratulationscreen.model

data class DcCongratulationScreenDataBModelItem(
    val description: String,
    val icon: String,
    val target: Any,
    val title: String
)
