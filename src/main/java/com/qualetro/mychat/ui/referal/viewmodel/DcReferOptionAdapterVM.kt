/*
 * Backs one share-option item: initData stores the DcReferOptionBModel and copies its title and
 * drawable, and onClick routes the share by its type.
 */
package com.qualetro.mychat.ui.referal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.parentviewmodel.DcReferOptionAdapterPVM
import com.qualetro.mychat.ui.referal.m.DcReferOptionBModel
import com.qualetro.util.DCGlobalUtil
import src.dcapputils.utilities.DCEnumAnnotation

class DcReferOptionAdapterVM:DcReferOptionAdapterPVM() {
    override  fun getState() : MutableLiveData<DCEnumAnnotation>{
        return mProgressState
    }


    override fun initData(model: Any?) {
        val referOption = model as DcReferOptionBModel
        bModel = referOption
        title=referOption.title
        imageDrawable=referOption.imageDrawable

    }


    override fun onClick() {
        // Exact, case-sensitive match: "email" opens the email app with title and shareContent,
        // "sms" opens the message app with shareContent, and any other or null type goes to
        // shareWork with shareModel.
        val type = (bModel as DcReferOptionBModel).type
        if (type == "email"){
            DCGlobalUtil.openEmailApp((bModel as DcReferOptionBModel).title,(bModel as DcReferOptionBModel).shareContent)
        }else if (type == "sms"){
            DCGlobalUtil.openMessageApp((bModel as DcReferOptionBModel).shareContent)
        }else{
            DCGlobalUtil.shareWork(ApplicationLifecycleManager.mActivity,(bModel as DcReferOptionBModel).shareModel)
        }
    }


}
