/*
 * Runs a CME list screen in one of two modes picked by the identifier string: "online" pages a
 * course list with paid/all tabs and a speciality filter, while "offline" shows only the vault
 * summary rows (myVault and myVaultMoreOption) taken from a DcCmeParentBModel. initData must run
 * first, because it sets the listener, the repository, the mode and the local broadcast receiver,
 * and the other methods cast callBackListener and repository without checks. Fetches go through
 * getList, which reads and advances the inherited mOffset and guards with isApiInProgress and
 * mRequestId. Filter, tab, swipe and broadcast handlers reset mOffset to 1 before calling getList
 * again. Every result reaches the UI through DcOnCmeListListener callbacks and numeric progress
 * codes set on mProgressState.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quarero.resourcelib.R
import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.core.realm.DCRealmController
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.parentviewmodel.DCCmeListFragmentPVM
import com.qualetro.mychat.ui.channel.DCProductFilterDialog
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import com.qualetro.mychat.ui.cme.listener.DcOnCmeListListener
import com.qualetro.mychat.ui.cme.model.DCMyVaultMoreOptionBModel
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.cme.model.DcCmeParentBModel
import com.qualetro.mychat.ui.cme.model.DcCmeTabBModel
import com.qualetro.mychat.ui.cme.repo.DcCmeRepo
import com.qualetro.mychat.ui.cme.utils.CmeUtils
import com.qualetro.mychat.ui.download.Download
import com.qualetro.mychat.ui.search.model.DCSearchLocalBModel
import com.qualetro.obfuscated.UtilHelpers
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.NetworkUtil
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCValidation
import org.json.JSONArray
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import java.util.ArrayList
import java.util.Calendar

/**
 * Keeps no list state of its own apart from mRequestId. dataList, filterList, bModel, mOffset,
 * isApiInProgress, the state models and the LiveData all come from DCCmeListFragmentPVM and are
 * shared by every handler below.
 */
class DCCmeListFragmentVM : DCCmeListFragmentPVM() {
    /**
     * Counts getList calls. Each call captures ++mRequestId, and its callbacks drop any answer
     * whose captured id is no longer the latest. The first load in initData does not take an id,
     * so its answer is never dropped this way.
     */
    private var mRequestId = 0

    /**
     * A listener that is not a DcOnCmeListListener throws ClassCastException here. An identifier
     * that is null or not a String leaves mType as it was.
     */
    override fun initData(identifier: Any?, listner: Any?) {
        callBackListener = listner as DcOnCmeListListener
        repository = DcCmeRepo(mProgressState)
        if (identifier != null && identifier is String) {
            mType = identifier
        }

        TAG
        // Must come before the registration below, which dereferences receiver with !! and would
        // throw if it were still null.
        initReceiver()
        // Only an mType of exactly "offline" listens for "broadcastCmeBModel". Any other value,
        // including null, listens for "broadcastCmeMainList".
        if (true == mType?.equals("offline")) {
            CallbackHelper.registerReceiver(receiver, "broadcastCmeBModel", LocalBroadcastManager.getInstance(DocApplication.getContext()), receiver!!)
        } else {
            CallbackHelper.registerReceiver(receiver, "broadcastCmeMainList", LocalBroadcastManager.getInstance(DocApplication.getContext()), receiver!!)
        }
        // When isToCallApi is false, nothing loads here. The list is loaded later by
        // isToCallApi(true), which calls getList.
        if (isToCallApi) {
            // The first load uses a fresh repo with the first page (1, whose answer carries the vault
            // and headers), no speciality ids and no swipe. Paging from then on goes through getList
            // and the repository field.
            DcCmeRepo(mProgressState).getCmeList(1, ArrayList(), false, isPaid, object : OnGlobalCallWithOffsetListener {
                // Without connectivity, only progress code 11 is set and errorState keeps its old
                // values. Otherwise a String error becomes the message, any other value falls back
                // to the localized K1073 text, and code 2 is set.
                override fun onError(value: Any, offset: Int) {
                    isApiInProgress = false
                    if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        CallbackHelper.setEnumValue(mProgressState, 11)
                    } else {
                        errorState.image = R.drawable.ic_no_cme
                        errorState.okButtonTitle = DCGlobalDataHolder.globalRetryButton
                        errorState.cancelbuttonTitle = ""
                        errorState.title = DCLocale.getInstance().getK1072()
                        if (value is String) {
                            errorState.msg = value
                        } else {
                            errorState.msg = DCLocale.getInstance().getK1073()
                        }
                        CallbackHelper.setEnumValue(mProgressState, 2)
                    }
                }

                override fun onSuccess(value: Any, offset: Int, extraData: String?) {

                    // A value that is not a DcCmeParentBModel skips every step below except
                    // clearing isApiInProgress, so mOffset and the listener are left untouched.
                    if (value is DcCmeParentBModel) {
                        bModel = value

                        // The offline branch appends the two vault rows to dataList as it stands.
                        // It does not use listCmes or listTabs, and it hides the filter view.
                        if (true == (mType?.equals("offline"))) {
                            mToolBarTitle = value.offlineHeader
                            isToShowFilterView = false

                            if (bModel != null) {
                                dataList?.add((bModel as DcCmeParentBModel).myVault!!)
                                dataList?.add((bModel as DcCmeParentBModel).myVaultMoreOption!!)
                            } else {
                                dataList?.add(DCMyVaultMoreOptionBModel())
                            }
                        } else {
                            // The online branch takes the response's listCmes and listTabs as
                            // dataList and filterList. Later pages are added onto this same list
                            // by getList.
                            mToolBarTitle = value.onlineHeader
                            textWithImageText = DCLocale.getInstance().getK1150()
                            dataList = value.listCmes as ArrayList<Any>
                            filterList = value.listTabs as ArrayList<Any>
                            // An empty first page gets code 11 without connectivity, or the
                            // no-data texts and code 4 with it. The filter view is still turned on
                            // below.
                            if (dataList?.isEmpty() == false) {
                            } else {
                                if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                                    CallbackHelper.setEnumValue(mProgressState, 11)
                                } else {
                                    noDataState.title = DCLocale.getInstance().getK1072()
                                    noDataState.msg = DCLocale.getInstance().getK1073()
                                    noDataState.image = com.qualetro.mychat.R.drawable.cme_no_data_icon
                                    CallbackHelper.setEnumValue(mProgressState, 4)
                                }
                            }
                            isToShowFilterView = true
                        }
                        (callBackListener as DcOnCmeListListener).isToShowFilterMode(isToShowFilterView)
                        (callBackListener as DcOnCmeListListener).onListFetched(dataList)
                        // The offset returned with the answer is the next page getList will
                        // request. An offset of 0 stops further paging.
                        mOffset = offset
                    }
                    isApiInProgress = false
                }
            })
        }
    }

    override fun getList(isSwipeToRefresh: Boolean) {
        super.getList(isSwipeToRefresh)
        // mOffset == 0 marks that no further page exists, so paging stops there. A null mOffset
        // still fetches. The isApiInProgress guard keeps scroll triggers from sending overlapping
        // requests. A page-1 reload goes ahead, and only the latest request's answer is used.
        if ((isApiInProgress && mOffset != 1) || (null != mOffset && mOffset == 0))
            return
        // mSwipeEnable is only ever set to true here. A plain fetch leaves it as it is.
        if (isSwipeToRefresh)
            mSwipeEnable.value = isSwipeToRefresh
        isApiInProgress = true
        // Captured by both callbacks, so an answer to an older request is recognised after a newer
        // page-1 reload has started.
        val requestId = ++mRequestId
        (repository as DcCmeRepo)!!.getCmeList(mOffset, mSelectedSpecialityIds, isSwipeToRefresh, isPaid, object : OnGlobalCallWithOffsetListener {
            // The swipe indicators are reset before the stale check, so the refresh spinner stops
            // even when the answer is then discarded.
            override fun onError(value: Any, offset: Int) {
                if (isSwipeToRefresh) {
                    mSwipeEnable.value = isSwipeToRefresh
                    mSwipeRefresing.value = false
                }
                // A stale answer returns without clearing isApiInProgress. The newer request that
                // replaced it clears the flag when its own answer arrives.
                if (requestId != mRequestId) return
                isApiInProgress = false
                if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                    // Items already on screen get code 12 instead of 11. The same split picks 7
                    // over 2 below, so an existing list is not replaced by a full-screen error.
                    if (dataList != null && dataList?.isEmpty() == false) {
                        CallbackHelper.setEnumValue(mProgressState, 12)
                    } else
                        CallbackHelper.setEnumValue(mProgressState, 11)
                } else {
                    errorState.image = R.drawable.ic_no_cme
                    errorState.okButtonTitle = DCGlobalDataHolder.globalRetryButton
                    errorState.cancelbuttonTitle = ""
                    errorState.title = DCLocale.getInstance().getK1072()
                    if (value is String) {
                        errorState.msg = value
                    } else {
                        errorState.msg = DCLocale.getInstance().getK1073()
                    }
                    if (dataList != null && dataList?.isEmpty() == false) {
                        CallbackHelper.setEnumValue(mProgressState, 7)
                    } else
                        CallbackHelper.setEnumValue(mProgressState, 2)
                }
            }

            override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                if (isSwipeToRefresh) {
                    mSwipeEnable.value = isSwipeToRefresh
                    mSwipeRefresing.value = false
                }
                if (requestId != mRequestId) return
                // Offline mode rebuilds dataList from scratch: the vault and more-option rows, or
                // a single blank DCMyVaultMoreOptionBModel when the value has another type. It
                // then falls through to the offset update below.
                if (true == mType?.equals("offline")) {
                    dataList?.clear()
                    isToShowFilterView = false
                    if (value is DcCmeParentBModel) {
                        dataList?.add(value.myVault!!)
                        dataList?.add(value.myVaultMoreOption!!)
                    } else {
                        dataList?.add(DCMyVaultMoreOptionBModel())
                    }
                    (callBackListener as DcOnCmeListListener).onListFetched(dataList as ArrayList<Any>)
                } else if (value is DcCmeParentBModel) {
                    // Example: a swipe refresh (mOffset 1) returns an empty listCmes. dataList is
                    // cleared, the listener gets the empty list, code 4 shows the no-data texts,
                    // and mOffset takes the returned offset before the early return.
                    if ((value)!!.listCmes!!.isEmpty() && (mOffset == 1)) {
                        mOffset = offset
                        isApiInProgress = false
                        dataList?.clear()
                        (callBackListener as DcOnCmeListListener).onListFetched((value)!!.listCmes as ArrayList<Any>)
                        noDataState.image = com.qualetro.mychat.R.drawable.cme_no_data_icon
                        noDataState.title = DCLocale.getInstance().getK1072()
                        noDataState.msg = DCLocale.getInstance().getK1073()
                        CallbackHelper.setEnumValue(mProgressState, 4)
                        return
                    }
                    TAG
                    (value)!!.listCmes?.size
                    dataList?.size
                    // Page 1 replaces the headers, dataList and filterList. Any other offset
                    // appends. Example: with 10 items shown and a page of 10 more, position is 10,
                    // dataList grows to 20, and onItemRangeInserted(10, those 10) is called.
                    if (mOffset == 1) {
                        mToolBarTitle = value.onlineHeader
                        textWithImageText = DCLocale.getInstance().getK1150()
                        dataList = value.listCmes as ArrayList<Any>
                        filterList = value.listTabs as ArrayList<Any>
                        (callBackListener as DcOnCmeListListener).onListFetched((value)!!.listCmes as ArrayList<Any>)
                    } else {
                        if (dataList == null)
                            dataList = ArrayList()
                        val position = dataList?.size!!
                        dataList?.addAll((value)!!.listCmes as ArrayList<Any>)
                        (callBackListener as DcOnCmeListListener).onItemRangeInserted(position, (value)!!.listCmes as ArrayList<Any>)
                    }
                }
                // This also runs when an online answer is not a DcCmeParentBModel. The offset
                // still advances even though no items were added.
                mOffset = offset
                isApiInProgress = false
            }
        })
    }

    /**
     * Ignored while any request is running. Otherwise paging restarts at page 1, and getList's
     * guard always lets an mOffset of 1 through.
     */
    override fun swipeToRefrsh() {
        if (isApiInProgress)
            return
        mOffset = 1
        getList(true)
    }

    /**
     * Only "online" mode shows the filter. Every other mode hides it and does nothing more.
     */
    override fun viewPagerChange() {
        TAG
        if (true == mType?.equals("online")) {
            (callBackListener as DcOnCmeListListener).isToShowFilterMode(true)
            // Without connectivity, a list that already has items is kept as it is. An empty list
            // shows the no-data state when mOffset is 0 (no more pages), or code 11 otherwise.
            if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                if (dataList != null && dataList?.isEmpty() == false)
                    return
                if (null != mOffset && mOffset == 0) {
                    noDataState.image = com.qualetro.mychat.R.drawable.cme_no_data_icon
                    noDataState.title = DCLocale.getInstance().getK1072()
                    noDataState.msg = DCLocale.getInstance().getK1073()
                    CallbackHelper.setEnumValue(mProgressState, 4)
                } else
                    CallbackHelper.setEnumValue(mProgressState, 11)
            } else {
                // With connectivity, a list that has items fetches its next page unless paging is
                // finished or a request is running. An empty list shows the no-data state without
                // fetching.
                if (dataList != null && dataList?.isEmpty() == false) {
                    if (null != mOffset && mOffset == 0 || isApiInProgress)
                        return
                    getList(false)
                } else {
                    if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        CallbackHelper.setEnumValue(mProgressState, 11)
                        return
                    }
                    noDataState.image = com.qualetro.mychat.R.drawable.cme_no_data_icon
                    noDataState.title = DCLocale.getInstance().getK1072()
                    noDataState.msg = DCLocale.getInstance().getK1073()
                    CallbackHelper.setEnumValue(mProgressState, 4)
                }
            }
        } else {
            (callBackListener as DcOnCmeListListener).isToShowFilterMode(false)
        }
    }

    /**
     * Acts only on a DcCmeTabBModel whose value differs from isPaid, so tapping the tab that is
     * already active does nothing. Values 1 and 2 also log their own analytics event. Any other
     * value switches tabs without logging.
     */
    override fun applyFilterFromOutside(data: Any?) {
        if (data is DcCmeTabBModel && isPaid != data.value) {
            if (data.value == 1) {
                val cmeDashBoardAnal = DcAnalyticsBModel()
                cmeDashBoardAnal.screenName = R.string.analytic_screen_cme_dashboard
                CallbackHelper.setEventAndProduct(R.string.analytic_event_cme_premium_click, cmeDashBoardAnal, 8)
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, cmeDashBoardAnal, true)
            } else if (data.value == 2) {
                val allcmeTabDetail = DcAnalyticsBModel()
                allcmeTabDetail.screenName = R.string.analytic_screen_cme_detail
                CallbackHelper.setEventAndProduct(R.string.analytic_event_cme_all_click, allcmeTabDetail, 8)
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, allcmeTabDetail, true)
            }
            // Marks exactly the tabs whose value equals the chosen one as selected and clears all
            // the others, in place in filterList.
            val itr = filterList?.listIterator()
            while (itr?.hasNext()!!) {
                val modelItr = itr!!.next() as DcCmeTabBModel
                modelItr.isSelected = modelItr.value == data.value
                itr.set(modelItr)
            }
            (callBackListener as DcOnCmeListListener).updateFilter(true, mSelectedFilters!!.size)
            isPaid = data.value!!
            // The order matters: isPaid and mOffset must be set before getList, which sends both.
            // The list is emptied and the no-data state is shown first, and it stays until the
            // page-1 answer replaces it.
            mOffset = 1
            dataList?.clear()
            (callBackListener as DcOnCmeListListener).onListFetched(dataList)
            noDataState.image = com.qualetro.mychat.R.drawable.cme_no_data_icon
            noDataState.title = DCLocale.getInstance().getK1072()
            noDataState.msg = DCLocale.getInstance().getK1073()
            CallbackHelper.setEnumValue(mProgressState, 4)
            getList(false)
        }
    }

    /**
     * Opens search with the CME product type preset in the search model.
     */
    override fun genericSecondButtonClick() {
        var model = DCSearchLocalBModel()
        model.productType = DQProductType.CME.numVal
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_search_home", model)
    }

    /**
     * Opens the CME main tab screen with the vault tab active.
     */
    override fun genericImageWithTextButtonClick() {
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_cme_main_tab_active_cmevault")
    }

    /**
     * Retries at the current mOffset, so a failed page is requested again rather than restarting
     * at page 1.
     */
    override fun firstButtonClick() {
        getList(false)
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * Paging starts only once at least 9 items are loaded. Example: with 8 items compareTo gives
     * -1 and nothing happens, while with 9 or more a next page is requested unless one is already
     * in flight.
     */
    override fun onScroll() {
        super.onScroll()
        if (dataList == null || (dataList?.size?.compareTo(9) == -1))
            return
        TAG
        if (isApiInProgress)
            return
        getList(false)
    }

    /**
     * Every mode other than "online" starts a fresh vault-visit analytic and stamps its start time
     * here. onPause later sends it and clears it.
     */
    override fun onResume() {
        if (!mType?.equals("online")!!) {
            analytic = DcAnalyticsBModel()
            (analytic as DcAnalyticsBModel).screenName = R.string.analytic_screen_cme_vault
            (analytic as DcAnalyticsBModel).eventName = R.string.analytic_event_cme_vault_visit
            (analytic as DcAnalyticsBModel).startTime = Calendar.getInstance().timeInMillis
            (analytic as DcAnalyticsBModel).productType = DQProductType.CME.numVal
            DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, analytic as DcAnalyticsBModel)
        }
    }

    /**
     * True only when bModel is a DcCmeParentBModel, since an is-check already fails on null. The
     * receiver calls this before every cast of bModel.
     */
    override fun isValidCMEParentModel(): Boolean {
        TAG
        bModel != null
        bModel is DcCmeParentBModel

        return bModel != null && bModel is DcCmeParentBModel
    }

    /**
     * Back handling is passed to whichever activity ApplicationLifecycleManager currently holds.
     */
    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * Stores the flag that initData reads. When it is true, the dashboard-visit analytic starts
     * only if none is pending, so it is recorded once per resume–pause cycle.
     */
    override fun isToCallApi(callApi: Boolean) {
        isToCallApi = callApi
        if (isToCallApi) {
            if (null == analytic) {
                analytic = DcAnalyticsBModel()
                (analytic as DcAnalyticsBModel).screenName = R.string.analytic_screen_cme_dashboard
                (analytic as DcAnalyticsBModel).eventName = R.string.analytic_event_cme_dashboard_visit
                (analytic as DcAnalyticsBModel).startTime = Calendar.getInstance().timeInMillis
                (analytic as DcAnalyticsBModel).productType = DQProductType.CME.numVal
                DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, analytic as DcAnalyticsBModel)
            }
            // No fetch is made when items are already loaded or when mType is empty.
            if (dataList != null && dataList?.isEmpty() == false || (DCValidation.isInputPurelyEmpty(mType)))
                return
            getList(false)
        }
    }

    /**
     * Sends the pending analytic and then drops it, so the next onResume or isToCallApi(true)
     * creates a new one with a new start time.
     */
    override fun onPause() {
        if (null != analytic && analytic is DcAnalyticsBModel) {
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic as DcAnalyticsBModel)
            analytic = null
        }
    }

    /**
     * isAsyncForFilter blocks repeat taps. It is set here and cleared by the delayed task at the
     * end, whether or not the dialog opened.
     */
    override fun filterViaSpeciality() {
        if (isAsyncForFilter)
            return
        val cmeDashBoard = DcAnalyticsBModel()
        cmeDashBoard.screenName = R.string.analytic_screen_cme_dashboard
        CallbackHelper.setEventAndProduct(R.string.analytic_event_cme_filter_click, cmeDashBoard, 8)
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, cmeDashBoard, true)

        isAsyncForFilter = true
        mProgressState.value = (DCEnumAnnotation(1))
        var filterDialogMain = DCProductFilterDialog()
        // The dialog gets its own ArrayList holding the current selections, so adding or removing
        // entries there does not change mSelectedFilters. The elements themselves are shared.
        val list = ArrayList<Any>()
        list.addAll(mSelectedFilters as ArrayList<DCFilterChildBModel>)
        val mActivity = ApplicationLifecycleManager.mActivity
        // When the current activity is not an AppCompatActivity, no dialog opens, but the delayed
        // reset below still runs.
        if (mActivity != null && mActivity is AppCompatActivity) {
            val supportFragmentManager = mActivity.supportFragmentManager
            filterDialogMain.registerCallBack(8, list, object : OnGlobalDataListener {
                override fun onResponse(value: Any) {
                    val oldJsonElement = Gson().toJsonTree(mSelectedFilters)
                    val newJsonElement = Gson().toJsonTree(value)
                    TAG
                    oldJsonElement.toString()
                    TAG
                    newJsonElement.toString()
                    // Compares the old and new selections as JSON. The block is skipped only when
                    // both are empty. Example: old [] and new [] are skipped, while old [a] and
                    // new [a] still go through and trigger a reload.
                    if (oldJsonElement != newJsonElement || oldJsonElement.asJsonArray.size() != 0 || newJsonElement.asJsonArray.size() != 0) {
                        TAG
                        mSelectedFilters = value as ArrayList<DCFilterChildBModel>
                        // Collects the distinct filter keys in the order they are first seen. A
                        // null key throws at the !!.
                        val listUniqueKeys = ArrayList<String>()
                        value.forEach { model ->
                            if (!listUniqueKeys.contains(model.key)) {
                                listUniqueKeys.add(model.key!!)
                            }
                        }

                        // Groups the values under their key. Example: (k1,"3"), (k1,"5"), (k2,"7")
                        // becomes [{"key":"k1","value":["3","5"]},{"key":"k2","value":["7"]}].
                        val mainObjectArray = JSONArray()

                        listUniqueKeys.forEach { keyStr ->

                            val jsonObject = UtilHelpers.jsonPut("key", keyStr)

                            val childArray = JSONArray()

                            value.forEach { model ->
                                if (keyStr == model.key) {
                                    childArray.put(model.value)
                                }
                            }

                            jsonObject.put("value", childArray)
                            mainObjectArray.put(jsonObject)
                        }

                        TAG
                        mainObjectArray.toString()

                        try {
                            mProgressState.value = DCEnumAnnotation(3)
                            // Clearing every filter empties the speciality ids, turns the filter
                            // badge off, and reloads from page 1.
                            if (mSelectedFilters == null || (mSelectedFilters?.size == 0)) {
                                mSelectedSpecialityIds?.clear()
                                (callBackListener as DcOnCmeListListener).updateFilter(false, 0)
                                mOffset = 1
                                getList(false)
                                return
                            }
                            mSelectedSpecialityIds?.clear()
                            // Each selected value is parsed as an int id. A non-numeric or null
                            // value throws, the catch below only prints it, and the badge update
                            // and reload are skipped with the id list partly filled.
                            for (model in mSelectedFilters!!) {
                                mSelectedSpecialityIds?.add(model.value?.let { Integer.parseInt(it) }!!)
                            }
                            (callBackListener as DcOnCmeListListener).updateFilter(true, mSelectedFilters!!.size)
                            mOffset = 1
                            getList(false)
                        } catch (ex: Throwable) {
                            ex.printStackTrace()
                        }

                    } else {
                        TAG
                    }
                }
            })
            DCFlowOrganizer.openDialogFragment(filterDialogMain, DCProductFilterDialog.TAG, supportFragmentManager)
        }

        // Handler() posts on the calling thread's looper. After 1000 ms it sets progress code 3
        // and unlocks the filter button again.
        Handler().postDelayed({
            mProgressState.value = DCEnumAnnotation(3)
            isAsyncForFilter = false
        }, 1000)

    }

    /**
     * Handles both broadcast actions, but initData registers only the one that matches the mode.
     * Each branch also checks mType before it changes anything.
     */
    private fun initReceiver() {
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                TAG
                // Key 11 in "online" mode removes a course only when its broadcastForID matches a
                // loaded course. It deletes the course from Realm and local storage, then reloads
                // from page 1. An unmatched id gives index -1, and nothing happens.
                if (intent?.action == "broadcastCmeMainList") {
                    if (intent?.getIntExtra("broadcastForKey", 0) == 11) {
                        if (true == (mType?.equals("online"))) {
                            val id = intent!!.getIntExtra("broadcastForID", 0)
                            // Every element of dataList is cast to DcCmeBModel, so a list that
                            // holds vault rows would throw here.
                            var index = dataList?.indexOfFirst { model -> (model as DcCmeBModel).courseId == id }
                            if ((index ?: -1) >= 0) {
                                DCRealmController.removeCME(SingleInstace.getInstace().getRealm(), id)
                                CmeUtils.removeCmeResouceFormLocal(ApplicationLifecycleManager.mActivity, (id))
                                try {
                                    TAG
                                    mOffset = 1
                                    getList(false)
                                } catch (e: Throwable) {
                                    e.printStackTrace()
                                }
                            }

                        } else {
                            // In other modes the Double extra is added to the vault score, the
                            // online certificate count goes up by one, and the two vault rows are
                            // rebuilt. A null score or count stays null because of the ?. chain.
                            val serializable = intent!!.getSerializableExtra("broadcastKeyAnotherValue")

                            // dataList is cleared before the validity check. With an invalid
                            // bModel the list stays empty and the listener is not told.
                            if (null != dataList && !dataList!!.isEmpty())
                                dataList?.clear()
                            if (isValidCMEParentModel()) {
                                if (serializable is Double) {
                                    (bModel as DcCmeParentBModel)!!.myVault?.cmePoint?.score = ((bModel as DcCmeParentBModel)!!.myVault
                                            ?.cmePoint?.score?.plus(serializable))
                                }

                                (bModel as DcCmeParentBModel)!!.myVault?.onlineCertificateCount = ((bModel as DcCmeParentBModel)!!.myVault?.onlineCertificateCount?.plus(1))
                                (bModel as DcCmeParentBModel)!!.myVaultMoreOption?.isCertificate = (true)
                                dataList?.add((bModel as DcCmeParentBModel)!!.myVault!!)
                                dataList?.add((bModel as DcCmeParentBModel)!!.myVaultMoreOption!!)
                                (callBackListener as DcOnCmeListListener).onListFetched(dataList)
                            }
                        }

                    }
                } else if (intent?.action == "broadcastCmeBModel") {
                    // Every key below acts only in "offline" mode. Each one edits bModel's vault
                    // in place and re-sends the same two rows.
                    when (intent?.getIntExtra("broadcastForKey", 0)) {
                        // Key 13 subtracts the Double from the score and decrements the offline
                        // certificate count.
                        13 -> {
                            if (true == mType?.equals("offline")) {
                                val serializable = intent?.getSerializableExtra("broadcastKeyValue")
                                if (null != dataList && !dataList!!.isEmpty())
                                    dataList?.clear()
                                if (isValidCMEParentModel()) {
                                    if (serializable is Double) {
                                        (bModel as DcCmeParentBModel)!!.myVault?.cmePoint?.score = ((bModel as DcCmeParentBModel)!!.myVault
                                                ?.cmePoint?.score?.minus(serializable))
                                    }
                                    (bModel as DcCmeParentBModel)!!.myVault?.offlineCertificateCount = ((bModel as DcCmeParentBModel)!!.myVault?.offlineCertificateCount?.minus(1))
                                    (bModel as DcCmeParentBModel)!!.myVaultMoreOption?.isCertificate = (true)
                                    dataList?.add((bModel as DcCmeParentBModel)!!.myVault!!)
                                    dataList?.add((bModel as DcCmeParentBModel)!!.myVaultMoreOption!!)
                                    (callBackListener as DcOnCmeListListener).onListFetched(dataList)
                                }
                            }
                        }
                        // Key 14 changes the score by a net amount. Example: score 10,
                        // broadcastKeyAnotherValue 2 and broadcastKeyValue 5 give 10 − 2 + 5 = 13,
                        // and the certificate count is unchanged.
                        14 -> {
                            if (true == mType?.equals("offline")) {
                                val serializable = intent?.getSerializableExtra("broadcastKeyValue")
                                val serializable2 = intent?.getSerializableExtra("broadcastKeyAnotherValue")
                                if (null != dataList && !dataList!!.isEmpty())
                                    dataList?.clear()
                                if (isValidCMEParentModel()) {
                                    if (serializable2 is Double) {
                                        (bModel as DcCmeParentBModel)!!.myVault?.cmePoint?.score = ((bModel as DcCmeParentBModel)!!.myVault
                                                ?.cmePoint?.score?.minus(serializable2))
                                    }
                                    if (serializable is Double) {
                                        (bModel as DcCmeParentBModel)!!.myVault?.cmePoint?.score = ((bModel as DcCmeParentBModel)!!.myVault
                                                ?.cmePoint?.score?.plus(serializable))
                                    }
                                    (bModel as DcCmeParentBModel)!!.myVaultMoreOption?.isCertificate = (true)
                                    dataList?.add((bModel as DcCmeParentBModel)!!.myVault!!)
                                    dataList?.add((bModel as DcCmeParentBModel)!!.myVaultMoreOption!!)
                                    (callBackListener as DcOnCmeListListener).onListFetched(dataList)
                                }
                            }
                        }
                        // Key 7 is the reverse of 13: it adds the Double to the score and
                        // increments the offline certificate count.
                        7 -> {
                            if (true == mType?.equals("offline")) {
                                val serializable = intent?.getSerializableExtra("broadcastKeyValue")
                                if (null != dataList && !dataList!!.isEmpty())
                                    dataList?.clear()
                                if (isValidCMEParentModel()) {
                                    if (serializable is Double) {
                                        (bModel as DcCmeParentBModel)!!.myVault?.cmePoint?.score = ((bModel as DcCmeParentBModel)!!.myVault
                                                ?.cmePoint?.score?.plus(serializable))
                                    }
                                    (bModel as DcCmeParentBModel)!!.myVault?.offlineCertificateCount = ((bModel as DcCmeParentBModel)!!.myVault?.offlineCertificateCount?.plus(1))
                                    (bModel as DcCmeParentBModel)!!.myVaultMoreOption?.isCertificate = (true)
                                    dataList?.add((bModel as DcCmeParentBModel)!!.myVault!!)
                                    dataList?.add((bModel as DcCmeParentBModel)!!.myVaultMoreOption!!)
                                    (callBackListener as DcOnCmeListListener).onListFetched(dataList)
                                }
                            }
                        }
                        // Key 4 re-sends the current list unchanged, and only when the download
                        // reports progress 100.
                        4 -> {
                            if (true == mType?.equals("offline")) {
                                val isCallService = intent?.getBooleanExtra("broadcastKeyValue", false)
                                val download = intent!!.getParcelableExtra<Download>("download")
                                if (download?.progress == 100) {
                                    (callBackListener as DcOnCmeListListener).onListFetched(dataList)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs at construction, before initData, so TAG and the filter texts are set before any
     * callback can use them.
     */
    init {
        TAG = "DCCmeListFragmentVM"
        textFilterTitle = DCLocale.getInstance().getK230()
        textFilterButton = DCLocale.getInstance().getK231()
    }
}
