/*
 * Abstract base for a channel detail model that holds cover, profile and powered-by images, about
 * text, a list of entries, and subscription and terms state. Every action, from initData to
 * destroyView, is abstract, so each subclass must implement all of them.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

import java.util.ArrayList

import src.dcapputils.utilities.DCEnumAnnotation

abstract class DCChannelDetailAdapterPVM : DCAdapterPVM() {
    var mData: Any? = Any()
    var mId: Any? = Any()
    var mCoverImage: String? = ""
    var mProfileImage: String? = ""
    var mPoweredByImage: String? = ""
    var mTitle: String? = ""
    var mDesc: String? = ""
    var mSubDesc: String? = ""
    var showImage: Boolean = false
    var mArrayList: ArrayList<Any?>? = ArrayList()
    var mAboutUs: String? = ""
    var mAboutUsTitle: String? = ""
    var subscribeButtonText: String? = ""

    var subscribeButtonVisible: Boolean = true
    var isSubscribed: Int? = 0
    var iHaveReadText: String? = ""
    var tncText: String? = ""
    var tncUrl: String? = ""
    @get:Bindable
    var tnCSelected: Boolean = true
    var showBanner:Boolean = true
    var showProfilePicture:Boolean = true
    var isToShowPostLayout: Boolean = false
    var showTopLayout:Boolean = true
    var mReadMore: String? = ""
    var callBackListener: Any? = null

    var alertBoxShowFirstTime: Boolean = true
    var isProductView: Int? = 1
    var postViewText: String? = ""
    var alertTime = 3000L

    abstract fun initData(data: Any?, listner: Any?)

    abstract fun updateProgress(mProgressState:MutableLiveData<DCEnumAnnotation>)
    abstract fun showAlertBox()
    abstract fun checkBoxClick()
    abstract fun tncClick()
    /**
     * A default declared on an abstract function applies to every override, and Kotlin forbids
     * overrides from redeclaring it, so a call with no argument passes false.
     */
    abstract fun subscribeButtonClick(showAlert:Boolean = false)
    abstract fun subscribeApi()
    abstract fun readMoreClick()
    abstract fun destroyView()
}
