package com.qualetro.mychat.ui.docktalk.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.parentviewmodel.DcDocSubModuleAdapterPVM
import com.qualetro.mychat.ui.docktalk.model.DCSpeakerBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocCategoryBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DcDocSubModuleAdapterVM : DcDocSubModuleAdapterPVM() {

    override fun initData(data: Any?, type: Int?) {
        viewType = getType(data, type)
    }

    // Any type other than -1 or null is used as is; -1 or null (the module list's rows pass null) means it is derived from the data
    override fun getType(data: Any?, type: Int?): Int {
        return if(type != -1 && type != null) {
            type
        } else if (data is DCSpecialtyNewBModel) {
            0
        } else if (data is DCSpeakerBModel && data.type.equals("speaker_type_event", ignoreCase = true)) {
            10
        } else if (data is DCSpeakerBModel) {
            2
        } else if (data is DcDocTalkBModel) {
            // Talks with module type 27 get 12. All other talks get 1.
            if(data.videoModuleType == 27) {
                12
            }else {
                1
            }
        }else{
            // Here type is -1 or null, so unmatched data gets -1 as its view type.
            -1
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * With no category model this returns an empty list rather than null.
     */
    override fun getSubList(): MutableList<Any?>? {
        if (bModel != null && bModel is DcDocCategoryBModel) {
            return (bModel as DcDocCategoryBModel).dataList as MutableList<Any?>?
        }
        return arrayListOf()
    }

    /**
     * No view type has a "view more" action here, so the click does nothing.
     */
    override fun viewMoreClick() {
        when (viewType) {
        }
    }

}
