/*
 * Fills the about-us screen state from one of three inputs: a plain HTML string, an event model or
 * a session model. Text is passed through GlobalSetting.getHtmlFromString into mData, name and
 * subName, and the show flags are set from blank checks. Back press runs the parent handling and
 * then the current activity's.
 */
package com.qualetro.mychat.ui.channel.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.GlobalSetting
import com.qualetro.mychat.parentviewmodel.DCChannelAboutUsPVM
import com.qualetro.mychat.ui.event.model.DCEventBModel
import com.qualetro.mychat.ui.event.model.DCSessionBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCChannelAboutUsVM: DCChannelAboutUsPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun initData(data: Any?,title: String?) {
        // A plain string only sets mData, so the name fields and flags keep whatever values they
        // had before.
        if (data is String) {
            mData = GlobalSetting.getHtmlFromString(data)
        }else if (data is DCEventBModel) {
            // A null or blank event name gives false, for example null becomes "" and isBlank is
            // true.
            showName = !(data.eventName?:"").isBlank()
            showSubName = !(data.title?:"").isBlank()
            mData = GlobalSetting.getHtmlFromString(data.eventDescription)
            name = GlobalSetting.getHtmlFromString(data.eventName)
            subName = GlobalSetting.getHtmlFromString(data.title)
        }  else if (data is DCSessionBModel) {
            // The session branch never sets showSubName or subName, so earlier values stay.
            showName = !(data.programName?:"").isBlank()
            TAG.logD(data.programDescription.toString())
            mData = GlobalSetting.getHtmlFromString(data.programDescription)
            TAG.logD(mData.toString())
            name = GlobalSetting.getHtmlFromString(data.programName)
        }
        // The title is set for any data, including null or unmatched types.
        mToolBarTitle = title
    }


    override fun onBackPressed() {
        super.onBackPressed()
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }
}
