/*
 * Binds a header row by storing the DcNotificationHeaderBModel as the shared model and copying its
 * text into mTitleText. The position and listener arguments are ignored, and any other data type
 * fails the cast.
 */
package com.qualetro.mychat.ui.notification.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.mychat.parentviewmodel.DCHeaderPVM
import com.qualetro.mychat.ui.notification.m.DcNotificationHeaderBModel

import src.dcapputils.utilities.DCEnumAnnotation

class DcNotificationHeaderVM : DCHeaderPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun initData(data: Any?, pos: Int?, listner: Any?) {

        val mModel = data as DcNotificationHeaderBModel
        bModel = mModel
        mTitleText = mModel.text

    }
}
