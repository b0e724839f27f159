/*
 * Loads a paged notification list from DcNotificationRepo and merges each page into listData,
 * inserting a date header before the first item of each new day. Paging depends on shared fields:
 * currentOffset chooses the page, isAlreadyInAsync blocks overlapping requests, and
 * isFromSwipeToRefresh marks a reload from offset 1. The repository's success callback supplies
 * the next offset, and an offset of 0 stops further loading. intitData must run first, because the
 * callbacks cast callBackListener to OnNotificationListListener. Errors and empty results are
 * reported through mProgressState together with the errorState or noDataState fields.
 */
package com.qualetro.mychat.ui.notification.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.core.samvaad.utils.DCTimeUtils
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DcNotificationListPVM
import com.qualetro.mychat.ui.notification.DcNotificationRepo
import com.qualetro.mychat.ui.notification.listener.OnNotificationListListener
import com.qualetro.mychat.ui.notification.m.DCNotificationBModel
import com.qualetro.mychat.ui.notification.m.DCNotificationBandBModel
import com.qualetro.mychat.ui.notification.m.DcNotificationDataBModel
import com.qualetro.mychat.ui.notification.m.DcNotificationHeaderBModel
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.NetworkUtil
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcNotificationListVM : DcNotificationListPVM() {

    init {
        // The repository receives the same mProgressState that getState returns, so progress it
        // posts reaches the same observers.
        repository = DcNotificationRepo(mProgressState)
        stickedButtonText = DCLocale.getInstance().k1193
    }

    /**
     * Retries the request at the current offset, for example after the first-page error dialog.
     */
    override fun firstButtonClick() {
        getList()
    }

    override fun getList() {
        // An offset of 0 means there are no more pages, so the call returns without changing
        // anything. Only swipeToRefrsh, which sets the offset to 1, can start paging again.
        if (currentOffset == 0) {
            return
        } else if (!isAlreadyInAsync!!) {
            isAlreadyInAsync = true
            if (isFromSwipeToRefresh) {
                mSwipeEnable.value = true
            }
            (repository as DcNotificationRepo).getNotifications(currentOffset, isFromSwipeToRefresh, object : OnGlobalCallWithOffsetListener {
                override fun onError(value: Any, offset: Int) {
                    if (isFromSwipeToRefresh) {
                        mSwipeEnable.value = isFromSwipeToRefresh
                        mSwipeRefresing.value = false
                    }
                    // The flags are cleared before the error is reported, so a later retry or
                    // scroll can send a new request.
                    isFromSwipeToRefresh = false
                    isAlreadyInAsync = false
                    if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        // A failed first page with a connection sets the retry dialog texts and
                        // state 2. Any later page, or any failure without a connection, sets state
                        // 11 and leaves the rows already shown in place.
                        if (currentOffset == 1) {
                            errorState.msg = DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_REQUEST
                            errorState.okButtonTitle = DCGlobalDataHolder.globalRetryButton
                            errorState.cancelbuttonTitle = ""
                            CallbackHelper.setEnumValue(mProgressState, 2)
                        } else {
                            CallbackHelper.setEnumValue(mProgressState, 11)
                        }

                    } else {
                        CallbackHelper.setEnumValue(mProgressState, 11)
                    }
                }

                override fun onSuccess(fetchedValue: Any, offset: Int, extraData: String?) {
                    isAlreadyInAsync = false
                    if (isFromSwipeToRefresh) {
                        mSwipeEnable.value = isFromSwipeToRefresh
                        mSwipeRefresing.value = false
                    }
                    isFromSwipeToRefresh = false
                    try {
                        val allStickedList: MutableList<Any>
                        // The result is either a wrapper that holds the list and an optional band,
                        // or a plain list.
                        if (fetchedValue is DcNotificationDataBModel) {
                            allStickedList = fetchedValue.notificationList as MutableList<Any>
                            // The band is read only from the first page, so later pages cannot
                            // replace or remove the sticky view.
                            if (currentOffset == 1) {
                                notificationBand = fetchedValue.notificationBand
                                isToStickedView = notificationBand != null
                                if (notificationBand != null && notificationBand is DCNotificationBandBModel) {
                                    stickedText = (notificationBand as DCNotificationBandBModel).totalText
                                    stickedButtonText
                                }

                            }
                        } else {
                            allStickedList = fetchedValue as MutableList<Any>
                        }
                        // Every first-page load, including a refresh, clears the current rows and
                        // tells the listener before the new rows are merged.
                        if (currentOffset == 1) {
                            if (listData != null) {
                                listData!!.clear()
                            }
                            (callBackListener as OnNotificationListListener).onListFetched(listData!!);

                        }

                        // An empty page sets the no-data state only when no rows are shown.
                        if (allStickedList.isEmpty() && listData.isNullOrEmpty()) {
                            noDataState.image=R.drawable.ic_empty_notification_v1_5
                            noDataState.title=DCLocale.getInstance().k1058
                            noDataState.msg= DCLocale.getInstance().k1059
                            mProgressState.value = DCEnumAnnotation(4)
                        } else {
                            // Header texts already in listData are collected, so a day that spans
                            // two pages gets only one header. For example, if page 1 ends with
                            // "Today" items, page 2's "Today" items join that group without a new
                            // header.
                            var headerlist: HashSet<String> = hashSetOf()
                            val tempList = arrayListOf<Any>()
                            if (listData!!.isNotEmpty()) {
                                for (obj in listData!!) {
                                    if (obj is DcNotificationHeaderBModel) {
                                        headerlist.add(obj.text!!)
                                    }
                                }
                            }
                            // Insert a date header before the first notification of each day
                            for (item in allStickedList as MutableList<DCNotificationBModel>) {
                                // A header is added only for a date not yet seen. Items dated A,
                                // A, B give header A, item, item, header B, item. A later item
                                // dated A gets no new header and sits under B.
                                val date = DCTimeUtils.getFormattedMessageDate(item.dateOfCreation)
                                if (!headerlist.contains(date)) {
                                    headerlist.add(date)
                                    var headerBModel = DcNotificationHeaderBModel()
                                    headerBModel.text = date
                                    tempList.add(headerBModel)
                                }
                                tempList.add(item)
                            }
                            // When no rows are shown, the new rows replace the list and the
                            // listener receives the whole list. Otherwise they are appended, and
                            // onListAdded gets the start index, which is the old size. For
                            // example, with 20 rows and a page of 12 rows plus headers, the call
                            // is onListAdded(20, those rows).
                            if (listData!!.isEmpty() ) {
                                listData = tempList
                                (callBackListener as OnNotificationListListener).onListFetched(listData!!);
                            } else {
                                var sizeTemp=listData?.size;
                                listData?.addAll(tempList)
                                (callBackListener as OnNotificationListListener).onListAdded(sizeTemp!!,tempList);
                            }
                        }
                    } catch (e: Throwable) {
                        // A failure while merging is only printed. The request flags were already
                        // reset above, so paging can continue.
                        e.printStackTrace()

                    }
                    // The next offset is stored even when the merge threw. The next scroll
                    // therefore asks for the following page rather than repeating this one.
                    currentOffset=offset;
                }
            })
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Stores the listener and the title, then loads the first page. It must come before any other
     * call that reaches getList.
     */
    override fun intitData(listener: Any?, toolBarTitle: String?) {
        callBackListener = listener as OnNotificationListListener
        TAG
        // A null or blank title falls back to the localized default.
        if (toolBarTitle == null || toolBarTitle!!.isBlank()) {
            mToolBarTitle = DCLocale.getInstance().k755
        } else {
            mToolBarTitle = toolBarTitle!!
        }
        getList()
    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * Loads the next page. Repeated scroll events while a request is pending are ignored by the
     * flag in getList.
     */
    override fun scrollTo() {
        getList()
    }

    override fun stickButtonClicked() {

        // The click does anything only when the first page supplied a DCNotificationBandBModel. It
        // logs an analytics click event, then navigates using the button target's type and url,
        // both of which may be null.
        if (notificationBand != null && notificationBand is DCNotificationBandBModel) {
            val builder = UtilityDispatcher.buildEvent("CLICK")
                .entityType(GRProductType.FEED.id).screenName("NOTIFICATION_LIST").actionType("CLICK").actionOn("VIEW_CASES").ctaType("BUTTON")
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(DcNotificationListVM::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
            DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, (notificationBand as DCNotificationBandBModel).button?.target?.type, jdata = (notificationBand as DCNotificationBandBModel).button?.target?.url, entryPoint = "GR_FILTER", analyticsScreenName = "NOTIFICATION_LIST")
        }
    }

    /**
     * The offset goes back to 1, which also restarts paging after it stopped at 0. The first-page
     * path then clears the old rows.
     */
    override fun swipeToRefrsh() {
        isFromSwipeToRefresh = true
        currentOffset = 1
        getList()
    }
}
