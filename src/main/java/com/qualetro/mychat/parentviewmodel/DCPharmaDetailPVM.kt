/*
 * Holds display state for a toolbar detail page. The page has cover and profile images, about and
 * read-more text, an item list, a subscribe button and terms acceptance. A subclass must implement
 * initData, callApi and viewMoreClick; the other click handlers are empty open hooks that it
 * overrides only as needed.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.MutableLiveData

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCPharmaDetailPVM : DCToolBarPVM() {
    var mData: Any? = Any()
    var mId: Any? = Any()
    var mCoverImage: MutableLiveData<String> = MutableLiveData()
    var mProfileImage: MutableLiveData<String> = MutableLiveData()
    var mTitle: String? = ""
    var mDesc: String? = ""
    var mSubDesc: String? = ""
    var mArrayList: ArrayList<Any>? = ArrayList()
    var mAboutUs: String? = ""
    var mAboutUsTitle: String? = ""
    var mReadMore: String? = ""
    var aboutIsVisible: Boolean = true
    /**
     * Exposed as LiveData so observers update when the subscription state changes; it holds no
     * value until one is posted.
     */
    var isSubscribed: MutableLiveData<Int> = MutableLiveData()
    var subscribeButtonText: String? = ""
    var iHaveReadText: String? = ""
    var tncText: String? = ""
    var tncUrl: String? = ""
    var isTnCSelected: Boolean = true

    abstract fun initData(id: Any?, listner: Any?)
    open fun onTypeChecked(isChecked: Boolean) {

    }
    open fun tncClick() {
    }

    abstract fun callApi()
    abstract fun viewMoreClick(pos: Int)
    open fun readMoreClick() {

    }

    open fun subscribeButtonClick() {
    }

    open fun removeItem(pos: Int, key: String?) {
    }
}
