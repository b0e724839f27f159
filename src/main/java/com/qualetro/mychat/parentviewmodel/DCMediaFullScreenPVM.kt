/*
 * Declares the abstract base view model for a full-screen media view. It holds the position, the
 * id and the observable dataList that a subclass fills. It declares abstract setup, id lookup and
 * item removal, plus open hooks for clicks, captions and activity results that do nothing unless
 * overridden.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.qualetro.api.model.OnBoarding.registration.DCUploadImageBModel

import java.util.ArrayList

import src.dcapputils.viewmodel.DCParentVM

abstract class DCMediaFullScreenPVM : DCParentVM(){
    var mData : Any? = null
    var mCurrenPos : Int = 0
    var mId : Int = 0
    var dataList : MutableLiveData<ArrayList<Any>>? = MutableLiveData<ArrayList<Any>>()
    abstract fun initData(data: Any?,listner: Any?,id : Any?)
    var tempList : ArrayList<DCUploadImageBModel>? = ArrayList()
    abstract fun getVideoId(position: Int): Int
    abstract fun removeItem(pos :Int)
    /**
     * All three parameters are nullable, so an override must handle a missing request code, result
     * code or Intent.
     */
    open fun onActivityResult(requestCode: Int?, resultCode: Int?, data: Intent?) {}
    open fun sendClick(){}
    open fun rotateButtonClick(){}
    open fun onBackClick(){}
    open fun setCaptionTextFromOutside(){}
    open fun onCaptionTextChangeListner(inputText : CharSequence?){}

    var title: String? = ""
    var addACaptionHint: String? = ""
}
