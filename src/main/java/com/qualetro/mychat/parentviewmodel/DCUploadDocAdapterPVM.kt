/*
 * Abstract base for one row of a document-upload list, built on DCAdapterPVM. It keeps the row's
 * header, input, button, option and verification state in public mutable fields. Those fields
 * default to empty, false or -1. Every behaviour is left to subclasses: setup, clicks, text
 * changes, search, selection, image removal and the header and uploading lists. The init block
 * only overwrites the inherited TAG.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.utilities.DCEnumAnnotation

abstract class DCUploadDocAdapterPVM : DCAdapterPVM(){

    var repository: Any? = null
    var misBothFieldRequired : Boolean = false
    var mlistener : Any = Any()
    /**
     * Starts at -1, a value no list index takes.
     */
    var mInputPosition: Int = -1
    var mHeaderTitle: String = ""
    /**
     * Nullable text fields start as empty strings rather than null, so they stay non-null until a
     * caller assigns null.
     */
    var mHeaderThumbUrl: String? = ""
    var mListAutoData: List<Any> = ArrayList()
    var minfoImageUrl: String? = ""
    var mGiveOptionType: String = ""
    var mButtonText: String? = ""
    var tvBrowseFile: String? = ""
    var tvTitleName: String? = ""
    var mOptionTitle: String? = ""
    var mPlaceHolder: String? = ""
    var tvFileName: String? = ""
    var mInputFieldValue: String? = ""
    var isDocRequired: Boolean? = false
    var textDocRequiredText: String? = ""
    var mType: String? = ""
    var misButtonAdded: Boolean = false
    var misEditFieldAdded: Boolean = false
    var misHeader: Boolean = false
    var misInfoIcon: Boolean = false
    var isVerified: Boolean = false
    var misToGiveOption: Boolean = false


    /**
     * Private, so it is read and written only through getMSelectedData and setMSelectedData below.
     */
    private var mSelectedData : String? = ""

    fun getMSelectedData(): String? {
        return mSelectedData
    }

    fun setMSelectedData(mSelectedData: String?) {
        this.mSelectedData = mSelectedData
    }

    init {
        // TAG is inherited; this runs after the superclass constructor and replaces whatever value
        // it set.
        TAG = "DCUploadDocAdapterPVM"
    }

    //for input field type
    var mInputType: DCEnumAnnotation = DCEnumAnnotation(1)
    var uploadButtonClickable: Boolean = true
    abstract fun onButtonClick()
    abstract fun onInfoClick()


    abstract fun initData(data: Any, listener: Any, type: String)
    abstract fun getHeaderList(): List<Any>?
    abstract fun getUploadingImages(): List<Any>?
    abstract fun onTextChanged(s: CharSequence)
    abstract fun searchData()
    abstract fun onItemSelected(position: Int, data: Any)
    abstract fun removeUploadingImage(position: Int, data: Any)



    //for input field type
    var isInputRequired: Boolean? = true
    var isUploadButtonRequired: Boolean? = true
    var isOrOptionRequired: Boolean? = true

    /**
     * Defaults to a plain Any() instance, so it is never null even before any data is set.
     */
    var bModel: Any = Any()


}
