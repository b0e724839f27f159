/*
 * Holds one Boolean in LiveData that setHidePopup writes and observers of showPopup receive; it
 * stays unset until the first call.
 */
package com.qualetro.mychat.ui.story.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DeletePopupSharedViewModel : ViewModel() {
    private val _showPopup = MutableLiveData<Boolean>()
    val showPopup: LiveData<Boolean>
        get() = _showPopup

    fun setHidePopup(shouldShow: Boolean) {
        _showPopup.value = shouldShow
    }
}
