package com.qualetro.listener

/**
 * Clicks on the two buttons of a dialog, first (positive) and second (negative).
 */
interface IOnDialogTwoButtonListener {
    fun onFirstButtonClick(data: Any?)
    fun onSecondButtonClick(data: Any?)
}
