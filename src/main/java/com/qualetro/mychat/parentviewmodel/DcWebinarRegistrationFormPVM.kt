/*
 * Abstract toolbar view-model base for a webinar registration form; subclasses supply data setup
 * and the product API calls.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.ui.docktalk.model.DCWebinarRegistrationFormModel
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DcWebinarRegistrationFormPVM : DCToolBarPVM(){
    var testModel: MutableLiveData<DCWebinarRegistrationFormModel>? = MutableLiveData()
    /**
     * Reading formModel or consentText before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var formModel : DCWebinarRegistrationFormModel
    abstract fun initData(data: Any?, listener: Any?, type: Int = -1)
    lateinit var consentText : String
    abstract fun callApiList(productId : Int?)
    abstract fun callApi(productId: Int?)


}
