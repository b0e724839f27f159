/*
 * Callback for fetching one dialog: success yields its model, error a nullable exception.
 */
package com.quarero.chat.interfaces

import com.quarero.chat.models.DCCHDialogBModel

public interface OnDialogGetListener {
    fun onSuccess(chatDialogBModel : DCCHDialogBModel)
    fun onError(e : Exception?)


}
