/*
 * View model behind the chat image editor fragment. The init block loads localized labels for the
 * caption hint, the crop buttons and the discard alert. initData stores the listener and the
 * edited item, and picks the source image path from either an upload model or a chat media model.
 * Every editing click is forwarded unchanged to the OnChatEditImageFragmentListner, so initData
 * must run before any click.
 */
package com.qualetro.mychat.ui.network.chatq.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.qualetro.api.model.OnBoarding.registration.DCUploadImageBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnChatEditImageFragmentListner
import com.qualetro.mychat.parentviewmodel.DCChatEditImageFragmentPVM
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation

class DCChatEditImageFragmentVM : DCChatEditImageFragmentPVM(){

    /**
     * Labels are read from DCLocale once, when the view model is constructed.
     */
    init {
        TAG = DCChatEditImageFragmentVM::class.java.simpleName
        addACaptionHint = DCLocale.instance.k932
        doneButtonImage = DCLocale.instance.k933
        cancelButtonCrop = DCLocale.instance.k934
        doneButtonCrop = DCLocale.instance.k935
        alertTitle = DCLocale.instance.k938
        alertDiscard = DCLocale.instance.k939
        alertCancel = DCLocale.instance.k940
        alertSave = DCLocale.instance.k941
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState


    /**
     * The cast throws ClassCastException for any other listener type. Data of another type, or
     * null, is still stored in mData but leaves imagePathOriginal unchanged.
     */
    override fun initData(data: Any?, listner: Any?) {
        callBackListener=listner as OnChatEditImageFragmentListner
        mData=data
        TAG+" initData mData"+mData.toString()
        if (data is DCUploadImageBModel
        )
        {
            imagePathOriginal=data.mImagePath
        }
        else if(data is DCMediaBModel
        ){
            imagePathOriginal=data.fileUrl
        }
    }

    override fun undoClick() {
        (callBackListener as OnChatEditImageFragmentListner).undoClick()
    }

    override fun redoClick() {
        (callBackListener as OnChatEditImageFragmentListner).redoClick()
    }

    override fun cropClick() {
        (callBackListener as OnChatEditImageFragmentListner).cropClick()
    }
    override fun emojiClick() {
        (callBackListener as OnChatEditImageFragmentListner).emojiClick()
    }

    override fun hideCropView() {
        (callBackListener as OnChatEditImageFragmentListner).hideCropView()
    }
    override fun hideFilter() {
        (callBackListener as OnChatEditImageFragmentListner).hideFilter()
    }
    override fun burshClick() {
        (callBackListener as OnChatEditImageFragmentListner).burshClick()
    }

    override fun saveClick() {
        (callBackListener as OnChatEditImageFragmentListner).saveClick()
    }

    /**
     * Runs the parent's handling first, then sends back to whichever activity
     * ApplicationLifecycleManager currently holds.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        TAG+" onBackPressed"
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * Reports that no permission access is needed; the activity-result and permission-result
     * handlers below ignore their input.
     */
    override fun accessPermission(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onRequestPermissionsResultVM(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
    }
}
