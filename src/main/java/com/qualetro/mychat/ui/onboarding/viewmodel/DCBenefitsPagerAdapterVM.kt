/*
 * Fills one benefits pager page with a title, description and image URL taken from a
 * DCPaggerDataBModel, while item selection and back press do nothing here.
 */
package com.qualetro.mychat.ui.onboarding.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.model.DCPaggerDataBModel
import com.qualetro.mychat.parentviewmodel.DCBasicPagerAdapterPVM
import com.qualetro.utilres.DCValidation

import src.dcapputils.utilities.DCEnumAnnotation

class DCBenefitsPagerAdapterVM : DCBasicPagerAdapterPVM() {
    init {
        TAG="DCBenefitsPagerAdapterVM"
    }
    /**
     * Data of any other type is ignored and the inherited fields keep their values. The title is
     * shown only when DCValidation.isInputPurelyEmpty reports mTitle as not empty.
     */
    override fun initData(data: Any, listener: Any) {
        if (data is DCPaggerDataBModel) {
            bModel = data
            mTitle = (bModel as DCPaggerDataBModel).mTitle
            isToShowPagerTitile = !DCValidation.isInputPurelyEmpty(mTitle)
            mDescription = (bModel as DCPaggerDataBModel).mDescription
            mImageUrl = (bModel as DCPaggerDataBModel).mImage
        }
    }

    override fun onItemSelected(position: Int) {
    }

    override fun onBackPressed() {
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
            return mProgressState
        }

}
