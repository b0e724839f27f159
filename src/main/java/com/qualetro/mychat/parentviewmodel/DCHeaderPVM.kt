/*
 * Holds a header row's display state (texts, logo, local image, and flags for the edit, add and
 * no-data views), which subclasses load in initData; the edit and add click hooks do nothing
 * unless overridden.
 */
package com.qualetro.mychat.parentviewmodel

import android.graphics.drawable.Drawable

abstract class DCHeaderPVM() : DCAdapterPVM() {

    var bModel: Any? = Any()
    var mLocalImage: Drawable? = null
    var mTitleText: String? = ""
    var mDescriptionText: String? = ""
    var mLogoUrl: String? = ""
    var lAddButtonText: String? = ""
    var mType: String? = ""
    var noDataText: String? = ""
    var mListner: Any? = Any()
    var isEditVisible: Boolean? = true
    var isAddVisible: Boolean? = true
    var isShowNoData: Boolean? = false


    open abstract fun initData(data: Any?, pos: Int?, listner: Any?)

    open fun editButtonClick() {

    }

    open fun addButtonClick() {

    }
}
