/*
 * Abstract base for a channel list item model that keeps row text, image paths, and subscription
 * and terms state as plain mutable properties. Subclasses must supply initData and onItemClick.
 * The other hooks are empty by default, so a subclass overrides only the ones its row uses.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

import src.dcapputils.utilities.DCEnumAnnotation

abstract class DCChannelChildAdpPVM : DCAdapterPVM() {

    var mData: Any? = ""
    var mPos: Int = 0
    var mTitle: String? = ""
    var mDesc: String? = ""
    var mSubDesc: String? = ""
    var showImage: Boolean = false
    var mImagePath: String? = ""
    var mBannerImagePath: String? = ""
    var mLogo: String? = ""
    var mId: Int? = 0
    var mSafeUrl: String? = ""
    var mSectionKey: String? = ""
    var analytics: Any? = null
    var channelLayoutClickable: Boolean = true
    var subscribeButtonText: String? = ""
    var subscirbeButtonFlag: Boolean = true
    var showSubscribeButton: Boolean = false
    var isSubscribed: Int? = 0
    var iHaveReadText: String? = ""
    var tncText: String? = ""
    var mTncUrl: String? = ""
    @get:Bindable
    var tnCSelected: Boolean = true
    var mListner:Any? = Any()
    @get:Bindable
    var showTncLayout: Boolean = false
    abstract fun initData(data:Any?, pos:Int, listner: Any?)
    open fun setAnalyticData(analytics:Any?) {}
    open fun destroyView(){}

    abstract fun onItemClick(pos:Int)
    open fun checkBoxClick(){}
    open fun tncClick(){}
    open fun subscribeButtonClick(){}
    open fun registerMProgressState(mState: MutableLiveData<DCEnumAnnotation>){}

}
