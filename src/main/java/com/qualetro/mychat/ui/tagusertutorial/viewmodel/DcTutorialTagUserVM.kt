/*
 * Backs the tag-user tutorial screen: initData stores the listener and ids, and skipClicked
 * records the tutorial log and then asks the listener to dismiss.
 */
package com.qualetro.mychat.ui.tagusertutorial.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.ui.DCBackgroundRepo
import com.qualetro.mychat.ui.tutorial.listener.OnTutorialListener
import src.dcapputils.utilities.DCEnumAnnotation

class DcTutorialTagUserVM : DcTutorialTagUserPVM() {

    /**
     * Returns the mProgressState inherited from the parent.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(screenIdentifier: String?, listener: Any?,productTypeId :Int,productType :Int,screenName :Int) {
        // The listener must be a non-null OnTutorialListener, or the cast throws.
        callBackListener=listener as OnTutorialListener
        this.productType = productType
        this.productTypeId = productTypeId
        this.screenName = screenName
    }

    override fun skipClicked() {
        // The log is written before dismiss runs, so the record exists even when the dialog
        // closes.
        if(callBackListener != null && callBackListener is OnTutorialListener){
            DCBackgroundRepo().updateTutorialLogs("tag_user")
            (callBackListener as OnTutorialListener).dismiss()
        }
    }
}
