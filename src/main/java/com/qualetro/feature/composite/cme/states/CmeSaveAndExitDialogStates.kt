/*
 * Holds the save-and-exit dialog state; its defaults mean idle, with no error and no success.
 */
package com.qualetro.feature.composite.cme.states

data class CmeSaveAndExitDialogStates(
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val apiSuccess: Boolean = false
)
