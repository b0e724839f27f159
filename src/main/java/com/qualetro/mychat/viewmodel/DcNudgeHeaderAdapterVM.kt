/*
 * Fills a header row's title and description from a DcNudgeHeaderBModel; any other data type
 * leaves both fields unchanged, and adapterPosition and listener are ignored.
 */
package com.qualetro.mychat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.parentviewmodel.DCHeaderPVM
import com.qualetro.mychat.ui.model.DcNudgeHeaderBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DcNudgeHeaderAdapterVM : DCHeaderPVM() {
    /**
     * used to get the progressbar state
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState
/**
 * initiate Data
 * DcNudgeHeaderBModel
 */
    public override fun initData(data: Any?,adapterPosition:Int?, listener: Any?) {
        if(data is DcNudgeHeaderBModel)
        {
            mTitleText=data.title
            mDescriptionText=data.description
        }
    }


}
