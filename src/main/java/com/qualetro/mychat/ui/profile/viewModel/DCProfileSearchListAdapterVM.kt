/*
 * Binds one row of a search dialog list whose item may be a university, degree or hospital model.
 * initData picks the displayed text by type and stores the model and listener. Selecting the row
 * trims the model's name and hands the model back to the listener.
 */
package com.qualetro.mychat.ui.profile.viewModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import com.qualetro.mychat.ui.onboarding.bModel.DCDegreeBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCHospitalBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCUniversityBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCProfileSearchListAdapterVM  : DCDialogAdapterPVM() {

    private var analyticsInfo: AnalyticsUIInfo? = null
    override fun initData(data: Any, position: Int, listener: Any, type: Int) {
        // A listener of another type makes this cast throw; position and type are not used here.
        mlistener = listener as OnGlobalDataListener
        bModel = data
        val value = TAG
        bModel.toString()
        // Only the university name is trimmed for display; degree and hospital names are shown as
        // stored, and other types leave mRowValue unchanged.
        if (data is DCUniversityBModel) {
            mRowValue = data.universityName?.trim()?.toString()
        } else if (data is DCDegreeBModel) {
            mRowValue = data.degreeName
        } else if (data is DCHospitalBModel) {
            mRowValue = data.hospitalName
        }

    }

    override fun onItemSelected(position: Int) {
        val value = TAG
        // Trimming writes back into the model object itself, so the listener and any other holder
        // of this instance see the trimmed name.
        if (bModel is DCUniversityBModel) {
            (bModel as DCUniversityBModel).universityName =
                (bModel as DCUniversityBModel).universityName?.trim()?.toString()
        } else if (bModel is DCDegreeBModel) {
            (bModel as DCDegreeBModel).degreeName =
                (bModel as DCDegreeBModel).degreeName?.trim()?.toString()
        } else if (bModel is DCHospitalBModel) {
            (bModel as DCHospitalBModel).hospitalName =
                (bModel as DCHospitalBModel).hospitalName?.trim()?.toString()
        }
        (mlistener as OnGlobalDataListener).onResponse(bModel!!)
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

}
