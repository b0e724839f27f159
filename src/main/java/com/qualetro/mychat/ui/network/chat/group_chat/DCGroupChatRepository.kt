/*
 * Wraps a caller-supplied MutableLiveData of DCEnumAnnotation, with a fixed TAG string in its
 * companion object.
 */
package com.qualetro.mychat.ui.network.chat.group_chat

import androidx.lifecycle.MutableLiveData
import src.dcapputils.utilities.DCEnumAnnotation

class DCGroupChatRepository {

    var enumAnnotation: MutableLiveData<DCEnumAnnotation>

    /**
     * Keeps the caller's own LiveData object rather than creating one, so both sides observe the
     * same state.
     */
    constructor(enumAnnotation: MutableLiveData<DCEnumAnnotation>) {
        this.enumAnnotation = enumAnnotation
    }


    companion object {
        val TAG = "DCGroupChatRepository"
    }


}
