/*
 * Base state for one row in a draft list: the shown model, its text, labels, id, time, media and a
 * poll flag, plus hooks for init and clicks.
 */
package com.qualetro.mychat.ui.newpost.viewmodel

import src.dcapputils.viewmodel.DCParentVM

abstract class DQDraftAdapterPVM : DCParentVM() {

    var bModel:Any? = null
    var mDescription:String? = ""
    var mDeleteText:String? = ""
    var mEditText:String? = ""
    var mId:Int = 0
    var mTime:String? = ""
    var mInnerList:ArrayList<Any> = ArrayList()
    var mPostType:String?= ""
    var hasPoll:Boolean = false
    abstract fun initData(data:Any?,listner:Any?)
    abstract fun itemClick()
    abstract fun editClick()
    abstract fun deleteClick()

}
