/*
 * Completion hook for the Realm insert done by GetDialogByIdOnlyCallback; it delivers that
 * callback's model to its listener.
 */
package com.qualetro.mychat.ui.network.chatq.model

import com.qualetro.core.realm.DCRealmController

class GetDialogByIdOnlyNotify : DCRealmController.Notify {

    private var callback : GetDialogByIdOnlyCallback

    constructor(callback: GetDialogByIdOnlyCallback){
        this.callback=callback
    }

    override fun notifyItem() {
        callback.listener.onResponse(callback.model)
    }
}
