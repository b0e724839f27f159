/*
 * Fills one attendance-session row of the event history from a DCAttendanceSessionBModel: its
 * attendance list, program name and the URL of its first image, if it has one.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.parentviewmodel.DCEventHistoryAdpChildPVM
import com.qualetro.mychat.ui.event.model.DCAttendanceSessionBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCEventHistoryAdpChildVM:DCEventHistoryAdpChildPVM() {
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
            return mProgressState
        }
    override fun initData(data: Any?, pos: Int, listner: Any?) {
        when (data) {
            is DCAttendanceSessionBModel -> {
              arrayList = data.attList as ArrayList<Any>
                titleText=data.programName
                // With no images imageUrl keeps its earlier value, and with several images only
                // the first one's URL is used.
                if(data.imageArray!=null && data.imageArray!!.size >0){
                    imageUrl=data.imageArray?.get(0)?.fileUrl
                }
            }

        }
    }


}
