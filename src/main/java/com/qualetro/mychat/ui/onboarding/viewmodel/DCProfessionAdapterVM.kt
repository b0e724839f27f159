/*
 * Holds the data for one profession item. initData stores the listener and, for a
 * DCProfessionBModel, the model, its text and an icon picked by identifier. onItemSelected sends
 * that stored model back through the listener, so it needs an earlier initData call with such a
 * model.
 */
package com.qualetro.mychat.ui.onboarding.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.feature.composite.R
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.parentviewmodel.DCProfessionAdapterPVM
import com.qualetro.mychat.ui.onboarding.bModel.DCProfessionBModel

import src.dcapputils.utilities.DCEnumAnnotation

class DCProfessionAdapterVM : DCProfessionAdapterPVM(){

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * The listener is cast without a check. Data that is not a DCProfessionBModel leaves the
     * item's fields unchanged.
     */
    override fun initData(data: Any, listener: Any) {
        mlistener = listener as OnGlobalDataListener
        if(data is DCProfessionBModel){
            bModel = data
            textProfessionValue = data.value
            // For example, "dentist" and "dental_student" share the dental icon, while an unknown
            // identifier falls back to the doctor icon.
            when (data.identifier){
                "medical_student" -> {
                    icontProfessionValue = R.drawable.profession_student_latest_icon
                }
                "doctor" ->{
                    icontProfessionValue = R.drawable.select_profession_doctor_latest_icon
                }
                "dental_student" ->{
                    icontProfessionValue = R.drawable.select_profession_doctor_dental_icon
                }
                "dentist" ->{
                    icontProfessionValue = R.drawable.select_profession_doctor_dental_icon
                }
                "student" ->{
                    icontProfessionValue = R.drawable.profession_student_latest_icon
                }
                else -> {
                    icontProfessionValue = R.drawable.select_profession_doctor_latest_icon
                }
            }
        }
    }

    override fun onItemSelected() {
        (mlistener as OnGlobalDataListener).onResponse(bModel!!)
    }
}
