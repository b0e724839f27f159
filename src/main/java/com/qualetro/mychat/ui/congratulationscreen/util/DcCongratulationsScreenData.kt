/*
 * Process-wide holder for one congratulation-screen item: saveScreenData replaces it, and
 * screenData reads it back, null until the first save.
 */
package com.qualetro.mychat.ui.congratulationscreen.util

import com.qualetro.mychat.ui.congratulationscreen.model.DcCongratulationScreenDataBModelItem

object DcCongratulationsScreenData {
    var screen_data: DcCongratulationScreenDataBModelItem?= null

    val screenData: DcCongratulationScreenDataBModelItem?
        get() = screen_data

    fun saveScreenData(data: DcCongratulationScreenDataBModelItem) {
        screen_data = data
    }
}
