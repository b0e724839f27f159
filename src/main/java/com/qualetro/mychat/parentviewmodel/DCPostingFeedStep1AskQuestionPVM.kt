/*
 * An abstract base for the ask-question posting step. It stores content text, tagged users and
 * poll options, and publishes poll lists through mPollLiveData. Subclasses supply all behavior,
 * from typing to saving.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.MutableLiveData
import src.dcapputils.viewmodel.DCParentVM

abstract class DCPostingFeedStep1AskQuestionPVM : DCParentVM(){
    var data:Any?=null
    var mListner:Any?=null
    /**
     * Holds no value until a subclass sets one.
     */
    var mPollLiveData: MutableLiveData<ArrayList<Any>> = MutableLiveData()
    var mPollArrayList: ArrayList<Any>?=null
    var mContent:String?=""
    var mTaggedUsers:ArrayList<Any> = ArrayList()
    abstract fun typeContent(charSequence: CharSequence)
    abstract  fun initData(data:Any?,listner: Any?)
    abstract  fun addAnotherClick()
    abstract  fun removeItem(pos:Int)
    abstract  fun updateItem(pos:Int?, value:String?)
    abstract fun isValidFeedModel(data:Any?):Boolean
    abstract fun saveData()
}
