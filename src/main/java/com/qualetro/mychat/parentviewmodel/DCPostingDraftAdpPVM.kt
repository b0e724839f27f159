/*
 * Holds state for one saved draft row and extends DCParentVM directly, not DCAdapterPVM. initData
 * binds the data and listener, and a subclass handles the item, delete and edit clicks.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCParentVM

abstract class DCPostingDraftAdpPVM : DCParentVM() {
    var mId: Int = 0
    var mDescription: String? = "'"
    var mDeleteText: String? = ""
    var mEditText: String? = ""
    var mTime: String? = ""
    var mPostType: String? = ""
    var bModel: Any? = null
    var mInnerList: ArrayList<Any> = ArrayList()

    abstract fun initData(data: Any?, listner: Any?)

    abstract fun itemClick()

    abstract fun deleteClick()

    abstract fun editClick()
}
