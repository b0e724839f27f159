/*
 * Holds the state of an in-app dialog: a title whose input lives in LiveData, a description,
 * header, bottom and apply-button texts, and a list with a current position. Subclasses must
 * implement initData, which receives the listener, list and position, and also onActivityResult.
 * The text, state and click hooks do nothing unless overridden.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.Intent
import android.graphics.drawable.Drawable

import androidx.lifecycle.MutableLiveData

import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCInAppDialogPVM : DCToolBarPVM() {

    var mainDrawable: Drawable? = null

    var titleID = 0
    var titleText: String? = ""
    var titleInputValue: MutableLiveData<String>? = MutableLiveData()
    var titleHint: String? = ""
    var titleVisiblity = true

    var descText: String? = ""
    var descInputValue: String? = ""
    var descHint: String? = ""
    var descVisiblity = true

    var headerText: String? = ""
    var applyButtonText: String? = ""
    var bottomText: String? = ""
    var arrayList: ArrayList<Any>? = ArrayList()

    var currentPosition: Int = 0

    var applyButtonClickable = true
    var typeInApp: String? = ""
    /**
     * Created empty, so observers receive nothing until a subclass sets a state.
     */
    var applyButtonState: MutableLiveData<DCEnumAnnotation> = MutableLiveData()

    abstract fun initData(listener: Any, list: ArrayList<Any>?, position: Int)

    open fun titleTextClick() {

    }

    open fun descTextChangeListner(charSequence: CharSequence) {

    }

    open fun buttonStateWork() {

    }

    open fun successWork() {

    }

    open fun applyButtonClick() {

    }

    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

}
