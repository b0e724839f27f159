/*
 * Stores the tutorial model and a listener, then passes the done action on to that listener's
 * dismiss.
 */
package com.qualetro.grTutorial.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.grTutorial.model.DcGRTutorialModel
import com.qualetro.mychat.ui.tutorial.listener.OnTutorialListener

import src.dcapputils.utilities.DCEnumAnnotation

class DcGRTutorialVM : DcGRTutorialPVM() {
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: DcGRTutorialModel, listener: Any?) {
        // The cast throws when listener is null or not an OnTutorialListener, so callers must pass
        // one.
        callBackListener = listener as OnTutorialListener
        this.data = data
    }

    override fun doneClick() {
        if (callBackListener is OnTutorialListener) {
            (callBackListener as OnTutorialListener).dismiss()
        }
    }
}
