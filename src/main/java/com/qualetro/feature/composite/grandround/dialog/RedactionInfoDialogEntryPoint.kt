/*
 * Hilt entry point on the singleton component, so code without injection can get the singleton
 * RedactionInfoDialog.
 */
package com.qualetro.feature.composite.grandround.dialog

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface RedactionInfoDialogEntryPoint {
    fun redactionInfoDialog(): RedactionInfoDialog
}
