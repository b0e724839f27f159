/*
 * Fills the message row state from a DCGCHModel. If the profile customId equals CHAT_ID, only the
 * u-prefixed fields are filled, using a localized name instead of the sender's. Any other message
 * fills the sender fields and asks an OnGCHMessageListener to load the avatar. Data of any other
 * type leaves every field untouched except the listener.
 */
package com.app.dcmrconnect.adapter

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.app.dcmrconnect.DCGCHModel
import com.app.dcmrconnect.DCMRConstant
import com.app.dcmrconnect.DateUtil
import com.app.dcmrconnect.interfaces.OnGCHMessageListener
import com.app.dcmrconnect.manager.DCMRConnectManager
import src.dcapputils.utilities.DCEnumAnnotation

class DCMRGCHMessageAdapterVM : DCMRGCHMessageAdapterPVM() {

    init {
        TAG = DCMRGCHMessageAdapterVM::class.java.simpleName
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any, listener: Any) {
        Log.e(TAG, "data $data")
        callbackListener = listener
        // The listener is stored even when data has another type.
        if (data is DCGCHModel) {

            Log.e(TAG, "data12 $data")
            model = data
            val mProfileModel = data.mProfileModel
            if (data.mProfileModel.customId.equals(DCMRConstant.CHAT_ID)) {
                uUserName = DCMRConnectManager.onGetDatListener?.getLocaleTextByKey("K1455")
                Log.d(TAG, "uUserName $uUserName")
                uMessage = data.mMessageBody
                // The !! throws if mMessageTime is null; the same holds in the other branch.
                uMessageTime = DateUtil.getTime(data.mMessageTime!!)

            } else {
                userName = mProfileModel.userName
                Log.d(TAG, "userName12 $userName")
                speciality = data.mProfileModel.description
                profileImageUrl = data.mProfileModel.profilePicture
                message = data.mMessageBody
                messageTime = DateUtil.getTime(data.mMessageTime!!)



                // Only this branch requests an image; the CHAT_ID branch never sets a profile
                // picture.
                if (listener is OnGCHMessageListener) {
                    listener.loadProfileImage(profileImageUrl, userName)
                }
            }


        }

    }

    override fun profileClick() {

    }

}
