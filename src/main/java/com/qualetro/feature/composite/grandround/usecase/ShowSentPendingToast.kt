/*
 * Shows a long toast with a localized string, but only when the connection status is SENT_PENDING.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.widget.Toast
import com.qualetro.data.composite.grandround.constants.ConnectionStatus

suspend fun GRFeedAdapterClickUseCase.showSentPendingToast(
    status: ConnectionStatus,

) {
    if(status == ConnectionStatus.SENT_PENDING){
        Toast.makeText(context, localizationManager.getString("K465"), Toast.LENGTH_LONG).show()
    }
}
