/*
 * Fills a header's title and logo URL from an upload-header model.
 */
package com.qualetro.mychat.ui.onboarding.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.parentviewmodel.DCHeaderPVM
import com.qualetro.mychat.ui.onboarding.bModel.DCUploadHeaderBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DcViewHeaderVM : DCHeaderPVM() {

    override fun initData(data: Any?, pos: Int?, listner: Any?) {
        // Any other data type or null leaves the title and logo unchanged.
        if (data is DCUploadHeaderBModel) {
            val headerModel = data
            mTitleText = headerModel.name
            mLogoUrl = headerModel.logoUrl
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

}
