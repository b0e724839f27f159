/*
 * Fills the text of one read-only row from a DCEventSlotBModel, with the topic as the main line
 * and the time range as the sub line. No listener is stored and taps do nothing.
 */
package com.qualetro.mychat.ui.dialog.adapter

import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import com.qualetro.mychat.ui.event.model.DCEventSlotBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCSpeakerTImingAdapterVM : DCDialogAdapterPVM() {

    private var analyticsInfo: AnalyticsUIInfo? = null
    override fun analyticsInfo(data: AnalyticsUIInfo?) {
        analyticsInfo = data
    }
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
    override fun initData(data: Any, position: Int, listener: Any, viewType: Int) {
       if(data is DCEventSlotBModel){

           // A null or blank topic leaves mRowValue as it was.
           if (!data.topicName.isNullOrBlank())
            mRowValue = data.topicName
           // With both times present the sub line reads "start  - end", with two spaces before the
           // dash. With only one time, that time is shown alone. With neither, mSubRowValue keeps
           // its earlier value.
           if (!data.startTime.isNullOrBlank()&&!data.endTime.isNullOrBlank())
            mSubRowValue = data.startTime+"  - "+data.endTime
           else if (!data.startTime.isNullOrBlank()){
               mSubRowValue = data.startTime!!
           }else if (!data.endTime.isNullOrBlank()){
               mSubRowValue = data.endTime!!
           }
            

       }
    }

    override fun onItemSelected(position: Int) {
    }

}
