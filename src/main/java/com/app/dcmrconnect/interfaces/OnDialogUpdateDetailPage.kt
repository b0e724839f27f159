/*
 * Callback that hands an updated DCMRConnectModel back to a detail page.
 */
package com.app.dcmrconnect.interfaces

import com.quarero.kotlinmpform.shared.business.DCMRConnectModel

interface OnDialogUpdateDetailPage{
    fun updateDetailPage(updatedModel: DCMRConnectModel)
}
