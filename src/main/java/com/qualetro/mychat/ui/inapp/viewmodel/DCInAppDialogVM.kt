/*
 * Runs one step of a chained in-app dialog that asks the user to add either an education or a
 * profession entry to their profile. initData reads the entry type from a string list at the given
 * position and fills the header, hint texts and image to match. The title is picked on a search
 * screen opened by titleTextClick, and the choice comes back through onActivityResult, which
 * stores the name and id and re-checks the apply button. applyButtonClick sends the entry through
 * updateProfile. On success, successWork refreshes the profile, opens the next dialog in the list
 * if there is one, and dismisses the current one through the listener.
 */
package com.qualetro.mychat.ui.inapp.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnInappDialogListner
import com.qualetro.mychat.parentviewmodel.DCInAppDialogPVM
import com.qualetro.mychat.ui.inapp.DCInAppDialog
import com.qualetro.mychat.ui.onboarding.bModel.DCHospitalBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCUniversityBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.DcAnalyticsBModel
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Shared state such as typeInApp, titleInputValue, titleID and descInputValue lives in the parent
 * view model and is written by the handlers below.
 */
class DCInAppDialogVM: DCInAppDialogPVM() {
    init {
        TAG = "DCInAppDialogVM"
        // The bottom caption is fixed for every step, so it is set once here rather than in
        // initData.
        bottomText = DCLocale.instance.getK1130()
    }
    override fun successWork()
    {
        super.successWork()
        // The flag is a one-shot guard, so a repeated success callback does not open two follow-up
        // dialogs or broadcast twice. The delayed post below sets it back to true after 1000 ms.
        if(applyButtonClickable)
        {
            applyButtonClickable = false
            val customId = DCGlobalDataHolder.myCustomId
            // Tells profile listeners to reload, keyed by the current user's custom id.
            DCLocalBroadcastManager.sendBroadcast("broadcastProfileApi", customId)
            // Example: with the list ["professions","educations"] at position 0, the check 0 < 1
            // holds, so a dialog for position 1 opens. At position 1 the check 1 < 1 fails and the
            // flow just dismisses. The pre-increment also advances this instance's
            // currentPosition.
            if(currentPosition < arrayList!!.size-1)
            {
                val activity = ApplicationLifecycleManager.mActivity
                // The cast needs the current activity to be an AppCompatActivity to reach its
                // fragment manager.
                val fragmentManager = (activity as AppCompatActivity).supportFragmentManager
                val dialog = DCInAppDialog()
                dialog.initData(arrayList, ++currentPosition)
                DCFlowOrganizer.openDialogFragment(dialog, DCInAppDialog.TAG, fragmentManager)
            }
            (callBackListener as OnInappDialogListner).dismissDialog()
        }
        // Re-enable the apply button after a short delay
        Handler().postDelayed({ applyButtonClickable = true }, 1000)
    }
    override fun buttonStateWork() {
        super.buttonStateWork()
        TAG
        // An education needs only a non-blank title. A profession also needs a non-blank
        // description. Setting the value 2 means the required fields are filled, and 3 means they
        // are not.
        if(typeInApp == "educations")
        {
            if ((titleInputValue?.value != null) && !(titleInputValue?.value.isNullOrBlank()))
            {
                CallbackHelper.setEnumValue(applyButtonState, 2)
            }
            else
            {
                CallbackHelper.setEnumValue(applyButtonState, 3)
            }
        }
        else if(typeInApp == "professions")
        {
            if ((titleInputValue?.value != null) && !(titleInputValue?.value.isNullOrBlank()) && !(descInputValue.isNullOrBlank()))
            {
                CallbackHelper.setEnumValue(applyButtonState, 2)
            }
            else
            {
                CallbackHelper.setEnumValue(applyButtonState, 3)
            }
        }
    }
    /**
     * The listener must be an OnInappDialogListner and the list must hold strings. Any failure,
     * such as a bad cast, a null list or an out-of-range position, is caught and printed, leaving
     * the fields set before the failure in place.
     */
    override fun initData(listener: Any, dataList: ArrayList<Any>?, position: Int) {
        try {
            TAG
            dataList?.size
            arrayList = dataList
            currentPosition = position
            callBackListener = listener as OnInappDialogListner
            typeInApp = (arrayList as ArrayList<String>)[currentPosition]
            // Each step starts with an empty title, so the button state computed at the end starts
            // out as 3.
            titleInputValue?.value = ""
            TAG
            typeInApp
            TAG
            DCLocale.instance.getK1127()
            // The last position in the list shows the K1127 label and earlier positions show
            // K1126. For example, position 1 of a two-item list gets K1127.
            applyButtonText = if(arrayList != null)
                if(currentPosition == arrayList!!.size-1)
                    DCLocale.instance.getK1127()
                else
                    DCLocale.instance.getK1126()
            else
                DCLocale.instance.getK1126()
            TAG
            applyButtonText
            // A type other than these two leaves the image and texts unchanged, and
            // buttonStateWork then sets no state for it.
            if(typeInApp.equals("professions"))
            {
                //Profession
                mainDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, com.qualetro.mychat.R.drawable.ic_professional_placeholder_v1_5)
                headerText = DCLocale.instance.getK1095()
                titleText = DCLocale.instance.getK1096()
                titleHint = DCLocale.instance.getK1097()
                descText = DCLocale.instance.getK1098()
                descHint = DCLocale.instance.getK1099()
                // Only professions show the description field, which feeds descInputValue.
                descVisiblity = true
            }
            else if(typeInApp.equals("educations"))
            {
                mainDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, com.qualetro.mychat.R.drawable.ic_education_placeholder_v1_5)
                headerText = DCLocale.instance.getK1100()
                titleText = DCLocale.instance.getK1101()
                titleHint = DCLocale.instance.getK1102()
                descVisiblity = false
            }
            buttonStateWork()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Back press closes the dialog through the listener, and any exception from the cast or call
     * is swallowed.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        TAG
        try {
            (callBackListener as OnInappDialogListner).dismissDialog()
        } catch (e: Exception) {
            TAG
        }
    }
    /**
     * Keeps the latest description text and re-checks whether apply can be enabled.
     */
    override fun descTextChangeListner(charSequence: CharSequence) {
        super.descTextChangeListner(charSequence)
        descInputValue = charSequence.toString()
        buttonStateWork()
    }
    /**
     * The current title is passed as the search screen's starting value. Request code 19
     * (hospitals) and 20 (universities) must match the branches in onActivityResult.
     */
    override fun titleTextClick() {
        super.titleTextClick()
        TAG
        if(typeInApp == "professions")
        {
            val obj = DCHospitalBModel()
            obj.currentPos = 0
            obj.hospitalName = titleInputValue?.value
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_profile_hospital_search_list", obj, null, null, 19)
        }
        else if(typeInApp == "educations")
        {
            val obj = DCUniversityBModel()
            obj.currentPos = 0
            obj.universityName = titleInputValue?.value
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_profile_university_search_list", obj, null, null, 20)

        }
    }
    /**
     * Logs an analytics event, then posts a payload shaped as {"key": type, "value": [entry]} to
     * updateProfile. Fields such as ids, years and status are sent as fixed values.
     */
    override fun applyButtonClick() {
        super.applyButtonClick()
        try
        {
            if(typeInApp == "educations")
            {

                var analyticEvent = DcAnalyticsBModel()
                analyticEvent.screenName = R.string.analytic_screen_grand_round
                analyticEvent.eventName = R.string.analytic_event_inapp_education_save_click

                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,analyticEvent,true)

                val obj = JSONObject()
                obj.put("key","educations")
                val arr = JSONArray()
                val dataObj = JSONObject()
                dataObj.put("is_edit", 0)
                // titleID comes from the search result. It keeps whatever value it had before if
                // no result was returned.
                dataObj.put("university_id", titleID)
                dataObj.put("is_inapp_submit", 1)
                dataObj.put("degree_id", 0)
                dataObj.put("id", 0) //education id
                // A fresh form id is generated on each submit.
                dataObj.put("app_form_id", DCGlobalUtil.generateAppFormId())
                dataObj.put("name", titleInputValue?.value) //college name
                dataObj.put("start_year", "")
                dataObj.put("end_year", "")
                dataObj.put("degree", "")
                dataObj.put("current_persuing", 0)
                dataObj.put("status", 1)
                arr.put(dataObj)
                obj.put("value",arr)
                // On success, successWork continues the chain. An error only shows a toast when it
                // carries a String message, by storing it and setting the progress state to 7.
                // Other error values are ignored.
                DCAppUserBModel().updateProfile(obj, 1, mProgressState, object : OnGlobalCallListener {
                    override fun onSuccess(value: Any) {
                        successWork()
                    }

                    override fun onError(value: Any) {
                        if (value is String) {
                            errorToastState.msg = value
                            CallbackHelper.setEnumValue(mProgressState, 7)
                        }
                    }
                }, 1)
            }
            else if(typeInApp == "professions")
            {
                var analyticEvent = DcAnalyticsBModel()
                analyticEvent.screenName = R.string.analytic_screen_grand_round
                analyticEvent.eventName = R.string.analytic_event_inapp_experience_save_click

                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,analyticEvent,true)

                try
                {
                    val obj = JSONObject()
                    obj.put("key","professions")
                    val arr = JSONArray()
                    val dataObj = JSONObject()
                    dataObj.put("is_edit", 0)
                    dataObj.put("id", 0)
                    dataObj.put("app_form_id", DCGlobalUtil.generateAppFormId())
                    // name is the chosen hospital's text, and position below is the typed
                    // description.
                    dataObj.put("name", titleInputValue?.value)
                    dataObj.put("hospital_id", titleID)
                    dataObj.put("start_year", "")
                    dataObj.put("end_year", "")
                    dataObj.put("position", descInputValue)
                    dataObj.put("current_prof", 0)
                    dataObj.put("status", 1)
                    arr.put(dataObj)
                    obj.put("value",arr)
                    DCAppUserBModel().updateProfile(obj, 1, mProgressState, object : OnGlobalCallListener {
                        override fun onSuccess(value: Any) {
                            successWork()
                        }

                        override fun onError(value: Any) {
                            if (value is String) {
                                errorToastState.msg = value
                                CallbackHelper.setEnumValue(
                                    mProgressState,
                                    7
                                )
                            }
                        }
                    }, 1)
                }
                catch (ex : Exception)
                {
                    TAG
                }
            }
        }
        catch (ex : Exception)
        {
            TAG
        }
    }
    /**
     * Only RESULT_OK results for codes 19 and 20 are handled, and anything else is ignored. A
     * missing or wrongly typed "result" extra throws inside the try and is swallowed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        TAG
        TAG
        if (19 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                try {
                    val obj = data?.getSerializableExtra("result") as DCHospitalBModel
                    TAG
                    obj.currentPos
                    TAG
                    obj.hospitalName

                    // The title is written before the id. If hospitalId is null, the `!!` throws
                    // after the title has changed, so titleID keeps its old value and the button
                    // is not re-checked.
                    titleInputValue?.value = obj.hospitalName
                    titleID = obj.hospitalId!!
                    buttonStateWork()
                } catch (e: Exception) {
                    try {
                        TAG
                    } catch (e: Exception) {
                    }
                }
            }
        } else if (20 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                try {

                    val obj = data?.getSerializableExtra("result") as DCUniversityBModel
                    TAG
                    obj.currentPos
                    TAG
                    obj.universityName

                    // Here the id is read first, so a null universityId throws before the title
                    // changes and the dialog stays as it was.
                    titleID = obj.universityId!!
                    titleInputValue?.value = obj.universityName
                    buttonStateWork()
                } catch (e: Exception) {
                    try {
                        TAG
                    } catch (e2: Exception) {
                    }
                }
            }
        }
    }
    /**
     * Exposes the progress state that updateProfile and the error callbacks update, so the dialog
     * can observe it.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

}
