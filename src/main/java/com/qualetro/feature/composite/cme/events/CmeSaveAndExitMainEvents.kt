package com.qualetro.feature.composite.cme.events

/**
 * Events triggered from UI actions on the CME save-and-exit screen.
 */
sealed class CmeSaveAndExitMainEvents {
    /**
     * Emitted when the Save & Exit button is clicked.
     */
    data class SaveAndExitBtnClicked(val cmeCode:String,val sectionCode:String,val currentQuestionPosition:Int) : CmeSaveAndExitMainEvents()

}
