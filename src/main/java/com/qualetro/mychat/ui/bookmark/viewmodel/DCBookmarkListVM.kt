/*
 * Drives a bookmark tab list screen: it sets the toolbar title, asks DCBookmarkRepo for the
 * bookmark tabs and publishes them through the inherited dataList. mProgressState is handed to the
 * repo and returned by getState, so progress and the empty-state switch go through one LiveData.
 * initData starts the first load, firstButtonClick repeats the same fetch, and onPageSelected
 * relies on dataList already holding DCTabDataBModel items.
 */
package com.qualetro.mychat.ui.bookmark.viewmodel

import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCTabListFragmentPVM
import com.qualetro.mychat.ui.bookmark.DCBookmarkRepo
import com.qualetro.mychat.ui.bookmark.model.DCDataBookmarkBModel
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation

class DCBookmarkListVM : DCTabListFragmentPVM() {
    /**
     * Holds whatever analyticsInfo receives; no other member here reads it.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    /**
     * Fills the no-data text at construction, so the placeholder has a title and message before
     * any response arrives.
     */
    init {
        noDataState.title = DCLocale.instance.k1056
        noDataState.msg = DCLocale.instance.k1057
    }

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }
    override fun stateWork(value: Any) {
        super.stateWork(value)
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(
        data: Any?,
        deepLinkData: String?,
        listener: Any?,
        toolbarTitle: String?
    ) {
        // A null, empty or whitespace-only title such as "  " falls back to the localized default.
        if (toolbarTitle.isNullOrBlank()) {
            mToolBarTitle = DCLocale.instance.k766
        } else {
            mToolBarTitle = toolbarTitle
        }
        // The repo gets mProgressState so it can update the shared progress state while the
        // request runs.
        DCBookmarkRepo(mProgressState).getBookmarkList(
            1,
            1,
            0,
            false,
            object : OnGlobalCallWithOffsetListener {
                override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                    if (value is DCDataBookmarkBModel) {
                        // A null tabArray becomes an empty list, so dataList holds a non-null list
                        // after every successful response.
                        dataList.value = (value.tabArray ?: arrayListOf<Any>()) as ArrayList<Any>
                        // Show the empty placeholder when no bookmark tabs came back
                        if (value.tabArray == null || (value.tabArray!!.isEmpty() && dataList.value!!.isEmpty())) {
                            // Image, title and message are all set before the state change, so the
                            // placeholder is complete when observers react to it.
                            noDataState.image = R.drawable.ic_empty_bookmark_v1_5
                            noDataState.title = DCLocale.instance.k1056
                            noDataState.msg = DCLocale.instance.k1057
                            CallbackHelper.setEnumValue(
                                mProgressState,
                                4
                            )
                        }
                    }
                }

                override fun onError(value: Any, offset: Int) {
                }
            })
    }

    override fun firstButtonClick() {
        super.firstButtonClick()
        // Repeats the initData request with the same arguments and handling, reloading the list
        // from scratch.
        DCBookmarkRepo(mProgressState).getBookmarkList(
            1,
            1,
            0,
            false,
            object : OnGlobalCallWithOffsetListener {
                override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                    if (value is DCDataBookmarkBModel) {
                        dataList.value = (value.tabArray ?: arrayListOf<Any>()) as ArrayList<Any>
                        // Show the empty placeholder when no bookmark tabs came back
                        if (value.tabArray == null || (value.tabArray!!.isEmpty() && dataList.value!!.isEmpty())) {
                            noDataState.image = R.drawable.ic_empty_bookmark_v1_5
                            noDataState.title = DCLocale.instance.k1056
                            noDataState.msg = DCLocale.instance.k1057
                            CallbackHelper.setEnumValue(
                                mProgressState,
                                4
                            )
                        }
                    }
                }

                override fun onError(value: Any, offset: Int) {
                }
            })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the parent's handling, passes the back press on to the activity held by
        // ApplicationLifecycleManager.
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * Notifies the selected tab's fragment of the page change only when it is a
     * DCTabItemListFragment; other fragment types are ignored.
     */
    override fun onPageSelected(pos: Int) {
        ((dataList.value?.get(pos) as DCTabDataBModel).tabItemFragment as? DCTabItemListFragment)?.viewPagerChange()
    }
}
