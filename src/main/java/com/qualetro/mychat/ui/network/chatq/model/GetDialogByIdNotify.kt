package com.qualetro.mychat.ui.network.chatq.model

import com.qualetro.core.realm.DCRealmController

/*Persistence callback wrapper after dialog mapping.*/
class GetDialogByIdNotify(val parent: GetDialogByIdCallListener) : DCRealmController.Notify {

    /*Signals successful persistence to parent listener and triggers user fetch.*/
    override fun notifyItem() {
        /*Notify caller dialog model is ready.*/
        parent.listener.onSuccess(parent.model)
        /*Fetch participant users.*/
        parent.model.getUsers(null)
    }

}
