/*
 * Pairs a required id, integer progress and DownloadStateType state, with no defaults.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.data.composite.grandround.constants.DownloadStateType

data class CmeDownloadDataModel(
    val id: String,
    val progress: Int,
    val state : DownloadStateType)
