/*
 * Runs the form that asks for the profile details listed as missing. init reads
 * DCGlobalDataHolder.missingDetailArray to decide which of the speciality, email and workplace
 * sections show, and fills the screen texts from DCLocale. Speciality and workplace come from list
 * dialogs, or for workplace an activity result, and email comes from text changes; each input
 * updates its text field, tells the IOnMissingDetailListener and rechecks the submit button.
 * submitData sends the shown sections as a JSON array through DCProfileRepo, with progress in
 * mProgressState. init must run first, since it sets callBackListener and the section flags that
 * every later method reads.
 */
package com.qualetro.mychat.ui.edetailing.viewmodel

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCMissingEDetailPVM
import com.qualetro.mychat.ui.dialog.DCNewListDialogFragment
import com.qualetro.mychat.ui.edetailing.listener.IOnMissingDetailListener
import com.qualetro.mychat.ui.onboarding.bModel.DCHospitalBModel
import com.qualetro.mychat.ui.profile.DCProfileRepo
import com.qualetro.mychat.ui.profile.fragment.DCProfileSearchListDialogFragment
import com.qualetro.obfuscated.UtilHelpers
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.uicomponent.DCEditText
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Displays the missing details eDetail
 */
class DCMissingEDetailVM : DCMissingEDetailPVM() {

    /**
     * Exposes the inherited mProgressState, which DCProfileRepo also drives in submitData, so
     * observers see the submit progress.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * listener is kept as callBackListener; only when it is an IOnMissingDetailListener do
     * selections, button state and dismissal reach the view.
     */
    override fun init(listener: Any?) {
        textHeading = DCLocale.getInstance().k1240
        textSpecialityTitle = DCLocale.getInstance().k1241
        textSpecialityInputHint = DCLocale.getInstance().k1242
        textEmailTitle = DCLocale.getInstance().k1243
        textEmailInputHint = DCLocale.getInstance().k1244
        textWorkPlaceTitle = DCLocale.getInstance().k1245
        textWorkPlaceInputHint = DCLocale.getInstance().k1246
        textNote = DCLocale.getInstance().k1247
        textNextButton = DCLocale.getInstance().k1259
        callBackListener = listener
        // Each recognised entry turns on one section; unknown entries are ignored and duplicates
        // set the same flag again. E.g. ["email","current_profession"] shows email and workplace
        // and hides speciality.
        if (DCGlobalDataHolder.missingDetailArray != null && DCGlobalDataHolder.missingDetailArray!!.isNotEmpty()) {
            for (missingDetail in DCGlobalDataHolder.missingDetailArray!!) {
                when (missingDetail) {
                    "speciality" -> {
                        isToShowSpecialitySection = true
                    }
                    "email" -> {
                        isToShowEmailSection = true
                    }
                    "current_profession" -> {
                        isToShowWorkPlaceSection = true
                    }
                }
            }
        } else {
            // A null or empty list leaves nothing to ask, so the user is told something went wrong
            // and the screen closes through onBackPressed.
            ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG)
            onBackPressed()
        }

    }

    /**
     * Collects the edit texts that onTextChanged searches to find the changed field; if
     * listEditText is null nothing is collected.
     */
    override fun initEditTextForChangeListener(vararg editText: DCEditText) {
        for (et in editText) {
            listEditText?.add(et!!)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 18 is the hospital search list request
        if (requestCode == 18) {
            try {
                // A null intent or a result of another type makes this cast throw, which the catch
                // below absorbs.
                val profileHospitalBModel = data?.getSerializableExtra("result") as DCHospitalBModel
                selectedWorkPlace = profileHospitalBModel
                textWorkPlace = profileHospitalBModel.hospitalName
                // Same steps as the dialog path in selectSource: store the model, show its name,
                // notify the listener, recheck the button.
                if (callBackListener != null && callBackListener is IOnMissingDetailListener) {
                    (callBackListener as IOnMissingDetailListener).onWorkPlaceSelected(profileHospitalBModel.hospitalName)
                }
                updateSubmitButtonState()
            } catch (e: Exception) {
                // a missing or unexpected result leaves the form unchanged
            }
        }
    }

    /**
     * Clearing the shared list keeps its entries from being read again by a later init.
     */
    override fun onBackPressed() {
        if (DCGlobalDataHolder.missingDetailArray != null) {
            DCGlobalDataHolder.missingDetailArray?.clear()
        }
        // In the drug eDetailing flow the waiting refresh listener is told this step failed.
        if (DCGlobalDataHolder.isDrugEdetailingFlow) {
            DCGlobalDataHolder.onRefreshDurgDetailListener?.onFailed(Any())
        }

        if (callBackListener != null && callBackListener is IOnMissingDetailListener) {
            (callBackListener as IOnMissingDetailListener).dismiss()
        }
    }

    /**
     * Finds the registered edit text whose content has the same hash as the changed text; only the
     * email field copies its text into textEmail, and any other match just ends the search.
     */
    override fun onTextChanged(text: CharSequence) {
        for (et in listEditText!!) {
            if (et.text != null && et.text.hashCode() == text.hashCode()) {
                if (et.id == R.id.editTextEmail) {
                    textEmail = text.toString()
                }
                break
            }
        }
        // Runs on every change, even when no field matched, so the button follows the latest
        // values.
        updateSubmitButtonState()
    }

    /**
     * Passes the current workplace name, at position 0, to the hospital search dialog; the choice
     * comes back through onResponse below.
     */
    override fun selectSource() {
        var selectedProfileHospitalBModel = DCHospitalBModel()
        selectedProfileHospitalBModel.currentPos = 0
        selectedProfileHospitalBModel.hospitalName = textWorkPlace
        var profileSearchListDialogFragment = DCProfileSearchListDialogFragment()
        profileSearchListDialogFragment.initData(selectedProfileHospitalBModel, "intent_profile_hospital_search_list", object : OnGlobalDataListener {
            override fun onResponse(value: Any) {
                try {
                    // Responses of any other type are ignored and leave the form as it was.
                    if (value is DCHospitalBModel) {
                        selectedWorkPlace = value
                        textWorkPlace = value.hospitalName
                        if (callBackListener != null && callBackListener is IOnMissingDetailListener) {
                            (callBackListener as IOnMissingDetailListener).onWorkPlaceSelected(value.hospitalName)
                        }
                        updateSubmitButtonState()
                    }
                } catch (e: Exception) {
                    // a failed selection leaves the form unchanged
                }
            }
        })

        // The fragment manager comes from ApplicationLifecycleManager.mActivity, which must be an
        // AppCompatActivity or the cast throws.
        DCFlowOrganizer.openDialogFragment(profileSearchListDialogFragment, profileSearchListDialogFragment.toString(), (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager)
    }

    override fun selectSpeciality() {
        var specialityListDialogFragment = DCNewListDialogFragment()
        specialityListDialogFragment.registerCallBack(3, Any(), object : OnGlobalDataListener {
            override fun onResponse(value: Any) {
                // Only DCSpecialtyNewBModel values are taken; anything else is dropped.
                if (value is DCSpecialtyNewBModel) {
                    selectedSpeciality = value
                    textSpeciality = value.specialityName
                    if (callBackListener != null && callBackListener is IOnMissingDetailListener) {
                        (callBackListener as IOnMissingDetailListener).onSpecialtySelected(textSpeciality)
                    }
                    updateSubmitButtonState()
                }
            }
        })

        DCFlowOrganizer.openDialogFragment(specialityListDialogFragment, specialityListDialogFragment.toString(), (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager)
    }

    /**
     * Builds one JSON entry per shown section, in the order workplace, email, speciality, each
     * with a "key" and a "value" object. E.g. with only email shown the array holds one entry, key
     * "personal_info", value {"email": textEmail}.
     */
    override fun submitData() {
        var submitObj = JSONArray()
        var objProfession: JSONObject? = null
        var objEmail: JSONObject? = null
        var objSpeciality: JSONObject? = null
        if (isToShowWorkPlaceSection) {
            objProfession = UtilHelpers.jsonPut("key", "professions")
            var jsonProfessionValue = JSONObject()
            // Takes the workplace stored by selectSource or onActivityResult.
            var professionData = selectedWorkPlace as DCHospitalBModel
            jsonProfessionValue.put("hospital_id", professionData.hospitalId)
            jsonProfessionValue.put("name", professionData.hospitalName)
            objProfession.put("value", jsonProfessionValue)
            submitObj.put(objProfession)
        }

        if (isToShowEmailSection) {
            objEmail = UtilHelpers.jsonPut("key", "personal_info")
            var jsonEmailValue = JSONObject()
            jsonEmailValue.put("email", textEmail)
            objEmail.put("value", jsonEmailValue)
            submitObj.put(objEmail)
        }

        if (isToShowSpecialitySection) {
            objSpeciality = UtilHelpers.jsonPut("key", "speciality")
            var jsonSpecialityValue = JSONObject()
            var jsonSpecialityArray = JSONArray()
            // Sends the single chosen speciality id as a one-element "ids" array marked
            // "is_primary" "1".
            var professionData = selectedSpeciality as DCSpecialtyNewBModel
            jsonSpecialityArray.put(professionData.specialityId)
            jsonSpecialityValue.put("ids", jsonSpecialityArray)
            jsonSpecialityValue.put("is_primary", "1")
            objSpeciality.put("value", jsonSpecialityValue)
            submitObj.put(objSpeciality)

        }
        // An empty array means no section was flagged, so nothing is sent and the user is told the
        // input has an issue.
        if (submitObj.length() != 0) {
            var dcProfileRepo = DCProfileRepo(mProgressState)
            dcProfileRepo.updateEDetailProfileData(submitObj.toString(), object : OnGlobalCallListener {
                // Errors show a toast only when the value is a String; the form stays open for
                // another try.
                override fun onError(value: Any) {
                    if (value is String) {
                        ToastD.displayToast(ApplicationLifecycleManager.mActivity, value)
                    }
                }

                // On success the form closes and every registered drug and eDetail refresh
                // listener is notified.
                override fun onSuccess(value: Any) {
                    if (value is String) {
                        ToastD.displayToast(ApplicationLifecycleManager.mActivity, value)
                    }
                    if (callBackListener != null && callBackListener is IOnMissingDetailListener) {
                        (callBackListener as IOnMissingDetailListener).dismiss()
                    }
                    DCGlobalDataHolder.onDrugDetailRefreshListener?.onRefresh()
                    DCGlobalDataHolder.onEDetailRefreshListener?.onRefresh()
                    DCGlobalDataHolder.onEDetailListner?.onSuccess(Any())
                }
            })
        } else {
            ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_INPUT_DATA)
        }

    }

    /**
     * Starts from the speciality check, and the email and workplace checks can only turn the
     * result to false, so every shown section must pass while hidden ones never block. E.g.
     * speciality set and email "abc" shown: true from speciality, then false from the email check,
     * so the button stays disabled. Without an IOnMissingDetailListener nothing happens.
     */
    fun updateSubmitButtonState() {
        var isValidInputData = false
        if (callBackListener != null && callBackListener is IOnMissingDetailListener) {
            if (isToShowSpecialitySection && DCValidation.isEmptyString(textSpeciality)) {
                isValidInputData = false
            } else {
                isValidInputData = true
            }
            if (isToShowEmailSection && !DCValidation.isValidEmailAddress(textEmail)) {
                isValidInputData = false
            }
            if (isToShowWorkPlaceSection && DCValidation.isEmptyString(textWorkPlace)) {
                isValidInputData = false
            }

            (callBackListener as IOnMissingDetailListener).enableSubmitButton(isValidInputData)
        }
    }
}
