/*
 * Fills one page of the verification benefits pager with a title, description and image taken from
 * a DCPaggerDataBModel. The title is shown only when it is not purely empty, and back presses and
 * item taps do nothing.
 */
package com.qualetro.mychat.ui.verify.viewModel

import androidx.lifecycle.MutableLiveData

import com.qualetro.model.DCPaggerDataBModel
import com.qualetro.mychat.parentviewmodel.DCBasicPagerAdapterPVM
import com.qualetro.utilres.DCValidation

import src.dcapputils.utilities.DCEnumAnnotation

class DCVerifyBenefitsPagerAdapterVM : DCBasicPagerAdapterPVM() {


    init {
        TAG = DCVerifyBenefitsPagerAdapterVM::class.java.simpleName
    }

    override fun initData(data: Any, listener: Any) {
        // Data of any other type throws on this cast, and the listener argument is ignored.
        bModel = data as DCPaggerDataBModel
        mTitle = (bModel as DCPaggerDataBModel).mTitle
        mDescription = (bModel as DCPaggerDataBModel).mDescription
        mImageUrl = (bModel as DCPaggerDataBModel).mImage
        isToShowPagerTitile = !DCValidation.isInputPurelyEmpty(mTitle)

    }


    override fun onBackPressed() {

    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return super.mProgressState
    }

    override fun onItemSelected(position: Int) {

    }
}
