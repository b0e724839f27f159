/*
 * Binds one row of the education, profession, publication or certificate lists from a
 * DCOtherDetailsBModel. The first non-null entry, checked in that order, decides which branch
 * runs. That branch sets the stored model, title, description, subtitle and placeholder drawable
 * in fields inherited from DCProfileInfoAdpPVM. A field that a branch does not set keeps whatever
 * value it held before, so certificates never touch mSubDesc.
 */
package com.qualetro.mychat.ui.profile.viewModel

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnOtherDetailInterestAdpListner
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM
import com.qualetro.mychat.ui.profile.model.DCOtherDetailsBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DateUtil
import com.qualetro.utilres.DCValidation
import src.dcapputils.utilities.DCEnumAnnotation

class DCOtherDetailAdpVM() : DCProfileInfoAdpPVM() {
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any?, pos: Int?, listner: Any?, arrayListSize: Int?) {
        TAG
        if (data is DCOtherDetailsBModel) {
            this.listner = listner as OnOtherDetailInterestAdpListner
            // The separator flag is true only when arrayListSize equals pos exactly, for example
            // size 4 and pos 4; when both are null they also count as equal.
            this.isShowBottomSeprator = (arrayListSize==pos)
            if(data.educationBModel!=null){
                dataBModel = data.educationBModel
                mTitle = data.educationBModel?.degree
                mDesc = data.educationBModel?.school
                // For a current course the subtitle ends with the k475 text, for example
                // "2019-09-01 - " followed by that text, or the text alone when the start date
                // fails validation.
                if(data.educationBModel?.currentPursuing == 1 ){
                    mSubDesc = if(DCValidation.isDateValid(data.educationBModel?.startDate))
                    "${data.educationBModel?.startDate} - ${DCLocale.getInstance().k475}"
                    else "${DCLocale.getInstance().k475}"
                }
                else{
                    // Without any valid date the subtitle is left unchanged
                    if(DCValidation.isDateValid(data.educationBModel?.startDate)&&DCValidation.isDateValid(data.educationBModel?.endDate))
                        mSubDesc = "${data.educationBModel?.startDate} - ${data.educationBModel?.endDate}"
                    else if (DCValidation.isDateValid(data.educationBModel?.endDate))
                        mSubDesc = "${data.educationBModel?.endDate}"
                    else if (DCValidation.isDateValid(data.educationBModel?.startDate))
                        mSubDesc = "${data.educationBModel?.startDate}"
                }
                mLocalDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_education_placeholder_v1_5)
            }
            else if(data.professionBModel!=null){
                dataBModel = data.professionBModel
                mTitle = data.professionBModel?.position
                mDesc = data.professionBModel?.professionName
                if(data.professionBModel?.currentProf == 1 ) {
                    // This branch tests only for a blank start date, not isDateValid, so a
                    // non-blank but invalid start date is still shown before the k474 text.
                    mSubDesc = if (data.professionBModel?.timePeriodStartDate.isNullOrBlank())
                        "${DCLocale.getInstance().k474}"
                    else {
                        "${data.professionBModel?.timePeriodStartDate} - ${DCLocale.getInstance().k474}"
                    }
                }
                else{
                    // Without any valid date the subtitle is left unchanged
                    if(DCValidation.isDateValid(data.professionBModel?.timePeriodStartDate)&&DCValidation.isDateValid(data.professionBModel?.timePeriodEndDate))
                        mSubDesc = "${data.professionBModel?.timePeriodStartDate} - ${data.professionBModel?.timePeriodEndDate}"
                    else if (DCValidation.isDateValid(data.professionBModel?.timePeriodStartDate))
                        mSubDesc = "${data.professionBModel?.timePeriodStartDate}"
                    else if (DCValidation.isDateValid(data.professionBModel?.timePeriodEndDate))
                        mSubDesc = "${data.professionBModel?.timePeriodEndDate}"
                }
                mLocalDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_professional_placeholder_v1_5)
            }
            else if(data.publicationBModel!=null){
                dataBModel = data.publicationBModel
                mTitle = data.publicationBModel?.publication_title
                try {
                    val publish_date = data.publicationBModel?.publish_date
                    // Reformats an ISO-style date, for example "2021-03-15" becomes "March 2021"
                    // with month names in the default locale. If the conversion throws, the
                    // exception is swallowed and mDesc keeps its earlier value.
                    mDesc = DateUtil.convertDateToInOtherFormat(publish_date, "yyyy-MM-dd",
                        "MMMM yyyy")
                }catch (e: Exception)
                {
                    TAG
                }
                // The publication URL becomes the subtitle as given, null included.
                mSubDesc = data.publicationBModel?.publication_url
                mLocalDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_publications_placeholder_v1_5)
            }
            else if(data.certificateBModel!=null){
                dataBModel = data.certificateBModel
                mTitle = data.certificateBModel?.certificate_name
                // The received year is shown as stored, and this branch leaves the subtitle
                // unchanged.
                mDesc = data.certificateBModel?.certificate_received_year
                mLocalDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_certification_placeholder_v1_5)
            }
            TAG
            mTitle
            TAG
            mDesc
        }
    }
}
