/*
 * Runs when the Realm insert started by GetDialogByIdForSilentCallback signals completion, and
 * hands that callback's model to its listener.
 */
package com.qualetro.mychat.ui.network.chatq.model

import com.qualetro.core.realm.DCRealmController

class GetDialogByIdForSilentNotify : DCRealmController.Notify {

    private var callback : GetDialogByIdForSilentCallback

    constructor(callback: GetDialogByIdForSilentCallback){
        this.callback=callback
    }

    override fun notifyItem() {
        callback.listener.onResponse(callback.model)
    }
}
