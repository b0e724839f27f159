/*
 * Drives a profile form screen that edits one section of a user's profile: education, professional
 * experience, publications or certificates, chosen by the type string given to initData. initData
 * must run first. It fixes mData, mType, the button labels and the listener, then calls
 * addItemToListWork and editItemWork, and at most one of them matches the type and fills
 * mArrayList. The listener holds the list the user sees. nextButtonClick and removeItemFromList
 * read it back through getUpdatedList, and every change is pushed to it through addItem,
 * updateItem or updateList. Saving and server-side deletes build a JSON object with a "key" and a
 * "value" array and pass it to DCAppUserBModel.updateProfile, which reports progress and errors
 * through mProgressState.
 */
package com.qualetro.mychat.ui.profile.viewModel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnOtherDetailsFragmentListner
import com.qualetro.mychat.parentviewmodel.DCOtherDetailsFragmentPVM
import com.qualetro.mychat.ui.onboarding.bModel.DCDegreeBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCHospitalBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCUniversityBModel
import com.qualetro.mychat.ui.profile.fragment.DCOtherDetailsFragment
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.profile.model.DCCertifcateBModel
import com.qualetro.mychat.ui.profile.model.DCEducationBModel
import com.qualetro.mychat.ui.profile.model.DCProfessionBModel
import com.qualetro.mychat.ui.profile.model.DCPublicationBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.DateUtil
import com.qualetro.util.DcAnalyticsBModel
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * All working state (mArrayList, mData, mType, callBackListener, mProgressState, errorToastState,
 * the button labels) is held in fields of the parent view model. Every call into the listener
 * casts callBackListener to OnOtherDetailsFragmentListner, so the listener passed to initData must
 * implement that interface.
 */
class DCOtherDetailsFragmentVM : DCOtherDetailsFragmentPVM() {
    init {
        TAG = "DCOtherDetailsFragmentVM"
    }
    /**
     * Set from outside through analyticsInfo(). It is read only when a save chains to the next add
     * screen, where its analyticsScreenName goes into that fragment's AnalyticsUIInfo. If it is
     * null, that screen name is null too.
     */
    private var analyticsInfo : AnalyticsUIInfo?= null

    /**
     * Acts only on the four "_add" types. Any other type, including every "_edit" type, matches no
     * branch and leaves all state unchanged. Each branch records a visit analytics model with a
     * screen name, an event name and the current time, then appends one blank model of the
     * section's class so the form opens with an empty row.
     */
    override fun addItemToListWork() {
        TAG.plus("--addItemToList :: $mType")
        when (mType) {
            "intent_profile_profession_add" -> {
                // A new DcAnalyticsBModel is made on each call, so startTime holds the moment this
                // method ran for this screen.
                analytic = DcAnalyticsBModel()
                (analytic as DcAnalyticsBModel).screenName = R.string.analytic_screen_profile_add_edit_professional_experience
                (analytic as DcAnalyticsBModel).eventName = R.string.analytic_event_profile_professional_visit
                (analytic as DcAnalyticsBModel).startTime = Calendar.getInstance().timeInMillis
                // openSingleItem of null or false gives true, and only an explicit true gives
                // false. A screen opened for a single item is therefore not treated as an add
                // screen.
                mIsAddScreen = openSingleItem != true
                // Appending at index size puts the blank at the end, and the listener is told that
                // same index as size - 1. For example, an empty list gets the blank at 0 and
                // addItem(0, ...) is called. The listener receives a separate new instance, not
                // the object stored in mArrayList. nextButtonClick and removeItemFromList
                // therefore replace mArrayList with getUpdatedList() before they use it.
                mArrayList?.add(mArrayList!!.size, DCProfessionBModel())
                (callBackListener as OnOtherDetailsFragmentListner).addItem(mArrayList!!.size - 1, DCProfessionBModel())
            }
            "intent_profile_education_add" -> {
                analytic = DcAnalyticsBModel()
                (analytic as DcAnalyticsBModel).screenName = R.string.analytic_screen_profile_add_edit_education
                (analytic as DcAnalyticsBModel).eventName = R.string.analytic_event_profile_add_edit_education_visit
                (analytic as DcAnalyticsBModel).startTime = Calendar.getInstance().timeInMillis
                mIsAddScreen = openSingleItem != true
                // Same pattern as the profession branch: blank DCEducationBModel at the end, and
                // the listener is told index size - 1.
                mArrayList?.add(mArrayList!!.size, DCEducationBModel())
                (callBackListener as OnOtherDetailsFragmentListner).addItem(mArrayList!!.size - 1, DCEducationBModel())
            }
            "intent_profile_certification_add" -> {
                analytic = DcAnalyticsBModel()
                (analytic as DcAnalyticsBModel).screenName = R.string.analytic_screen_profile_add_certification
                (analytic as DcAnalyticsBModel).eventName = R.string.analytic_event_profile_add_certification_visit
                (analytic as DcAnalyticsBModel).startTime = Calendar.getInstance().timeInMillis
                mIsAddScreen = openSingleItem != true
                mArrayList?.add(mArrayList!!.size, DCCertifcateBModel())
                // Only the certification add screen replaces the next-button label. It overrides
                // the default set in initData, which runs before this method.
                mNextButtonText = DCLocale.getInstance().k525
                (callBackListener as OnOtherDetailsFragmentListner).addItem(mArrayList!!.size - 1, DCCertifcateBModel())
            }
            "intent_profile_publication_add" -> {
                analytic = DcAnalyticsBModel()
                (analytic as DcAnalyticsBModel).screenName = R.string.analytic_screen_profile_add_publication
                (analytic as DcAnalyticsBModel).eventName = R.string.analytic_event_profile_add_publication_visit
                (analytic as DcAnalyticsBModel).startTime = Calendar.getInstance().timeInMillis
                mIsAddScreen = openSingleItem != true
                // Same append-and-notify pattern, with a blank DCPublicationBModel.
                mArrayList?.add(mArrayList!!.size, DCPublicationBModel())
                (callBackListener as OnOtherDetailsFragmentListner).addItem(mArrayList!!.size - 1, DCPublicationBModel())
            }
        }

    }

    /**
     * Stores the analytics info that the save callbacks forward to the chained fragment. It must
     * be set before a successful save for that fragment to get a screen name.
     */
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    /**
     * Back is handled entirely by the listener; this view model keeps no state for it.
     */
    override fun backButtonClick() {
        (callBackListener as OnOtherDetailsFragmentListner).backButtonPress()
    }

    /**
     * Runs for the four "_edit" types, and only when mData is a DCAppUserBModel. initData
     * guarantees this by substituting an empty model. Each branch copies one section list from the
     * user model into mArrayList and passes the same list to the listener through updateList.
     */
    override fun editItemWork() {
        if(mData is DCAppUserBModel)
        when (mType) {
            "intent_profile_profession_edit" -> {
                analytic = DcAnalyticsBModel()
                (analytic as DcAnalyticsBModel).screenName = R.string.analytic_screen_profile_add_edit_professional_experience
                (analytic as DcAnalyticsBModel).eventName = R.string.analytic_event_profile_professional_visit
                (analytic as DcAnalyticsBModel).startTime = Calendar.getInstance().timeInMillis
                // Edit screens are never add screens, whatever openSingleItem is.
                mIsAddScreen = false
                if(isAppUserBModelValid(mData)){
                    // addAll copies element references, not the items. mArrayList and the user
                    // model's profession list therefore hold the same objects, and changes to an
                    // item show in both. The listener is handed the user model's list object
                    // itself.
                    mArrayList?.addAll((mData as DCAppUserBModel).profession as ArrayList<Any>)
                    (callBackListener as OnOtherDetailsFragmentListner).updateList((mData as DCAppUserBModel).profession as ArrayList<Any>)
                }
            }
            "intent_profile_education_edit" -> {
                analytic = DcAnalyticsBModel()
                (analytic as DcAnalyticsBModel).screenName = R.string.analytic_screen_profile_add_edit_education
                (analytic as DcAnalyticsBModel).eventName = R.string.analytic_event_profile_add_edit_education_visit
                (analytic as DcAnalyticsBModel).startTime = Calendar.getInstance().timeInMillis
                mIsAddScreen = false
                if(isAppUserBModelValid(mData)){
                    // Same copy-and-notify step for the education list.
                    mArrayList?.addAll((mData as DCAppUserBModel).education as ArrayList<Any>)
                    (callBackListener as OnOtherDetailsFragmentListner).updateList((mData as DCAppUserBModel).education as ArrayList<Any>)
                }
            }
            "intent_profile_certification_edit" -> {
                analytic = DcAnalyticsBModel()
                (analytic as DcAnalyticsBModel).screenName = R.string.analytic_screen_profile_add_certification
                (analytic as DcAnalyticsBModel).eventName = R.string.analytic_event_profile_add_certification_visit
                (analytic as DcAnalyticsBModel).startTime = Calendar.getInstance().timeInMillis
                mIsAddScreen = false
                if(isAppUserBModelValid(mData)){
                    // Same copy-and-notify step for the certificate list.
                    mArrayList?.addAll((mData as DCAppUserBModel).certificates as ArrayList<Any>)
                    (callBackListener as OnOtherDetailsFragmentListner).updateList((mData as DCAppUserBModel).certificates as ArrayList<Any>)
                }
            }
            "intent_profile_publication_edit" -> {
                analytic = DcAnalyticsBModel()
                (analytic as DcAnalyticsBModel).screenName = R.string.analytic_screen_profile_add_publication
                (analytic as DcAnalyticsBModel).eventName = R.string.analytic_event_profile_add_publication_visit
                (analytic as DcAnalyticsBModel).startTime = Calendar.getInstance().timeInMillis
                mIsAddScreen = false
                if(isAppUserBModelValid(mData)){
                    // Same copy-and-notify step for the publication list.
                    mArrayList?.addAll((mData as DCAppUserBModel).publications as ArrayList<Any>)
                    (callBackListener as OnOtherDetailsFragmentListner).updateList((mData as DCAppUserBModel).publications as ArrayList<Any>)
                }
            }
        }
    }

    /**
     * Returns the same LiveData that every updateProfile call here receives and that the error
     * callbacks set. Observers of this method see both the request progress and the error state.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }


    /**
     * Entry point, and it must run before any other method: the others cast callBackListener and
     * most dereference mArrayList with !!. Data that is null or not a DCAppUserBModel is replaced
     * by an empty DCAppUserBModel, so mData is non-null afterwards. mArrayList is reset to a new
     * empty list on each call, so calling it again drops earlier rows.
     */
    override fun initData(data: Any?, type: String?, listner: Any?, openSingleItem: Boolean?) {
        mData =
            if (data is DCAppUserBModel) {
                data
            } else {
                DCAppUserBModel()
            }
        mType = type
        mArrayList = ArrayList()
        // Default labels from DCLocale are set before addItemToListWork runs, so the certification
        // branch there can replace mNextButtonText.
        mAnotherItemText = DCLocale.getInstance().k400
        mBackButtonText = DCLocale.getInstance().k401
        mNextButtonText = DCLocale.getInstance().k402
        // Stored before addItemToListWork, which reads it to set mIsAddScreen.
        this.openSingleItem = openSingleItem
        // A null listener, or one of another type, makes this cast throw, and initData stops
        // before any list is built.
        callBackListener = (listner as OnOtherDetailsFragmentListner)
        // Both methods are called. The type string decides which one, if either, changes anything:
        // "_add" types fill the list here and "_edit" types in editItemWork.
        addItemToListWork()
        editItemWork()
    }

    /**
     * True only for a DCAppUserBModel; a null model fails both checks.
     */
    override fun isAppUserBModelValid(model: Any?): Boolean {
        return model != null && model is DCAppUserBModel
    }

    /**
     * Saves the current section. With b true, a successful save on an add screen opens the next
     * add screen. With b false, the screen goes back. The list is read from the listener first, so
     * the payload holds what the user typed rather than the blank models stored by
     * addItemToListWork. Each branch casts every row to its section's class. A single row of
     * another class throws, and the surrounding catch drops the whole save before any request is
     * sent.
     */
    override fun nextButtonClick(b: Boolean) {
        mArrayList = (callBackListener as OnOtherDetailsFragmentListner).getUpdatedList()
        // Created before the request so the success callbacks can set it up and add it. It is only
        // shown when b is true.
        var fragment = DCOtherDetailsFragment()

        when (mType) {
            "intent_profile_education_add", "intent_profile_education_edit" -> {
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("key", "educations")
                    val jsonArray = JSONArray()
                    // Every row is sent, new and existing, with status 1. appFormId is regenerated
                    // on every save, so the same row carries a different appFormId each time.
                    for (education in mArrayList!!) {
                        (education as DCEducationBModel).appFormId = DCGlobalUtil.generateAppFormId()
                        var jsonObj = JSONObject()
                        // 0 for new
                        if (education.educationId == 0) {
                            // Example: a row with educationId 0 goes out as is_edit 0 and id 0,
                            // while one with educationId 42 goes out as is_edit 1 and id 42.
                            jsonObj.put("is_edit", 0)
                        }
                        // 1 for edit
                        else {
                            jsonObj.put("is_edit", 1)
                        }
                        // university_id and degree_id come from the pickers handled in
                        // onActivityResult, codes 16 and 17.
                        jsonObj.put("university_id", education.university_id)
                        jsonObj.put("degree_id", education.degreeId)
                        jsonObj.put("id", education.educationId)
                        jsonObj.put("app_form_id", education.appFormId)
                        jsonObj.put("name", education.school)
                        jsonObj.put("start_year", education.startDate)
                        jsonObj.put("end_year", education.endDate)
                        jsonObj.put("degree", education.degree)
                        jsonObj.put("current_persuing", education.currentPursuing)
                        jsonObj.put("status", 1)
                        jsonArray.put(jsonObj)
                    }
                    // The payload shape is {"key":"educations","value":[row, ...]}. The other
                    // sections use the same shape with their own key.
                    jsonObject.put("value", jsonArray)
                    // No request is made when mData is not a DCAppUserBModel; initData makes that
                    // case impossible after a normal start.
                    if (isAppUserBModelValid(mData)) {
                        (mData as DCAppUserBModel).updateProfile(jsonObject, 1, mProgressState, object : OnGlobalCallListener {
                            override fun onSuccess(value: Any) {
                                // Calling the refresh listener and broadcasting the user's
                                // mCustomId under "broadcastProfileApi" lets other screens reload
                                // the profile after the server accepts the change.
                                DCGlobalDataHolder.onRemoveRefreshListener?.onRefresh()
                                DCLocalBroadcastManager.sendBroadcast("broadcastProfileApi", (mData as DCAppUserBModel).mCustomId)
                                if (b) {
                                    // Chaining only sets up the new fragment on the education add
                                    // screen. It receives the same user model and the profession
                                    // add type, so the onboarding order continues from education
                                    // to professional experience.
                                    if (mType == "intent_profile_education_add") {
                                        fragment.analyticsInfo(AnalyticsUIInfo("ADD_PROFILE_EDUCATION",analyticsInfo?.analyticsScreenName))
                                        fragment.initData(mData, "intent_profile_profession_add",false)
                                    }
                                    // Adds the prepared fragment through DCFragmentTransaction
                                    // with the same arguments that every chain step here uses.
                                    DCFragmentTransaction.add(11, fragment,false)
                                } else {
                                    (callBackListener as OnOtherDetailsFragmentListner).backButtonPress(true)
                                }
                            }

                            // Only String errors are shown. The message is written into
                            // errorToastState before mProgressState changes, so an observer
                            // reacting to the state can already read it. Errors of other types
                            // only trigger the refresh listener.
                            override fun onError(value: Any) {
                                DCGlobalDataHolder.onRemoveRefreshListener?.onRefresh()
                                if (value is String) {
                                    errorToastState.msg = value
                                    CallbackHelper.setEnumValue(mProgressState, 7)

                                }
                            }

                            // Leaves coded errors to the interface's default handling.
                            override fun onErrorWithCode(errorCode: Any, errorMessage: String) {
                                super.onErrorWithCode(errorCode, errorMessage)
                            }
                        })
                    }


                } catch (e: Exception) {
                    TAG.plus("Edu--" + e.toString())
                }
            }
            "intent_profile_profession_add", "intent_profile_profession_edit" -> {
                try {
                    val jsonObject = JSONObject()
                    // Profession rows are sent under the key "professions", with the same is_edit
                    // rule based on professionId.
                    jsonObject.put("key", "professions")
                    val jsonArray = JSONArray()
                    for (profession in mArrayList!!) {
                        (profession as DCProfessionBModel).appFormId = DCGlobalUtil.generateAppFormId()
                        var jsonObj = JSONObject()
                        // 0 for new
                        if (profession.professionId == 0) {
                            jsonObj.put("is_edit", 0)
                        }
                        // 1 for edit
                        else {
                            jsonObj.put("is_edit", 1)
                        }
                        jsonObj.put("id", profession.professionId)
                        jsonObj.put("app_form_id", profession.appFormId)
                        // professionName is the field that the hospital picker (code 18)
                        // overwrites with the hospital name.
                        jsonObj.put("name", profession.professionName)
                        jsonObj.put("hospital_id", profession.hospitalId)
                        TAG.plus("###-start- ${profession.timePeriodStartDate}--end - ${profession.timePeriodEndDate}")
                        // Dates in the "MMMM yyyy" pattern, such as "March 2020", are rewritten
                        // into the "yyyy-MM-dd" pattern before sending. Any other string is sent
                        // as stored.
                        if (DateUtil.checkDatePattern(profession.timePeriodStartDate, "MMMM yyyy")) {
                            jsonObj.put("start_year", DateUtil.convertDateToInOtherFormat(profession.timePeriodStartDate, "MMMM yyyy", "yyyy-MM-dd"))
                        } else {
                            jsonObj.put("start_year", profession.timePeriodStartDate)
                        }
                        // The end date gets the same check and conversion as the start date.
                        if (DateUtil.checkDatePattern(profession.timePeriodEndDate,"MMMM yyyy")) {
                            jsonObj.put("end_year", DateUtil.convertDateToInOtherFormat(profession.timePeriodEndDate, "MMMM yyyy", "yyyy-MM-dd"))
                        } else {
                            jsonObj.put("end_year", profession.timePeriodEndDate)
                        }
                        jsonObj.put("position", profession.position)
                        jsonObj.put("current_prof", profession.currentProf)
                        jsonObj.put("status", 1)
                        jsonArray.put(jsonObj)
                    }

                    jsonObject.put("value", jsonArray)
                    (mData as DCAppUserBModel).updateProfile(jsonObject, 1, mProgressState, object : OnGlobalCallListener {
                        override fun onSuccess(value: Any) {
                            DCGlobalDataHolder.onRemoveRefreshListener?.onRefresh()
                            // Here the broadcast is guarded by the type check, while the education
                            // callback broadcasts unconditionally.
                            if(isAppUserBModelValid(mData)) DCLocalBroadcastManager.sendBroadcast("broadcastProfileApi", (mData as DCAppUserBModel).mCustomId)
                            if (b) {
                                // The profession add screen chains on to the publication add
                                // screen with the same user model.
                                if (mType == "intent_profile_profession_add") {
                                    fragment.analyticsInfo(AnalyticsUIInfo("ADD_PROFILE_EXPERIENCE",analyticsInfo?.analyticsScreenName))
                                    fragment.initData(mData, "intent_profile_publication_add",false)
                                }
                                DCFragmentTransaction.add(11, fragment,false)
                            } else {
                                (callBackListener as OnOtherDetailsFragmentListner).backButtonPress(true)
                            }
                        }

                        override fun onError(value: Any) {
                            DCGlobalDataHolder.onRemoveRefreshListener?.onRefresh()
                            if (value is String) {
                                errorToastState.msg = value
                                CallbackHelper.setEnumValue(mProgressState, 7)

                            }
                        }

                        override fun onErrorWithCode(errorCode: Any, errorMessage: String) {
                            super.onErrorWithCode(errorCode, errorMessage)
                        }
                    })
                } catch (e: Exception) {
                    TAG.plus("PRo--" + e.toString())
                }
            }
            "intent_profile_publication_add", "intent_profile_publication_edit" -> {
                try {
                    val jsonObject = JSONObject()
                    // Publication rows use the key "publications" and send publish_date as stored,
                    // with no date conversion.
                    jsonObject.put("key", "publications")
                    val jsonArray = JSONArray()
                    for (publication in mArrayList!!) {
                        (publication as DCPublicationBModel).appFormId = DCGlobalUtil.generateAppFormId()
                        var jsonObj = JSONObject()
                        // 0 for new
                        if (publication.publication_id == 0) {
                            jsonObj.put("is_edit", 0)
                        }
                        // 1 for edit
                        else {
                            jsonObj.put("is_edit", 1)
                        }
                        jsonObj.put("id", publication.publication_id)
                        jsonObj.put("app_form_id", publication.appFormId)
                        jsonObj.put("title", publication.publication_title)
                        jsonObj.put("publisher_name", publication.publisher_name)
                        jsonObj.put("publication_summary", publication.publication_summary)
                        jsonObj.put("publish_date", publication.publish_date)
                        jsonObj.put("url", publication.publication_url)
                        jsonObj.put("status", 1)
                        jsonArray.put(jsonObj)
                    }

                    jsonObject.put("value", jsonArray)
                    if (isAppUserBModelValid(mData)) {
                        (mData as DCAppUserBModel).updateProfile(jsonObject, 1, mProgressState, object : OnGlobalCallListener {
                            // Unlike education and profession, the publication callbacks do not
                            // call onRemoveRefreshListener.
                            override fun onSuccess(value: Any) {
                                if(isAppUserBModelValid(mData)) DCLocalBroadcastManager.sendBroadcast("broadcastProfileApi", (mData as DCAppUserBModel).mCustomId)
                                if (b) {
                                    // The publication add screen chains on to the certification
                                    // add screen.
                                    if (mType == "intent_profile_publication_add") {
                                        fragment.analyticsInfo(AnalyticsUIInfo("ADD_PROFILE_PUBLICATION",analyticsInfo?.analyticsScreenName))
                                        fragment.initData(mData, "intent_profile_certification_add",false)
                                    }
                                    DCFragmentTransaction.add(11, fragment,false)
                                } else {
                                    (callBackListener as OnOtherDetailsFragmentListner).backButtonPress(true)
                                }
                            }

                            override fun onError(value: Any) {
                                if (value is String) {
                                    errorToastState.msg = value
                                    CallbackHelper.setEnumValue(mProgressState, 7)

                                }
                            }

                            override fun onErrorWithCode(errorCode: Any, errorMessage: String) {
                                super.onErrorWithCode(errorCode, errorMessage)
                            }
                        })
                    }


                } catch (e: Exception) {
                    TAG.plus("Publication--" + e.toString())
                }
            }
            "intent_profile_certification_add", "intent_profile_certification_edit" -> {
                try {
                    val jsonObject = JSONObject()
                    // Certification is the last section, and its success handler goes back
                    // whatever b is, so no further screen is chained.
                    jsonObject.put("key", "certifications")
                    val jsonArray = JSONArray()
                    for (certification in mArrayList!!) {
                        var jsonObj = JSONObject()
                        (certification as DCCertifcateBModel).appFormId = DCGlobalUtil.generateAppFormId()
                        // 0 for new
                        if (certification.certificate_id == 0) {
                            jsonObj.put("is_edit", 0)
                        }
                        // 1 for edit
                        else {
                            jsonObj.put("is_edit", 1)
                        }
                        jsonObj.put("id", certification.certificate_id)
                        jsonObj.put("app_form_id", certification.appFormId)
                        jsonObj.put("name", certification.certificate_name)
                        // The received year is sent as stored on the model.
                        jsonObj.put("year_of_received", certification.certificate_received_year)
                        jsonObj.put("status", 1)
                        jsonArray.put(jsonObj)
                    }

                    jsonObject.put("value", jsonArray)
                    if (isAppUserBModelValid(mData)) {
                        (mData as DCAppUserBModel).updateProfile(jsonObject, 1, mProgressState, object : OnGlobalCallListener {
                            override fun onSuccess(value: Any) {
                                // The cast is safe only because the isAppUserBModelValid check
                                // above guards the request.
                                DCLocalBroadcastManager.sendBroadcast("broadcastProfileApi", (mData as DCAppUserBModel).mCustomId)
                                (callBackListener as OnOtherDetailsFragmentListner).backButtonPress(true)
                            }

                            override fun onError(value: Any) {
                                if (value is String) {
                                    errorToastState.msg = value
                                    CallbackHelper.setEnumValue(mProgressState, 7)

                                }
                            }

                            override fun onErrorWithCode(errorCode: Any, errorMessage: String) {
                                super.onErrorWithCode(errorCode, errorMessage)
                            }
                        })
                    }


                } catch (e: Exception) {
                    TAG.plus("Certificate--" + e.toString())
                }
            }
        }
    }

    /**
     * The toolbar save runs the parent's handling first, then saves with b false, so it never
     * chains to another screen.
     */
    override fun nextButtonToolBarClick() {
        super.nextButtonToolBarClick()
        nextButtonClick(false)
    }

    /**
     * Applies a picker result to the row the picker was opened for. The picker returns a
     * serializable model under "result", whose currentPos names the row. The index loop acts only
     * when currentPos lies in 0 until size, so an out-of-range position changes nothing. A null
     * intent, or a result of another class, throws inside the try and is dropped by the catch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        TAG.plus("Else - Activity--")
        when(requestCode) {
            // university picked
            16 -> {
                try{
                    // Casting a null extra to the non-null model type throws, which the catch
                    // below absorbs.
                    val model = (data?.getSerializableExtra("result") as DCUniversityBModel)
                    TAG.plus("Uni--" + model.currentPos + "---" + model.universityName)
                    TAG.plus("ArrayList:::$mArrayList")
                    // Matching i against currentPos works as a bounds check: for example, with 2
                    // rows and currentPos 5, no iteration matches and nothing is written.
                    for (i in 0 until mArrayList!!.size){
                        if (i == model.currentPos) {
                            val baseModel = mArrayList?.get(i)
                            TAG.plus("Object::--" + baseModel.toString())
                            // This is a type check, so a university result aimed at a row that is
                            // not an education row is ignored.
                            if (baseModel is DCEducationBModel) {
                                baseModel.school = model.universityName
                                baseModel.university_id = model.universityId
                                // After the list entry is set, updateItem redraws only that row in
                                // the listener's list.
                                mArrayList?.set(model.currentPos,baseModel)
                                (callBackListener as OnOtherDetailsFragmentListner).updateItem(model.currentPos,baseModel)
                            }
                        }
                    }

                }catch(e:Exception){
                    TAG.plus(e.toString())
                }
            }
            // degree picked
            17 -> {
                try{
                    val model = (data?.getSerializableExtra("result") as DCDegreeBModel)
                    TAG.plus("Degree--" + model.currentPos + "---" + model.degreeName)
                    for (i in 0 until mArrayList!!.size){
                        if (i == model.currentPos) {
                            // This is a hard cast: a degree result for a row that is not an
                            // education row throws ClassCastException, and the catch handles it.
                            val baseModel = mArrayList!![i] as DCEducationBModel
                            baseModel.degree = model.degreeName
                            baseModel.degreeId = model.degreeId
                            mArrayList!!.set(model.currentPos,baseModel)
                            (callBackListener as OnOtherDetailsFragmentListner).updateItem(model.currentPos,baseModel)
                        }
                    }

                }catch(e:Exception){
                    TAG.plus(e.toString())
                }
            }
            // hospital picked
            18 -> {
                try{
                    val model = (data?.getSerializableExtra("result") as DCHospitalBModel)
                    TAG.plus("Hospital--" + model.currentPos + "---" + model.hospitalName)
                    for (i in 0 until mArrayList!!.size){
                        if (i == model.currentPos) {
                            // The hospital name goes into professionName, the field sent as "name"
                            // in the professions payload, and hospitalId is sent as "hospital_id".
                            val baseModel = mArrayList!![i] as DCProfessionBModel
                            baseModel.professionName = model.hospitalName
                            baseModel.hospitalId = model.hospitalId
                            mArrayList!!.set(model.currentPos,baseModel)
                            (callBackListener as OnOtherDetailsFragmentListner).updateItem(model.currentPos,baseModel)
                        }
                    }
                }catch(e:Exception){
                    TAG.plus(e.toString())
                }
            }
        }
    }

    /**
     * Removes the row at position. On add screens the removal is only local. For any other type, a
     * row never saved (id 0) is removed locally, and a saved row is first deleted on the server.
     * In every path a list with exactly one row is not emptied but reset to a blank model, so the
     * form keeps one row.
     */
    override fun removeItemFromList(position: Int) {
        // The list is reread from the listener so that position refers to the rows currently
        // shown.
        mArrayList = (callBackListener as OnOtherDetailsFragmentListner).getUpdatedList()
        TAG.plus("removeList::0fffgg" + position)
        TAG.plus("ArrayList___"+mArrayList?.size)
        // data starts as a plain Any. If position is outside the list, no type branch below
        // matches and nothing is removed.
        var data: Any? = Any()
        for (i in 0 until mArrayList!!.size){
            if(position == i){
                data = mArrayList?.get(position)
            }
        }
        when (mType) {
            "intent_profile_profession_add" -> {
                // The type check also skips a row whose class does not belong to this section.
                if (data is DCProfessionBModel) {
                    // Example: with one row at position 0, the row becomes a blank
                    // DCProfessionBModel. With three rows, position 1 is removed and the listener
                    // gets the two-row list.
                    if (mArrayList?.size == 1) {
                        TAG.plus("Remove::" + "1")
                        TAG.plus("Data SIZE::" + "${mArrayList?.size}")
                        mArrayList!!.set(position, DCProfessionBModel())
                        (callBackListener as OnOtherDetailsFragmentListner).updateItem(position, DCProfessionBModel())
                    } else {
                        mArrayList?.removeAt(position)
                        (callBackListener as OnOtherDetailsFragmentListner).updateList(mArrayList)

                    }
                }
            }
            "intent_profile_education_add" -> {
                // Education add screen: same one-row reset or local removal.
                if (data is DCEducationBModel) {
                    if (mArrayList?.size == 1) {
                        TAG.plus("Remove::" + "1")
                        TAG.plus("Data SIZE::" + "${mArrayList?.size}")
                        mArrayList!!.set(position, DCEducationBModel())
                        (callBackListener as OnOtherDetailsFragmentListner).updateItem(position, DCEducationBModel())
                    } else {
                        mArrayList?.removeAt(position)
                        (callBackListener as OnOtherDetailsFragmentListner).updateList(mArrayList)
                    }
                }
            }
            "intent_profile_certification_add" -> {
                // Certification add screen: same one-row reset or local removal.
                if (data is DCCertifcateBModel) {
                    if (mArrayList?.size == 1) {
                        TAG.plus("Remove::" + "1")
                        TAG.plus("Data SIZE::" + "${mArrayList?.size}")
                        mArrayList!!.set(position, DCCertifcateBModel())
                        (callBackListener as OnOtherDetailsFragmentListner).updateItem(position, DCCertifcateBModel())
                    } else {
                        mArrayList?.removeAt(position)
                        (callBackListener as OnOtherDetailsFragmentListner).updateList(mArrayList)
                    }
                }
            }
            "intent_profile_publication_add" -> {
                // Publication add screen: same one-row reset or local removal.
                if (data is DCPublicationBModel) {
                    if (mArrayList?.size == 1) {
                        TAG.plus("Remove::" + "1")
                        TAG.plus("Data SIZE::" + "${mArrayList?.size}")
                        mArrayList!!.set(position, DCPublicationBModel())
                        (callBackListener as OnOtherDetailsFragmentListner).updateItem(position, DCPublicationBModel())
                    } else {
                        mArrayList?.removeAt(position)
                        (callBackListener as OnOtherDetailsFragmentListner).updateList(mArrayList)
                    }
                }
            }
            else -> {
                // On every other type, which includes the edit screens, the branch is chosen by
                // the row's class rather than by mType.
                if (data is DCPublicationBModel) {
                    try {
                        // publication_id 0 marks a row never saved, matching the is_edit 0 rule in
                        // nextButtonClick, so it is removed without any request.
                        if (data.publication_id == 0) {
                            if (mArrayList?.size == 1) {
                                TAG.plus("Remove::" + "1")
                                TAG.plus("Data SIZE::" + "${mArrayList?.size}")
                                mArrayList!!.set(position, DCPublicationBModel())
                                (callBackListener as OnOtherDetailsFragmentListner).updateItem(position, DCPublicationBModel())
                            } else {
                                TAG.plus("Remove::" + mArrayList?.size)
                                TAG.plus("Data SIZE::" + "${mArrayList?.size}")
                                mArrayList?.removeAt(position)
                                (callBackListener as OnOtherDetailsFragmentListner).updateList(mArrayList)
                            }
                        } else {
                            // Only this one row is sent, with is_edit 1, status 0 and mode 2,
                            // where saving sends every row with status 1 and mode 1.
                            val jsonObject = JSONObject()
                            jsonObject.put("key", "publications")
                            val jsonArray = JSONArray()
                            (data as DCPublicationBModel).appFormId = DCGlobalUtil.generateAppFormId()
                            val jsonObj = JSONObject()
                            // 1 for edit
                            jsonObj.put("is_edit", 1)
                            jsonObj.put("id", data.publication_id)
                            jsonObj.put("app_form_id", data.appFormId)
                            jsonObj.put("title", data.publication_title)
                            jsonObj.put("publisher_name", data.publisher_name)
                            jsonObj.put("publication_summary", data.publication_summary)
                            jsonObj.put("publish_date", data.publish_date)
                            jsonObj.put("url", data.publication_url)
                            jsonObj.put("status", 0)
                            jsonArray.put(jsonObj)

                            jsonObject.put("value", jsonArray)
                            (mData as DCAppUserBModel).updateProfile(jsonObject, 2, mProgressState, object : OnGlobalCallListener {
                                override fun onSuccess(value: Any) {
                                    try{
                                        // The row is located again with indexOf, which compares by
                                        // equals, because the list can change while the request
                                        // runs. The fallback to position applies only when
                                        // mArrayList is null.
                                        val index = mArrayList?.indexOf(data as DCPublicationBModel) ?: position
                                        if (mArrayList?.size == 1) {
                                            TAG.plus("Remove::" + "1")
                                            TAG.plus("Data SIZE::" + "${mArrayList?.size}")
                                            mArrayList!!.set(index, DCPublicationBModel())
                                            (callBackListener as OnOtherDetailsFragmentListner).updateItem(index, DCPublicationBModel())
                                        } else {
                                            TAG.plus("Remove::" + mArrayList?.size)
                                            TAG.plus("Data SIZE::" + "${mArrayList?.size}")
                                            mArrayList?.removeAt(index)
                                            (callBackListener as OnOtherDetailsFragmentListner).updateList(mArrayList)
                                        }
                                    }catch(e:Exception){
                                        TAG.plus("Publication--"+e.toString())
                                    }
                                    // The broadcast is sent even if the local removal threw,
                                    // because it comes after the inner try.
                                    DCLocalBroadcastManager.sendBroadcast("broadcastProfileApi", (mData as DCAppUserBModel).mCustomId)

                                }

                                override fun onError(value: Any) {
                                    if (value is String) {
                                        errorToastState.msg = value
                                        CallbackHelper.setEnumValue(mProgressState, 7)

                                    }
                                }

                                override fun onErrorWithCode(errorCode: Any, errorMessage: String) {
                                    super.onErrorWithCode(errorCode, errorMessage)
                                }
                            })
                        }


                    } catch (e: Exception) {
                        TAG.plus("Publication--" + e.toString())
                    }
                } else if (data is DCProfessionBModel) {
                    try {
                        // Same rule for professions: a row whose professionId is 0 is removed
                        // locally with no request.
                        if (data.professionId == 0) {
                            if (mArrayList?.size == 1) {
                                mArrayList!!.set(position, DCProfessionBModel())
                                (callBackListener as OnOtherDetailsFragmentListner).updateItem(position, DCProfessionBModel())
                            } else {
                                mArrayList?.removeAt(position)
                                (callBackListener as OnOtherDetailsFragmentListner).updateList(mArrayList)
                            }
                        } else {
                            val jsonObject = JSONObject()
                            jsonObject.put("key", "professions")
                            val jsonArray = JSONArray()
                            (data as DCProfessionBModel).appFormId = DCGlobalUtil.generateAppFormId()
                            val jsonObj = JSONObject()
                            jsonObj.put("is_edit", 1)
                            jsonObj.put("id", data.professionId)
                            jsonObj.put("app_form_id", data.appFormId)
                            jsonObj.put("name", data.professionName)
                            jsonObj.put("hospital_id", data.hospitalId)
                            // Dates go out as stored here, without the "MMMM yyyy" to "yyyy-MM-dd"
                            // conversion done in nextButtonClick.
                            jsonObj.put("start_year", data.timePeriodStartDate)
                            jsonObj.put("end_year", data.timePeriodEndDate)
                            jsonObj.put("position", data.position)
                            jsonObj.put("current_prof", data.currentProf)
                            jsonObj.put("status", 0)
                            jsonArray.put(jsonObj)

                            jsonObject.put("value", jsonArray)
                            (mData as DCAppUserBModel).updateProfile(jsonObject, 2, mProgressState, object : OnGlobalCallListener {
                                override fun onSuccess(value: Any) {
                                    try{
                                        // The row is looked up again after the response, as in the
                                        // publication branch.
                                        val index = mArrayList?.indexOf(data as DCProfessionBModel) ?: position
                                        if (mArrayList?.size == 1) {
                                            mArrayList!!.set(index, DCProfessionBModel())
                                            (callBackListener as OnOtherDetailsFragmentListner).updateItem(index, DCProfessionBModel())
                                        } else {
                                            mArrayList?.removeAt(index)
                                            (callBackListener as OnOtherDetailsFragmentListner).updateList(mArrayList)
                                        }
                                    }catch (e:Exception){
                                        TAG.plus("Profession--"+e.toString())
                                    }
                                    DCLocalBroadcastManager.sendBroadcast("broadcastProfileApi", (mData as DCAppUserBModel).mCustomId)

                                }

                                override fun onError(value: Any) {
                                    if (value is String) {
                                        errorToastState.msg = value
                                        CallbackHelper.setEnumValue(mProgressState, 7)

                                    }
                                }

                                override fun onErrorWithCode(errorCode: Any, errorMessage: String) {
                                    super.onErrorWithCode(errorCode, errorMessage)
                                }
                            })
                        }


                    } catch (e: Exception) {
                        TAG.plus("Publication--" + e.toString())
                    }
                } else if (data is DCCertifcateBModel) {
                    try {
                        // Same rule for certificates: a row whose certificate_id is 0 is removed
                        // locally with no request.
                        if (data.certificate_id == 0) {
                            if (mArrayList?.size == 1) {
                                mArrayList!!.set(position, DCCertifcateBModel())
                                (callBackListener as OnOtherDetailsFragmentListner).updateItem(position, DCCertifcateBModel())
                            } else {
                                mArrayList?.removeAt(position)
                                (callBackListener as OnOtherDetailsFragmentListner).updateList(mArrayList)
                            }
                        } else {
                            val jsonObject = JSONObject()
                            jsonObject.put("key", "certifications")
                            val jsonArray = JSONArray()
                            var jsonObj = JSONObject()
                            (data as DCCertifcateBModel).appFormId = DCGlobalUtil.generateAppFormId()

                            jsonObj.put("is_edit", 1)
                            jsonObj.put("id", data.certificate_id)
                            jsonObj.put("app_form_id", data.appFormId)
                            jsonObj.put("name", data.certificate_name)
                            jsonObj.put("year_of_received", data.certificate_received_year)
                            // status 0 with mode 2 is the removal request for this certificate.
                            // Saves use status 1.
                            jsonObj.put("status", 0)
                            jsonArray.put(jsonObj)

                            jsonObject.put("value", jsonArray)
                            (mData as DCAppUserBModel).updateProfile(jsonObject, 2, mProgressState, object : OnGlobalCallListener {
                                override fun onSuccess(value: Any) {
                                    try{
                                        // The row is looked up again after the response, so
                                        // removal uses its current index.
                                        val index = mArrayList?.indexOf(data as DCCertifcateBModel) ?: position
                                        if (mArrayList?.size == 1) {
                                            mArrayList!!.set(index, DCCertifcateBModel())
                                            (callBackListener as OnOtherDetailsFragmentListner).updateItem(index, DCCertifcateBModel())
                                        } else {
                                            mArrayList?.removeAt(index)
                                            (callBackListener as OnOtherDetailsFragmentListner).updateList(mArrayList)
                                        }
                                    }catch (e:Exception){
                                        TAG.plus("Certificate--"+e.toString())
                                    }
                                    DCLocalBroadcastManager.sendBroadcast("broadcastProfileApi", (mData as DCAppUserBModel).mCustomId)


                                }

                                override fun onError(value: Any) {
                                    if (value is String) {
                                        errorToastState.msg = value
                                        CallbackHelper.setEnumValue(mProgressState, 7)

                                    }
                                }

                                override fun onErrorWithCode(errorCode: Any, errorMessage: String) {
                                    super.onErrorWithCode(errorCode, errorMessage)
                                }
                            })
                        }


                    } catch (e: Exception) {
                        TAG.plus("Publication--" + e.toString())
                    }
                } else if (data is DCEducationBModel) {
                    try {
                        // Same rule for education: a row whose educationId is 0 is removed locally
                        // with no request.
                        if (data.educationId == 0) {
                            if (mArrayList?.size == 1) {
                                mArrayList!!.set(position, DCEducationBModel())
                                (callBackListener as OnOtherDetailsFragmentListner).updateItem(position, DCEducationBModel())
                            } else {
                                mArrayList?.removeAt(position)
                                (callBackListener as OnOtherDetailsFragmentListner).updateList(mArrayList)
                            }
                        } else {
                            val jsonObject = JSONObject()
                            jsonObject.put("key", "educations")
                            val jsonArray = JSONArray()
                            var jsonObj = JSONObject()
                            (data as DCEducationBModel).appFormId = DCGlobalUtil.generateAppFormId()

                            // The removal request for an education row carries the same fields as
                            // a save, but with status 0.
                            jsonObj.put("is_edit", 1)
                            jsonObj.put("id", data.educationId)
                            jsonObj.put("university_id", data.university_id)
                            jsonObj.put("degree_id", data.degreeId)
                            jsonObj.put("app_form_id", data.appFormId)
                            jsonObj.put("name", data.school)
                            jsonObj.put("start_year", data.startDate)
                            jsonObj.put("end_year", data.endDate)
                            jsonObj.put("degree", data.degree)
                            jsonObj.put("current_persuing", data.currentPursuing)
                            jsonObj.put("status", 0)
                            jsonArray.put(jsonObj)

                            jsonObject.put("value", jsonArray)
                            (mData as DCAppUserBModel).updateProfile(jsonObject, 2, mProgressState, object : OnGlobalCallListener {
                                override fun onSuccess(value: Any) {
                                    try {
                                        // The row is looked up again after the response before
                                        // being reset or removed.
                                        val index = mArrayList?.indexOf(data as DCEducationBModel) ?: position
                                        if (mArrayList?.size == 1) {
                                            mArrayList!!.set(index, DCEducationBModel())
                                            (callBackListener as OnOtherDetailsFragmentListner).updateItem(index, DCEducationBModel())
                                        } else {
                                            mArrayList?.removeAt(index)
                                            (callBackListener as OnOtherDetailsFragmentListner).updateList(mArrayList)
                                        }
                                    }catch (e:Exception){
                                        TAG.plus("Education--"+e.toString())
                                    }
                                    DCLocalBroadcastManager.sendBroadcast("broadcastProfileApi", (mData as DCAppUserBModel).mCustomId)
                                }

                                override fun onError(value: Any) {
                                    if (value is String) {
                                        errorToastState.msg = value
                                        CallbackHelper.setEnumValue(mProgressState, 7)
                                    }
                                }

                                override fun onErrorWithCode(errorCode: Any, errorMessage: String) {
                                    super.onErrorWithCode(errorCode, errorMessage)
                                }
                            })
                        }
                    } catch (e: Exception) {
                        TAG.plus("Education--" + e.toString())
                    }
                }
            }

        }

        // Reached as soon as a server delete has been started, so that removal has not yet changed
        // mArrayList here. It happens later, in onSuccess.
        TAG.plus("removedListIDs::)))" + mArrayList?.size)
    }

}
