/*
 * Holds the state for a poll container: construction sets the tag and a localized title.
 * `initData` stores the model, listener, options, question and screen id when given a
 * `DCPollParentBModel`. Closing the poll notifies two global remove listeners with the stored
 * model.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.parentviewmodel.DCPollParentPVM
import com.qualetro.mychat.ui.docktalk.model.DCPollParentBModel
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCPollParentVM: DCPollParentPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation>{
        return mProgressState
    }

    override fun initData(model: Any?, listner: Any?,screenIdentifier:Int) {
        if (model is DCPollParentBModel){
            bModel=model
            this.callbackListner=listner
            // This cast throws if `arrayList` is not an `ArrayList`.
            this.pollArrayList=model.arrayList as ArrayList<Any>
            this.pollQuestion=model.question
            this.screenIdentifier=screenIdentifier
        }

    }

    override fun pollCloseClick(){
        super.pollCloseClick()
        // Each listener call is wrapped separately, so a failure in the full-screen listener still
        // lets the second listener run. A null listener is simply skipped.
        try {
            DCGlobalDataHolder.onPollFullScreenRemoveListner?.onRemove(bModel)
        }catch (e:Exception){
            e.printStackTrace()
        }
        try {
            DCGlobalDataHolder.onPollRemoveListner?.onRemove(bModel)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * This runs at construction, before `initData` can be called.
     */
    init {
        TAG="DCPollParentVM"
        pollTitle=DCLocale.getInstance().k1283
    }

}
