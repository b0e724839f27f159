/*
 * Fills a suggestion row's view model from a DCSuggestionBModel. textHighlight becomes the title,
 * shown only when it is non-blank (so "  " hides it), and the products list itself becomes
 * mChildData. Any other data changes nothing.
 */
package com.qualetro.mychat.ui.explore.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.parentviewmodel.DCExploreParentAdpPVM
import com.qualetro.mychat.ui.suggestion.DCSuggestionBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCExploreSuggestionAdpVM : DCExploreParentAdpPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any?,listner: Any) {
        if (data is DCSuggestionBModel) {
            bModel=data
            mTitle=data.textHighlight
            showTitle = !data.textHighlight.isNullOrBlank()
            mChildData = data.products as ArrayList<Any>
        }
    }


}
