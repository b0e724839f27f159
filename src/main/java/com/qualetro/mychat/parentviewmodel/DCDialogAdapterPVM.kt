/*
 * Holds per-row binding state for a dialog list item: display flags, text, image and URL fields,
 * selection state and backing lists. The layout observes the fields marked @Bindable.
 */
package com.qualetro.mychat.parentviewmodel

import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R

abstract class DCDialogAdapterPVM : DCAdapterPVM() {

    /**
     * This init block appears first in the class body, so it runs before the property initializers
     * below.
     */
    init {
        TAG = "DCDialogAdapterPVM"
    }

    var mIsToShowSubRowValue: Boolean = false
    var localDrawble: Drawable? = null
    var mLocalImage: Int = 0
    var mTypeOFView:Int = 0
    /**
     * The row defaults to a radio button, with the checkbox, arrow and images hidden.
     */
    var mIsToShowCheckBox:Boolean?=false
    var mIsToShowRadioButton:Boolean?=true
    var mIsToShowRightArrow:Boolean?=false
    var mIsToShowLargeImage:Boolean?=false
    var mIsToShowImage:Boolean?=false
    /**
     * Plain assignment does not refresh the layout; a notifyPropertyChanged call with this
     * property's BR id is needed.
     */
    @Bindable
    var mRowValue: String? = ""
    @Bindable
    var mRowAuthorValue: String? = ""
    var mSubRowValue: String? = ""
    var mRowId: Int? = 0
    var mParentRowId: Int? = 0
    var mKey:String?=""
    var mTopKey:String?=""
    var bModel:Any?=null
    var mPressence:Int?=-1
    @Bindable
    var mImageUrl: String? = ""
    var mFileUrl:String?=""
    var mSafeUrl:String?=""
    var mMediaType:String?=""
    var mlistener: Any?=null
    var mCheckedPos:Int=-1
    var placeHolder:Int=R.drawable.image_placeholder_v1_5_new
    var currentOffset:Int=1
    var selectedList:MutableList<Any>?= ArrayList()
    var childList:List<Any>?= ArrayList()
    var filterList:ArrayList<Any>?= ArrayList()
    var isDisableCheckBox:Boolean=false
    var sourceType:String?=""
    var communitySelectedList:MutableList<String> ?=ArrayList()
    var mIsLimitAplicable=true

    @Bindable
    var misSelected:Boolean? = false
    @Bindable
    var subtitle:String? = ""

    /**
     * Overrides inherit the default type = 0 and cannot redeclare it.
     */
    abstract fun initData(data: Any, position: Int, listener: Any, type: Int = 0)

    abstract fun onItemSelected( position: Int)
    /**
     * These are open no-op hooks; a subclass overrides only the ones its row uses.
     */
    open fun selectedList(list:List<Any>){

    }
    open fun setLimitAplicable(isLimitAplicable:Boolean=true){

    }
    open fun checkBoxClick(){

    }
    open public fun filterList(list:ArrayList<Any>?){

    }

    abstract public fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?)



}
