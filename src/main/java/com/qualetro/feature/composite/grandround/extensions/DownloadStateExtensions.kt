/*
 * Converts between the data layer's DownloadStateType and the component's DownloadState by pairing
 * each of the four constants with its same-named counterpart, so a round trip returns the original
 * value.
 */
package com.qualetro.feature.composite.grandround.extensions

import com.qualetro.atomdesign.component.constants.DownloadState
import com.qualetro.data.composite.grandround.constants.DownloadStateType

fun DownloadStateType.toDownloadState(): DownloadState =
    when (this) {
        DownloadStateType.IDLE -> DownloadState.IDLE
        DownloadStateType.LOADING -> DownloadState.LOADING
        DownloadStateType.COMPLETED -> DownloadState.COMPLETED
        DownloadStateType.FAILED -> DownloadState.FAILED
    }

/**
 * Neither when has an else branch, so a new constant in either enum breaks compilation until it is
 * mapped here.
 */
fun DownloadState.toDownloadStateType(): DownloadStateType =
    when (this) {
        DownloadState.IDLE -> DownloadStateType.IDLE
        DownloadState.LOADING -> DownloadStateType.LOADING
        DownloadState.COMPLETED -> DownloadStateType.COMPLETED
        DownloadState.FAILED -> DownloadStateType.FAILED
    }
