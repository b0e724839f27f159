/*
 * Backs one row of a filter dialog list bound to either a filter option or an event day model.
 * initData sets the row's controls: the image, large image and right arrow are always off, and a
 * checkbox is shown for filter options and for day rows unless the type is 21. Tapping a type 17
 * row flips the selection, writes it into the DCFilterBModel and refreshes the binding before
 * reporting; every other type only reports bModel to the listener.
 */
package com.qualetro.mychat.ui.dialog.adapter

import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData

import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import com.qualetro.mychat.ui.event.model.DCEventDaysBModel
import com.qualetro.mychat.ui.event.model.DCFilterBModel

import src.dcapputils.utilities.DCEnumAnnotation

class DCEventFilterAdpVM : DCDialogAdapterPVM() {
    private var analyticsInfo: AnalyticsUIInfo? = null
    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
            this.analyticsInfo=analyticsInfo
    }
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any, position: Int, listener: Any, type: Int) {
        // A non-null listener that is not an OnGlobalDataListener throws ClassCastException; data
        // of any other model class leaves bModel and the row fields unchanged.
        mlistener = listener as OnGlobalDataListener?
        mTypeOFView = type
        if(data is DCFilterBModel){
            bModel = data as DCFilterBModel
            mRowValue = (bModel as DCFilterBModel).value
            mIsToShowImage = false
            mIsToShowLargeImage = false
            mIsToShowRightArrow = false
            mIsToShowCheckBox = true
            mIsToShowRadioButton = false
            misSelected = (bModel as DCFilterBModel).isSelected
        }else if(data is DCEventDaysBModel){
            bModel = data as DCEventDaysBModel
            mRowValue = (bModel as DCEventDaysBModel).programName
            // 21: single choice, shown with a radio button
            if(type== 21){
                mIsToShowCheckBox = false
                mIsToShowRadioButton = true
            }else{
                mIsToShowCheckBox = true
                mIsToShowRadioButton = false
            }
            misSelected = (bModel as DCEventDaysBModel).isSelected
            mIsToShowImage = false
            mIsToShowLargeImage = false
            mIsToShowRightArrow = false
        }
    }

    override fun onItemSelected(position: Int) {
        // 17: filter checkbox row, toggles its selection
        if(mTypeOFView== 17){
            // Type 17 rows must have been bound with a DCFilterBModel, or the cast below throws.
            // For example, a selected row becomes false in both the row and the model, so the
            // listener receives the updated model.
            misSelected=!misSelected!!
            (bModel as DCFilterBModel).isSelected=misSelected!!
            notifyPropertyChanged(BR.misSelected)
            (mlistener as OnGlobalDataListener).onResponse(bModel!!)
        }else{
            (mlistener as OnGlobalDataListener).onResponse(bModel!!)
        }
    }
}
