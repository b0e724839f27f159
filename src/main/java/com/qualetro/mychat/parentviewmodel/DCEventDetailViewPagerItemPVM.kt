/*
 * Holds the state for one event detail page in nullable fields that start empty rather than null,
 * and leaves loading and every user action to a subclass.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCParentVM

abstract class DCEventDetailViewPagerItemPVM: DCParentVM() {
    var mData:Any? = Any()
    var mDaysList:ArrayList<Any>? = ArrayList()
    var mAboutTitle:String?= ""
    var mAbout:String? = ""
    var mReadMore:String? = ""
    var mMediaTitle:String? = ""
    var mMediaDesc:String? = ""
    var viewAllMediaText:String?=""
    var mCommentList:ArrayList<Any>? = ArrayList()
    var mWriteACommentText:String?=""
    var mRelatedItems:ArrayList<Any>? = ArrayList()

    /**
     * Subclasses fill the fields above from data here; nothing in this class calls it.
     */
    abstract fun initData(data:Any?, listner: Any?)
    abstract fun onTextChanged(text: CharSequence?)
    abstract fun readMoreClick()
    abstract fun viewMoreMediaClick()
    abstract fun showAllComments()
    abstract fun addComment()
}
