/*
 * Base for one profile-info list row: subclasses must implement initData to fill these display
 * fields from untyped data, position and listener, and may override the click hooks, which do
 * nothing by default.
 */
package com.qualetro.mychat.parentviewmodel

import android.graphics.drawable.Drawable

abstract class DCProfileInfoAdpPVM : DCAdapterPVM() {
    abstract fun initData(data: Any?, pos: Int?, listner: Any?, arrayListSize: Int? = 0)
    open fun onItemClick() {}
    open fun addButtonClick() {}
    var dataBModel: Any? = Any()
    var mTitle: String? = ""
    var mDesc : String? = ""
    var mSubDesc : String? = null
    var mImageUrl : String? = ""
    var listner: Any? = Any()
    /**
     * Starts at -1, which is outside any valid list position.
     */
    var mPos: Int? = -1
    var mType: String? = ""
    var isShowBottomSeprator: Boolean = false
    var mButtonText: String? = ""
    var mLocalDrawable : Drawable? = null
    var mTargetKey: String? = ""
    var mTargetId: Int? = 0
    var mTargetUrl: String? = ""

}
