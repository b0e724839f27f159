/*
 * Returns the inherited mProgressState LiveData through getState, so observers read this view
 * model's progress state from the object that DCConnectionSuggestionPVM provides.
 */
package com.qualetro.mychat.ui.connection.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.parentviewmodel.DCConnectionSuggestionPVM
import src.dcapputils.utilities.DCEnumAnnotation

class DCConnectionSuggestionVM : DCConnectionSuggestionPVM() {
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any, pos: Int) {
        TODO("not implemented")
    }

    override fun connectButtonClick() {
        TODO("not implemented")
    }

    override fun chatButtonClick() {
        TODO("not implemented")
    }

    override fun itemClick() {
        TODO("not implemented")
    }
}
