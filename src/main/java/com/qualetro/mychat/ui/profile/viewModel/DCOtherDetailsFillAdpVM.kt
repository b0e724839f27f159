/*
 * Binds one row of a profile details form to the inherited form fields, for an education,
 * profession, certificate or publication entry. initData reads the model's runtime type and copies
 * its values into title, description, sub-description, summary and date fields. It also sets the
 * localized headers and the visibility flags. After that, text watchers, the checkbox and calendar
 * callbacks write each edit straight back into the same model object held in mData and call
 * dataChanged on the listener. initData must run first, because every handler casts mListner and
 * reads the mData and mPos it sets.
 */
package com.qualetro.mychat.ui.profile.viewModel

import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnCalendarListner
import com.qualetro.listener.OnOtherDetailsFillAdpListner
import com.qualetro.mychat.parentviewmodel.DCOtherDetailsFillAdpPVM
import com.qualetro.mychat.ui.onboarding.bModel.DCDegreeBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCHospitalBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCUniversityBModel
import com.qualetro.mychat.ui.profile.model.DCCertifcateBModel
import com.qualetro.mychat.ui.profile.model.DCEducationBModel
import com.qualetro.mychat.ui.profile.model.DCProfessionBModel
import com.qualetro.mychat.ui.profile.model.DCPublicationBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCCalendarUtil
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCValidationCalendarBModel
import com.qualetro.util.DateUtil
import com.qualetro.utilres.DCValidation

import src.dcapputils.utilities.DCEnumAnnotation

/**
 * Declares no fields of its own: all state lives in DCOtherDetailsFillAdpPVM. Each handler
 * branches on the runtime type of mData, so a type outside the four handled ones gets none of the
 * type-specific behaviour.
 */
class DCOtherDetailsFillAdpVM : DCOtherDetailsFillAdpPVM() {
    /**
     * Hands out the inherited mProgressState, so observers watch that same LiveData instance.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Precondition: listner must be an OnOtherDetailsFillAdpListner, because the cast below throws
     * for any other value, including null.
     */
    override fun initData(data: Any?, pos: Int, listner: Any?) {
        mListner = listner as OnOtherDetailsFillAdpListner
        mPos = pos
        // Non-negative positions become one-based numbers, so pos 0 gives "01", which is 1, and
        // pos 9 gives "010", which is 10. Negative positions, such as -1,
        // are used unchanged.
        if(pos < 0){
            mReplacePositionNumber = mPos
        }else{
            mReplacePositionNumber = "0${pos + 1}".toInt()
        }
        // These values apply to every type before the branches run, and each branch overrides only
        // what differs. If data matches none of the four types, these defaults stay set and mData
        // is left untouched.
        mSavedText = DCLocale.getInstance().k405
        showEndDate = true
        mShowSummary = false
        mShowDesc = true
        mShowDescTextView = false
        mShowDescEditTextView = true
        // For education, title and description appear as read-only text views rather than edit
        // fields, and titleTextClick and descTextClick open search screens to fill them.
        if (data is DCEducationBModel) {
            mData = data
            mShowTitleEditTextView = false
            mShowTitleTextView = true
            mShowDescTextView = true
            mShowDescEditTextView = false
            mShowCurrenly = true
            mShowDateLayout = true
            mShowStartDate = true
            mShowSubDesc = false


            mId = data.educationId
            // isSaved is true exactly when the id is non-zero: educationId 12 gives true, and 0
            // gives false. The same test repeats for every type.
            isSaved = if (mId!=0) {
                true
            } else {
                false
            }
            // The localized header gets mReplacePositionNumber substituted into it, so the row at
            // pos 0 shows 1 and the row at pos 2 shows 3.
            mTopHeader = DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                DCLocale.getInstance().k394,
                mReplacePositionNumber
            )
            mTitleHeader = DCLocale.getInstance().k395

            titleInput = (mData as DCEducationBModel)?.school?.trim()
            mTitlePlaceHolder = DCLocale.getInstance().k396

            mDescHeader = DCLocale.getInstance().k456
            descInput = (mData as DCEducationBModel)?.degree?.trim()
            mDescPlaceHolder = DCLocale.getInstance().k457

            mDateHeader = DCLocale.getInstance().k397
            mStartDatePlaceHolder = DCLocale.getInstance().k398
            mEndtDatePlaceHolder = DCLocale.getInstance().k399

            // An end date that isInputPurelyEmpty accepts, or that equals the string "0", becomes
            // "" so the field shows its placeholder. Any other value is displayed as stored.
            if (DCValidation.isInputPurelyEmpty(data.endDate)) {
                endDateSeleted = ""
            }else if (data.endDate!!.equals(0) || data.endDate!!.equals("0")) {
                endDateSeleted = ""
            }else{
                endDateSeleted = data.endDate
            }
            if (DCValidation.isInputPurelyEmpty(data.startDate)){
                startDateSeleted = ""
            }else if (data.startDate!!.equals(0) || data.startDate!!.equals("0")){
                startDateSeleted = ""
            }else{
                startDateSeleted = data.startDate
            }

            mCurrently = DCLocale.getInstance().k475
            // The stored Int flag becomes the checkbox state, and changeStateOfCheckBox writes it
            // back as 1 or 0.
            currentlySelected = DCGlobalUtil.getBooleanValueFromInt(
                (mData as DCEducationBModel)?.currentPursuing
            )
        }else if (data is DCProfessionBModel){
            mData = data
            mShowTitleEditTextView = false
            mShowTitleTextView = true
            mShowCurrenly = true
            mShowDateLayout = true
            mShowStartDate = true
            mShowSubDesc = false

            mId = data.professionId
            isSaved = if (mId!=0) {
                true
            } else {
                false
            }

            mTopHeader = DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                DCLocale.getInstance().k404,
                mReplacePositionNumber
            )
            mTitleHeader = DCLocale.getInstance().k406

            // When the stored name is null or empty, titleInput keeps whatever value it held
            // before this call.
            if (!data.professionName.isNullOrEmpty()){
                titleInput = (mData as DCProfessionBModel)?.professionName?.trim()
            }
            mTitlePlaceHolder = DCLocale.getInstance().k407

            mDescHeader = DCLocale.getInstance().k408
            descInput = (mData as DCProfessionBModel)?.position?.trim()
            mDescPlaceHolder = DCLocale.getInstance().k409

            mDateHeader = DCLocale.getInstance().k410
            mStartDatePlaceHolder = DCLocale.getInstance().k411
            mEndtDatePlaceHolder = DCLocale.getInstance().k412

            // Blank or "0" clears the end date. Any other value is shown exactly as stored,
            // without the format conversion the start date gets below.
            if (data.timePeriodEndDate.isNullOrBlank()) {
                endDateSeleted = ""
            }else if (data.timePeriodEndDate!!.equals(0) || data.timePeriodEndDate!!.equals("0")) {
                endDateSeleted = ""
            }else{
                endDateSeleted = data.timePeriodEndDate
            }

            // Only null is treated as empty here, together with "0". Other start values go through
            // the conversion below.
            if (data.timePeriodStartDate == null) {
                startDateSeleted = ""
            }else if (data.timePeriodStartDate!!.equals(0) || data.timePeriodStartDate!!.equals("0")){
                startDateSeleted = ""
            }else{
                // The start date is held twice. startDateSeletedForProfessioApi keeps the
                // yyyy-MM-dd form that is written back to the model and used as the lower bound in
                // endYearClick. startDateSeleted holds the "MMMM yyyy" display form produced by
                // the converter.
                startDateSeletedForProfessioApi = data.timePeriodStartDate
                startDateSeleted = DateUtil.convertDateToInOtherFormat(data.timePeriodStartDate,
                    "yyyy-MM-dd","MMMM yyyy")
            }

            mCurrently = DCLocale.getInstance().k413
            currentlySelected = DCGlobalUtil.getBooleanValueFromInt(
                (mData as DCProfessionBModel)?.currentProf
            )
        }else if (data is DCCertifcateBModel){
            mData = data
            mShowCurrenly = false
            mShowDateLayout = true
            mShowStartDate = true
            showEndDate = false
            mShowSubDesc = false
            mShowDesc = false
            mTopHeader = DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                DCLocale.getInstance().k425,
                mReplacePositionNumber
            )
            mId = data.certificate_id
            isSaved = if (mId!=0) {
                true
            } else {
                false
            }
            mTitleHeader = DCLocale.getInstance().k426
            titleInput = (mData as DCCertifcateBModel)?.certificate_name
            mTitlePlaceHolder = DCLocale.getInstance().k427

            mDateHeader = DCLocale.getInstance().k430
            mStartDatePlaceHolder = DCLocale.getInstance().k431
            // The received year is shown exactly as stored, and startYearClick writes it back in
            // the same "year" picker form.
            startDateSeleted = (mData as DCCertifcateBModel)?.certificate_received_year
        }else if (data is DCPublicationBModel){
            mData = data
            mShowCurrenly = false
            mShowDateLayout = true
            mShowStartDate = true
            mShowSubDesc = true
            mShowSummary = true
            showEndDate = false
            mId = data.publication_id
            isSaved = if (mId!=0) {
                true
            } else {
                false
            }
            mTopHeader = DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                DCLocale.getInstance().k415,
                mReplacePositionNumber
            )
            mTitleHeader = DCLocale.getInstance().k416
            titleInput = (mData as DCPublicationBModel)?.publication_title
            mTitlePlaceHolder = DCLocale.getInstance().k417
            mDescHeader = DCLocale.getInstance().k418
            descInput = (mData as DCPublicationBModel)?.publisher_name
            mDescPlaceHolder = DCLocale.getInstance().k419

            mSubDescHeader = DCLocale.getInstance().k420
            mSubDescPlaceHolder = DCLocale.getInstance().k421
            subDescInput = (mData as DCPublicationBModel)?.publication_url
            mSummaryHeader = DCLocale.getInstance().k864
            mSummaryPlaceholder = DCLocale.getInstance().k865
            summaryInput = (mData as DCPublicationBModel)?.publication_summary

            mDateHeader = DCLocale.getInstance().k422
            mStartDatePlaceHolder = DCLocale.getInstance().k423
            // The publish date is displayed as stored, while startYearClick later shows a
            // converted "MMMM yyyy" form of a new pick.
            startDateSeleted = (mData as DCPublicationBModel)?.publish_date
        }
    }

    /**
     * Clears every input, both dates and the checkbox, and notifies each bound property so the row
     * redraws empty. The body shown here never writes to mData, so the model keeps its values.
     */
    override fun notifyView() {
        super.notifyView()
        titleInput = ""
        descInput = ""
        subDescInput = ""
        summaryInput = ""
        notifyPropertyChanged(BR.titleInput)
        notifyPropertyChanged(BR.descInput)
        notifyPropertyChanged(BR.subDescInput)
        notifyPropertyChanged(BR.summaryInput)

        startDateSeleted = ""
        notifyPropertyChanged(BR.startDateSeleted)
        endDateSeleted = ""
        notifyPropertyChanged(BR.endDateSeleted)
        currentlySelected = false
        notifyPropertyChanged(BR.currentlySelected)

    }

    /**
     * Passes the adapter position that initData stored, and the listener performs the actual
     * removal.
     */
    override fun deleteClick() {
        (mListner as OnOtherDetailsFillAdpListner).removeItem(mPos)
    }

    /**
     * Flips the checkbox and tells the listener. For education and profession it then syncs the
     * end date and the model flag, and for certificate or publication only the flag in this view
     * model changes.
     */
    override fun changeStateOfCheckBox() {
        super.changeStateOfCheckBox()
        currentlySelected = !currentlySelected
        (mListner as OnOtherDetailsFillAdpListner).dataChanged()
        notifyPropertyChanged(BR.currentlySelected)
        // Checking "currently" clears the end date in both the view and the model, and hides the
        // end picker. Unchecking only shows the picker again, with an empty end date.
        if (mData is DCEducationBModel){
            if (currentlySelected){
                (mData as DCEducationBModel)?.endDate = ""
                endDateSeleted = ""
                notifyPropertyChanged(BR.endDateSeleted)
                showEndDate = false
                notifyPropertyChanged(BR.showEndDate)
            }else{
                showEndDate = true
                notifyPropertyChanged(BR.showEndDate)

            }
            // The model stores the flag as an Int: checked gives 1 and unchecked gives 0.
            if (currentlySelected){
                (mData as DCEducationBModel)?.currentPursuing = 1
            }else{
                (mData as DCEducationBModel)?.currentPursuing = 0
            }
        }else if (mData is DCProfessionBModel){
            if (currentlySelected){
                (mData as DCProfessionBModel)?.timePeriodEndDate = ""
                endDateSeleted = ""
                notifyPropertyChanged(BR.endDateSeleted)
                showEndDate = false
                notifyPropertyChanged(BR.showEndDate)
            }else{
                showEndDate = true
                notifyPropertyChanged(BR.showEndDate)
            }
            if (currentlySelected){
                (mData as DCProfessionBModel)?.currentProf = 1
            }else{
                (mData as DCProfessionBModel)?.currentProf = 0
            }
        }
    }

    /**
     * Opens a picker suited to the model type, with last_date set to the current time, and writes
     * the chosen start date into both the bound field and the model.
     */
    override fun startYearClick() {
        super.startYearClick()
        if (mData is DCEducationBModel && mData != null) {
            val calUtill: DCValidationCalendarBModel
            calUtill = DCValidationCalendarBModel()
            calUtill.last_date = System.currentTimeMillis()
            val calUtil = DCCalendarUtil()
            calUtil.showCalendar(
                ApplicationLifecycleManager.mActivity,
                "year", object : OnCalendarListner {
                    // Choosing a new start year also clears the end year. endYearClick then uses
                    // this start as start_date, so the next end pick is measured from the new
                    // start.
                    override fun getSelectedData(date: String?) {
                        startDateSeleted = date
                        notifyPropertyChanged(BR.startDateSeleted)
                        (mData as DCEducationBModel)?.startDate = startDateSeleted
                        //clear endDate
                        endDateSeleted = ""
                        notifyPropertyChanged(BR.endDateSeleted)
                        (mData as DCEducationBModel)?.endDate = ""
                        (mListner as OnOtherDetailsFillAdpListner).dataChanged()
                    }
                },calUtill
            )
        }else if (mData is DCProfessionBModel && mData != null){
            val calUtill: DCValidationCalendarBModel
            calUtill = DCValidationCalendarBModel()
            calUtill.last_date = System.currentTimeMillis()
            val calUtil = DCCalendarUtil()
            calUtil.showCalendar(
                ApplicationLifecycleManager.mActivity,
                "year_month", object : OnCalendarListner {
                    // The end date is cleared in all three places, the API copy, the display field
                    // and the model, so none of them keeps a value from before the start changed.
                    override fun getSelectedData(date: String?) {
                        startDateSeletedForProfessioApi = date
                        startDateSeleted = DateUtil.convertDateToInOtherFormat(date,
                            "yyyy-MM-dd","MMMM yyyy")
                        notifyPropertyChanged(BR.startDateSeleted)
                        (mData as DCProfessionBModel)?.timePeriodStartDate = startDateSeletedForProfessioApi
                        //clear endDate
                        endDateSeletedForProfessionApi = ""
                        endDateSeleted = ""
                        notifyPropertyChanged(BR.endDateSeleted)
                        (mData as DCProfessionBModel)?.timePeriodEndDate = ""
                        (mListner as OnOtherDetailsFillAdpListner).dataChanged()
                    }
                },calUtill
            )
        }else if (mData is DCCertifcateBModel && mData != null){
            val calUtill: DCValidationCalendarBModel
            calUtill = DCValidationCalendarBModel()
            calUtill.last_date = System.currentTimeMillis()
            val calUtil = DCCalendarUtil()
            calUtil.showCalendar(
                ApplicationLifecycleManager.mActivity,
                "year", object : OnCalendarListner {
                    override fun getSelectedData(date: String?) {
                        startDateSeleted = date
                        notifyPropertyChanged(BR.startDateSeleted)
                        (mData as DCCertifcateBModel)?.certificate_received_year = startDateSeleted
                        (mListner as OnOtherDetailsFillAdpListner).dataChanged()
                    }
                },calUtill
            )
        } else if (mData is DCPublicationBModel) {
            val calUtill: DCValidationCalendarBModel
            calUtill = DCValidationCalendarBModel()
            calUtill.last_date = System.currentTimeMillis()
            val calUtil = DCCalendarUtil()
            calUtil.showCalendar(
                ApplicationLifecycleManager.mActivity,
                "year_month", object : OnCalendarListner {
                    override fun getSelectedData(date: String?) {
                        startDateSeletedForPublicationApi = date
                        startDateSeleted = DateUtil.convertDateToInOtherFormat(date,
                            "yyyy-MM-dd","MMMM yyyy")
                        notifyPropertyChanged(BR.startDateSeleted)
                        (mData as DCPublicationBModel)?.publish_date = startDateSeletedForPublicationApi
                        (mListner as OnOtherDetailsFillAdpListner).dataChanged()
                    }
                },calUtill
            )
        }

    }

    /**
     * Only education and profession have an end date. For certificate and publication, showEndDate
     * is false and no picker opens.
     */
    override fun endYearClick() {
        super.endYearClick()
        if (mData is DCEducationBModel) {
            val calUtill: DCValidationCalendarBModel
            calUtill = DCValidationCalendarBModel()
            // allow end years up to nine years ahead
            calUtill.last_date = (System.currentTimeMillis()/1000+(9*365*24*60*60))*1000
            if (!startDateSeleted.isNullOrBlank()) {
                // The education start is stored as a bare year, so it is parsed with "yyyy". For
                // example, "2015" sets start_date to the timestamp of that year.
                calUtill.start_date = DateUtil.getTimestampFromDate(startDateSeleted,"yyyy")
            }
            val calUtil = DCCalendarUtil()
            calUtil.showCalendar(
                ApplicationLifecycleManager.mActivity,
                "year", object : OnCalendarListner {
                    override fun getSelectedData(date: String?) {
                        endDateSeleted = date
                        notifyPropertyChanged(BR.endDateSeleted)
                        (mData as DCEducationBModel)?.endDate = endDateSeleted
                        (mListner as OnOtherDetailsFillAdpListner).dataChanged()
                    }
                },calUtill
            )
        } else if (mData is DCProfessionBModel) {
            val calUtill: DCValidationCalendarBModel
            calUtill = DCValidationCalendarBModel()
            // Unlike the education end date, the profession end date is limited to the current
            // time.
            calUtill.last_date = System.currentTimeMillis()
            // The bound comes from the yyyy-MM-dd API copy, not from the "MMMM yyyy" display text,
            // which this pattern would not match.
            if (!startDateSeletedForProfessioApi.isNullOrBlank()) {
                calUtill.start_date = DateUtil.getTimestampFromDate(startDateSeletedForProfessioApi,"yyyy-MM-dd")
            }

            val calUtil = DCCalendarUtil()
            calUtil.showCalendar(
                ApplicationLifecycleManager.mActivity,
                "year_month", object : OnCalendarListner {
                    // This mirrors the profession start pick. The raw date goes to
                    // endDateSeletedForProfessionApi and the model, and the converted text goes to
                    // the view.
                    override fun getSelectedData(date: String?) {
                        endDateSeletedForProfessionApi = date
                        endDateSeleted = DateUtil.convertDateToInOtherFormat(date,
                                "yyyy-MM-dd","MMMM yyyy")
                        notifyPropertyChanged(BR.endDateSeleted)
                        (mData as DCProfessionBModel)?.timePeriodEndDate = endDateSeletedForProfessionApi
                        (mListner as OnOtherDetailsFillAdpListner).dataChanged()
                    }
                },calUtill
            )
        }
    }

    /**
     * Maps the description field onto each type's own property: degree, position or
     * publisher_name. A certificate has no description, so for certificates only dataChanged
     * fires.
     */
    override fun descTextChangeListner(inputText: CharSequence?) {
        super.descTextChangeListner(inputText)
        descInput = inputText.toString()
        (mListner as OnOtherDetailsFillAdpListner).dataChanged()
        if (mData is DCEducationBModel) {
            (mData as DCEducationBModel)?.degree = descInput
        }else if (mData is DCProfessionBModel) {
            (mData as DCProfessionBModel)?.position = descInput
        }else if (mData is DCPublicationBModel) {
            (mData as DCPublicationBModel)?.publisher_name = descInput
        }
    }

    /**
     * Only a publication has a sub-description, so for any other type the input is cached but
     * dataChanged is not called.
     */
    override fun subDescTextChangeListner(inputText: CharSequence?) {
        super.subDescTextChangeListner(inputText)
        subDescInput = inputText.toString()
        if (mData is DCPublicationBModel) {
            (mData as DCPublicationBModel)?.publication_url = subDescInput
            (mListner as OnOtherDetailsFillAdpListner).dataChanged()
        }
    }

    /**
     * Summary text is stored only for a publication, although dataChanged fires for every type.
     */
    override fun summaryTextChangeListner(inputText: CharSequence?) {
        super.summaryTextChangeListner(inputText)
        summaryInput = inputText.toString()
        (mListner as OnOtherDetailsFillAdpListner).dataChanged()
        if (mData is DCPublicationBModel) {
            (mData as DCPublicationBModel)?.publication_summary = summaryInput
        }
    }

    /**
     * The title field maps to school, professionName, certificate_name or publication_title,
     * depending on the model type.
     */
    override fun titleTextChangeListner(inputText: CharSequence?) {
        super.titleTextChangeListner(inputText)
        titleInput = inputText.toString()
        (mListner as OnOtherDetailsFillAdpListner).dataChanged()
        if (mData is DCEducationBModel) {
            (mData as DCEducationBModel)?.school = titleInput
        }else if (mData is DCProfessionBModel) {
            (mData as DCProfessionBModel)?.professionName = titleInput
        }else if (mData is DCCertifcateBModel) {
            (mData as DCCertifcateBModel)?.certificate_name = titleInput
        }else if (mData is DCPublicationBModel) {
            (mData as DCPublicationBModel)?.publication_title = titleInput
        }
    }

    /**
     * Only education opens a list here. It sends the current degree text and mPos in currentPos,
     * with request code 17.
     */
    override fun descTextClick() {
        super.descTextClick()
        if (mData is DCEducationBModel) {
            val mUnivercityModel = DCDegreeBModel()
            mUnivercityModel.currentPos = mPos
            mUnivercityModel.degreeName = descInput
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_profile_degree_list",
                mUnivercityModel,
                null,
                null,
                17
            )
        }
    }

    /**
     * Opens the university search with request code 16 for education, or the hospital search with
     * 18 for profession. Both carry mPos and the current title, and certificate or publication
     * titles are typed directly instead.
     */
    override fun titleTextClick() {
        super.titleTextClick()
        if (mData is DCEducationBModel) {
            val mUnivercityModel = DCUniversityBModel()
            mUnivercityModel.currentPos = mPos
            mUnivercityModel.universityName = titleInput
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_profile_university_search_list",
                mUnivercityModel,
                null,
                null,
                16
            )
        }else if (mData is DCProfessionBModel){
            val mUnivercityModel = DCHospitalBModel()
            mUnivercityModel.currentPos = mPos
            mUnivercityModel.hospitalName = titleInput
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_profile_hospital_search_list",
                mUnivercityModel,
                null,
                null,
                18
            )
        }
    }
}
