/*
 * Concrete meeting-list item view-model. It fills the connect, chat and unblock labels by key from
 * the language listener, and each label is null if that listener is null.
 */
package com.app.dcmrconnect.ui.main

import androidx.lifecycle.MutableLiveData
import com.app.dcmrconnect.manager.DCMRConnectManager
import src.dcapputils.utilities.DCEnumAnnotation

class DCMRMeetingListAdapterVM : DCMRMeetingListAdapterPVM() {

    init {
        this.TAG = DCMRMeetingListAdapterVM::class.java.simpleName
        connectText = DCMRConnectManager.languageListener?.getLanguage("K127")
        chatText = DCMRConnectManager.languageListener?.getLanguage("K128")
        unblockText = DCMRConnectManager.languageListener?.getLanguage("K134")
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

}
