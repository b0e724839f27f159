/*
 * Maps nudge list items to RecyclerView view types by model class, while the other parent view
 * model hooks are empty or return placeholders.
 */
package com.qualetro.mychat.adapter.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.parentviewmodel.DcGrandRoundAdapterPVM
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.model.DcElementBModel
import com.qualetro.mychat.ui.model.DcNudgeHeaderBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.suggestion.DCSuggestionBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DcNudgeAdapterVM : DcGrandRoundAdapterPVM() {

    override fun initData(data: Any?, adapterType: Int?, screenType: Int?) {
    }

    /**
     * The first matching class wins: a DcCmeBModel gives 1 and a DCSuggestionBModel gives 1004,
     * while an unmatched item or any other adapterType gives -1.
     */
    override fun getType(data: Any?, adapterType: Int?, isStory: Boolean): Int {
        var type = -1
        // Item view types are resolved only for the nudge list adapter
        if (adapterType == -1) {
            if (data is DcNudgeHeaderBModel) {
                type = 0
            }else if (data is DcCmeBModel){
                type=1

            }else if(data is DCAppUserBModel){
                type=2

            }else if(data is DCSuggestionBModel){
                type=1004

            }else if(data is DcElementBModel){
                type=100

            }
        }
        return type
    }

    /**
     * Returns a new empty object, not a list built from the data.
     */
    override fun getList(data: Any?, adapterType: Int?): Any {
        return Any()
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun viewMoreClick() {

    }
}
