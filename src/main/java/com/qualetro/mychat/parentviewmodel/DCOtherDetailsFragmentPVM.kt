/*
 * Holds shared state for a toolbar details screen and declares the hooks a subclass must
 * implement. initData passes in the data, type, listener and single-item flag, and the click, list
 * and activity-result methods then act on that state.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.Intent

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCOtherDetailsFragmentPVM : DCToolBarPVM() {
    var analytic: Any? = null
    var mIsAddScreen: Boolean = false
    var mType: String? = ""
    var mData: Any? = Any()
    var mBackButtonText: String? = ""
    var mNextButtonText: String? = ""
    var mAnotherItemText: String? = ""
    var mArrayList: ArrayList<Any>? = ArrayList()
    var openSingleItem: Boolean? = false

    abstract fun initData(data: Any?, type: String?, listner: Any?, openSingleItem: Boolean?)
    abstract fun backButtonClick()
    /**
     * naviateToOtherScreen defaults to true, so callers that leave it out ask for navigation.
     * Kotlin forbids overrides from redeclaring this default.
     */
    abstract fun nextButtonClick(naviateToOtherScreen: Boolean = true)
    abstract fun addItemToListWork()
    abstract fun editItemWork()
    abstract fun removeItemFromList(pos: Int)
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    abstract fun isAppUserBModelValid(model: Any?): Boolean
}
