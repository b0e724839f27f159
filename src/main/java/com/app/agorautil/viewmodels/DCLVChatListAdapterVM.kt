/*
 * Binds one chat message to a list row. It copies the message body and the sender profile's
 * picture, name and description into the row fields. It then asks an OnChatMessageAdapterListener
 * to load the profile image.
 */
package com.app.agorautil.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.app.agorautil.interfaces.OnChatMessageAdapterListener
import com.quarero.chat.models.DCCHMessageBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCLVChatListAdapterVM: DCLVChatListAdapterPVM() {

    init {
        TAG = this::class.java.simpleName!!
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun profileClick() {

    }

    override fun initData(data: Any, listener: Any) {
        Log.e(TAG, "data $data")
        // The listener is stored even when data is not a DCCHMessageBModel. In that case the early
        // return leaves the display fields and model with their previous values.
        callbackListener = listener
        if (data !is DCCHMessageBModel)
            return

        this.model = data
        message = data.mMessageBody
        profileImageUrl = data.mProfileModel.profilePicture
        userName = data.mProfileModel.userName
        speciality = data.mProfileModel.description

        if(listener is OnChatMessageAdapterListener){
            listener.loadProfileImage(profileImageUrl, userName)
        }

    }
}
