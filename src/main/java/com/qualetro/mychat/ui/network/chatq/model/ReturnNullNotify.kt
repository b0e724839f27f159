package com.qualetro.mychat.ui.network.chatq.model

import com.qualetro.core.realm.DCRealmController

/*Persistence callback wrapper for return-null dialog resolution.*/
class ReturnNullNotify(val parent: ReturnNullDialogListener) : DCRealmController.Notify {

    /*Returns mapped model after persistence.*/
    override fun notifyItem() {
        // This runs only from the insert callback, so the caller sees the model after persistence.
        parent.listener.onResponse(parent.model)
    }

}
