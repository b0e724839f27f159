/*
 * Shares an error flag between observers: onErrorOccurred posts it, from any thread, to LiveData
 * read through the read-only triggerApiLiveData.
 */
package com.qualetro.mychat.ui.clinical_resources.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ClinicalResourceSharedVM : ViewModel() {

    private val _triggerApiLiveData = MutableLiveData<Boolean>()

    val triggerApiLiveData: LiveData<Boolean>
        get() = _triggerApiLiveData

    fun onErrorOccurred(hasError: Boolean) {
        _triggerApiLiveData.postValue(hasError)
    }
}
