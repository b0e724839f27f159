/*
 * Fills a grid row's view model from an ExploreBModel. The group name becomes the title, shown
 * only if it is non-blank, and the products list itself becomes mChildData. Any other data changes
 * nothing.
 */
package com.qualetro.mychat.ui.explore.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.appGlobal.ExploreBModel
import com.qualetro.mychat.parentviewmodel.DCExploreParentAdpPVM
import src.dcapputils.utilities.DCEnumAnnotation

class DCExploreParentAdpVM : DCExploreParentAdpPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any?, listner: Any) {
        if (data is ExploreBModel) {
            bModel=data
            showTitle = !data.groupName.isNullOrBlank()
            mTitle = data.groupName
            mChildData = data.products as ArrayList<Any>
        }
    }


}
