/*
 * Health card view states raised by the download and share buttons.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.feature.composite.grandround.permissioncontracts.RequestPermissionForBitmap
import com.qualetro.feature.core.ViewState

sealed class HealthCardViewState : ViewState {
    /**
     * Both variants carry the same input type; only the variant distinguishes download from share.
     */
    data class OnDownloadButtonClicked(val input: RequestPermissionForBitmap.Input) :
        HealthCardViewState()

    data class OnShareButtonClicked(val input: RequestPermissionForBitmap.Input) :
        HealthCardViewState()
}
