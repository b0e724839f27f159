/*
 * Pairs a title string with a message string for a settings dialog.
 */
package com.qualetro.feature.composite.grandround.model.ui.dialog

data class SettingsDialogUiModel(
    val title: String,
    val message: String
)
