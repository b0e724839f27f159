/*
 * Backs one upload-document row, keeping a DCUploadDocumentBModel and the listener in step.
 * initData must run first: it copies the model's fields into inherited display state, works out
 * the required flags, stores the listener and runs a first search. Later actions like selecting,
 * typing or removing write back into the same bModel and report it through uploadingDocEdit.
 * University search results go into mListAutoData and reach the listener through dataRefreshed.
 */
package com.qualetro.mychat.ui.onboarding.viewmodel

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.parentviewmodel.DCUploadDocAdapterPVM
import com.qualetro.mychat.ui.onboarding.bModel.DCUniversityBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCUploadDocumentBModel
import com.qualetro.mychat.ui.onboarding.listner.OnUploadDocVMListener
import com.qualetro.mychat.ui.onboarding.repo.DCUniversityListRepository
import com.qualetro.service.DCLocale
import com.qualetro.util.DCDialogUtil
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.Validation
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCUploadDocAdapterVM : DCUploadDocAdapterPVM()  {

    init {
        TAG = "DCUploadDocAdapterVM"
        mGiveOptionType = DCLocale.instance.k188
        mButtonText = DCLocale.instance.k187
        textDocRequiredText = DCLocale.instance.k223
        tvFileName = DCLocale.instance.k2098
        tvBrowseFile = DCLocale.instance.k2095
        tvTitleName = DCLocale.instance.k2116
    }

    override fun initData(data: Any, listener: Any, type: String) {
        bModel = data as DCUploadDocumentBModel
        mType=type

        // The repository gets mProgressState, the same LiveData that getState returns.
        repository= DCUniversityListRepository(mProgressState)
      mOptionTitle = (bModel as DCUploadDocumentBModel).mTitle
        minfoImageUrl = (bModel as DCUploadDocumentBModel).mInfo?.mUrl
        // The info icon shows only when the model carries a non-empty info image URL.
        misInfoIcon = Validation.isEmptyString(minfoImageUrl)==false
        mInputFieldValue = (bModel as DCUploadDocumentBModel).mInputText
        mPlaceHolder = (bModel as DCUploadDocumentBModel).mTextInputHint

        // The "not required" flags are inverted here, so a null flag stays null rather than
        // becoming true or false.
        isInputRequired = (bModel as DCUploadDocumentBModel).mIsInputNotRequired?.not()
        isUploadButtonRequired = (bModel as DCUploadDocumentBModel).mIsUploadButtonNotRequired?.not()
        // isOrOptionRequired is true only when both input and upload are required. Required input
        // with mIsUploadButtonNotRequired = true gives false. A null flag makes !! throw, and the
        // catch leaves the old value in place.
        try {
            isOrOptionRequired = if(isInputRequired!!){
                isUploadButtonRequired!!
            }
            else{
                false
            }
        }
        catch (e: Throwable){
            e.printStackTrace()
        }

        isVerified =DCGlobalUtil.getBooleanValueFromInt((bModel as DCUploadDocumentBModel).isVerified)
        if((bModel as DCUploadDocumentBModel).mSelectedUniversity!=null){
            setMSelectedData((bModel as DCUploadDocumentBModel).mSelectedUniversity?.universityName)
        }
        if (mType == "intent_select_university") {
            mGiveOptionType = DCLocale.instance.k188
        }
        misToGiveOption = true
        misBothFieldRequired = false
        // A null mIsDocRequired counts as false; docRequired is only ever set to true here, never
        // reset.
        if ((bModel as DCUploadDocumentBModel).mIsDocRequired == true) {
            isDocRequired = true
        }
        if ((bModel as DCUploadDocumentBModel).header != null) {
            // misHeader is only set to true for a non-empty header, so an empty header leaves the
            // previous value.
            if ((bModel as DCUploadDocumentBModel).header?.isNotEmpty()!!) {
                misHeader = true
            }
        }
        // The listener is stored before searchData because that search's success callback calls
        // dataRefreshed on it.
        mlistener= listener as OnUploadDocVMListener
        searchData()
    }

    override fun onButtonClick() {
        // The gate drops taps until the delayed task turns it back on one second later.
        if (uploadButtonClickable) {
            uploadButtonClickable = false
            (mlistener as OnUploadDocVMListener).onUploadClick(bModel)
            // re-enable the button after a short delay to block repeated taps
            Handler().postDelayed({ uploadButtonClickable = true }, 1000)
        }
    }

    override fun onInfoClick() {
        val mActivity = ApplicationLifecycleManager.mActivity

        // The dialog uses the activity tracked by ApplicationLifecycleManager, then the listener
        // is told of the click.
        DCDialogUtil.showInfoFullScreenDialog(mActivity, minfoImageUrl)
        (mlistener as OnUploadDocVMListener).onInfoClick(bModel)
    }

    override fun onItemSelected(position: Int, data: Any) {
        val model = data as DCUniversityBModel
        // Storing the chosen name lets onTextChanged skip a search when the field then shows that
        // same name.
        setMSelectedData(model.universityName)
        (bModel as DCUploadDocumentBModel).mSelectedUniversity =model
        (mlistener as OnUploadDocVMListener).uploadingDocEdit(bModel)
    }

    override fun onTextChanged(text: CharSequence) {
        if (bModel is DCUploadDocumentBModel) {
            mInputFieldValue = text.toString()
            // A search runs only when the typed text differs from the selected university name.
            if(mInputFieldValue!=getMSelectedData()){
                searchData()
            }
            (bModel as DCUploadDocumentBModel).mInputText = text.toString()
            (mlistener as OnUploadDocVMListener).uploadingDocEdit(bModel)
        }
    }

    override fun removeUploadingImage(position: Int, data: Any) {

        try {
            // An out-of-range position throws and is caught, so the listener is not told. A null
            // list removes nothing but still notifies.
            var removemodel = (bModel as DCUploadDocumentBModel).mUploadingDocs?.removeAt(position)
            (mlistener as OnUploadDocVMListener).uploadingDocEdit(bModel)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun searchData() {
        // Only university rows search. Failures and exceptions are ignored, which keeps the
        // previous list.
        if (mType == "intent_select_university") {

            (repository as DCUniversityListRepository).getUniversityList(mInputFieldValue, DCGlobalDataHolder.myTokenId,object : DCNetworkRequest.IOnResponse{
                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                }

                override fun onException(t: Throwable?) {
                }

                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    mListAutoData=data as MutableList<Any>
                    (mlistener as OnUploadDocVMListener).dataRefreshed(data)
                }

            })

        }

    }

    override fun getUploadingImages(): MutableList<Any>? {
        // The model's own list is returned through a cast, so callers change the model directly.
        return (bModel as DCUploadDocumentBModel).mUploadingDocs as MutableList<Any>?
    }

    override fun getHeaderList(): MutableList<Any>? {
        // A null header or a failed cast both give a new empty list.
        return try{
            ((bModel as DCUploadDocumentBModel).header as MutableList<Any>?) ?: ArrayList()
        }
        catch (e:Throwable){
            e.printStackTrace()
            ArrayList()
        }
    }
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
}
