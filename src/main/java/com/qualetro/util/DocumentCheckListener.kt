/*
 * Bridges a successful global call into an association submission whose reply is handled by a
 * listener that closes the held dialog.
 */
package com.qualetro.util

import androidx.appcompat.app.AlertDialog
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository

class DocumentCheckListener(val dialog: AlertDialog?,val documentType:String?) : OnGlobalCallListener {

    override fun onSuccess(value: Any) {
        // The success value is not used; an empty list and "0" are always sent with the stored
        // document type, which may be null.
        DCAssociationRepository().processSubmition(ArrayList(),"0",documentType,listener = MissingDocumentResponseListener(dialog))
    }

    override fun onError(value: Any) {

    }

}
