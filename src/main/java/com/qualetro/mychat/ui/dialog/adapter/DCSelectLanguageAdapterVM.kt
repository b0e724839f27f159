/*
 * Binds one row of a single-choice dialog to either a language or a preferred time slot. initData
 * fills the row text and selection from whichever model type arrives, and onItemSelected ignores
 * taps on a row that is already selected. A time slot goes straight to the listener. A language
 * first goes through updateLanguage and reaches the listener only once that callback returns a
 * Boolean.
 */
package com.qualetro.mychat.ui.dialog.adapter

import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import com.qualetro.mychat.ui.dialog.DCLanguageBModel
import com.qualetro.mychat.ui.sample.DCPreferedTimeBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCSelectLanguageAdapterVM : DCDialogAdapterPVM() {

    init {
        TAG = "DCSelectLanguageAdapterVM"
    }

    private var analyticsInfo: AnalyticsUIInfo? = null
    override fun analyticsInfo(data: AnalyticsUIInfo?) {
        analyticsInfo = data
    }
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
    override fun initData(data: Any, position: Int, listener: Any, viewType: Int) {
        mlistener = listener as OnGlobalDataListener
        if (data is DCLanguageBModel) {
            bModel = data
            mRowValue = data.name
            misSelected = data.isSelected()
            mSubRowValue = data.langSecondoryName
            // The secondary line shows only when langSecondoryName has non-blank text; null and
            // whitespace-only names hide it.
            mIsToShowSubRowValue=!(data.langSecondoryName.isNullOrBlank())
TAG
            mRowValue
            misSelected
        } else if(data is DCPreferedTimeBModel){
            bModel = data
            // Slot text joins both ends, so slotOne "9:00" and slotTwo "10:00" give "9:00 -
            // 10:00".
            mRowValue = data.slotOne+" - "+data.slotTwo
            misSelected = data.isSelected

        }
    }

    override fun onItemSelected(position: Int) {
        // Taps on a selected row are ignored, so a row cannot be unselected from here.
        if (misSelected!!)
        {
            return
        }
        TAG
        mRowValue
        // For a time slot, misSelected is left unchanged here; the listener gets the model and the
        // bound view is refreshed.
        if (bModel is DCPreferedTimeBModel){

            (mlistener as OnGlobalDataListener).onResponse(bModel!!)
            notifyPropertyChanged(BR.misSelected)
        }else{
            (bModel as DCLanguageBModel).updateLanguage(object :OnGlobalDataListener{
                override fun onResponse(value: Any) {
                    TAG
                    value.toString()
                    // Non-Boolean callback values are ignored, so neither the row nor the listener
                    // is updated.
                    if (value is Boolean){
                        misSelected = value
                        (mlistener as OnGlobalDataListener).onResponse(bModel!!)
                        notifyPropertyChanged(BR.misSelected)
                    }

                }

            })
        }

    }

}
