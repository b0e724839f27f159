/*
 * Wraps a list of congratulation screen items under screen_data.
 */
package com.qualetro.mychat.ui.congratulationscreen.model

data class DcCongratulationScreenDataBModel(
    val screen_data: ArrayList<DcCongratulationScreenDataBModelItem>
)
